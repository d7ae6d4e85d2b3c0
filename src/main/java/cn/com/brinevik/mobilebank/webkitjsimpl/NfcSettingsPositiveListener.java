/*
 * OK handler for the prompt of NfcSettingsDialogRunnable. It always dismisses the dialog, and it
 * launches the system NFC settings screen from outer.act only when pendingMessage is the
 * enable-NFC question.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import cn.com.brinevik.mobilebank.web.AppConfig;

class NfcSettingsPositiveListener implements DialogInterface.OnClickListener {
  final NfcSettingsDialogRunnable parent;

  NfcSettingsPositiveListener(NfcSettingsDialogRunnable o) {
    parent = o;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // For any other message, OK only closes the dialog.
    if ("该功能需要使用手机的NFC功能，是否去开启？".equals(AppConfig.pendingMessage)) {
      Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
      parent.outer.act.startActivity(intent);
    }
  }
}
