package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.view.View;

final class SaveWholeCalculateClickListener implements View.OnClickListener {
    SaveWholeCalculateClickListener(SaveWholeActivity savewholeactivity) {
        activity = savewholeactivity;
    }

    /**
     * All work happens in the static SaveWholeActivity.access$3300; this listener keeps no
     * state.
     */
    public final void onClick(View view) {
        SaveWholeActivity.access$3300(activity);
    }

    final SaveWholeActivity activity;
}
