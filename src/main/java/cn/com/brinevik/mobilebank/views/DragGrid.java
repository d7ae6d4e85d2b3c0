package cn.com.brinevik.mobilebank.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;

import cn.com.brinevik.mobilebank.adapter.DragGridAdapter;

/**
 * Home menu grid (4 columns). A long press lifts a cell as a floating image; moving it shifts the
 * cells in between and, when their animation ends, DragGridAdapter.moveItem reorders the data
 * (which saves the order). Lifting the finger drops it.
 */
public class DragGrid extends GridView {
	int downX, downY;
	int dragPointX, dragPointY, dragOffsetX, dragOffsetY;
	int startPosition, dragPosition, dropPosition;
	int itemHeight, itemWidth, itemTotalCount, remainder, rowCount;
	int columnCount = 4;
	int moveY, downScrollBorder, upScrollBorder;
	boolean isMoving = false;
	String lastAnimationId;
	View dragItemView;
	Vibrator vibrator;
	Handler scrollHandler = new Handler();
	Runnable scrollRunnable = new DragGridAutoScroll(this);
	private ImageView dragImageView;
	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;

	public DragGrid(Context context) {
		this(context, null);
	}

	public DragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	static void hideDropItemOf(DragGrid grid) {
		grid.hideDropItem();
	}

	private void hideDropItem() {
		((DragGridAdapter) getAdapter()).setHideDragged(false);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			setOnItemLongClickListener(new DragGridLongClickListener(this, MotionEvent.obtain(ev)));
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragImageView == null || dragPosition == INVALID_POSITION) {
			return super.onTouchEvent(ev);
		}
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			onDrag((int) ev.getRawX(), (int) ev.getRawY(), y);
			if (!isMoving) {
				onMove(x, y);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			stopDrag();
			onDrop();
			requestDisallowInterceptTouchEvent(false);
			break;
		}
		return true;
	}

	/** Shows the lifted cell's image under the finger (screen coordinates). */
	void startDrag(Bitmap bitmap, int rawX, int rawY) {
		stopDrag();
		windowParams = new WindowManager.LayoutParams();
		windowParams.gravity = Gravity.TOP | Gravity.LEFT;
		windowParams.x = rawX - dragPointX;
		windowParams.y = rawY - dragPointY;
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		windowParams.format = PixelFormat.TRANSLUCENT;
		windowParams.alpha = 0.8f;
		dragImageView = new ImageView(getContext());
		dragImageView.setImageBitmap(bitmap);
		windowManager.addView(dragImageView, windowParams);
	}

	private void onDrag(int rawX, int rawY, int y) {
		windowParams.x = rawX - dragPointX;
		windowParams.y = rawY - dragPointY;
		windowManager.updateViewLayout(dragImageView, windowParams);
		moveY = y;
		downScrollBorder = getHeight() * 4 / 5;
		upScrollBorder = getHeight() / 5;
		scrollHandler.post(scrollRunnable);
	}

	/** Shifts the cells between the dragged one and the cell under the finger by one place. */
	private void onMove(int x, int y) {
		int position = pointToPosition(x, y);
		if (position == INVALID_POSITION || position == dragPosition) {
			return;
		}
		dropPosition = position;
		int step = dropPosition > dragPosition ? -1 : 1;
		for (int p = dropPosition; p != dragPosition; p += step) {
			View cell = getChildAt(p - getFirstVisiblePosition());
			View target = getChildAt(p + step - getFirstVisiblePosition());
			if (cell == null || target == null) {
				continue;
			}
			TranslateAnimation animation = new TranslateAnimation(0, target.getLeft() - cell.getLeft(), 0,
					target.getTop() - cell.getTop());
			animation.setFillAfter(true);
			animation.setDuration(300L);
			animation.setAnimationListener(new DragGridAnimationListener(this));
			lastAnimationId = animation.toString();
			cell.startAnimation(animation);
		}
	}

	private void stopDrag() {
		if (dragImageView != null) {
			windowManager.removeView(dragImageView);
			dragImageView = null;
		}
	}

	private void onDrop() {
		scrollHandler.removeCallbacks(scrollRunnable);
		DragGridAdapter adapter = (DragGridAdapter) getAdapter();
		adapter.setHideDragged(true);
		adapter.notifyDataSetChanged();
	}
}
