/*
 * Dialog button handler that starts the system location settings screen by its action string; the
 * nearby list page is not finished and stays beneath it.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the system location settings from the nearby list page's dialog.
 */
final class AroundLocationSettingsListener implements DialogInterface.OnClickListener {
    final AmapAroundListActivity activity;

    AroundLocationSettingsListener(AmapAroundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
