/*
 * Back action for NodeSearchActivity. It calls MainMenu.startPage for the main menu first, then
 * finishes the search screen, so that screen does not stay on the back stack.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class NodeSearchBackListener 
    implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
    	MainMenu.startPage(MainMenu.class, "");
        activity.finish();
    }

    final NodeSearchActivity activity;

    NodeSearchBackListener(NodeSearchActivity nodeSearchActivity)
    {
        super();
        activity = nodeSearchActivity;
    }
}
