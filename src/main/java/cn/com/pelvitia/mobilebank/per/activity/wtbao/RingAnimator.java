/*
 * Drives a RingView from a thread the constructor starts at once. After a 500 ms pause it adds 12
 * degrees to sweepAngle every 35 ms, updates tick and step, and calls postInvalidate so the UI
 * thread redraws.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

final class RingAnimator implements Runnable {

	private Thread thread;
	final RingView view;
	// 已执行的帧数
	int frame;
	private int phase;

	public RingAnimator(RingView view) {
		this.view = view;
		thread = new Thread(this);
		// 启动动画线程
		thread.start();
	}

	@Override
	public final void run() {

		// The loop runs while frame is at most frameLimit × ratio − 1. With frameLimit 30 and
		// ratio 0.5 it stops at frame 15 with sweepAngle 180; with ratio 0 it ends after the pause
		// and draws no arc.
		do {
			switch (phase) {
			case 0:
				try {
					Thread.sleep(500);
					phase = 1;
				} catch (InterruptedException e) {
				}
				break;
			case 1:
				try {
					//绘图间隔  
					Thread.sleep(35);
					view.sweepAngle += 12;
					view.tick++;
					if (view.tick % 10 == 0) {
						// tick 10 sets step to 2, tick 20 to 1, tick 30 to 0.
						view.step = 3 - (view.tick / 10);
					}
					frame++;
					view.postInvalidate();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		} while (frame > view.frameLimit *view.ratio - 1 ? false : true);
	}
}
