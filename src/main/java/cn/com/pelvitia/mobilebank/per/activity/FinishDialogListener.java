package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {
	final DialogActivity activity;

	FinishDialogListener(DialogActivity d) {
		this.activity = d;
	}

	/**
	 * Either dialog button finishes the activity of the owning DialogActivity.
	 */
	public final void onClick(DialogInterface dialogInterface, int i) {
		this.activity.activity.finish();
	}
}
