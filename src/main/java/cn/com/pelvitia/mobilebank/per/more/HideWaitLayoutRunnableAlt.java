/*
 * Performs the same hiding step as HideWaitLayoutRunnable; ImageLoadThread posts this one from its
 * final status check, which runs after the image branch has finished.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.view.View;

final class HideWaitLayoutRunnableAlt implements Runnable {
    final ImageLoadThread thread;

    HideWaitLayoutRunnableAlt(ImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.thread.fragment.waitLayout.setVisibility(View.GONE);
        this.thread.fragment.adImage.setVisibility(View.GONE);
    }
}
