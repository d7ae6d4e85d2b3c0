/*
 * Dialog button listener that passes the current account's URL from AppConfig to the about
 * activity's showNotice; it does not dismiss the dialog itself.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class AboutUsUpdateListener
	implements android.content.DialogInterface.OnClickListener
{
    final AboutUsActivity activity;

    AboutUsUpdateListener(AboutUsActivity aboutUsActivity)
    {
        super();
        activity = aboutUsActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // AppConfig.currentAccount must be set before a click, because getUrl is called on it
        // directly.
        activity.showNotice(AppConfig.currentAccount.getUrl());
    }
}
