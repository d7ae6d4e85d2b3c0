package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class SettingDialogNoopListener implements android.content.DialogInterface.OnClickListener
{
    final SettingActivity activity;

    SettingDialogNoopListener(SettingActivity settingactivity)
    {
        super();
        activity = settingactivity;
    }

    /**
     * Does nothing. A standard AlertDialog button dismisses the dialog on its own.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
