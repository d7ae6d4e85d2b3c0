/*
 * Confirm action of the session timeout notice. It resets the AppConfig page index to 0 and clears
 * the running flag, then clears the saved app state. Finally it opens LoginActivity, using the
 * static context for the Intent, and finishes the current activity.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;
import android.content.Intent;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.web.AppConfig;

class SessionTimeOutClickListener implements DialogInterface.OnClickListener {
	final SessionTimeOutTask task;

	SessionTimeOutClickListener(SessionTimeOutTask sessionTimeOutTask) {
		task = sessionTimeOutTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppConfig.currentPage = 0;
		AppConfig.isRunning = false;
		AppState.getInstance().clear();
		task.jsImpl.act.startActivity(new Intent(MsgClientJsImpl.ctx, LoginActivity.class));
		task.jsImpl.act.finish();
	}
}
