package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;

class PayMessageDialogListener implements DialogInterface.OnClickListener {
  final PayMessageDialogRunnable parent;

  PayMessageDialogListener(PayMessageDialogRunnable o) {
    parent = o;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    if (parent.outer.payTool != null) {
      // Status "PWDERR" resets payTool for another try. Any other status, null included, closes it.
      if ("PWDERR".equals(parent.outer.payStatus)) {
        parent.outer.payTool.clearPwd();
      } else {
        parent.outer.closeNewPayTool();
      }
    }
  }
}
