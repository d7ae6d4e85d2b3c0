package cn.com.brinevik.mobilebank.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Main-menu pager. Pages change only through the bottom tabs (setCurrentItem), never by a swipe,
 * so the home grid keeps its own touches for dragging.
 */
public class Myviewpage extends ViewPager {

	public Myviewpage(Context context) {
		super(context);
	}

	public Myviewpage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
