/*
 * Dialog button listener that dismisses the dialog and then finishes YTActivity, which closes only
 * that screen.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class YTExitClickListener
		implements android.content.DialogInterface.OnClickListener
{
	final YTActivity activity;

	YTExitClickListener(YTActivity ytActivity)
	{
		super();
		activity = ytActivity;
	}

	public final void onClick(DialogInterface dialogInterface, int i)
	{
		dialogInterface.dismiss();
		activity.finish();
	}
}
