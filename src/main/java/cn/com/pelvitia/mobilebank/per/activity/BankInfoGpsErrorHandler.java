/*
 * Handler that, on any message, dismisses the activity's progress dialog if one exists and shows a
 * short toast saying location service is unavailable and that GPS and the network should be
 * checked.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class BankInfoGpsErrorHandler extends Handler {

	final BankInfoListBaseActivity activity;

    BankInfoGpsErrorHandler(BankInfoListBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        Toast.makeText(activity.context4, "地理信息服务暂不可用，请检查GPS模块是否正确配置且已正确接入网络。",
                Toast.LENGTH_SHORT).show();
    }
}
