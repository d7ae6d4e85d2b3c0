package cn.com.brinevik.mobilebank.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Free-layout draggable grid whose scroll loop (DraggableGridViewUpdater) acts on these members.
 * No screen shows it. Children are laid out in rows of columnCount, shifted by scroll.
 */
public class DraggableGridView extends ViewGroup {
	int draggedIndex = -1;
	int lastY;
	int padding = 20;
	int scroll = 0;
	float velocity = 0;
	boolean touching = false;
	int columnCount = 4;
	int childSize = 100;
	Handler handler = new Handler();

	public DraggableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler.postDelayed(new DraggableGridViewUpdater(this), 0L);
	}

	int getMaxScroll() {
		int rows = (getChildCount() + columnCount - 1) / columnCount;
		return Math.max(0, rows * (childSize + padding) + padding - (getBottom() - getTop()));
	}

	void clampScroll() {
		scroll = Math.max(0, Math.min(scroll, getMaxScroll()));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			if (i == draggedIndex) {
				continue;
			}
			View child = getChildAt(i);
			int left = padding + (i % columnCount) * (childSize + padding);
			int top = padding + (i / columnCount) * (childSize + padding) - scroll;
			child.layout(left, top, left + childSize, top + childSize);
		}
	}
}
