/*
 * Runnable that ImageLoadThread posts to the UI thread to hide both the wait layout and the ad
 * image of its MoreFragment; GONE makes them take no space.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.view.View;

final class HideWaitLayoutRunnable implements Runnable {
    final ImageLoadThread thread;

    HideWaitLayoutRunnable(ImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.thread.fragment.waitLayout.setVisibility(View.GONE);
        this.thread.fragment.adImage.setVisibility(View.GONE);
    }
}
