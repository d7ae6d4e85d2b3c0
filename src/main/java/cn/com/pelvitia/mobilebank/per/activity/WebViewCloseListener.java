/*
 * Closes the web view screen by finishing the activity held in MyWebViewActivity's activity field.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class WebViewCloseListener implements View.OnClickListener {
    final MyWebViewActivity activity;

    WebViewCloseListener(MyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.activity.finish();
    }
}
