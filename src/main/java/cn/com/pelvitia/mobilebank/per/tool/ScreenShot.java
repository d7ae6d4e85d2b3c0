package cn.com.pelvitia.mobilebank.per.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

/**
 * 截取网页视图的图片
 */
public class ScreenShot {
	public static Bitmap capture(WebView webView) {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, webView.getWidth()),
				Math.max(1, webView.getHeight()), Bitmap.Config.ARGB_8888);
		webView.draw(new Canvas(bitmap));
		return bitmap;
	}
}
