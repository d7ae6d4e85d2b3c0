/*
 * Shows a list of loan rate names, commercial or provident fund, taken from LoadHouseActivity's
 * option tables, and returns the position of the tapped row. The caller picks the table with the
 * loadType extra: 1 for commercial, 2 for fund, and 3 to let rateType decide. The result is handed
 * back through setResult and finish, as selectIndex together with the rateType that was sent.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.views.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadRateListActivity extends Activity implements 
		AdapterView.OnItemClickListener {

	/** 当前Activity */
	Activity activity = null;
	ListView listView = null;
	
	
	/** 
	 * 当前所选的利率类型
	 * 0 ： 没选择
	 * 1 ：商业利率
	 * 2 ：公积金
	 */
	int rateType = 0;
	
	/** 自定义TitleBarView bar */
	private LinearLayout titleLayout;
	/** 自定义TitleBarView */
	private TitleBarView titleBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.load_rate_list);
		this.activity = this;
		
		Intent intent = getIntent();
		// A missing loadType defaults to 1 and a missing rateType defaults to 0.
		int loadType = intent.getIntExtra("loadType", 1);
		
		this.rateType = intent.getIntExtra("rateType",0);
		
		/** 设置标题 */
		this.titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
		this.titleBar = new TitleBarView(activity);
		this.titleLayout.addView(titleBar.createView());
		// The title tests loadType or rateType, commercial first. With loadType 3 and rateType 0,
		// no title is set and the list below stays empty.
		if(loadType == 1 || this.rateType == 1){
			this.titleBar.setTitle("选择商业贷款利率");
		}else if(loadType == 2 || this.rateType == 2){
			this.titleBar.setTitle("选择公积金贷款利率");
		}
		this.titleBar.setLeftButtonIcon(R.drawable.left_back);
		this.titleBar.hideRightImage();
		this.titleBar.setLeftButtonListener(new RateListBackClick(this));
		
		listView = (ListView)super.findViewById(R.id.listView);
		listView.setOnItemClickListener(this);
		
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		/** 载入商业贷款利率 */
		if(loadType == 1){
			// Each option row supplies an index in slot 0 and a display name in slot 1; only the
			// name is bound to the row view.
			for(Object[] rate : LoadHouseActivity.loanRateOptions){
				Map<String,Object> tempMap = new HashMap<String,Object>();
				tempMap.put("rate_index", rate[0]);
				tempMap.put("rate_name", rate[1]);
				list.add(tempMap);
			}
		/** 载入公积贷款利率 */
		} else if(loadType == 2){
			for(Object[] rate : LoadHouseActivity.fundRateOptions){
				Map<String,Object> tempMap = new HashMap<String,Object>();
				tempMap.put("rate_index", rate[0]);
				tempMap.put("rate_name", rate[1]);
				list.add(tempMap);
			}
		} else if(loadType == 3) {
			
			// With loadType 3 the table is chosen by rateType instead.
			if(this.rateType == 1){
				for(Object[] rate : LoadHouseActivity.loanRateOptions){
					Map<String,Object> tempMap = new HashMap<String,Object>();
					tempMap.put("rate_index", rate[0]);
					tempMap.put("rate_name", rate[1]);
					list.add(tempMap);
				}
			}else if(this.rateType == 2){
				for(Object[] rate : LoadHouseActivity.fundRateOptions){
					Map<String,Object> tempMap = new HashMap<String,Object>();
					tempMap.put("rate_index", rate[0]);
					tempMap.put("rate_name", rate[1]);
					list.add(tempMap);
				}
			}
		}
		
		SimpleAdapter listAdapter = new SimpleAdapter(activity, list, R.layout.load_rate_list_item, 
				new String[]{"rate_name"},new int[] { R.id.txtRateName });
		
		listView.setAdapter(listAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Intent intent = new Intent();
		// Rows are added in table order, so the position equals the option's index in the chosen
		// table.
		intent.putExtra("selectIndex", position);
		// rateType is echoed back so the caller can tell which table the index refers to.
		intent.putExtra("rateType", rateType);
		setResult(RESULT_OK,intent);
		finish();
	}

}
