/*
 * Back action for NodeSearchListActivity. It finishes the results screen first and then calls
 * MainMenu.startPage, the reverse order of NodeListBackListener.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class NodeSearchListBackListener 
    implements View.OnClickListener
{

    @Override
    public final void onClick(View v)
    {
        activity.finish();
        MainMenu.startPage(MainMenu.class, "");
    }

    final NodeSearchListActivity activity;

    NodeSearchListBackListener(NodeSearchListActivity nodeSearchListActivity)
    {
        super();
        activity = nodeSearchListActivity;
    }
}
