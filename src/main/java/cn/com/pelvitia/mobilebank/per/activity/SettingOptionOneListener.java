/*
 * Check listener for the first SSL checkbox: when sslCheck is checked, sslRemoteCheck is
 * unchecked.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.widget.CompoundButton;

final class SettingOptionOneListener
	implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;

    SettingOptionOneListener(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag)
    {
        // The code reads sslCheck itself and not the flag argument; unchecking sslCheck changes
        // nothing.
        if(activity.sslCheck.isChecked())
            activity.sslRemoteCheck.setChecked(false);
    }
}
