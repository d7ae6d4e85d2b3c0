/*
 * Runnable that ImageLoadThread posts before downloading; on the UI thread it makes the wait
 * layout and the ad image visible again.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.view.View;

final class ShowWaitLayoutRunnable implements Runnable {
    final ImageLoadThread thread;

    ShowWaitLayoutRunnable(ImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.thread.fragment.waitLayout.setVisibility(View.VISIBLE);
        this.thread.fragment.adImage.setVisibility(View.VISIBLE);
    }
}
