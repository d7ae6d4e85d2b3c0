/*
 * Handles the button of a dialog: on click it dismisses the dialog, then finishes the activity
 * held by the given WebKitView.
 */
package cn.com.brinevik.mobilebank.views;

import android.content.DialogInterface;

final class ActivityExitListener implements DialogInterface.OnClickListener {
	final WebKitView owner;

	ActivityExitListener(WebKitView webKitView) {
		owner = webKitView;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.activity.finish();
	}

}
