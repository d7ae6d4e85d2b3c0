/*
 * Sets the shared payToolView to VISIBLE if it is non-null. Adding the view to a window is left to
 * the add runnables.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class ShowPayToolRunnable implements Runnable {
  final SysClientJsImpl outer;

  ShowPayToolRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    if (outer.payToolView != null) {
      outer.payToolView.setVisibility(View.VISIBLE);
    }
  }
}
