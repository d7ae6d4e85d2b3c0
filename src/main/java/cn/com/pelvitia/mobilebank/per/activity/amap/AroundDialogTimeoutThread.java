/*
 * Waits one minute on its own thread, then closes the nearby list page's progress dialog if one is
 * still set. When locationType is "1", it is moved to "2" and a GPS signal dialog task is posted
 * to the main looper, so that dialog appears once and on the UI thread. An interrupt or any other
 * exception during the wait takes the same path at once. The finally block then hands any
 * remaining dialog to dismissProgressDialog.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Handler;
import android.util.Log;

/**
 * Closes the nearby list page's progress dialog after one minute.
 */
final class AroundDialogTimeoutThread extends Thread {
    final AmapAroundListActivity activity;

    AroundDialogTimeoutThread(AmapAroundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // 60000 ms is one minute, and interrupting the thread ends the wait early through the
            // catch branch.
            Thread.sleep(60000);
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog.cancel();
                if ("1".equals(activity.locationType)) {
                    activity.locationType = "2";
                    Log.d("TAG", "弹出框关闭==========================");
                    new Handler(activity.getMainLooper()).post(
                            new AroundDialogTimeoutCloseTask(this));
                }
            }
        } catch (Exception exception) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog.cancel();
                if ("1".equals(activity.locationType)) {
                    activity.locationType = "2";
                    Log.d("TAG", "弹出框异常==========================");
                    new Handler(activity.getMainLooper()).post(
                            new AroundDialogExceptionCloseTask(this));
                }
            }
        } finally {
            if (activity.progressDialog != null) {
                activity.dismissProgressDialog();
            }
        }
    }
}
