package cn.com.brinevik.mobilebank.util;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

/**
 * 提示框工具；也作为网页的 JS 接口对象 "MessgaeTools" 注册
 */
public class DialogUtil {
	final WebView webView;
	final AlertDialog.Builder builder;

	public DialogUtil(WebView webView, AlertDialog.Builder builder) {
		this.webView = webView;
		this.builder = builder;
	}

	public static void showMessage(Context context, String message) {
		new AlertDialog.Builder(context).setTitle("温馨提示").setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}
