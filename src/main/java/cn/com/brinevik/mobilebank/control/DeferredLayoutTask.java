/*
 * A Handler that is its own Runnable: it reposts itself until the adapter's pending data change is
 * handled, then fires the selection callback.
 */
package cn.com.brinevik.mobilebank.control;

import android.os.Handler;

final class DeferredLayoutTask extends Handler implements Runnable {
    final CarouselAdapter adapter;
    private DeferredLayoutTask(CarouselAdapter adapter1) {
        super();
        adapter = adapter1;
    }
    DeferredLayoutTask(CarouselAdapter adapter1, byte b) {
        this(adapter1);
    }
    @Override
    public final void run() {
        // wait until the data change has been handled
        if (adapter.dataChanged) {
            // Polls once per pass of the message queue and keeps reposting for as long as
            // dataChanged stays true.
            post(this);
        } else {
            adapter.fireOnSelected();
        }
    }
}
