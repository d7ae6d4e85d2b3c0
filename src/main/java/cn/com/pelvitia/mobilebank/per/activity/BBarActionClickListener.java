/*
 * Click listener that passes the owning BBarActivity's context3 to the static
 * BBarActivity.shareApp when the view is tapped.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class BBarActionClickListener implements View.OnClickListener {

	final BBarActivity activity;

    BBarActionClickListener(BBarActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void onClick(View arg0) {
		BBarActivity.shareApp(activity.context3);
	}

}
