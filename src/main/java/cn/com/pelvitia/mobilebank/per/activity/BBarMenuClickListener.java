/*
 * View click listener on the bar page that opens the main menu by calling MainMenu.startPage with
 * the MainMenu class and an empty string.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class BBarMenuClickListener implements android.view.View.OnClickListener
{
    final BBarActivity activity;

    BBarMenuClickListener(BBarActivity bbarActivity)
    {
        super();
        activity = bbarActivity;
    }

    public final void onClick(View view)
    {
        MainMenu.startPage(MainMenu.class, "");
    }
}
