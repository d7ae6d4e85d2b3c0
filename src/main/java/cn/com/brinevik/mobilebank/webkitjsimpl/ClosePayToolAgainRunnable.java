/*
 * Runnable that passes the closing of the pay tool to SysClientJsImpl.closeNewPayTool.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class ClosePayToolAgainRunnable implements Runnable {
  final SysClientJsImpl outer;

  ClosePayToolAgainRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.closeNewPayTool();
  }
}
