/*
 * View click listener on the web view page that calls MainMenu.exitApp with the activity's
 * context.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

final class MainMenuClickListener
    implements android.view.View.OnClickListener
{

    final MyWebViewActivity activity;

    MainMenuClickListener(MyWebViewActivity myWebViewActivity)
    {
        super();
        activity = myWebViewActivity;
    }

    public final void onClick(View view)
    {
        MainMenu.exitApp(activity.context);
    }
}
