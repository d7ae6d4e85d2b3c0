/*
 * Runnable whose run does nothing. The stored outer reference is never read.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class NoOpRunnable implements Runnable {
  final SysClientJsImpl outer;

  NoOpRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    // 什么都不做
  }
}
