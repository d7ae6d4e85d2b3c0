/*
 * View click listener on the settings page that passes every click to the activity's saveSettings;
 * the clicked view is not read.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class SettingActionClickListener
	implements android.view.View.OnClickListener
{
    final SettingActivity activity;

    SettingActionClickListener(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }

    public final void onClick(View view)
    {
        activity.saveSettings();
    }
}
