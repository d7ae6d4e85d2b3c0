package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

final class BBarDateNumClickListener implements View.OnClickListener {

	final BBarActivity activity;

    BBarDateNumClickListener(BBarActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void onClick(View arg0) {
		// Sends the trimmed loadUrl to the JS bridge; loadUrl must not be null here.
		SysClientJsImpl.getInstance().retrunDateNum(activity.loadUrl.trim());
	}

}
