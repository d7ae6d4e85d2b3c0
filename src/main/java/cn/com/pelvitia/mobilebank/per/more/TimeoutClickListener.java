/*
 * Confirm handler for the session-timeout alert. It clears AppState, starts LoginActivity from the
 * fragment's activity, and finishes that activity. Any Throwable is printed and not rethrown.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.content.DialogInterface;
import android.content.Intent;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.adapter.AppState;

final class TimeoutClickListener implements DialogInterface.OnClickListener {
    final TimeoutDialogRunnable runnable;
    TimeoutClickListener(final TimeoutDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        try {
            AppState.getInstance().clear();

            // 结束主应用,返回到登录页面
            Intent intent = new Intent();
            intent.setClass(runnable.fragment.activity, LoginActivity.class);
            runnable.fragment.activity.startActivityForResult(intent, 0);
            runnable.fragment.activity.finish();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
