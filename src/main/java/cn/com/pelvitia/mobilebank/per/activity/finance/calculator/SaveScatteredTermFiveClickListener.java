/*
 * Tapping this tab stores 5 in the activity's selectedTerm and then calls updateTermTabs, so the
 * refresh runs after the new value is in place.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class SaveScatteredTermFiveClickListener implements View.OnClickListener {
    SaveScatteredTermFiveClickListener(SaveScatteredActivity saveScatteredActivity) {
        activity = saveScatteredActivity;
    }

    public final void onClick(View view) {
        activity.selectedTerm = 5;
        activity.updateTermTabs();
    }

    final SaveScatteredActivity activity;
}
