/*
 * Positive-button handler of the exit confirmation dialog: it closes the dialog, sends the owner's
 * activity task to the background, then calls the owner's exitSystem.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener{
	ExitConfirmListener(RightButtonClickListener outer) {
		this.outer=outer;
	}

	final RightButtonClickListener outer;
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		dialog.cancel();
		outer.outer.owner.act.moveTaskToBack(true);
		outer.outer.owner.exitSystem();
	}
}
