/*
 * Handles the cancel button of the update progress dialog. It stops the download by changing the
 * dialog's shared flags and interrupting its worker thread, then closes the dialog. Afterwards it
 * may open the login screen: it does so when the current account status is "3", or when the
 * dialog's activity is exactly Splash. The goLoginActivity flag stops the Splash branch from
 * starting login a second time after the status branch has already done so.
 */
package cn.com.pelvitia.mobilebank.update;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.Splash;

final class CancelClickListener implements View.OnClickListener {
	final UpdateProgressDialog dialog;

	CancelClickListener(UpdateProgressDialog updateProgressDialog) {
		dialog = updateProgressDialog;
	}

	@Override
	public final void onClick(final View v) {
		try {
			boolean goLoginActivity = true;

			// Flags are set before the interrupt. With active false, UpdateHandler ignores
			// messages already queued. With downloading false, DownloadThread leaves its loop and
			// its catch sends no failure. With downloadComplete true, a thread that has not
			// started yet returns at once.
			dialog.active = false;
			dialog.downloading = false;
			dialog.canRetry = false;
			dialog.downloadComplete = true;
			if (dialog.downloadThread != null) {
				dialog.downloadThread.interrupt();
				dialog.downloadThread = null;
			}
			dialog.dismiss();
			if ("3".equals(AppConfig.currentAccount.getStatus())) {
				Log.e("FJ", "====================> 1 ");
				if (dialog.downloadThread != null) {
					dialog.downloadThread.interrupt();
					dialog.downloadThread = null;
				}
				final Intent it = new Intent();
				it.setClass(dialog.context, LoginActivity.class);
				dialog.activity.startActivity(it);
				dialog.activity.finish();
				goLoginActivity = false;
			}
			// The class comparison is exact, so a subclass of Splash does not match.
			if (dialog.activity.getClass() == Splash.class && goLoginActivity) {
				Log.e("FJ", "====================> 2 ");
				if (dialog.downloadThread != null) {
					dialog.downloadThread.interrupt();
					dialog.downloadThread = null;
				}
				final Intent it1 = new Intent();
				it1.setClass(dialog.context,LoginActivity.class);
				dialog.activity.startActivity(it1);
				dialog.activity.finish();
			}
			if (MainMenu.activities !=null && MainMenu.activities.size()==1 && MainMenu.activities.get(0).getClass()==Splash.class
					 && !MainMenu.activities.get(0).isFinishing()) {
				Log.e("FJ", "====================> 3 ");
			}
		} catch (Exception e) {
			// Any exception, for example from a dialog built without an activity, is printed and
			// swallowed after the dialog state has already been changed.
			e.printStackTrace();
		}
	}
}
