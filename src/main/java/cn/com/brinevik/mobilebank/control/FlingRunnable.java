/*
 * Drives a Carousel fling frame by frame. scrollBy starts a ScrollAnimator and posts this
 * runnable. Each run passes the carousel the change in offset since the last frame, then reposts
 * until the animator ends or the carousel sets shouldStopFling. Access to the scroller is
 * synchronized on this object.
 */
package cn.com.brinevik.mobilebank.control;

final class FlingRunnable implements Runnable {
    final Carousel carousel;
    private float lastOffset;
    ScrollAnimator scroller;

    public FlingRunnable(Carousel carousel) {
        super();
        this.carousel = carousel;
        carousel.getContext();
        scroller = new ScrollAnimator();
    }

    /**
     * Only a fling that ends with stop true tells the carousel that movement has finished; stop()
     * cancels without telling it.
     */
    private void finish(boolean stop) {
        synchronized (this) {
            scroller.stop();
        }
        if (stop) {
            carousel.onFinishedMovement();
        }
    }

    public final void stop() {
        carousel.removeCallbacks(this);
        finish(false);
    }

    /**
     * Zero velocity is ignored. Any pending frame is cancelled first so that two loops never run
     * at once. The animator then runs from 0 to -velocity over animationDuration.
     */
    public final void scrollBy(float velocity) {
        if (velocity != 0.0F) {
            carousel.removeCallbacks(this);
            lastOffset = 0.0F;
            float f1;
            synchronized (this) {
                f1 = -velocity;
                scroller.start(f1, carousel.animationDuration);
            }
            carousel.post(this);
        }
    }

    @Override
    public final void run() {
        if (carousel.getChildCount() == 0) {
            finish(true);
        } else {
            carousel.prepareFlingStep();
            boolean flag;
            float f1;
            float f2;
            synchronized (this) {
                ScrollAnimator scroller = this.scroller;
                flag = scroller.advance();
                f1 = scroller.getCurrent();
            }
            f2 = lastOffset;
            // Delta per frame: with lastOffset 0 and current -30 the carousel moves 30; at -50 on
            // the next frame it moves 20.
            float f3 = f2 - f1;
            carousel.trackMotionScroll(f3);
            if (flag && !carousel.shouldStopFling) {
                lastOffset = f1;
                carousel.post(this);
            } else {
                lastOffset = 0.0F;
                finish(true);
            }
        }
    }
}
