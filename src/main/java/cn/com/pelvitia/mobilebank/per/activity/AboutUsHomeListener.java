/*
 * Dialog button listener for the about page: a click dismisses the dialog and then calls
 * MainMenu.exitApp with the activity's context2.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class AboutUsHomeListener
	implements android.content.DialogInterface.OnClickListener
{
    final AboutUsActivity activity;

    AboutUsHomeListener(AboutUsActivity aboutUsActivity)
    {
        super();
        activity = aboutUsActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        MainMenu.exitApp(activity.context2);
    }
}
