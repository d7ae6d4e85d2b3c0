/*
 * Opens the main menu page through MainMenu.startPage and then finishes the search activity;
 * NodeSearchActivity1 installs it as the global click listener.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

final class BackClickListener
  implements View.OnClickListener
{
  final NodeSearchActivity1 activity;

  BackClickListener(NodeSearchActivity1 activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    MainMenu.startPage(MainMenu.class, "");
    activity.finish();
  }
}
