/*
 * Dialog button handler that closes the dialog and then calls the owner's exit method.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	ExitDialogListener(SysClientJsImpl owner) {
		this.owner = owner;
	}
	
	final SysClientJsImpl owner;
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		dialog.cancel();
		owner.exit();
	}
}
