/*
 * On click, finishes the shared activity, or else the clicked view's own activity.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.Activity;
import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
	FinishActivityClickListener(SysClientJsImpl x0) {
		outer = x0;
	}

	final SysClientJsImpl outer;

	@Override
	public void onClick(View v) {
		// The shared activity comes first. The view's context is used only when it is null, and it
		// is finished only if that context is an Activity.
		if (outer.act != null) {
			outer.act.finish();
		} else if (v.getContext() instanceof Activity) {
			((Activity) v.getContext()).finish();
		}

	}
}
