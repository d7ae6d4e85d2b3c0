/*
 * Positive button for the NFC prompt. It closes the dialog and opens the system NFC settings only
 * when AppConfig.pendingMessage is exactly the enable-NFC question; any other message just closes
 * the dialog.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;
import android.content.Intent;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class NfcSettingsListener
implements DialogInterface.OnClickListener
{
  final PayToolClickListener2 owner;

  NfcSettingsListener(PayToolClickListener2 owner)
  {
    this.owner = owner;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    if ("该功能需要使用手机的NFC功能，是否去开启？".equals(AppConfig.pendingMessage))
    {
      Intent intent = new Intent("android.settings.NFC_SETTINGS");
      // The settings screen is started from the context reached through owner.owner.
      this.owner.owner.context.startActivity(intent);
    }
  }
}
