package cn.com.pelvitia.mobilebank.per.more;

final class HideWaitLayoutRunnableAlt implements Runnable {
    final ImageLoadThread thread;

    HideWaitLayoutRunnableAlt(ImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.thread.fragment.waitLayout.setVisibility(8);
        this.thread.fragment.adImage.setVisibility(8);
    }
}
