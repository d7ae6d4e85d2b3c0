package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class SaveScatteredCalculateClickListener implements View.OnClickListener {
    SaveScatteredCalculateClickListener(SaveScatteredActivity saveScatteredActivity) {
        activity = saveScatteredActivity;
    }

    /**
     * All work happens in the static SaveScatteredActivity.resetForm; this listener keeps no
     * state.
     */
    public final void onClick(View view) {
        SaveScatteredActivity.resetForm(activity);
    }

    final SaveScatteredActivity activity;
}
