/*
 * Opens QxEntryInfoActivity.downloadUrl with an ACTION_VIEW intent, leaving it to whichever
 * installed app handles that address. QxEntryInfoActivity attaches it to the download button only
 * when the target package is not installed.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DownloadClickListener 
    implements View.OnClickListener
{

    @Override
    public final void onClick(View v)
    {
        Uri uri = Uri.parse(QxEntryInfoActivity.downloadUrl);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        activity.startActivity(intent);
    }

    final QxEntryInfoActivity activity;

    DownloadClickListener(QxEntryInfoActivity qxEntryInfoActivity)
    {
        super();
        activity = qxEntryInfoActivity;
    }
}
