package cn.com.brinevik.mobilebank.util;

import android.app.AlertDialog;
import android.webkit.WebView;

/**
 * 网页脚本接口 NJCBEncryptTools（页面未调用其方法）
 */
public class EncryptTools {
	WebView webView;
	AlertDialog.Builder builder;

	public EncryptTools(WebView webView, AlertDialog.Builder builder) {
		this.webView = webView;
		this.builder = builder;
	}
}
