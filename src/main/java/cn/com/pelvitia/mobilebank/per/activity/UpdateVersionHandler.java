/*
 * Handles the result of the version check on this handler's thread. what 0 shows the update
 * dialog. what 1 toasts the version-failure string and closes checkingDialog. Every other code
 * returns without action.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.brinevik.fjnx.mbank.android.R;

final class UpdateVersionHandler extends Handler
{
    final YTActivity activity;

    UpdateVersionHandler(YTActivity ytActivity)
    {
        super();
        activity = ytActivity;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            return;

        case 1: // '\001'
            // The toast uses the application context, and the text is the string resource
            // versions_faile.
            Toast.makeText(activity.context.getApplicationContext(), activity.getResources().getText(R.string.versions_faile), Toast.LENGTH_SHORT).show();
            // checkingDialog may be null here, so it is tested before dismiss.
            if(activity.checkingDialog != null)
                activity.checkingDialog.dismiss();
            return;

        case 0: // '\0'
            activity.showUpdateDialog();
            break;
        }
    }
}
