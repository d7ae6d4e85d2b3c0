package cn.com.pelvitia.mobilebank.per.activity;

import android.view.MotionEvent;
import android.view.View;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

final class VersionCheckTouchListener implements View.OnTouchListener {
    final AboutUsActivity activity;

    VersionCheckTouchListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP shows the non-cancelable dialog and starts the check. Every event
        // falls through to return true, so the view consumes all touches.
        switch(event.getAction()) {
            case MotionEvent.ACTION_UP:
                this.activity.loadingDialog2 = new LoadingDialog(this.activity.activity2, "版本检测中，请稍候...");
                this.activity.loadingDialog2.setCancelable(false);
                this.activity.loadingDialog2.setIndeterminate(true);
                this.activity.loadingDialog2.show();
                (new Thread(new AboutUsRefreshTask(this))).start();
            default:
                return true;
        }
    }
}
