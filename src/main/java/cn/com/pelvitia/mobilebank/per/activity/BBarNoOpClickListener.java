/*
 * Dialog click listener whose onClick does nothing; the stored activity reference is never read.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class BBarNoOpClickListener implements DialogInterface.OnClickListener {

	final BBarActivity activity;

    BBarNoOpClickListener(BBarActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void onClick(DialogInterface dialog, int which) {

	}

}
