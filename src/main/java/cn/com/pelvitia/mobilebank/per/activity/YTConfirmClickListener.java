/*
 * Dialog button listener that calls YTActivity.showNotice with the current account's URL; it does
 * not dismiss the dialog itself.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class YTConfirmClickListener
	implements android.content.DialogInterface.OnClickListener
{
    final YTActivity activity;

    YTConfirmClickListener(YTActivity ytActivity)
    {
        super();
        activity = ytActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // AppConfig.currentAccount must be non-null when this button is clicked.
        activity.showNotice(AppConfig.currentAccount.getUrl());
    }
}
