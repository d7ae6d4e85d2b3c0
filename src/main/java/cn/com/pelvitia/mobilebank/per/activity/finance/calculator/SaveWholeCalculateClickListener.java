package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class SaveWholeCalculateClickListener implements View.OnClickListener {
    SaveWholeCalculateClickListener(SaveWholeActivity saveWholeActivity) {
        activity = saveWholeActivity;
    }

    /**
     * All work happens in the static SaveWholeActivity.resetForm; this listener keeps no
     * state.
     */
    public final void onClick(View view) {
        SaveWholeActivity.resetForm(activity);
    }

    final SaveWholeActivity activity;
}
