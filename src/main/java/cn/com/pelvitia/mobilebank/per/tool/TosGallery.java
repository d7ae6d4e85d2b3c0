package cn.com.pelvitia.mobilebank.per.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 可横向或纵向滚动的画廊：子项排成一列，停止滚动时选中居中的一项
 */
public class TosGallery extends ViewGroup {
	boolean smoothScrolling = false;
	boolean shouldStopFling = false;
	int itemCount = 0;
	int downTouchPosition = 0;
	int firstPosition = 0;
	int animationDuration = 400;
	private boolean vertical;
	private int offset = 0;
	private int selectedPosition = 0;
	private BaseAdapter adapter;
	private final FlingRunnable flingRunnable = new FlingRunnable(this);
	private final GestureDetector gestureDetector;

	public TosGallery(Context context, AttributeSet attrs, boolean vertical) {
		super(context, attrs);
		this.vertical = vertical;
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				flingRunnable.stop();
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				if (isVertical()) {
					trackMotionScrollVertical(-(int) dy);
				} else {
					trackMotionScroll(-(int) dx);
				}
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				flingRunnable.fling(-(int) (isVertical() ? vy : vx));
				return true;
			}
		});
	}

	public boolean isVertical() {
		return vertical;
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		refresh();
	}

	/** 按适配器重新生成子项 */
	public void refresh() {
		removeAllViewsInLayout();
		itemCount = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < itemCount; i++) {
			addViewInLayout(adapter.getView(i, null, this), i, generateDefaultLayoutParams(), true);
		}
		if (selectedPosition >= itemCount) {
			selectedPosition = 0;
		}
		// 新子项尚未测量：按当前尺寸先测量，偏移才能对准已选中的一项
		measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		offset = -selectedPosition * itemSize();
		requestLayout();
		invalidate();
	}

	public int getSelectedItemPosition() {
		return selectedPosition;
	}

	private int itemSize() {
		if (getChildCount() == 0) {
			return 0;
		}
		View child = getChildAt(0);
		return vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(vertical ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
				vertical ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int size = itemSize();
		int start = ((vertical ? b - t : r - l) - size) / 2 + offset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int pos = start + i * size;
			if (vertical) {
				child.layout(0, pos, r - l, pos + child.getMeasuredHeight());
			} else {
				child.layout(pos, 0, pos + child.getMeasuredWidth(), b - t);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = gestureDetector.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_UP && !smoothScrolling) {
			settleScroll();
			onScrollFinished();
		}
		return handled;
	}

	static void onFlingStep(TosGallery gallery) {
		gallery.shouldStopFling = false;
	}

	void trackMotionScroll(int delta) {
		moveBy(delta);
	}

	void trackMotionScrollVertical(int delta) {
		moveBy(delta);
	}

	private void moveBy(int delta) {
		int size = itemSize();
		offset = Math.max(-(itemCount - 1) * size, Math.min(0, offset + delta));
		if (size > 0) {
			firstPosition = Math.max(0, -offset / size - 2);
		}
		requestLayout();
		invalidate();
	}

	/** 滚动结束后把最近的一项滚到中间 */
	void settleScroll() {
		int size = itemSize();
		if (size > 0) {
			int nearest = Math.round(-offset / (float) size);
			flingRunnable.smoothScrollBy(-nearest * size - offset);
		}
	}

	/** 滚动停止：更新选中项 */
	void onScrollFinished() {
		int size = itemSize();
		int position = size > 0 ? Math.round(-offset / (float) size) : selectedPosition;
		position = Math.max(0, Math.min(itemCount - 1, position));
		if (position != selectedPosition) {
			selectedPosition = position;
			onSelectionChanged();
		}
	}

	protected void onSelectionChanged() {
	}
}
