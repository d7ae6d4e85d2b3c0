/*
 * Search form for bank branches by area and branch type. The province, city and district spinners
 * show lists that start empty, and CityLocator's area fetch reports back through areaHandler, a
 * CityDataHandler. The select buttons, selection listeners and SearchClickListener are separate
 * classes working on this activity's fields. The selections live in public static fields, and back
 * handling goes through NodeSearchBackListener, which onCreate also installs as
 * AppConfig.globalClickListener.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.CityLocator;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.List;

public class NodeSearchActivity extends YTActivity
{
	// 标题栏
	TitleBarView titleBar;
	
	// 银行网点类型
	Spinner bankTypeSpinner;
	
	// 地理位置选择框
	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner districtSpinner;
	
	// 地理位置选择按钮
	Button provinceSelectButton;
	Button citySelectButton;
	Button districtSelectButton;
	
	// 选择的省市编号
	public static String selectedProvince = "";
	/**
	 * Like selectedProvince, these are static, so one value is shared by every instance of the
	 * activity and outlives it after finish.
	 */
	public static String selectedCity = "";
	public static String selectedDistrict = "";
	public static int selectedIndex = 0; // 当前选择的选项下标号
	
	// Spinner下拉选择列表
	List<String> provinceList;
	/**
	 * These lists are the data that the adapters built in onCreate display, so contents added to
	 * them appear after the adapter's notifyDataSetChanged.
	 */
	List<String> cityList;
	List<String> districtList;
	
	// ListView数据填充Adapter
	ArrayAdapter<String> provinceAdapter;
	ArrayAdapter<String> cityAdapter;
	ArrayAdapter<String> districtAdapter;
	
	// 全局对象
	Context activityContext = this;
	
	Dialog progressDialog;
	
	boolean searching = false; // 是否正在查询省市数据
	
	/**
	 * Built in onCreate with areaHandler, which a field initialiser creates when the instance is
	 * constructed, so the handler exists before the fetch starts.
	 */
	CityLocator dataLoader;
	
	// 数据查询线程通信
	Handler areaHandler = new CityDataHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MainMenu.activities.add(this);
		setContentView(R.layout.node_search);
		// 添加标题栏组件
		LinearLayout layout = (LinearLayout) findViewById(R.id.title_bar_layout);
		titleBar = new TitleBarView(this);
		layout.addView(titleBar.createView());
		
		// 重置全局返回事件
		AppConfig.globalClickListener = backClickListener;
		titleBar.setTitle(getResources().getString(R.string.node_search));
		// backClickListener is a field set when the instance is constructed, even though it is
		// declared below onCreate, so it is non-null here and in the global assignment just above.
		titleBar.setLeftButtonListener(backClickListener);
		
		// 获取地理位置选择框组件
		provinceSpinner = (Spinner) this.findViewById(R.id.shengshiSpinner);
		citySpinner = (Spinner) this.findViewById(R.id.citySpinner);
		districtSpinner = (Spinner) this.findViewById(R.id.quxianSpinner);
		
		// 获取地理位置选择按钮
		provinceSelectButton = (Button) this.findViewById(R.id.shengshi_select_button);
		// 绑定一个事件监听器
		provinceSelectButton.setOnClickListener(new ProvinceClickListener(this));
		
		// 获取地理位置选择按钮
		citySelectButton = (Button) this.findViewById(R.id.city_select_button);
		// 绑定一个事件监听器
		citySelectButton.setOnClickListener(new CityClickListener(this));
		
		// 获取地理位置选择按钮
		districtSelectButton = (Button) this.findViewById(R.id.quxian_select_button);
		// 绑定一个事件监听器
		districtSelectButton.setOnClickListener(new DistrictClickListener(this));
		
		// 生成动态数组，加入数据
		provinceList = new ArrayList<String>();
		cityList = new ArrayList<String>();
		districtList = new ArrayList<String>();
		
		// 数组适配器：将类的布局映射到数组中
		provinceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, provinceList);
		// 设置下拉列表的风格
		provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		cityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cityList);
		cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		districtAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, districtList);
		districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// 添加提示文本
		provinceSpinner.setPrompt("请选择所在省市");// 添加下拉列表数据源
		provinceSpinner.setAdapter(provinceAdapter);
		
		citySpinner.setPrompt("请选择所在城市");
		citySpinner.setAdapter(cityAdapter);
		districtSpinner.setAdapter(districtAdapter);
		districtSpinner.setPrompt("请选择所在区县");
		
		// 添加事件Spinner事件监听
		provinceSpinner.setOnItemSelectedListener(new ProvinceSelectionListener(this));
		// Listeners are attached after the adapters are set and while the lists are still empty;
		// the area fetch starts only after this.
		citySpinner.setOnItemSelectedListener(new CitySelectionListener(this));
		districtSpinner.setOnItemSelectedListener(new DistrictSelectionListener(this));
		// 初始化全局查询服务
		dataLoader = new CityLocator(areaHandler, this);
		// 开始查询省市及区县数据
		dataLoader.startAreaFetch();
		
		// 网点类型
		bankTypeSpinner = (Spinner) this.findViewById(R.id.banktype_spinner);
		
		// 初始化条件数据
		ArrayAdapter<String> sAdapter =
			new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				this.getResources().getStringArray(R.array.bank_type));
		// 设置下拉列表的风格
		sAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Uses the same bank_type array as NodeListActivity's type spinner.
		bankTypeSpinner.setAdapter(sAdapter);
		bankTypeSpinner.setPromptId(R.string.search_type);
		
		// 网点类型选择按钮
		Button st = (Button) this.findViewById(R.id.type_select_button);
		
		// 绑定一个事件监听器
		st.setOnClickListener(new BusinessTypeClickListener(this));
		
		// 网点类型选择下拉框事件绑定
		bankTypeSpinner.setOnItemSelectedListener(new SpinnerTextListener(this, st, sAdapter));
		
		/** 确认查询按钮 */
		Button searchButton = (Button) this.findViewById(R.id.searchButton);
		// The button text comes from the same string resource as the title.
		searchButton.setText(getResources().getText(R.string.node_search));
		// 查询按钮绑定一个事件监听器
		searchButton.setOnClickListener(new SearchClickListener(this));
	}
	
	/** 返回功能按钮事件监听类 */
	private View.OnClickListener backClickListener = new NodeSearchBackListener(this);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back runs whatever AppConfig.globalClickListener holds when the key is pressed,
			// which is not necessarily backClickListener, by clicking a throwaway Button that
			// carries it. Returning true stops further handling of the key.
			Button btn = new Button(activityContext);
			btn.setOnClickListener(AppConfig.globalClickListener);
			btn.performClick();
			flag = true;
		}
		else
		{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
