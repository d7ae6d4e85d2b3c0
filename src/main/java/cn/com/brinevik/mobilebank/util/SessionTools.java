package cn.com.brinevik.mobilebank.util;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

/**
 * 网页脚本接口 SessionTools（页面未调用其方法）
 */
public class SessionTools {
	WebView webView;
	AlertDialog.Builder builder;
	Context context;

	public SessionTools(WebView webView, AlertDialog.Builder builder, Context context) {
		this.webView = webView;
		this.builder = builder;
		this.context = context;
	}
}
