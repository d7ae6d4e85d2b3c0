/*
 * Calls the activity's startLoading on this handler's thread for every message, whatever its what
 * value.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;

final class ListRefreshHandler extends Handler {
    final InfoListBaseActivity activity;

    ListRefreshHandler(InfoListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        this.activity.startLoading();
    }
}
