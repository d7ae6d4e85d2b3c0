package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog; the stored activity is never read.
 */
final class AboutUsDismissListener
	implements android.content.DialogInterface.OnClickListener
{
    final AboutUsActivity activity;

    AboutUsDismissListener(AboutUsActivity aboutusactivity)
    {
        super();
        activity = aboutusactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
