/*
 * Runnable, started on a new thread by QxEntryInfoActivity.onCreate, that reads the saved QxEntry
 * preference into AppConstants.featureEnabled. It opens QxEctryDialog when the flag is off.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import cn.com.pelvitia.qixing.activity.QxEctryDialog;
import cn.com.pelvitia.qixing.backtage.AppConstants;

final class QxCheckTask 
    implements Runnable
{

    @Override
    public final void run()
    {
        try
        {
            Intent intent;
            SharedPreferences sp = activity.getSharedPreferences("QxEntry", android.content.Context.MODE_PRIVATE);
            android.content.SharedPreferences.Editor editor = sp.edit();
            String flag = sp.getString("QxEntry", null);
            editor.commit();
            // Boolean.parseBoolean is true only for "true" in any letter case. A missing value
            // (null) or any other text gives false and opens the dialog.
            AppConstants.featureEnabled = Boolean.parseBoolean(flag);
            if(AppConstants.featureEnabled)
            {
                Log.d("Log", "qxeture");
            } else
            {
                intent = new Intent();
                intent.setClass(activity, QxEctryDialog.class);
                activity.startActivity(intent);
            }
        }
        catch(Exception e)
        {
            // Any failure is only logged; featureEnabled keeps its old value if the parse was not
            // reached.
            e.printStackTrace();
        }
    }

    final QxEntryInfoActivity activity;

    QxCheckTask(QxEntryInfoActivity qxEntryInfoActivity)
    {
        super();
        activity = qxEntryInfoActivity;
    }
}
