/*
 * Dialog button handler that dismisses the dialog before finishing the nearby list activity, so
 * the dialog is closed before the page it belongs to.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and closes the nearby list page.
 */
final class AroundDismissFinishListener implements DialogInterface.OnClickListener {
    final AmapAroundListActivity activity;

    AroundDismissFinishListener(AmapAroundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
