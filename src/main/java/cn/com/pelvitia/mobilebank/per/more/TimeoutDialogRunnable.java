/*
 * Run on the UI thread when QX_OPEN replies with STATUS "005". It shows a fixed session-timeout
 * alert whose confirm button returns the user to login through TimeoutClickListener.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.app.AlertDialog;

final class TimeoutDialogRunnable implements Runnable {
    final HomeFragment    fragment;

    TimeoutDialogRunnable(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(fragment.context).setTitle("温馨提示").setMessage("会话超时,请重新登录!")
                .setPositiveButton("确定", new TimeoutClickListener(this)).show();
    }
}
