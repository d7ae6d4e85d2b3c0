/*
 * Adds the shared pay-tool view as a full-screen, non-focusable overlay anchored to the bottom,
 * using the same layout and transparency as the call-number overlay.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.brinevik.fjnx.mbank.android.R;

class AddPayToolViewTask implements Runnable {
	final SysClientJsImpl outer;

	AddPayToolViewTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		WindowManager wm = (WindowManager) outer.content.getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.FILL_PARENT, 1000,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.RGBA_8888);
		wl.gravity = Gravity.BOTTOM;
		// A null pay-tool view means nothing is attached at all. Unlike the call-number task, no
		// loaded flag is recorded here.
		if (outer.payToolView != null) {
			// The alpha of 140 out of 255 gives a panel background about 55% opaque.
			outer.payToolView.findViewById(R.id.transpwdpdpanel).getBackground()
					.setAlpha(140);
			wm.addView(outer.payToolView, wl);
		}
	}

}
