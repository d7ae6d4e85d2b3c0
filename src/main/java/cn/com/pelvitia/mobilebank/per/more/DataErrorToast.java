/*
 * Runnable that shows a long Toast with a fixed data-error message, using the context of the
 * HomeFragment it holds.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.widget.Toast;

final class DataErrorToast implements Runnable {
    final HomeFragment fragment;

    DataErrorToast(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Toast.makeText(this.fragment.context, "获取七星平台数据异常，请稍后再试", Toast.LENGTH_LONG).show();
    }
}
