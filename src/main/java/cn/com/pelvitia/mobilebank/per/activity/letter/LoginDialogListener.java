/*
 * Handles the OK button on LetterHandler's alerts. With status 005 it resets AppConfig.currentPage
 * and isRunning, clears AppState and starts LoginActivity. In every case it then finishes the
 * activity.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.content.DialogInterface;
import android.content.Intent;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.web.AppConfig;

final class LoginDialogListener implements DialogInterface.OnClickListener {

	final LetterActivity owner;

	LoginDialogListener(LetterActivity letterActivity) {
		owner = letterActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if ("005".equals(owner.status)) {
			AppConfig.currentPage = 0;
			AppConfig.isRunning = false;
			AppState.getInstance().clear();
			owner.activity.startActivity(new Intent(owner.context, LoginActivity.class));
		}
		owner.activity.finish();
	}

}
