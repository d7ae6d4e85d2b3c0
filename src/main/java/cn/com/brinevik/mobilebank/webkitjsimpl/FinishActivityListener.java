/*
 * Confirm button of the busy notice built by BusyMessageHandler. It logs the WebView's current URL
 * under the FJ tag, then finishes the activity held by MsgClientJsImpl.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;
import android.util.Log;

class FinishActivityListener implements DialogInterface.OnClickListener {
	FinishActivityListener(BusyMessageHandler msgHandler) {
		handler = msgHandler;
	}

	final BusyMessageHandler handler;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Log.e("FJ", "WebView的url ： " + handler.jsImpl.webView.getUrl());
		handler.jsImpl.act.finish();
	}
}
