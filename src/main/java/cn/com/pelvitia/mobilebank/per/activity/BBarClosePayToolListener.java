package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

final class BBarClosePayToolListener implements DialogInterface.OnClickListener {

	final BBarActivity activity;
	
	BBarClosePayToolListener(final BBarActivity bbaractivity) {
		super();
		activity = bbaractivity;
	}

	/**
	 * Ignores which button was pressed and closes the pay tool through the SysClientJsImpl
	 * singleton.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		SysClientJsImpl.getInstance().closeNewPayTool();
	}

}
