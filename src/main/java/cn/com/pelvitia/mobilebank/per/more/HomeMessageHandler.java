/*
 * Receives messages sent from QxOpenRunnable's worker thread. what 0 shows an alert with
 * fragment.message, and its confirm button goes to LoginRedirectListener. what 1 stores "0" under
 * "login" in PrefUtil and dismisses the loading dialog. Other codes are ignored.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import cn.com.brinevik.mobilebank.util.PrefUtil;

final class HomeMessageHandler extends Handler {
    final HomeFragment  fragment;

    HomeMessageHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(
            final Message message) {
        switch (message.what) {
            // The sender must set fragment.message before sending 0, because it is read here;
            // QxOpenRunnable does this in its catch blocks.
            case 0: { //打开对话框提示信息
                fragment.alertBuilder = new AlertDialog.Builder(fragment.activity);
                fragment.alertBuilder.setTitle("温馨提示");
                fragment.alertBuilder.setMessage(fragment.message);
                fragment.alertBuilder.setPositiveButton("确定", new LoginRedirectListener(
                        this));
                fragment.alertBuilder.show();
                break;
            }
            case 1: {
                PrefUtil.putString("login", "0");
                if(fragment. progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                break;
            }
        }
    }
}
