/*
 * Dialog button listener whose action depends on the bar activity's nfcMessage: the "not supported
 * on your phone" text only closes the dialog, while the "NFC is needed, turn it on?" text opens
 * the system NFC settings.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class BBarNfcDialogListener implements android.content.DialogInterface.OnClickListener
{
    final BBarActivity activity;

    BBarNfcDialogListener(BBarActivity bbarActivity)
    {
        super();
        activity = bbarActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // The texts are matched exactly and equals is called on the literal, so any other
        // nfcMessage, null included, does nothing and leaves the dialog open.
        if("您的手机暂不支持该功能".equals(activity.nfcMessage))
            dialogInterface.dismiss();
        else if("该功能需要使用手机的NFC功能，是否去开启？".equals(activity.nfcMessage))
        {
            AppConfig.isLocked = true;
            Log.e("FJ", "设备NFC功能未开启！！！！！！！！！！！！！！");
            // The action string opens the platform's NFC settings screen; activity3 starts it.
            Intent intent = new Intent("android.settings.NFC_SETTINGS");
            activity.activity3.startActivity(intent);
        }
    }
}
