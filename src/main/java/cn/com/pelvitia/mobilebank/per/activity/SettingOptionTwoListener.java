package cn.com.pelvitia.mobilebank.per.activity;

import android.widget.CompoundButton;

final class SettingOptionTwoListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;

    SettingOptionTwoListener(SettingActivity settingactivity)
    {
        super();
        activity = settingactivity;
    }

    /**
     * Mirror of SettingOptionOneListener. Checking sslRemoteCheck unchecks sslCheck, and
     * unchecking changes nothing.
     */
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(activity.sslRemoteCheck.isChecked())
            activity.sslCheck.setChecked(false);
    }
}
