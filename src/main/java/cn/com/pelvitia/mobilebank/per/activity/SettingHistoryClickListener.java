/*
 * View click listener on the settings page that opens SettingHisListActivity with an explicit
 * intent built from the activity's context, then writes a log line.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class SettingHistoryClickListener implements android.view.View.OnClickListener
{
    final SettingActivity activity;

    SettingHistoryClickListener(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent();
        // setClass names the target class directly, so no intent filter lookup is involved.
        intent.setClass(activity.context, SettingHisListActivity.class);
        activity.startActivity(intent);
        Log.e("FJ", ">_<!!>_<!!>_<!!>_<!!");
    }
}
