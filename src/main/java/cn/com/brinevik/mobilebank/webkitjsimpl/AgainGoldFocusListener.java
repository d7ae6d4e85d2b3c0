/*
 * Forwards each focus change of the view it is attached to, whether gained or lost, to
 * owner.againgold with the string captured at construction.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class AgainGoldFocusListener implements View.OnFocusChangeListener {
	final SysClientJsImpl owner;

	AgainGoldFocusListener(SysClientJsImpl owner, String str) {
		this.owner = owner;
		this.str = str;
	}
	
	private final String str;
	public void onFocusChange(View v, boolean hasFocus) {
		owner.againgold(str);
	}
}
