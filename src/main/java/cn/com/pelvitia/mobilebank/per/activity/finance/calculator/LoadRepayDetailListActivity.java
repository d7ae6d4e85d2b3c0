/*
 * Lists the repayment schedule held in LoadHouseActivity.repaySchedule as a table. A header row of
 * column titles comes first, then one row per entry, labelled by its remark and holding four
 * amounts rounded to two places with thousands separators. RepaymentListAdapter binds the five
 * keys to the row's five text views.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadRepayDetailListActivity extends Activity {
	

	/** 当前Activity */
	Activity activity = null;
	ListView listView = null;
	/** 自定义TitleBarView bar */
	private LinearLayout titleLayout;
	/** 自定义TitleBarView */
	private TitleBarView titleBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the rate list layout; only its title area and ListView are used.
		super.setContentView(R.layout.load_rate_list);
		this.activity = this;
		
		
		/** 设置标题 */
		this.titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
		this.titleBar = new TitleBarView(activity);
		this.titleLayout.addView(titleBar.createView());
		this.titleBar.setTitle("还款详细");
		this.titleBar.setLeftButtonIcon(R.drawable.left_back);
		this.titleBar.hideRightImage();
		this.titleBar.setLeftButtonListener(new RepayDetailBackClick(this));
		
		listView = (ListView)super.findViewById(R.id.listView);
		
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		// The header is an ordinary first list item, so schedule entries start at position 1.
		Map<String,Object> titleMap = new HashMap<String,Object>();
		titleMap.put("number", "期次");
		titleMap.put("strCHLixi", "偿还利息");
		titleMap.put("strCHBenJin", "偿还本金");
		titleMap.put("strCHBenXi", "偿还本息");
		titleMap.put("strSYBenJin", "剩余本金");
		list.add(titleMap);
		
		//==============================页面数据
		/** 还款明细数据 */
		ArrayList<CalculatorData> dataList = LoadHouseActivity.repaySchedule;
		// With no entries, only the header row is shown.
		if(ViewUtils.hasElements(dataList)){
			for(int i = 0; i < dataList.size() ; i ++){
				Map<String,Object> rateMap = new HashMap<String,Object>();
				
				// Each value is rounded to two places here and given thousands separators when
				// stored. getAmount goes under strCHLixi, getRate under strCHBenJin, getInterest
				// under strCHBenXi and getTotal under strSYBenJin.
				String shouRu = ViewUtils.formatScale2(""+dataList.get(i).getAmount());
				String zhiChi = ViewUtils.formatScale2(""+dataList.get(i).getRate());
				String jieYu = ViewUtils.formatScale2(""+dataList.get(i).getInterest());
				String chuYu = ViewUtils.formatScale2(""+dataList.get(i).getTotal());
				
				rateMap.put("number", dataList.get(i).getRemark());
				rateMap.put("strCHLixi", ViewUtils.formatThousands(shouRu));
				rateMap.put("strCHBenJin", ViewUtils.formatThousands(zhiChi));
				rateMap.put("strCHBenXi", ViewUtils.formatThousands(jieYu));
				rateMap.put("strSYBenJin", ViewUtils.formatThousands(chuYu));
				list.add(rateMap);
			}
		}
		
		RepaymentListAdapter listAdapter = new RepaymentListAdapter(activity, list, new String[]{"number","strCHLixi", "strCHBenJin", "strCHBenXi","strSYBenJin" },
				new int[] {R.id.repayment_list_indextxt, R.id.textView1,R.id.textView2, R.id.textView3,R.id.textView4});
		
		
		listView.setAdapter(listAdapter);
	}
}
