/*
 * Confirm-button handler for the alert built by MessageDialogRunnable; a click calls finalize() on
 * this listener and prints any Throwable it raises, so no exception escapes onClick.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final MessageDialogRunnable runnable;

    ConfirmClickListener(final MessageDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(
            final DialogInterface dialog, final int which) {
        try {
            finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
