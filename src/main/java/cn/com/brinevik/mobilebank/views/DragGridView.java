package cn.com.brinevik.mobilebank.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Drag-sorting grid whose helpers (DragGridViewLongPressTask, DragGridViewPreDrawListener,
 * DragGridViewAutoScroll, DragGridViewAnimatorListener) act on these members. No screen shows it.
 */
public class DragGridView extends GridView {
	boolean isDrag = false;
	boolean animationEnd = true;
	int downX, downY, moveY, dragPosition;
	int downScrollBorder, upScrollBorder;
	View startDragItemView;
	Bitmap dragBitmap;
	ImageView dragImageView;
	Vibrator vibrator;
	Handler scrollHandler = new Handler();
	Runnable scrollRunnable = new DragGridViewAutoScroll(this);

	public DragGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	static void markDragging(DragGridView view) {
		view.isDrag = true;
	}

	static void createDragImage(DragGridView view, Bitmap bitmap, int x, int y) {
		view.dragImageView = new ImageView(view.getContext());
		view.dragImageView.setImageBitmap(bitmap);
		view.dragImageView.setX(x);
		view.dragImageView.setY(y);
	}

	/** Slides the cells between the two positions one place towards the old one. */
	static void animateShift(DragGridView view, int oldPosition, int newPosition) {
		int step = newPosition > oldPosition ? 1 : -1;
		for (int p = oldPosition + step; p != newPosition + step; p += step) {
			View cell = view.getChildAt(p - view.getFirstVisiblePosition());
			View target = view.getChildAt(p - step - view.getFirstVisiblePosition());
			if (cell != null && target != null) {
				ObjectAnimator animator = ObjectAnimator.ofFloat(cell, "translationX", target.getLeft() - cell.getLeft(), 0);
				animator.addListener(new DragGridViewAnimatorListener(view));
				animator.start();
			}
		}
	}
}
