/*
 * Click listener that hides the owning BBarActivity's popLayout; GONE also removes it from layout,
 * so it takes no space.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

/**
 * 隐藏弹窗
 * 
 */
final class BBarHideViewClickListener implements View.OnClickListener {

	final BBarActivity activity;

    BBarHideViewClickListener(BBarActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void onClick(View view) {
		activity.popLayout.setVisibility(View.GONE);
	}
}
