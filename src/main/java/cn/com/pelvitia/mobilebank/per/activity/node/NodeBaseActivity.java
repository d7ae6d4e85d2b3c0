/*
 * Tab container for branch lookup. It starts a Baidu LocationClient whose results go to
 * LocationReceiverListener, and hosts a nearby tab running NodeListActivity and a search tab
 * running NodeSearchActivity. The tab named by the intent's tag extra is shown first, and
 * onTabChanged highlights the matching bottom icon. onStop finishes the activity, so leaving the
 * screen leads to onDestroy, which clears pending handler messages and stops the location client.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.views.SelfTabActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brinevik.fjnx.mbank.android.R;

public class NodeBaseActivity extends SelfTabActivity implements
TabHost.OnTabChangeListener
{
	/**
	 * Created and configured in onCreate, stopped in onDestroy.
	 */
	LocationClient locationClient = null;

	/** TAB接收定位结果Handler */
	public Handler handler = null;

	// 位置坐标
	private float latitude;
	private float longitude;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MainMenu.activities.add(this);
		setContentView(R.layout.bottom_tab_tabhost);
		// 获取Tabhost容器
		TabHost tabHost = getTabHost();
		tabHost.setup(getLocalActivityManager());
		
		// 创建定位客户端
		locationClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		
		// 设置坐标
		option.setCoorType("bd09ll");
		
		option.setPriority(2);
		option.setProdName("FJNX");

		locationClient.setLocOption(option);
		
		locationClient.registerLocationListener(new LocationReceiverListener(this)); // 注册监听函数
		// handler is assigned before the what=0 message is sent to it; onDestroy removes the
		// message if it is still pending.
		handler = new LocationStartHandler(this);
		
		// 为接收线程添加通知
		Message msg = new Message();
		msg.what = 0;
		handler.sendMessage(msg);
		
		//附近查找
		Intent listIntent = new Intent();
		listIntent.setClass(this.getApplicationContext(), NodeListActivity.class);		
		
        Bundle bundle = new Bundle();		                     
		bundle.putBoolean("CheckLoaction", true);
		bundle.putString("posx",longitude+"");
		bundle.putString("posy",latitude+"");
		Log.e("FJ", "准备跳转到NodeListActivity--->");
		listIntent.putExtras(bundle);

		// 设置指示器
		TabHost.TabSpec spec = tabHost.newTabSpec("node_nearby").
		setIndicator(createIndicator("附近查找",	R.drawable.main_bottom_menu_s7)).setContent(listIntent);
		// The nearby tab is added first and the search tab second, matching the bottomMenuIcons
		// indexes 0 and 1 used in onTabChanged.
		tabHost.addTab(spec);
		
		Intent searchIntent = new Intent();
		searchIntent.setClass(getApplicationContext(), NodeSearchActivity.class);
		
		// 设置指示器
		spec = tabHost.newTabSpec("node_search").
		setIndicator(createIndicator("网点查询", R.drawable.main_button_menu_n)).setContent(searchIntent);
		
		tabHost.addTab(spec);

		// 设置默认主页
		if (this.getIntent().getExtras() != null)
		{
			String tag = this.getIntent().getExtras().getString("tag");
			if (tag != null && tag.trim().length() > 0)
			{
				tabHost.setCurrentTabByTag(tag);
			}
		}

		if (this.getIntent().getExtras() != null)
		{
			tabHost.setCurrentTabByTag(this.getIntent().getExtras().getString("tag"));
		}
		
		// Attached after the tabs are added and the start tab is chosen, so that setup does not
		// call onTabChanged.
		tabHost.setOnTabChangedListener(this);
		
		initBottomMenu();
	}

	/** 返回功能按钮事件监听类 */
	private View.OnClickListener backClickListener = new BackToMenuListener(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Log.e("TAG","返回键-------------》");
			// Runs backClickListener by attaching it to a throwaway Button and clicking it, then
			// returns true so the system does not also handle the back key.
			Button btn = new Button(this);
			btn.setOnClickListener(backClickListener);
			btn.performClick();
			flag = true;
		}
		else
		{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/** Called when Activity is stop */
	@Override
	public void onStop()
	{
		super.onStop();
		// Finishing here means the container does not stay in the back stack once it is hidden.
		finish();
	}

	@Override
	protected void onDestroy()
	{
		handler.removeCallbacksAndMessages(null);
		locationClient.stop();
		super.onDestroy();
	}
	
	@Override
	public void onTabChanged(String tabId)
	{
		    // Both icons are first reset to their unselected images, then only the one for tabId
		    // is highlighted; an unknown id leaves both unselected.
		    bottomMenuIcons.get(0).setImageDrawable(getResources().getDrawable(R.drawable.main_bottom_menu_n7));
	        bottomMenuIcons.get(1).setImageDrawable(getResources().getDrawable(R.drawable.main_button_menu_n));
	        
	        if(tabId.equalsIgnoreCase("home")){
	        	bottomMenuIcons.get(0).setImageDrawable(getResources().getDrawable(R.drawable.main_bottom_menu_01_s));
	        }else if(tabId.equalsIgnoreCase("node_nearby")){
	        	bottomMenuIcons.get(0).setImageDrawable(getResources().getDrawable(R.drawable.main_bottom_menu_s7));
	        }else if(tabId.equalsIgnoreCase("node_search")){
	        	bottomMenuIcons.get(1).setImageDrawable(getResources().getDrawable(R.drawable.main_button_menu_s));
	        }
		// 处理返回主页功能
		if (tabId.equals("home"))
		{
			// Selecting home sets AppConfig.networkEnabled and closes the whole tab container.
			AppConfig.networkEnabled = true;
			finish();
		}
		
	}
}
