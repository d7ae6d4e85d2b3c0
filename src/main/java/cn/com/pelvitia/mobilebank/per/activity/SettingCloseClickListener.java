/*
 * Closes the settings page: it hides the soft keyboard with the window token of ipEdit, then
 * finishes the activity.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SettingCloseClickListener
	implements android.view.View.OnClickListener
{
    final SettingActivity activity;

    SettingCloseClickListener(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }

    public final void onClick(View view)
    {
    	InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE); 
		// The flags value 0 asks for no special hide behaviour.
		imm.hideSoftInputFromWindow(activity.ipEdit.getWindowToken(),0);
        // Called after the keyboard is hidden, while ipEdit still belongs to a window.
        activity.finish();
    }
}
