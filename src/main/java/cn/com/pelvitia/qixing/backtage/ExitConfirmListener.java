/*
 * Exit confirm button: it dismisses the dialog, then exits the app through MainMenu.exitApp, using
 * the pay page's context set in its onCreate.
 */
package cn.com.pelvitia.qixing.backtage;

import android.content.DialogInterface;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class ExitConfirmListener implements
	android.content.DialogInterface.OnClickListener {

	ExitConfirmListener(QxPayPage payPage) {
		this.payPage = payPage;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		MainMenu.exitApp(payPage.context);

	}

	final QxPayPage payPage;
}
