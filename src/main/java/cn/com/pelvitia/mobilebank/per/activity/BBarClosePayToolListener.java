/*
 * Dialog button listener for the bar activity: a click only calls closeNewPayTool on the
 * SysClientJsImpl instance and does not dismiss the dialog itself.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

final class BBarClosePayToolListener implements DialogInterface.OnClickListener {

	final BBarActivity activity;
	
	BBarClosePayToolListener(final BBarActivity bbarActivity) {
		super();
		activity = bbarActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SysClientJsImpl.getInstance().closeNewPayTool();
	}

}
