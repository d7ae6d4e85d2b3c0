/*
 * Runnable that ImageLoadThread posts to the UI thread after a successful download; it passes the
 * fragment's downloadedDrawable to showImage.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.util.Log;

final class ShowImageRunnable implements Runnable {
    final ImageLoadThread thread;

    ShowImageRunnable(ImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        Log.d("FJ", "============================44==");
        this.thread.fragment.showImage(this.thread.fragment.downloadedDrawable);
    }
}
