/*
 * Opens the main menu page through MainMenu.startPage and finishes the nearby list activity;
 * NodeListActivity1 sets it as the title bar's left button listener.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class BackToMenuClickListener
  implements View.OnClickListener
{
  final NodeListActivity1 activity;

  BackToMenuClickListener(NodeListActivity1 activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    MainMenu.startPage(MainMenu.class, "");
    activity.finish();
  }
}
