/*
 * Listener for the title bar's right image. It calls the activity's showExitConfirm with the
 * activity's context.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.view.View;

final class LetterRefreshListener implements View.OnClickListener {

	final LetterActivity owner;

	LetterRefreshListener(LetterActivity activity) {
		owner = activity;
	}

	@Override
	public final void onClick(View v) {
		owner.showExitConfirm(owner.context);
	}

}
