/*
 * Listener for BankNameListActivity that calls the activity's showExitConfirm with its context.
 * The clicked view is not used.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {

    final BankNameListActivity owner;

    RefreshClickListener(BankNameListActivity bankNameListActivity) {
        owner = bankNameListActivity;
    }

    @Override
    public final void onClick(View v) {
        owner.showExitConfirm(owner.context);

    }
}
