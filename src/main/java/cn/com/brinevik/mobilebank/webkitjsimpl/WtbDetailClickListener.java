/*
 * Left title-bar handler chosen for the func value toWTBDetail(); a click calls owner.toWTBDetail
 * through the title-bar runnable it holds.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class WtbDetailClickListener implements View.OnClickListener {
	
	WtbDetailClickListener(TitleBarSetupRunnable outer) {
		this.outer = outer;
	}

	public void onClick(View v) {
		//返回委托宝详情页面
		outer.owner.toWTBDetail();
	}
	
	final TitleBarSetupRunnable outer;
}
