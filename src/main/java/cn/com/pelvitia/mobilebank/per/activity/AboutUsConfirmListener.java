package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.web.AppConfig;

 final class AboutUsConfirmListener
	implements android.content.DialogInterface.OnClickListener
{
    final AboutUsActivity activity;

    AboutUsConfirmListener(AboutUsActivity aboutUsActivity)
    {
        super();
        activity = aboutUsActivity;
    }

    /**
     * Closes the dialog, then starts the download (showNotice) of the current account's URL.
     * AppConfig.currentAccount must be set.
     */
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        activity.showNotice(AppConfig.currentAccount.getUrl());
    }
}
