/*
 * Makes the shared payToolView visible when it exists. The view is not added to any window here.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

class ShowPayToolAgainRunnable implements Runnable {
  final SysClientJsImpl outer;

  ShowPayToolAgainRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    if (outer.payToolView != null) {
      outer.payToolView.setVisibility(View.VISIBLE);
    }
  }
}
