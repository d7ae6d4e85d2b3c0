/*
 * Recalculates the combined loan on each change to its attached field, doing the same work as
 * LoadHouseRecalcWatcherC.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * LoadHouseActivity 中的重新计算的类
 */
final class LoadHouseRecalcWatcherD implements TextWatcher {

    final LoadHouseActivity activity;

    LoadHouseRecalcWatcherD(LoadHouseActivity act) {
        this.activity = act;
    }

    /**
     * Empty, like beforeTextChanged; only onTextChanged does the work.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // updateCombinedTotalMonths runs before calculateCombinedLoan on every change, as in LoadHouseRecalcWatcherC.
        LoadHouseActivity.updateCombinedTotalMonths(activity);
        LoadHouseActivity.calculateCombinedLoan(activity);
    }

}
