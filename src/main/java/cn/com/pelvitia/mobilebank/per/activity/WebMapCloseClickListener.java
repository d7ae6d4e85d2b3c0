/*
 * Closes the map page and plays the platform slide-in-left and slide-out-right animations.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class WebMapCloseClickListener
		implements android.view.View.OnClickListener
{
	final WebMapActivity activity;

	WebMapCloseClickListener(WebMapActivity webMapActivity)
	{
		super();
		activity = webMapActivity;
	}

	public final void onClick(View view)
	{
		activity.finish();
		// Called right after finish so the animations apply to this exit.
		activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

}
