/*
 * Handler bound to a BankInfoListBaseActivity that ignores every message it receives.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;

final class BankInfoEmptyHandler extends Handler {

	final BankInfoListBaseActivity activity;

    BankInfoEmptyHandler(BankInfoListBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
    }
}
