/*
 * Dialog button listener for the about page that only dismisses the clicked dialog; onClick never
 * reads the stored activity.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class AboutUsDismissListener
	implements android.content.DialogInterface.OnClickListener
{
    final AboutUsActivity activity;

    AboutUsDismissListener(AboutUsActivity aboutUsActivity)
    {
        super();
        activity = aboutUsActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
