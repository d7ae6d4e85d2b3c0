/*
 * Receives the empty message that CloseThread sends after each 30-second wait. It closes both wait
 * dialogs and shows a busy notice in their place. The notice can't be cancelled, and its 确定 button
 * finishes the activity through FinishActivityListener.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.os.Handler;
import android.os.Message;

class BusyMessageHandler extends Handler {
	BusyMessageHandler(MsgClientJsImpl msgClientJsImpl) {
		jsImpl = msgClientJsImpl;
	}

	final MsgClientJsImpl jsImpl;

	@Override
	public void handleMessage(Message msg) {
		try {
			// Both static wait dialogs are closed first, so neither spinner stays open alongside
			// the busy notice.
			if (MsgClientJsImpl.progressBar != null) {
				MsgClientJsImpl.progressBar.dismiss();
				MsgClientJsImpl.progressBar.cancel();
			}
			if (MsgClientJsImpl.sysProgressBar != null) {
				MsgClientJsImpl.sysProgressBar.dismiss();
				MsgClientJsImpl.sysProgressBar.cancel();
			}
			jsImpl.builder.setMessage("交易繁忙，资金类交易请五分钟后查询交易明细");
			jsImpl.builder.setTitle("系统提示");
			jsImpl.builder.setCancelable(false);
			jsImpl.builder.setPositiveButton("确定", new FinishActivityListener(this));
			jsImpl.builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
