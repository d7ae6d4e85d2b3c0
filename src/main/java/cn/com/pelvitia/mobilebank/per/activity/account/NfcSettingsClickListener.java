package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class NfcSettingsClickListener
  implements DialogInterface.OnClickListener
{
  final LoginActivity activity;

  NfcSettingsClickListener(LoginActivity loginActivity)
  {
    this.activity = loginActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    // The branch depends on the exact prompt text in nfcMessage. An unsupported device only closes
    // the dialog, and any other text does nothing.
    if ("您的设备不支持该功能！".equals(this.activity.nfcMessage))
    {
      dialogInterface.dismiss();
    }
    else if ("该功能需要使用手机的NFC功能，是否去开启？".equals(this.activity.nfcMessage))
    {
      AppConfig.isPushEnabled = true;
      Log.e("FJ", "设备NFC功能未开启！！！！！！！！！！！！！！");
      Intent intent = new Intent("android.settings.NFC_SETTINGS");
      this.activity.hostActivity.startActivity(intent);
    }
  }
}
