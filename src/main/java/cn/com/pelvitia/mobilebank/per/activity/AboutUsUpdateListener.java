package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class AboutUsUpdateListener
	implements android.content.DialogInterface.OnClickListener
{
    final AboutUsActivity activity;

    AboutUsUpdateListener(AboutUsActivity aboutusactivity)
    {
        super();
        activity = aboutusactivity;
    }

    /**
     * Like AboutUsConfirmListener, but it does not dismiss the dialog first.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.showNotice(AppConfig.currentAccount.getUrl());
    }
}
