/*
 * A click on the underlined settings link posts OpenNfcSettingsTask to the UI thread, which opens
 * the NFC settings.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

final class NfcSettingsLinkListener implements View.OnClickListener {
    NfcSettingsLinkListener(NfcCheckView view) {
        this.view = view;
    }

    public final void onClick(View view) {
        this.view.activity.runOnUiThread(new OpenNfcSettingsTask(this));
    }

    final NfcCheckView view;

}
