/*
 * Attaches owner.contextview to the window manager as a full-screen, bottom-aligned application
 * panel with a partly transparent background, then sets owner.iscontextLoad to record that the
 * view was added.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brinevik.fjnx.mbank.android.R;

class ShowContextPanelRunnable implements Runnable {
	final SysClientJsImpl owner;

	ShowContextPanelRunnable(SysClientJsImpl owner) {
		this.owner = owner;
	}

	public void run() {

		WindowManager wmg = (WindowManager) owner.content.getSystemService(Context.WINDOW_SERVICE);
		// FLAG_NOT_FOCUSABLE keeps key focus with the window underneath, so the panel never takes
		// it.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.RGBA_8888);
		lp.gravity = Gravity.BOTTOM;
		View v = owner.contextview.findViewById(R.id.contentpdpanel);
		// An alpha of 140 out of 255 leaves the panel background about 55% opaque.
		v.getBackground().setAlpha(140);
		wmg.addView(owner.contextview, lp);
		// The window manager rejects adding a view that is already attached, which makes this flag
		// the record that the add has happened.
		owner.iscontextLoad = true;
	}
}
