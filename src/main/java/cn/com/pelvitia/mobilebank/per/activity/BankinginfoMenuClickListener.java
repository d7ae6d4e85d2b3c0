/*
 * Any click on the attached view returns to MainMenu through MainMenu.startPage, passing an empty
 * second argument.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class BankinginfoMenuClickListener implements View.OnClickListener {
	final Bankinginfo activity;

	BankinginfoMenuClickListener(Bankinginfo a) {
		this.activity = a;
	}

	public final void onClick(View view) {
		MainMenu.startPage(MainMenu.class, "");
	}
}
