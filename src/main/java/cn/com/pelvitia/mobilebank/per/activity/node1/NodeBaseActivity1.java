/*
 * Hosts three bottom tabs, each an activity inside the TabHost: the main menu, a list of nearby
 * branches and the branch search screen. The starting tab comes from the intent's "tag" extra.
 * Each tab change swaps the bottom icons, and choosing the home tab or leaving the screen finishes
 * this activity.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.amap.AmapAroundListActivity;
import cn.com.brinevik.mobilebank.views.SelfTabActivity;

import com.brinevik.fjnx.mbank.android.R;

public class NodeBaseActivity1 extends SelfTabActivity
  implements TabHost.OnTabChangeListener
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    MainMenu.activities.add(this);

    setContentView(R.layout.bottom_tab_tabhost);
    TabHost tabHost = getTabHost();
    // Setup with the local activity manager has to happen before any tab whose content is an
    // Intent is added.
    tabHost.setup(getLocalActivityManager());

    tabHost.addTab(tabHost.newTabSpec("home").setIndicator(createIndicator("门户", R.drawable.main_bottom_menu_01_n)).setContent(new Intent(getApplicationContext(), MainMenu.class)));

    Intent nearbyIntent = new Intent();
    nearbyIntent.setClass(getApplicationContext(), AmapAroundListActivity.class);
    Bundle extras = new Bundle();
    extras.putBoolean("CheckLoaction", true);
    nearbyIntent.putExtras(extras);

    tabHost.addTab(tabHost.newTabSpec("node_nearby").setIndicator(createIndicator("附近查找", R.drawable.main_bottom_menu_s7)).setContent(nearbyIntent));

    tabHost.addTab(tabHost.newTabSpec("node_search").setIndicator(createIndicator("网点查询", R.drawable.main_button_menu_n)).setContent(new Intent(getApplicationContext(), NodeSearchActivity1.class)));

    if (getIntent().getExtras() != null)
    {
      String tag = getIntent().getExtras().getString("tag");
      if (tag != null && tag.trim().length() > 0)
        tabHost.setCurrentTabByTag(tag);
    }
    if (getIntent().getExtras() != null)
      tabHost.setCurrentTabByTag(getIntent().getExtras().getString("tag"));

    // The listener is attached only after the starting tab is chosen, so that first selection does
    // not run onTabChanged and cannot finish the activity.
    tabHost.setOnTabChangedListener(this);
    initBottomMenu();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    // Finishing in onStop means this tab screen is not kept once it is no longer visible.
    finish();
  }

  @Override
  public void onTabChanged(String tabId)
  {
    // All three icons are reset to their normal images first, so only the selected tab's icon
    // shows as highlighted.
    bottomMenuIcons.get(0).setImageDrawable(getResources().getDrawable(R.drawable.main_bottom_menu_01_n));
    bottomMenuIcons.get(1).setImageDrawable(getResources().getDrawable(R.drawable.main_bottom_menu_n7));
    bottomMenuIcons.get(2).setImageDrawable(getResources().getDrawable(R.drawable.main_button_menu_n));

    if (tabId.equalsIgnoreCase("home"))
      bottomMenuIcons.get(0).setImageDrawable(getResources().getDrawable(R.drawable.main_bottom_menu_01_s));
    else if (tabId.equalsIgnoreCase("node_nearby"))
      bottomMenuIcons.get(1).setImageDrawable(getResources().getDrawable(R.drawable.main_bottom_menu_s7));
    else if (tabId.equalsIgnoreCase("node_search")) {
      bottomMenuIcons.get(2).setImageDrawable(getResources().getDrawable(R.drawable.main_button_menu_s));
    }
    // Choosing the home tab closes this tab screen altogether.
    if (tabId.equals("home"))
      finish();
  }
}
