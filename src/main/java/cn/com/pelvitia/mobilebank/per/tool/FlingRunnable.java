/*
 * Drives a TosGallery's fling and animated scroll one frame at a time. fling and smoothScrollBy
 * cancel any pending frame, start the Scroller, and post this runnable to the gallery. Each run
 * reads the Scroller's new position and turns the change since the last frame into a step clamped
 * to the gallery's inner size minus one pixel. It passes that step to the gallery's motion
 * tracking and reposts itself until the Scroller finishes or the gallery sets shouldStopFling.
 * endFling is the common exit: it clears smoothScrolling and calls onScrollFinished.
 */
package cn.com.pelvitia.mobilebank.per.tool;

import android.widget.Scroller;

final class FlingRunnable implements Runnable
{

	public FlingRunnable(TosGallery tosGallery)
	{
		gallery = tosGallery;
		scroller = new Scroller(gallery.getContext());
	}

	/**
	 * 滑动停止
	 */
	private void endFling(boolean flag)
	{
		// Settles the scroll only when flag is true, which run passes on a natural end; stop
		// passes false.
		gallery.smoothScrolling = false;
		scroller.forceFinished(true);
		if (flag) {
			gallery.settleScroll();
		}
		gallery.onScrollFinished();
	}

	private void cancelPending()
	{
		gallery.removeCallbacks(this);
	}

	/**
	 * 停止滚动
	 */
	public final void stop()
	{
		// Pending frames are removed before endFling so run cannot fire once more after the scroll
		// was reported finished.
		gallery.removeCallbacks(this);
		endFling(false);
	}

	/**
	 * 不断的滑动
	 * @param velocity
	 */
	public final void fling(int velocity)
	{
		if(velocity != 0){
			// Cancelling first keeps a single chain of posted frames, so a new fling replaces a
			// running one instead of interleaving with it.
			cancelPending();
			if( (gallery).isVertical()){
				// A negative velocity starts at Integer.MAX_VALUE so the Scroller has room to move
				// down; a positive velocity starts at 0 and moves up.
				lastFlingY = velocity >= 0 ? 0 : Integer.MAX_VALUE;
				scroller.fling(0,lastFlingY,0,velocity,0,Integer.MAX_VALUE,0,Integer.MAX_VALUE);
				gallery.post(this);
			} else {
				lastFlingX = velocity >= 0 ? 0 : Integer.MAX_VALUE;
				scroller.fling(lastFlingX,0,velocity,0,0,Integer.MAX_VALUE,0,Integer.MAX_VALUE);
				gallery.post(this);
			}
		}
	}
	/**
	 * 通过帧动画的形式滚动
	 * @param distance
	 */
	public final void smoothScrollBy(int distance)
	{
		if (distance != 0) {
			
			if ( (gallery).isVertical()) {
				cancelPending();
				gallery.smoothScrolling = true;
				lastFlingY = 0;
				// The target is -distance so each frame's step, last minus current, comes out
				// positive for a positive distance: with distance 300 the Scroller goes from 0 to
				// -300 and the steps add up to +300.
				scroller.startScroll(0, 0, 0, -distance, ((TosGallery) gallery).animationDuration);
				gallery.post(this);
			} else {
				cancelPending();
				gallery.smoothScrolling = true;
				lastFlingX = 0;
				scroller.startScroll(0,0,-distance,0,((TosGallery) gallery).animationDuration);
				gallery.post(this);
			}
		}
	}

	/**
	 * 每一帧按滚动器的偏移移动子项，直到滚动结束或被要求停止
	 */
	@Override
	public final void run()
	{
		if ((gallery).isVertical()) {
			
			// An empty gallery ends the fling at once without reading the Scroller.
			if ((gallery).itemCount != 0) {
				TosGallery.onFlingStep(gallery);
				Scroller scroller1 = scroller;
				boolean flag = scroller1.computeScrollOffset();
				int i = scroller1.getCurrY();
				int j = lastFlingY - i;
				int k;
				// The step is last minus current, so a rising Scroller position gives negative
				// steps and the else branch, which ties the touch position to the last visible
				// child instead of the first.
				if (j > 0) {
					gallery.downTouchPosition = gallery.firstPosition;
					k = Math.min(gallery.getHeight() - gallery.getPaddingTop()
							- gallery.getPaddingBottom() - 1, j);
				} else {
					int l = gallery.getChildCount() - 1;
					gallery.downTouchPosition = gallery.firstPosition + l;
					k = Math.max(-(gallery.getHeight() - gallery.getPaddingBottom()
							- gallery.getPaddingTop() - 1), j);
				}
				gallery.trackMotionScrollVertical(k);
				// Reposts only while the Scroller still runs and shouldStopFling is false; when
				// either stops, endFling(true) settles the scroll.
				if (flag && !gallery.shouldStopFling) {
					lastFlingY = i;
					gallery.post(this);
					return;
				} else {
					endFling(true);
					return;
				}
			} else {
				endFling(true);
				return;
			}
		} else {
			if ((gallery).itemCount == 0) {
				endFling(true);
				return;
			}

			TosGallery.onFlingStep(gallery);
			Scroller scroller2 = scroller;
			boolean flag1 = scroller2.computeScrollOffset();
			int i1 = scroller2.getCurrX();
			int j1 = lastFlingX - i1;
			int k1;
			if (j1 > 0) {
				gallery.downTouchPosition = gallery.firstPosition;
				// The step is clamped to one inner width: width 500 with padding 10 on each side
				// allows at most 479. The excess of a larger step is dropped, because lastFlingX
				// is then set to the Scroller position rather than advanced by the clamped step.
				k1 = Math.min(gallery.getWidth() - gallery.getPaddingLeft()
						- gallery.getPaddingRight() - 1, j1);
			} else {
				int l1 = gallery.getChildCount() - 1;
				gallery.downTouchPosition = gallery.firstPosition + l1;
				k1 = Math.max(
						-(gallery.getWidth() - gallery.getPaddingRight()
								- gallery.getPaddingLeft() - 1), j1);
			}
			gallery.trackMotionScroll(k1);
			if (flag1 && !gallery.shouldStopFling) {
				lastFlingX = i1;
				gallery.post(this);
				return;
			} else {
				endFling(true);
				return;
			}
		}
	}

	/** TosGallery对象*/
	final TosGallery gallery;
	Scroller scroller;
	/**
	 * The last Scroller position consumed by run; its starting value is set by fling or
	 * smoothScrollBy.
	 */
	private int lastFlingX;
	private int lastFlingY;

}
