/*
 * Dialog button listener with an empty onClick, so clicking its button runs no code of the
 * settings page.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.DialogInterface;

final class SettingDialogNoopListener implements android.content.DialogInterface.OnClickListener
{
    final SettingActivity activity;

    SettingDialogNoopListener(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i)
    {
    }
}
