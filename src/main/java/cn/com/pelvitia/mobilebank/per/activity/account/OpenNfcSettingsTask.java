/*
 * Starts the system NFC settings screen from the owning view's activity; NfcSettingsLinkListener
 * posts this task.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.Intent;

final class OpenNfcSettingsTask implements Runnable {
    OpenNfcSettingsTask(NfcSettingsLinkListener listener) {
        this.listener = listener;
    }

    public final void run() {
        Intent intent = new Intent("android.settings.NFC_SETTINGS");
        listener.view.activity.startActivity(intent);
    }

    final NfcSettingsLinkListener listener;

}
