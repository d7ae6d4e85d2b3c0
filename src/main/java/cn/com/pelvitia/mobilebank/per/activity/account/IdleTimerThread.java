package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;

/**
 * Every 60000 ms (one minute), posts the timeout dialog task. This repeats until timerRunning is
 * false.
 */
public final class IdleTimerThread extends Thread {

    final PayToolView payToolView;

    public IdleTimerThread(PayToolView payToolView) {
        super();
        this.payToolView = payToolView;
        // The flag is set before start(), so the loop's first check already passes.
        payToolView.timerRunning = true;
    }

    @Override
    public void run() {
        while (payToolView.timerRunning) {
            try {
                sleep(60000);
                payToolView.activity.runOnUiThread(new TimeoutDialogTask(this));
            } catch (Exception e) {
                Log.e("FJ", "=============" + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
