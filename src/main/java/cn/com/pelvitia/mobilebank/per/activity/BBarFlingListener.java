/*
 * Gesture listener that reports a fast left-to-right fling to the JS bridge's handleTheFling and
 * still leaves the fling unconsumed.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

final class BBarFlingListener extends GestureDetector.SimpleOnGestureListener {

	final BBarActivity activity;

    BBarFlingListener(BBarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onFling(MotionEvent event1,
                                 MotionEvent event2, float velocityX, float velocityY) {
        // A fling counts only with more than 300 px of rightward travel and more than 600 px/s of
        // rightward speed; for example, x going from 100 to 450 gives -350, which passes.
        if ((event1.getX() - event2.getX() < -300) && (velocityX > 600)) {
            Log.e("FJ", "轻轻地滑动了。~");
            // 轻轻的从左向右滑动了。~
            SysClientJsImpl.getInstance().handleTheFling();
        }
        return super.onFling(event1, event2, velocityX, velocityY);
    }

}
