/*
 * Handles OK on the alert shown for status "005" after an SMS code request. It resets the shared
 * AppConfig page and running flags, clears AppState, opens LoginActivity and finishes the current
 * activity, which sends the user back to login.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;
import android.content.Intent;

import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.web.AppConfig;

final class LoginRedirectListener implements DialogInterface.OnClickListener {
    LoginRedirectListener(ShowSmsResultTask task) {
        this.task = task;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppConfig.currentPage = 0;
        AppConfig.isRunning = false;
        AppState.getInstance().clear();
        task.thread.page.activity.startActivity(new Intent(task.thread.page.context, LoginActivity.class));
        task.thread.page.activity.finish();
    }

    final ShowSmsResultTask task;
}
