/*
 * First-run guide screen. A DetialGallery shows the guide pages through GuideGalleryAdapter, and
 * GuideItemClickListener and GuidePageSelectedListener handle item clicks and selection; both
 * receive this activity, so they can use the dot and comeImage views. decodeBitmap records every
 * bitmap it decodes in bitmapList for onDestroy. The back key leaves the guide for LoginActivity
 * and stores "1" under GUIDE.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.views.DetialGallery;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
	Context context;
	/** 滑动的View */
	private DetialGallery gallery;

	/** 圆点指示器图片,当前页面被选中转为highLight状态,当前页面没被选中就转为dim状态 */
	ImageView dot1;
	ImageView dot2;
	ImageView dot3;

	/** 当到达最后一页时显示的图标 */
	ImageView comeImage;

	/** 存放所有图片资源ID的数组 */
	int[] guideImages = { R.drawable.guide_1,
			R.drawable.guide_2, R.drawable.guide_3 };

	/**
	 * Filled only by decodeBitmap and walked by onDestroy.
	 */
	private List<Bitmap> bitmapList = new ArrayList<Bitmap>();

	public final Bitmap decodeBitmap(Context context, int resId) {
		// RGB_565 uses two bytes per pixel instead of the four used by ARGB_8888, and the
		// purgeable and input-shareable options let older Android releases drop pixel data and
		// decode it again under memory pressure.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap b = BitmapFactory.decodeStream(is, null, opt);
		bitmapList.add(b);
		return b;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.guide_page);
		gallery = (DetialGallery) findViewById(R.id.adimageGallery);// 帮助
		dot1 = (ImageView) findViewById(R.id.d1);
		dot2 = (ImageView) findViewById(R.id.d2);
		dot3 = (ImageView) findViewById(R.id.d3);
		comeImage = (ImageView) findViewById(R.id.iv_Come);
		// 为帮助Gallery绑定适配器
		GuideGalleryAdapter guideGalleryAdapter = new GuideGalleryAdapter(this);
		gallery.setAdapter(guideGalleryAdapter);
		gallery.setOnItemClickListener(new GuideItemClickListener(this));
		gallery.setOnItemSelectedListener(new GuidePageSelectedListener(this));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Bitmap b;
		// Requests a garbage collection once for each bitmap in the list that is not yet recycled.
		for (int i = 0; i < bitmapList.size(); i++) {
			b = bitmapList.get(i);
			if (!b.isRecycled()) {
				System.gc();
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bk;
		switch (keyCode) {

		// Back turns off AppConfig.enableCache, opens LoginActivity, sets GUIDE to "1" and
		// finishes; returning true stops the default back handling.
		case KeyEvent.KEYCODE_BACK:
			AppConfig.enableCache = false;
			Intent intent = new Intent(getApplicationContext(),
					LoginActivity.class);
			startActivity(intent);
			PrefUtil.putString("GUIDE", "1");
			finish();
			bk = true;
			break;
		default:
			bk = super.onKeyDown(keyCode, event);
			break;
		}
		return bk;
	}
}
