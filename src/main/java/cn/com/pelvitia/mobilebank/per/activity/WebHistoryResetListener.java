/*
 * Dialog button listener that dismisses the dialog, clears paymentCancelled so that WebPageClient
 * can start a payment again, and takes the web view back to its first history entry.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class WebHistoryResetListener
	implements android.content.DialogInterface.OnClickListener
{
    final MyWebViewActivity activity;

    WebHistoryResetListener(MyWebViewActivity myWebViewActivity)
    {
        super();
        activity = myWebViewActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        activity.paymentCancelled = false;
        // Keeps calling goBack until canGoBack is false, which leaves the oldest page showing.
        while(activity.webView.canGoBack()) 
            activity.webView.goBack();
    }
}
