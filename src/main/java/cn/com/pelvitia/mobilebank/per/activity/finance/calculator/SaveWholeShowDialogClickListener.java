/*
 * Opens the activity's managed dialog with id 0 through Activity.showDialog, which calls
 * onCreateDialog the first time that id is shown.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class SaveWholeShowDialogClickListener implements View.OnClickListener {
    SaveWholeShowDialogClickListener(SaveWholeActivity saveWholeActivity) {
        activity = saveWholeActivity;
    }

    public final void onClick(View view) {
        activity.showDialog(0);
    }

    final SaveWholeActivity activity;
}
