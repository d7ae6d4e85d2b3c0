/*
 * Tapping this tab stores 3 in the activity's selectedTerm and then calls updateTermTabs, so the
 * refresh runs after the new value is in place.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class SaveScatteredTermThreeClickListener implements View.OnClickListener {
    SaveScatteredTermThreeClickListener(SaveScatteredActivity saveScatteredActivity) {
        activity = saveScatteredActivity;
    }

    public final void onClick(View view) {
        activity.selectedTerm = 3;
        activity.updateTermTabs();
    }

    final SaveScatteredActivity activity;
}
