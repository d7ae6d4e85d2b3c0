/*
 * Background loop that waits one minute and then posts AuthFailedTask to the UI thread, repeating
 * while the view's polling flag stays true. The constructor sets the flag, so polling is already
 * on before start is called.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;

public final class NfcPollThread extends Thread {
    public NfcPollThread(NfcCheckView view) {
        super();
        this.view = view;
        view.polling = true;
    }

    public final void run() {
        while (view.polling) {
            try {
                sleep(60000L);
                view.activity.runOnUiThread(new AuthFailedTask(this));
            } catch (Exception e) {
                Log.e("FJ", (new StringBuilder("=============")).append(e.getMessage()).toString());
                e.printStackTrace();
            }
        }

    }

    final NfcCheckView view;

}
