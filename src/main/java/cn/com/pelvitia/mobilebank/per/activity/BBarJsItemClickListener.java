/*
 * Dialog item listener that runs the script at dialogValues[which] in the current web view and
 * then dismisses the dialog.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class BBarJsItemClickListener implements DialogInterface.OnClickListener {

	final BBarActivity activity;

    BBarJsItemClickListener(BBarActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public final void onClick(DialogInterface dialog, int which) {

		// which is used as an index into dialogValues, so the array must follow the dialog's item
		// order.
		String value = activity.dialogValues[which];

		activity.currentView.getWebView().loadUrl("javascript:" + value);

		dialog.dismiss();
	}

}
