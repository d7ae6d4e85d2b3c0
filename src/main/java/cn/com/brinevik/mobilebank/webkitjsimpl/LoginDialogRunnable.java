/*
 * Shows a reminder alert whose message is outer.payMsg. Its single OK button is handled by
 * LoginDialogListener.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.app.AlertDialog;

class LoginDialogRunnable implements Runnable {
  final SysClientJsImpl outer;

  LoginDialogRunnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    AlertDialog.Builder builder = new AlertDialog.Builder(outer.content);
    builder.setTitle("温馨提示");
    builder.setMessage(outer.payMsg);
    builder.setPositiveButton("确定", new LoginDialogListener(
        LoginDialogRunnable.this));
    // Because the dialog is not cancelable, back and outside touches cannot close it, so
    // LoginDialogListener is the only way out.
    builder.setCancelable(false);
    builder.show();
  }
}
