package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.content.DialogInterface;

/**
 * Closes the navigation page when the dialog button is pressed.
 */
final class NavFinishListener implements DialogInterface.OnClickListener {
    final AmapNavigationActivity activity;

    NavFinishListener(AmapNavigationActivity activity) {
        this.activity = activity;
    }

    /**
     * Only finishes the page; unlike the dismiss-and-finish listener, the dialog is not dismissed
     * here.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
