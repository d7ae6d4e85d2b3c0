/*
 * Back action for QxEntryInfoActivity's title bar and AppConfig.globalClickListener. It calls
 * MainMenu.startPage without finishing the screen.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class QxMenuClickListener 
    implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
    	MainMenu.startPage(MainMenu.class, "");
    }

    final QxEntryInfoActivity activity;

    QxMenuClickListener(QxEntryInfoActivity qxEntryInfoActivity)
    {
        super();
        activity = qxEntryInfoActivity;
    }
}
