/*
 * Handles a click in one of two ways. If the script is registerBack() or contains "finish", it
 * finishes the hosting Activity; otherwise it runs the script in the WebView as a javascript: URL.
 */
package cn.com.brinevik.mobilebank.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * WebView 点击事件监听类
 * 
 */
public final class WebViewClickListener implements View.OnClickListener {

	private WebView webView;
	private String script;
	private Context context;

	public WebViewClickListener(WebView webView, Context context, String script) {
		this.webView = webView;
		this.script = script;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		if ("registerBack()".equals(script) || script.indexOf("finish") != -1) {
			((Activity) context).finish();
			return;
		}
		webView.loadUrl("javascript:" + script);
	}
}
