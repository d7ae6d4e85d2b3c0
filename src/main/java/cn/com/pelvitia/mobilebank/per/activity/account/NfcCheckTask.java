/*
 * Checks on the UI thread whether the device has an NFC adapter and whether it is switched on.
 * When NFC is usable, it sets one AppConfig flag: isPushEnabled when the view came from login, and
 * isLocked otherwise. Otherwise it stores a matching message on the view and shows a
 * non-cancellable alert.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class NfcCheckTask implements Runnable {

    NfcCheckTask(NfcCheckView view) {
        this.view = view;
    }

    public final void run() {
        Boolean available = true;

        if ((view.nfcAdapter == null)) {
            available = false;
            // NfcDialogOkListener compares this stored text exactly, so both places must use the
            // same string.
            view.message = "很抱歉您的设备不支持NFC功能！";
        } else if ((view.nfcAdapter != null && !view.nfcAdapter.isEnabled())) {
            available = false;
            view.message = "NFC未开启，请在系统设置中启用NFC功能！";
        }

        if (available) {
            if (view.fromLogin) {
                AppConfig.isPushEnabled = true;
            } else {
                AppConfig.isLocked = true;
            }
        } else {
            AlertDialog.Builder build = new AlertDialog.Builder(view.context);
            build.setTitle("温馨提示");
            build.setMessage(view.message);
            build.setPositiveButton("确定", new NfcDialogOkListener(this));
            build.setNegativeButton("取消", new NfcDialogCancelListener(this));
            build.setCancelable(false);
            build.show();
        }
    }

    final NfcCheckView view;
}
