/*
 * Left title-bar handler chosen for the func value gotoHome(); a click opens the MainMenu page
 * through MainMenu.startPage with an empty second argument.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

class GotoHomeClickListener implements View.OnClickListener {

	GotoHomeClickListener(TitleBarSetupRunnable outer) {
		this.outer = outer;
	}

	public void onClick(View v) {
		MainMenu.startPage(MainMenu.class, "");
	}

	final TitleBarSetupRunnable outer;
}
