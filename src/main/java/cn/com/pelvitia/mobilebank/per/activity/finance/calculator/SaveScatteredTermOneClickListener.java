/*
 * Tapping this tab stores 1 in the activity's selectedTerm and then calls updateTermTabs, so the
 * refresh runs after the new value is in place.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class SaveScatteredTermOneClickListener implements View.OnClickListener {
    SaveScatteredTermOneClickListener(SaveScatteredActivity saveScatteredActivity) {
        activity = saveScatteredActivity;
    }

    public final void onClick(View view) {
        activity.selectedTerm = 1;
        activity.updateTermTabs();
    }

    final SaveScatteredActivity activity;
}
