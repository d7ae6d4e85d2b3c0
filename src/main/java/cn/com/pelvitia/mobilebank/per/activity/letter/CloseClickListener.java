/*
 * Finishes the owning BankNameListActivity through its activity field, closing the screen without
 * passing any selection on.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    final BankNameListActivity owner;

    CloseClickListener(BankNameListActivity bankNameListActivity) {
        owner = bankNameListActivity;
    }

    @Override
    public final void onClick(View v) {
        owner.activity.finish();

    }
}
