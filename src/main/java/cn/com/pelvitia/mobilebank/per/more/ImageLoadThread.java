/*
 * Background thread that MoreFragment starts when no default icon is cached. It posts to the
 * GetActivityUrl endpoint, stores each entry's image, link and detail into parallel AppConfig
 * arrays, then downloads the first image. The image is written to external storage as
 * fjnx_img.png, which MoreFragment reads back on its next view creation, and is shown through
 * runOnUiThread. The fragment's httpClient, downloadedDrawable, adImage and waitLayout are state
 * shared between the two, and the response's status string decides whether the ad area is hidden.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.Log;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class ImageLoadThread extends Thread {
    final MoreFragment fragment;

    ImageLoadThread(MoreFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Fetch the activity image list and store it in AppConfig
        try {
            // Reuses the fragment's client across runs and creates one only on first use.
            if(this.fragment.httpClient == null) {
                this.fragment.httpClient = LoginActivity.createHttpClient();
            }


            HttpPost httpPost = new HttpPost(UrlConfig.buildUrl("GetActivityUrl"));
            HttpResponse response = this.fragment.httpClient.execute(httpPost);

            // A non-200 response or any exception leaves the AppConfig arrays from an earlier
            // fetch untouched, so the steps below can still run on that older data.
            if(response.getStatusLine().getStatusCode() == 200) {
                String respString = EntityUtils.toString(response.getEntity());
                JSONObject jsonResp = new JSONObject(respString);
                // optString yields an empty string when status is absent; MoreFragment hides the
                // ad area for an empty value, and "0" hides it below.
                AppConfig.unreadCount = jsonResp.optString("status");
                JSONArray messageList = jsonResp.getJSONArray("messageList");
                int messageCount = messageList.length();
                JSONObject[] json_array = new JSONObject[messageCount];
                // The three arrays are index-aligned, so entry i of names, urls and keys all come
                // from message i; two messages give three arrays of length two. A missing key
                // throws, the catch ends the loop, and the later slots stay null.
                AppConfig.shortcutNames = new String[messageCount];
                AppConfig.shortcutUrls = new String[messageCount];
                AppConfig.shortcutKeys = new String[messageCount];
                int i;
                for(i = 0; i < messageCount; ++i) {
                    json_array[i] = ((JSONObject)messageList.get(i));
                    AppConfig.shortcutNames[i] = json_array[i].getString("imgurl");
                    AppConfig.shortcutUrls[i] = json_array[i].getString("oncurl");
                    AppConfig.shortcutKeys[i] = json_array[i].getString("detail");
                }
            }
        }

        catch(Exception e) {e.printStackTrace();}

        // Only the first entry is used; an empty or never-filled list skips the download entirely.
        if((AppConfig.shortcutNames != null) && (AppConfig.shortcutNames.length > 0)) {
            // Makes the wait layout and the ad image visible before the slow download starts.
            this.fragment.activity.runOnUiThread(new ShowWaitLayoutRunnable(this));
            Log.e("FJ", "更多服务-----图片链接： " + AppConfig.shortcutNames[0]);
            Log.e("FJ", "更多服务-----图片点击的链接： " + AppConfig.shortcutUrls[0]);
            this.fragment.downloadedDrawable = MoreFragment.downloadDrawable(AppConfig.shortcutNames[0]);
            if(this.fragment.downloadedDrawable != null) {
                Log.d("More", "图片已下载完成，开始保存到本地。");
                BitmapDrawable bd = (BitmapDrawable)this.fragment.downloadedDrawable;
                String path = Environment.getExternalStorageDirectory().toString();
                Bitmap bitmap = bd.getBitmap();
                String state = Environment.getExternalStorageState();
                // Saves only when the storage state equals "mounted", the value of
                // Environment.MEDIA_MOUNTED.
                if(state.equals("mounted")) {
                    File saveFilefolder = new File(path);
                    if(!saveFilefolder.exists()) {
                        saveFilefolder.mkdirs();
                    }

                    // Uses a fixed file name, so each saved download overwrites the previous copy.
                    File saveFile = new File(path, "fjnx_img" + ".png");
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(saveFile);
                        // PNG is lossless, so the quality argument 100 has no effect; flush runs
                        // only when compress reports success.
                        if((bitmap != null) && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                            fileOutputStream.flush();
                        }
                    }
                    catch(FileNotFoundException e) {
                        // Removes a partly written file so the next local load does not decode it.
                        saveFile.delete();
                        e.printStackTrace();
                    }
                    catch(IOException e) {
                        saveFile.delete();
                        e.printStackTrace();
                    }
                    finally {
                        if(fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            }
                            catch(IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // There are three outcomes. A downloaded image is shown and made clickable. Otherwise
            // a status of "0" hides the views. Otherwise an existing local image is left as it
            // was.
            if(this.fragment.downloadedDrawable != null) {
                this.fragment.activity.runOnUiThread(new ShowImageRunnable(this));
                this.fragment.adImage.setOnClickListener(new ImageClickListener(this));
            }
            else if((AppConfig.unreadCount != null) && ("0".equals(AppConfig.unreadCount))) {
                this.fragment.adImage.setOnClickListener(null);
                this.fragment.activity.runOnUiThread(new HideWaitLayoutRunnable(this));
            }
            else if(this.fragment.localDrawable != null) {
                Log.d("FJ", "============================55==");
            }
        }

        // This check runs whether or not the block above ran, so a "0" status hides the views even
        // when the list was empty.
        if((AppConfig.unreadCount != null) && ("0".equals(AppConfig.unreadCount))) {
            this.fragment.adImage.setOnClickListener(null);
            this.fragment.activity.runOnUiThread(new HideWaitLayoutRunnableAlt(this));
        }
    }
}
