/*
 * Cancel button of the exit dialog: it only dismisses the dialog and leaves the pay page open.
 */
package cn.com.pelvitia.qixing.backtage;

import android.content.DialogInterface;

final class CancelListener implements
	android.content.DialogInterface.OnClickListener {

	CancelListener(QxPayPage payPage) {
		this.payPage = payPage;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	final QxPayPage payPage;
}
