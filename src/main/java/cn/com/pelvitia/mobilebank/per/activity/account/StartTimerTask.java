/*
 * Creates a new countdown for the page, stores it in smsCountDown and starts it on the UI thread.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

final class StartTimerTask implements Runnable {
    StartTimerTask(SmsCodeRequestThread thread) {
        this.thread = thread;
    }

    public final void run() {
        thread.page.smsCountDown = new SmsCountDownTimer(thread.page);
        thread.page.smsCountDown.start();
    }

    final SmsCodeRequestThread thread;

}
