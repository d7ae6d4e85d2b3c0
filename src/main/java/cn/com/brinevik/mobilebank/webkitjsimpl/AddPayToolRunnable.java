/*
 * Dims the transpwdpdpanel background of the shared payToolView and adds that view as a
 * full-screen bottom panel window. When payToolView is null, nothing is added.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.brinevik.fjnx.mbank.android.R;

class AddPayToolRunnable implements Runnable {
  final SysClientJsImpl outer;

  AddPayToolRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    WindowManager mWindowManager = (WindowManager) outer.content
        .getSystemService(Context.WINDOW_SERVICE);
    // The window matches the parent in both directions. FLAG_NOT_FOCUSABLE leaves key focus with
    // the window below, and RGBA_8888 supplies an alpha channel.
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.RGBA_8888);
    params.gravity = Gravity.BOTTOM;
    if (outer.payToolView != null) {
      // An alpha of 140 out of 255 makes the background about 55% opaque.
      outer.payToolView.findViewById(R.id.transpwdpdpanel)
          .getBackground().setAlpha(140);
      // Adding a view that is still attached to a window throws, so payToolView must be removed
      // first.
      mWindowManager.addView(outer.payToolView, params);
    }
  }
}
