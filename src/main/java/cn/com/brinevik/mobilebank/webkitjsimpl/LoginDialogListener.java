/*
 * Handles the only button of the dialog built by LoginDialogRunnable. It dismisses the dialog,
 * clears the NFC pay password when that view exists, and then asks the LoginActivity instance to
 * cancel its card dialog.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;

class LoginDialogListener implements DialogInterface.OnClickListener {
  final LoginDialogRunnable parent;

  LoginDialogListener(LoginDialogRunnable o) {
    parent = o;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // nfcPayView is reset only when present. cancelCardDialog runs either way.
    if (parent.outer.nfcPayView != null) {
      parent.outer.nfcPayView.clearPassword();
    }
    LoginActivity.getInstance().cancelCardDialog();
  }
}
