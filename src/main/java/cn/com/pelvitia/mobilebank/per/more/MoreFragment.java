/*
 * Support-library fragment whose view holds an about tile, a help tile and an ad image with a wait
 * animation. onCreateView reads the saved image, binds the views and, unless the stored status is
 * empty, either shows AppConfig.defaultIcon or starts ImageLoadThread. That thread and its UI
 * runnables read and write the package-private fields here, so adImage and waitLayout must be
 * bound before it starts. Context and activity come from the two-argument constructor or, failing
 * that, from onAttach.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.pelvitia.mobilebank.per.activity.AboutUsActivity;
import cn.com.pelvitia.mobilebank.per.activity.MyWebViewActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.DaohangActivity;

import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

import org.apache.http.client.HttpClient;

/**
 * The lint suppression covers the two-argument constructor. When the system recreates the fragment
 * it uses the no-argument one, and onAttach then fills in context and activity.
 */
@SuppressLint(value = {"ValidFragment"})
public final class MoreFragment extends Fragment implements View.OnClickListener {
    private ImageView aboutUsView;
    // adImage, context, httpClient, activity, downloadedDrawable, waitLayout and localDrawable are
    // package-private because ImageLoadThread and its runnables use them directly.
    ImageView adImage;
    private Bitmap bitmap;
    Context context;
    HttpClient httpClient;
    Activity activity;
    private String logTag;
    // Set by ImageLoadThread from the network; it stays null until a download succeeds.
    Drawable downloadedDrawable;
    private View rootView;
    RelativeLayout waitLayout;
    private ImageView waitImage;
    private Bitmap cachedBitmap;
    // Holds the image decoded from the saved file in onCreateView, or null when that file is
    // absent or unreadable.
    Drawable localDrawable;

    public MoreFragment() {
        super();
        this.cachedBitmap = null;
        this.logTag = "FJ";
        this.downloadedDrawable = null;
        this.localDrawable = null;
    }

    public MoreFragment(Context context, Activity activity) {
        super();
        this.cachedBitmap = null;
        this.logTag = "FJ";
        this.downloadedDrawable = null;
        this.localDrawable = null;
        this.context = context;
        this.activity = activity;
    }

    // Decodes fjnx_img.png from the external storage root, the file ImageLoadThread writes, into
    // localDrawable and returns it; any failure, such as the file not existing, yields null.
    private Drawable loadLocalImage() {
        BufferedInputStream stream = null;
        try {
            stream = new BufferedInputStream(new FileInputStream(
                Environment.getExternalStorageDirectory() + "/fjnx_img.png"));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel instead of four and drops alpha; a sample size of 1
            // keeps full resolution.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inSampleSize = 1;
            this.bitmap = BitmapFactory.decodeStream(stream, null, options);
            this.localDrawable = new BitmapDrawable(this.bitmap);
            stream.close();
            return this.localDrawable;
        }
        catch(Exception e) {
            this.localDrawable = null;
            e.printStackTrace();
            return this.localDrawable;
        }
        finally {
            if(stream != null) {
                try {
                    stream.close();
                }
                catch(IOException ignored) {
                }
            }
        }
    }

    // Must run on the UI thread. It does nothing once the activity is finishing, so a late
    // download does not touch a closing screen.
    final void showImage(Drawable d) {
        if(!this.activity.isFinishing()) {
            this.waitLayout.setVisibility(View.GONE);
            this.adImage.setBackgroundDrawable(d);
        }
    }

    // Fetches and decodes an image on the calling thread, so it must be called off the UI thread,
    // as ImageLoadThread does. Any failure, including a malformed URL or undecodable data, returns
    // null.
    static Drawable downloadDrawable(String url) {
        Drawable drawable;
        try {
            InputStream in = new URL(url).openStream();
            try {
                drawable = Drawable.createFromStream(in, "image.png");
            }
            finally {
                in.close();
            }
        }
        catch(Exception e) {
            Log.d("More", e.getMessage());
            drawable = null;
        }

        if(drawable == null) {
            Log.d("FJ", "null drawable");
        }
        else {
            Log.d("FJ", "not null drawable");
        }

        return drawable;
    }

    @Override
    public final void onClick(View v) {
        // Every click, including one that matches no case, sets loginFailCount to 1 first.
        AppConfig.loginFailCount = 1;
        switch(v.getId()) {
            case R.id.aboutUs: {
                AppConfig.isCollecting = false;
                this.startActivity(new Intent(this.context, AboutUsActivity.class));
                break;
            }
            case R.id.more_help: {
                this.startActivity(new Intent(this.context, DaohangActivity.class));
                break;
            }
            case R.id.aboutUs11: {
                // Builds the same link as ImageClickListener: the first fetched URL plus userId
                // and sign, with a null user id sent as empty.
                if(AppConfig.shortcutUrls[0] != null) {
                    Intent intent = new Intent();
                    intent.setClass(this.context, MyWebViewActivity.class);
                    String sUrl = new StringBuilder(String.valueOf(AppConfig.shortcutUrls[0]))
                            .append("&userId=@userId&sign=@sign").toString();
                    String userId = AppState.getInstance().getDate();
                    String sign = AppConfig.lastMessage;
                    if(userId == null) {
                        userId = "";
                    }

                    String replacedUrl = sUrl.replace("@userId", userId).replace("@sign", sign);
                    Log.d("FJ", "图片点击事件参数： userId: " + AppState.getInstance().getDate());
                    intent.putExtra("loadUrl", replacedUrl);
                    intent.putExtra("Curren_Pager", "1");
                    this.startActivity(intent);
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so layout params on the XML root are not applied.
        this.rootView = inflater.inflate(R.layout.moreservice_fragment, null);
        // Runs before the branch below so localDrawable is ready to show while any download runs.
        this.loadLocalImage();
        this.aboutUsView = (ImageView)this.rootView.findViewById(R.id.aboutUs);
        this.adImage = (ImageView)this.rootView.findViewById(R.id.aboutUs11);
        this.waitLayout = (RelativeLayout)this.rootView.findViewById(R.id.wait_layout);
        this.waitImage = (ImageView)this.rootView.findViewById(R.id.wait_img);
        ((AnimationDrawable)this.waitImage.getBackground()).start();
        // Sets the three tiles to 6/16 of AppConfig.screenOrientation. For example 1280 gives 1280
        // * 6 / 16 = 480 with integer division. Zero or negative values keep the XML heights.
        if(AppConfig.screenOrientation > 0) {
            this.waitLayout.getLayoutParams().height = AppConfig.screenOrientation * 6 / 16;
            this.aboutUsView.getLayoutParams().height = AppConfig.screenOrientation * 6 / 16;
            this.adImage.getLayoutParams().height = AppConfig.screenOrientation * 6 / 16;
        }

        this.aboutUsView.setOnClickListener(this);
        this.rootView.findViewById(R.id.more_help).setOnClickListener(this);

        // An empty status string from a previous fetch hides the ad area; null (no fetch yet) or
        // any other value lets it load.
        if((AppConfig.unreadCount == null) || (!"".equals(AppConfig.unreadCount))) {
            if(this.localDrawable != null) {
                this.showImage(this.localDrawable);
            }

            // A cached defaultIcon is shown instead of downloading; with none, the thread fetches
            // a fresh image while the saved copy, if any, is already shown.
            if(AppConfig.defaultIcon == null) {
                Log.d("More", "本地图片为空，开启线程===>");
                new ImageLoadThread(this).start();
            }
            else {
                this.showImage(AppConfig.defaultIcon);
            }
        }
        else {
            this.waitLayout.setVisibility(View.GONE);
            this.adImage.setVisibility(View.GONE);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        Log.e(this.logTag, "执行----------》onDestroy");
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the values given to the constructor and fills only what is missing, so the
        // no-argument path gets the attached activity for both fields.
        if(this.activity == null) {
            this.activity = activity;
        }
        if(this.context == null) {
            this.context = activity;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        try {
            // Clears the support Fragment's private child manager by reflection so it is not
            // reused after detaching; the field name must match the library's, and a missing field
            // ends in a RuntimeException.
            Field childFragmentManagerField = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManagerField.setAccessible(true);
            childFragmentManagerField.set(this, null);
        }
        catch(NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
        catch(IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onPause() {
        Log.e(this.logTag, "执行----------》onPause");
        super.onPause();
    }
}
