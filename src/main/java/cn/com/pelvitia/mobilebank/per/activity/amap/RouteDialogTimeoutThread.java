/*
 * Sleeps one minute on its own thread, then dismisses and cancels the route page's locating dialog
 * if it is still set. An interrupt or any other exception during the sleep closes it at once. The
 * route progress dialog is left alone.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

/**
 * Closes the route page's locating dialog after one minute.
 */
final class RouteDialogTimeoutThread extends Thread {
    final AmapRouteActivity activity;

    RouteDialogTimeoutThread(AmapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(60000);
            if (activity.locatingDialog != null) {
                activity.locatingDialog.dismiss();
                activity.locatingDialog.cancel();
            }
        } catch (Exception exception) {
            if (activity.locatingDialog != null) {
                activity.locatingDialog.dismiss();
                activity.locatingDialog.cancel();
            }
        }
    }
}
