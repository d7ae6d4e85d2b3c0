package cn.com.brinevik.mobilebank.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 旋转木马：图片排在一个圆周上，转动(FlingRunnable)时绕圆心转，停下后最靠前的一张为选中项。
 */
public class Carousel extends CarouselSpinner {

	int animationDuration = 400;
	boolean shouldStopFling;

	public Carousel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (adapter == null) {
			return;
		}
		if (getChildCount() != itemCount) {
			removeAllViewsInLayout();
			float step = itemCount == 0 ? 0 : 360.0F / itemCount;
			for (int i = 0; i < itemCount; i++) {
				View child = adapter.getView(i, recycler.getScrapView(i), this);
				if (child instanceof CarouselImageView) {
					((CarouselImageView) child).setCurrentAngle(i * step);
				}
				addViewInLayout(child, i, generateDefaultLayoutParams());
			}
		}
		dataChanged = false;
		needSync = false;
		for (int i = 0; i < getChildCount(); i++) {
			placeChild(getChildAt(i), r - l, b - t);
		}
	}

	private void placeChild(View child, int width, int height) {
		child.measure(MeasureSpec.makeMeasureSpec(width / 3, MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
		float angle = child instanceof CarouselImageView ? ((CarouselImageView) child).getCurrentAngle() : 0;
		double rad = Math.toRadians(angle);
		int cx = (int) (width / 2 + Math.sin(rad) * width / 3) - child.getMeasuredWidth() / 2;
		int cy = (height - child.getMeasuredHeight()) / 2;
		child.layout(cx, cy, cx + child.getMeasuredWidth(), cy + child.getMeasuredHeight());
		float scale = (float) (0.6 + 0.4 * (1 + Math.cos(rad)) / 2);
		child.setScaleX(scale);
		child.setScaleY(scale);
	}

	// 甩动一步之前：停止时不再继续
	void prepareFlingStep() {
		shouldStopFling = false;
	}

	// 转动 deltaAngle 度
	void trackMotionScroll(float deltaAngle) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof CarouselImageView) {
				CarouselImageView image = (CarouselImageView) child;
				float angle = (image.getCurrentAngle() + deltaAngle) % 360;
				image.setCurrentAngle(angle < 0 ? angle + 360 : angle);
			}
		}
		requestLayout();
	}

	// 转动结束：离正前方最近的图片成为选中项
	void onFinishedMovement() {
		ArrayList<CarouselImageView> images = new ArrayList<CarouselImageView>();
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof CarouselImageView) {
				images.add((CarouselImageView) getChildAt(i));
			}
		}
		if (images.isEmpty()) {
			return;
		}
		Collections.sort(images, new AngleComparator(this));
		selectedPosition = images.get(0).getIndex();
		selectedRowId = adapter.getItemId(selectedPosition);
		checkSelectionChanged();
	}
}
