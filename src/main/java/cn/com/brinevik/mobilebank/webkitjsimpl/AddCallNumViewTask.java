/*
 * Adds the call-number view held by SysClientJsImpl to the window manager. It is shown as a
 * full-screen, non-focusable overlay anchored to the bottom, and the view is marked as loaded.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.brinevik.fjnx.mbank.android.R;

class AddCallNumViewTask implements Runnable {
	final SysClientJsImpl outer;

	AddCallNumViewTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		// The flag is set before the view is added, so it is true even if the later steps throw.
		outer.iscallNumLoad = true;
		WindowManager wm = (WindowManager) outer.content
				.getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.FILL_PARENT, 1000,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.RGBA_8888);
		wl.gravity = Gravity.BOTTOM;
		// An alpha of 140 out of 255 leaves the panel background about 55% opaque.
		outer.callNumview.findViewById(R.id.transpwdpdpanel).getBackground()
				.setAlpha(140);
		// WindowManager throws if the view is already attached, so this can succeed only once per
		// view.
		wm.addView(outer.callNumview, wl);
	}
}
