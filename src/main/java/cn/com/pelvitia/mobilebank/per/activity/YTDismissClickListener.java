/*
 * Dialog button listener for YTActivity that only dismisses the clicked dialog; onClick never
 * reads the stored activity.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class YTDismissClickListener implements android.content.DialogInterface.OnClickListener
{
    final YTActivity activity;

    YTDismissClickListener(YTActivity ytActivity)
    {
        super();
        activity = ytActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
