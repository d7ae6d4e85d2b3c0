/*
 * Finishes outer.act when it is set. Any exception from finish is printed and swallowed, so it
 * never reaches the thread that runs this.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

class FinishActivityRunnable implements Runnable {
  final SysClientJsImpl outer;

  FinishActivityRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    try {
      if (outer.act != null) {
        outer.act.finish();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
