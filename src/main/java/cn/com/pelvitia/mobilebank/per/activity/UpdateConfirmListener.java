/*
 * Confirm button of the update prompt built by CallMeClickListener: it closes the prompt, then
 * calls showUpdateDialog on that listener's activity.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final CallMeClickListener activity;

	UpdateConfirmListener(CallMeClickListener c) {
		this.activity = c;
	}

	public final void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		this.activity.activity.showUpdateDialog();
	}
}
