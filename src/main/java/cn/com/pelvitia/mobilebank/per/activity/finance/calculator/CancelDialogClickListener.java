package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.content.DialogInterface;

/**
 * Handles the cancel button of a CalculatorMenuActivity dialog.
 */
final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final CalculatorMenuActivity activity;


    CancelDialogClickListener(CalculatorMenuActivity activity) {
        this.activity = activity;

    }


    /**
     * Closes the dialog first, then hands control back to CalculatorMenuActivity.resetAfterCancel.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        dialogInterface.cancel();
        CalculatorMenuActivity.resetAfterCancel(activity);
    }
}
