package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.AlertDialog;

class PayMessageDialogRunnable implements Runnable {
  final SysClientJsImpl outer;

  PayMessageDialogRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    AlertDialog.Builder builder = new AlertDialog.Builder(outer.content);
    builder.setTitle("温馨提示");
    // Shows payMsg with a single OK. It is not cancelable, so the listener always decides what
    // happens to payTool.
    builder.setMessage(outer.payMsg);
    builder.setPositiveButton("确定", new PayMessageDialogListener(
        PayMessageDialogRunnable.this));
    builder.setCancelable(false);
    builder.show();
  }
}
