/*
 * Dialog button listener that first dismisses the dialog and then calls showNotice with the URL of
 * AppConfig.currentAccount, which must already be set.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class YTDialogConfirmListener
	implements android.content.DialogInterface.OnClickListener
{
    final YTActivity activity;

    YTDialogConfirmListener(YTActivity ytActivity)
    {
        super();
        activity = ytActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        activity.showNotice(AppConfig.currentAccount.getUrl());
    }
}
