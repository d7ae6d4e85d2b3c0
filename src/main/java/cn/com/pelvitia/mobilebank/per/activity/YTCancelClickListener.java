/*
 * Dialog button listener on YTActivity that dismisses and cancels the dialog, then passes the
 * activity to YTActivity.startExit.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class YTCancelClickListener
	implements android.content.DialogInterface.OnClickListener
{
    final YTActivity activity;

    YTCancelClickListener(YTActivity ytActivity)
    {
        super();
        activity = ytActivity;
    }

    /**
     * Closes the dialog, then starts the exit (EXIT_URL, then exitApplication).
     */
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        // Dialog.cancel also runs the dialog's cancel listener, if one is set.
        dialogInterface.cancel();
        YTActivity.startExit(activity);
    }
}
