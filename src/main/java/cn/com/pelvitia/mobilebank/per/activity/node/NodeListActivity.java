/*
 * Turns the nearby merchant screen into a nearby bank-branch list. It keeps the parent's paging,
 * range spinner and title bar, but parses replies with BankLocationHandler, builds rows from
 * BankItem fields, and queries with the last saved coordinates and a branch type code. onCreate
 * runs the parent setup first, then gives the type spinner the bank_type entries and
 * ListSelectionListener. The list always refreshes automatically.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.merchant.MerchantNearbyListActivity;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.util.SessionManager;
import cn.com.brinevik.mobilebank.web.DeviceInfo;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.xml.BankLocationHandler;
import cn.com.brinevik.mobilebank.xml.XmlResponseHandler;
import cn.com.brinevik.mobilebank.xml.model.BankItem;
import cn.com.brinevik.mobilebank.xml.model.BankList;

import com.brinevik.fjnx.mbank.android.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 网点列表界面
 */
public class NodeListActivity extends MerchantNearbyListActivity
{
	public Handler uiHandler = null;

	/** 地理位置对象存储 */
	private SharedPreferences locationPrefs = null;

	/** 返回功能按钮事件监听类 */
	private View.OnClickListener titleClickListener = new NodeListBackListener(this);
	
	@Override
	public void loadItems()
	{
		// 获取当前加载的网点信息列表对象
		if (pageResults != null && pageResults.size() > 0)
		{
			// As in the parent, only the newest page is appended to rows.
			BankList result = (BankList) pageResults.get(pageResults.size() - 1);
			for (BankItem item : result.getItems())
			{
				Map<String, Object> row = new HashMap<String, Object>();				
				row.put("bankName", item.getBankName());
				row.put("address", item.getAddress());
				row.put("brchTel1", item.getPhone());				
				// Branch type codes map onto bank_type entries after trimming and ignoring case:
				// "0" to index 1, "1" to 2, "2" to 3 and anything else to 4; " 1 " shows entry 2.
				// This reverses the position-to-code mapping in getRequestUrl.
				row.put(
					"bankType",
					item.getBankType().trim().equalsIgnoreCase("0") ? getResources().getStringArray(R.array.bank_type)[1] : item.getBankType()
						.trim().equalsIgnoreCase("1") ? getResources().getStringArray(R.array.bank_type)[2] : item.getBankType()
						.trim().equalsIgnoreCase("2") ? getResources().getStringArray(R.array.bank_type)[3]
						: getResources().getStringArray(R.array.bank_type)[4]);				
				row.put("distance", "距离: " + item.getDistance());				
				// This second brchTel1 entry replaces the first, so the row holds the phone with
				// the 电话: prefix.
				row.put("brchTel1", "电话: " + item.getPhone());				
				rows.add(row);
			}		
		}
	}

	/** 获取ListAdapter的映射Map键值 */
	@Override
	public String[] getListKeys()
	{
		// These keys pair by position with the ids from getListViewIds: bankName, distance,
		// brchTel1, bankType and address go to the five ids in that order.
		return new String[] {"bankName", "distance", "brchTel1", "bankType","address" };
	}

	/** 获取ListAdapter的绑定UI对象ID列表 */
	@Override
	public int[] getListViewIds()
	{
		return new int[] { R.id.node_bankname_textview,R.id.TextView02, R.id.node_distance_textview, R.id.node_banktype_textview,R.id.node_address_textview };
	}

	@Override
	public int getListLayout()
	{
		return R.layout.node_list_item;
	}

	/** 显示加载数据文本信息 */
	@Override
	public final String getLoadingText()
	{
		return (String) getResources().getText(R.string.node_list_loading);		
	}

	@Override
	public String getRequestUrl()
	{
		SessionManager.getInstance().getLocation();
		String lat = "";
		String lon = "";
		
		// 读取上次记录的坐标
		String posx = PrefUtil.getString("LAST_LOCAL_LATITUDE", "");
		String posy = PrefUtil.getString("LAST_LOCAL_LONGITUDE", "");
		Log.e("FJ","NodeListActivity:  posx="+posy+" , posy="+posx);
		
		if (!"".equals(posx))
		{			
			lon = posy+"";
			lat = posx+"";
		}		
		
		// 获取网点类型
		String bt = "";
		
		// Spinner position 0 sends an empty type, positions 1 to 3 send codes "0" to "2", and any
		// higher position sends "3"; for example, position 2 sends "1".
		if(businessType==0)
		{
			bt="";
		}
		else if(1==businessType)
		{
			bt="0";
		}
		else if(2==businessType)
		{
			bt="1";
		}
		else if(3==businessType)
		{
			bt="2";
		}
		else
		{
			bt="3";
		}
		
		// 组装请求元素
		String url = UrlConfig.buildUrl("NODE_SEARCH_NEAR_URL");
		url = url.replace("@mobileMac", DeviceInfo.getDeviceId(this));
		url = url.replace("@bankType", bt);
		url = url.replace("@posY", lat);
		url = url.replace("@posX", lon);
		url = url.replace("@range", String.valueOf(range));
		
		return url;
	}

	@Override
	public final XmlResponseHandler createRequest()
	{
		return new BankLocationHandler();
	}

	@Override
	public boolean isAutoRefresh()
	{
		// Always true, unlike the parent, which reads CheckLoaction from the intent.
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MainMenu.activities.add(this);
		locationPrefs = getSharedPreferences("LOCATION", MODE_PRIVATE);

		titleBar.setTitle(getResources().getString(R.string.node_nearby));
		titleBar.setLeftButtonListener(titleClickListener);
		// Spinner类型选框组件
		Spinner spinner = (Spinner) findViewById(R.id.merchant_nearby_list_businesstype_spinner);
		spinner.setPrompt("请选择网点类型");

		// Adapter for spinner
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
			this,
			R.array.bank_type,
			android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new ListSelectionListener(this));
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back opens MainMenu through MainMenu.startPage and returns true so the key is not
			// passed on.
			MainMenu.startPage(MainMenu.class, "");
			flag = true;
		}
		else
		{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	
}
