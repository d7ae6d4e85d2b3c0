/*
 * Sleeps one minute on its own thread, then dismisses and cancels the result list's progress
 * dialog if it is still set. An interrupt or any other exception during the sleep closes it at
 * once instead. No further dialog is shown afterwards.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

/**
 * Closes the result list's progress dialog after one minute.
 */
final class ListDialogTimeoutThread extends Thread {
    final AmapListActivity activity;

    ListDialogTimeoutThread(AmapListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(60000);
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog.cancel();
            }
        } catch (Exception exception) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog.cancel();
            }
        }
    }
}
