/*
 * Back button listener for the title bar, also stored as AppConfig.globalClickListener. It
 * finishes the LetterActivity.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.view.View;

final class LetterFinishListener implements View.OnClickListener {

	final LetterActivity owner;

	LetterFinishListener(LetterActivity activity) {
		owner = activity;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.finish();
	}

}
