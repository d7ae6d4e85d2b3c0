/*
 * Left title-bar handler chosen for the func value toWTBMain(); a click calls owner.toWTBMain
 * through the title-bar runnable it holds.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class WtbMainClickListener implements View.OnClickListener {
	
	WtbMainClickListener(TitleBarSetupRunnable outer) {
		this.outer = outer;
	}

	public void onClick(View v) {
		//返回委托宝主界面
		outer.owner.toWTBMain();
	}
	
	final TitleBarSetupRunnable outer;
}
