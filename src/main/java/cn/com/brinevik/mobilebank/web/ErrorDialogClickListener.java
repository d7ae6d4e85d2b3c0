/*
 * Handles the OK button of the load-error alert raised by WebPageClient. It dismisses the dialog
 * and then acts on the stored WebViewClient error code. A bad URL finishes the hosting activity. A
 * timeout opens LoginActivity and finishes the current screen. Any other code only dismisses the
 * dialog.
 */
package cn.com.brinevik.mobilebank.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebViewClient;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;

/**
 * DialogInterface.OnClickListener 事件监听类<br/>
 * 
 */
final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
	final WebPageClient webClient;
	private final int errorCode;

	ErrorDialogClickListener(WebPageClient loginDialogClickListener,
			int errorCode) {
		webClient = loginDialogClickListener;
		this.errorCode = errorCode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content
	 * .DialogInterface, int)
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (errorCode == WebViewClient.ERROR_BAD_URL) {
			webClient.activity.finish();
			Log.e("TAG", "URL错误--------》");
		}else if(errorCode==WebViewClient.ERROR_TIMEOUT){
			// 网络连接超时
			Log.e("TAG", "网络超时---------》");
			if (webClient.activity != null) {
				webClient.activity.startActivity(new Intent(webClient.activity, LoginActivity.class));
				webClient.activity.finish();
			}
		}
	}
}
