/*
 * Attaches owner.passwdviewNew to the window manager as a full-screen, bottom-aligned application
 * panel that cannot take focus, after dimming its transpwdpdpanel background to an alpha of 140
 * out of 255.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brinevik.fjnx.mbank.android.R;

class ShowPasswdNewPanelRunnable implements Runnable {
	final SysClientJsImpl owner;

	ShowPasswdNewPanelRunnable(SysClientJsImpl owner) {
		this.owner = owner;
	}

	public void run() {
		WindowManager wmg = (WindowManager) owner.content.getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
		lp.gravity = Gravity.BOTTOM;
		// Unlike the keyboard panel, a null passwdviewNew is skipped silently, and no loaded flag
		// is set in this method.
		if (owner.passwdviewNew != null) {
			View v = owner.passwdviewNew.findViewById(R.id.transpwdpdpanel);
			v.getBackground().setAlpha(140);
			wmg.addView(owner.passwdviewNew, lp);
		}
	}
}
