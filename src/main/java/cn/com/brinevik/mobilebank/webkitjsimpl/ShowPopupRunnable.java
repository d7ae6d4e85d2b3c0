/*
 * Shows outer.popup at the bottom centre of the window that holds outer.view1, with zero x and y
 * offsets.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.Gravity;

class ShowPopupRunnable implements Runnable {
  final SysClientJsImpl outer;

  ShowPopupRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.popup.showAtLocation(outer.view1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

  }
}
