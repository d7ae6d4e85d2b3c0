/*
 * Click listener that calls MainMenu.startPage with the MainMenu class. Unlike
 * NodeListBackListener, it does not finish the NodeBaseActivity it holds.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class BackToMenuListener 
    implements View.OnClickListener
{

    @Override
    public final void onClick(View v)
    {
        MainMenu.startPage(MainMenu.class, "");
    }

    final NodeBaseActivity activity;

    BackToMenuListener(NodeBaseActivity nodeBaseActivity)
    {
        super();
        activity = nodeBaseActivity;
    }
}
