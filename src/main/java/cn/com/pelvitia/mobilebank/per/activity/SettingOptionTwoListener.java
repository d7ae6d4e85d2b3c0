/*
 * Check listener for the remote SSL checkbox: when sslRemoteCheck is checked, sslCheck is
 * unchecked.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.widget.CompoundButton;

final class SettingOptionTwoListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;

    SettingOptionTwoListener(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag)
    {
        // The code reads sslRemoteCheck itself and not the flag; unchecking it leaves sslCheck
        // alone.
        if(activity.sslRemoteCheck.isChecked())
            activity.sslCheck.setChecked(false);
    }
}
