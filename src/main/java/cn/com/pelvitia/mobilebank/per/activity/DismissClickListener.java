/*
 * Stateless dialog button listener that only dismisses the clicked dialog; it holds no activity
 * reference.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class DismissClickListener
	implements android.content.DialogInterface.OnClickListener
{

    DismissClickListener()
    {
        super();
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
