/*
 * Finishes the owning BankNameListActivity on a dialog button press. The which argument is not
 * checked, so any button does the same.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.content.DialogInterface;

final class DialogFinishListener implements DialogInterface.OnClickListener {

    final BankNameListActivity owner;

    DialogFinishListener(BankNameListActivity bankNameListActivity) {
        owner = bankNameListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
