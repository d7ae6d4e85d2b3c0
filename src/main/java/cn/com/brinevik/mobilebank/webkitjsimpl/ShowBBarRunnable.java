/*
 * Calls BBarActivity.shareApp with outer.content as the context. The local context variable is not
 * used afterwards.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Context;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;

class ShowBBarRunnable implements Runnable {
  final SysClientJsImpl outer;

  ShowBBarRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    Context context = outer.content;
    BBarActivity.shareApp(outer.content);
  }
}
