package cn.com.pelvitia.mobilebank.per.more;

final class ShowWaitLayoutRunnable implements Runnable {
    final ImageLoadThread thread;

    ShowWaitLayoutRunnable(ImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.thread.fragment.waitLayout.setVisibility(0);
        this.thread.fragment.adImage.setVisibility(0);
    }
}
