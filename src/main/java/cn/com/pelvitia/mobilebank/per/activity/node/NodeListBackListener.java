/*
 * Back action for NodeListActivity. It calls MainMenu.startPage for the main menu first, then
 * finishes the list activity, so the list screen does not stay on the back stack.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class NodeListBackListener 
    implements View.OnClickListener
{

    @Override
    public final void onClick(View v)
    {
    	MainMenu.startPage(MainMenu.class, "");
    	activity.finish();
    }

    final NodeListActivity activity;

    NodeListBackListener(NodeListActivity nodeListActivity)
    {
        super();
        activity = nodeListActivity;
    }
}
