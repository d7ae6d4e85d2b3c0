/*
 * Cancel handler for the NFC prompt of NfcSettingsDialogRunnable. It only dismisses the dialog and
 * opens nothing.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;

class NfcSettingsNegativeListener implements DialogInterface.OnClickListener {
  final NfcSettingsDialogRunnable parent;

  NfcSettingsNegativeListener(NfcSettingsDialogRunnable o) {
    parent = o;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
