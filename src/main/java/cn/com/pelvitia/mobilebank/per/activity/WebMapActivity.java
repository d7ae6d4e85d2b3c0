/*
 * Shows one bank branch on a map page bundled in the app's assets. onCreate reads the title,
 * branch name, coordinates and node type from the intent extras. It builds a
 * javascript:markerAt(...) call with posY first and posX second, and hands that call to
 * WebMapPageClient before loading WebMapV3.html. The back key returns to the main menu and
 * finishes this activity.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.com.brinevik.mobilebank.views.TitleBarView;

import com.brinevik.fjnx.mbank.android.R;

public class WebMapActivity extends YTActivity {
	WebView webView;
	protected View.OnClickListener backListener = new WebMapCloseClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainMenu.activities.add(this);
		setContentView(R.layout.mb_webmap);
		webView = (WebView) findViewById(R.id.webView2);
		WebSettings webSetting = webView.getSettings(); // 取得WEB设置
		// Needed for the markerAt call built below to run in the page.
		webSetting.setJavaScriptEnabled(true); // 可以运行JAVA SCRIPT
		webView.setHorizontalScrollBarEnabled(true);
		webView.setVerticalScrollBarEnabled(false);

		// 取得屏幕信息
		Display currentDisplay = this.getWindowManager().getDefaultDisplay();
		currentDisplay.getHeight();
		currentDisplay.getWidth();
		// The extras must be present; a missing posX or posY reads as 0.0.
		Bundle bundle = getIntent().getExtras();
		String title = bundle.getString("title");
		String bankName = bundle.getString("bankname");
		Double x = bundle.getDouble("posX");
		Double y = bundle.getDouble("posY");
		String nodeType = bundle.getString("nodeType");
		// For example, posX 119.3, posY 26.1 and the name A'B give
		// markerAt(26.1,119.3,'A\'B','<nodeType>',14).
		String urlString = "javascript:markerAt(" + y.toString() + "," + x.toString() + ",'"
				+ escapeJs(bankName) + "','" + escapeJs(nodeType) + "',14)";

		webView.setWebViewClient(new WebMapPageClient(this, urlString));

		webView.loadUrl("file:///android_asset/WebMap/WebMapV3.html");
		
		LinearLayout titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
		TitleBarView titleBar = new TitleBarView(this);
		titleLayout.addView(titleBar.createView());
		titleBar.setTitle(title);
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.hideRightImage();
		titleBar.setLeftButtonListener(backListener);

	}

	/** 转义反斜杠和单引号，使文本能安全放入 JavaScript 字符串 */
	private static String escapeJs(String value) {
		// Returns null for null input; string concatenation then inserts the text "null".
		if (value == null) {
			return null;
		}
		// Backslashes are doubled first, so the backslashes added before quotes are not doubled
		// again.
		return value.replace("\\", "\\\\").replace("'", "\\'");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 返回主菜单
			MainMenu.startPage(MainMenu.class, "");
			finish();
			return true;

		}
		return super.onKeyDown(keyCode, event);
	}
}
