/*
 * Recomputes the combined loan whenever its attached field changes: it first updates the combined
 * total months and then runs calculateCombinedLoan, which uses them.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * LoadHouseActivity 中的重新计算的类
 */
final class LoadHouseRecalcWatcherC implements TextWatcher {

    final LoadHouseActivity activity;

    LoadHouseRecalcWatcherC(LoadHouseActivity act) {
        this.activity = act;
    }

    /**
     * This and beforeTextChanged do nothing. Recalculation happens in onTextChanged, once for each
     * edit.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // updateCombinedTotalMonths runs before calculateCombinedLoan on every change, in the same
        // order as LoadHouseRecalcWatcherD.
        LoadHouseActivity.updateCombinedTotalMonths(activity);
        LoadHouseActivity.calculateCombinedLoan(activity);
    }

}
