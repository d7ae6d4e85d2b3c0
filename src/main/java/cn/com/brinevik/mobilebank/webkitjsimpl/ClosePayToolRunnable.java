/*
 * Runnable that delegates the closing of the pay tool to SysClientJsImpl.closeNewPayTool.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class ClosePayToolRunnable implements Runnable {
  final SysClientJsImpl outer;

  ClosePayToolRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.closeNewPayTool();
  }
}
