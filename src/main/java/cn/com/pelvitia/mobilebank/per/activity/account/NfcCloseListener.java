/*
 * Handles the close button of the NFC panel. From login it hides the card dialog; otherwise it
 * resets AppConfig.isDirty and closes the pay tool through SysClientJsImpl. In both cases it then
 * stops polling.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

final class NfcCloseListener implements View.OnClickListener {
    NfcCloseListener(NfcCheckView view) {
        this.view = view;
    }

    public final void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.closeBtn:
                // this.view is the owning NfcCheckView, while the parameter view is the clicked
                // button.
                if (this.view.fromLogin) {
                    LoginActivity.getInstance().hideCardDialog();
                } else {
                    AppConfig.isDirty = false;
                    SysClientJsImpl.getInstance().closeNewPayTool();
                }
                this.view.stopPolling();
                break;
        }
    }

    final NfcCheckView view;

}
