/*
 * Opens the activity's managed dialog with id 0 through Activity.showDialog. showDialog calls
 * onCreateDialog the first time that id is shown.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class SaveScatteredShowDialogClickListener implements View.OnClickListener {
    SaveScatteredShowDialogClickListener(SaveScatteredActivity saveScatteredActivity) {
        activity = saveScatteredActivity;
    }

    public final void onClick(View view) {
        activity.showDialog(0);
    }

    final SaveScatteredActivity activity;
}
