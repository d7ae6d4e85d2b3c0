/*
 * Adds the shared payToolView of SysClientJsImpl as a full-screen panel window anchored at the
 * bottom, after dimming its transpwdpdpanel background. When payToolView is null, nothing is
 * added.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.brinevik.fjnx.mbank.android.R;

class AddPayToolAgainRunnable implements Runnable {
  final SysClientJsImpl outer;

  AddPayToolAgainRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    WindowManager mWindowManager = (WindowManager) outer.content
        .getSystemService(Context.WINDOW_SERVICE);
    // The window fills the screen in both directions. FLAG_NOT_FOCUSABLE keeps key focus with the
    // window beneath, and RGBA_8888 gives the window an alpha channel.
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.RGBA_8888);
    params.gravity = Gravity.BOTTOM;
    if (outer.payToolView != null) {
      // An alpha of 140 out of 255 leaves the background about 55% opaque.
      outer.payToolView.findViewById(R.id.transpwdpdpanel)
          .getBackground().setAlpha(140);
      // WindowManager rejects a view that is already attached, so payToolView must be removed
      // before this runs again.
      mWindowManager.addView(outer.payToolView, params);
    }
  }
}
