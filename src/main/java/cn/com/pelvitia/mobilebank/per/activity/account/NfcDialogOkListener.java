/*
 * OK on the NFC warning alert, which chooses its action by matching the exact message that
 * NfcCheckTask stored on the view.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class NfcDialogOkListener implements DialogInterface.OnClickListener {
    NfcDialogOkListener(NfcCheckTask task) {
        this.task = task;
    }

    public final void onClick(DialogInterface dialog, int buttonId) {
        // No-adapter case: the listener only dismisses the alert, since there is no NFC to enable.
        if ("很抱歉您的设备不支持NFC功能！".equals(task.view.message)) {
            dialog.dismiss();
        } else {
            // NFC-off case: it sets the same flag that NfcCheckTask sets when NFC is on, then
            // opens the system NFC settings screen.
            if ("NFC未开启，请在系统设置中启用NFC功能！".equals(task.view.message)) {
                if (task.view.fromLogin) {
                    AppConfig.isPushEnabled = true;
                } else {
                    AppConfig.isLocked = true;
                }
                Log.e("FJ", "\u8bbe\u5907NFC\u529f\u80fd\u672a\u5f00\u542f\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                Intent intent = new Intent("android.settings.NFC_SETTINGS");
                task.view.activity.startActivity(intent);
            }
        }
    }

    final NfcCheckTask task;

}
