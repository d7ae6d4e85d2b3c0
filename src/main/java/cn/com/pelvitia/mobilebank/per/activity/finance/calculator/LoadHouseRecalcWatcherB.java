/*
 * Recalculates the single loan on each change to its attached field, doing the same work as
 * LoadHouseRecalcWatcherA.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Holds no state of its own; every call works through the LoadHouseActivity passed in.
 */
final class LoadHouseRecalcWatcherB implements TextWatcher {

    final LoadHouseActivity activity;

    LoadHouseRecalcWatcherB(LoadHouseActivity act) {
        this.activity = act;
    }

    /**
     * Empty, like beforeTextChanged; only onTextChanged acts.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // updateTotalMonths runs before calculateLoan on every change, as in LoadHouseRecalcWatcherA.
        LoadHouseActivity.updateTotalMonths(activity);
        LoadHouseActivity.calculateLoan(activity);
    }

}
