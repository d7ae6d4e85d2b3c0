package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.content.DialogInterface;

/**
 * Handles the confirm button of the CalculatorMenuActivity exit dialog.
 */
final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final CalculatorMenuActivity activity;


    CancelDialogClickListener(CalculatorMenuActivity activity) {
        this.activity = activity;

    }


    /**
     * Closes the dialog first, then hands control back to CalculatorMenuActivity.startBackgroundTask.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        dialogInterface.cancel();
        CalculatorMenuActivity.startBackgroundTask(activity);
    }
}
