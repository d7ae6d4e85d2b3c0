/*
 * Run through runOnUiThread when QX_OPEN replies with STATUS "0". It shows the server's MSG text
 * in an alert whose confirm button uses ConfirmClickListener.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.app.AlertDialog;

final class MessageDialogRunnable implements Runnable {
    final HomeFragment    fragment;
    private final String message;

    MessageDialogRunnable(HomeFragment fragment, final String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(fragment.context).setTitle("温馨提示").setMessage(message)
                .setPositiveButton("确定", new ConfirmClickListener(this)).show();
    }
}
