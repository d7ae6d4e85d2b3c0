/*
 * Shows the outcome of an SMS code request on the UI thread, using the STATUS and MSG values that
 * the request thread stored on the page as extraText and tempText.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;

final class ShowSmsResultTask implements Runnable {
    ShowSmsResultTask(SmsCodeRequestThread thread) {
        this.thread = thread;
    }

    public final void run() {
        // Status "1" shows nothing. Status "005" shows MSG in an alert whose OK button returns to
        // login, and any other status shows MSG through BBarActivity.
        if (!"1".equals(thread.page.extraText)) {
            if ("005".equals(thread.page.extraText)) {
                AlertDialog.Builder build = new AlertDialog.Builder(thread.page.context);
                build.setTitle("温馨提示");
                build.setMessage(thread.page.tempText);
                build.setPositiveButton("确定",  new LoginRedirectListener(this));
                build.setCancelable(false);
                build.show();
            } else {
                BBarActivity.showMessage(thread.page.context, thread.page.tempText);
            }
        }

        // Also dismisses the loading dialog here, this time on the UI thread.
        if (thread.page.loadingDialog != null && thread.page.loadingDialog.isShowing()) {
            thread.page.loadingDialog.dismiss();
        }
    }

    final SmsCodeRequestThread thread;

}
