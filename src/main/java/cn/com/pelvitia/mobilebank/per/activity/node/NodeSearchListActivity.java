/*
 * Shows bank branch search results as a NodeListActivity list, driven by the area and type that
 * SearchClickListener saved in NodeSearchActivity's static fields. getRequestUrl turns those
 * values into the request address, and loadItems turns the newest page of results into row maps.
 * getListKeys and getListViewIds bind each map key to a text view of node_list_item. onCreate
 * empties the inherited LinearLayout01 and installs its own back handler.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.DeviceInfo;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.xml.model.BankItem;
import cn.com.brinevik.mobilebank.xml.model.BankList;
import cn.com.brinevik.mobilebank.util.StringUtil;

import com.brinevik.fjnx.mbank.android.R;

import java.util.HashMap;
import java.util.List;

/**
 * 网点检索结果
 */
public class NodeSearchListActivity extends NodeListActivity {
	private View.OnClickListener backClickListener = new NodeSearchListBackListener(this);

	@Override
	public final void loadItems() {
		// With no pages, rows is left unchanged.
		if (pageResults != null && pageResults.size() > 0) {
			// 只取最后一页的数据
			BankList resp = (BankList) pageResults.get(pageResults.size() - 1);
			List<BankItem> banks = resp.getBanks();
			for (BankItem bank : banks) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("bankName", bank.getBankName());
				map.put("address", bank.getAddress());
				map.put("brchTel1", bank.getBrchTel1());
				// Type codes are trimmed and matched ignoring case. "0", "1" and "2" pick entries
				// 1, 2 and 3 of R.array.bank_type, and any other code picks entry 4.
				String bankType = (bank.getBankType().trim())
						.equalsIgnoreCase("0") ? getResources()
						.getStringArray(R.array.bank_type)[1] : bank.getBankType().trim()
						.equalsIgnoreCase("1") ? getResources()
						.getStringArray(R.array.bank_type)[2] : bank.getBankType().trim()
						.equalsIgnoreCase("2") ? getResources()
						.getStringArray(R.array.bank_type)[3] : getResources()
						.getStringArray(R.array.bank_type)[4];
				map.put("bankType", bankType);
				// This second put replaces the raw phone number stored above with the prefixed
				// text shown in the row.
				map.put("brchTel1", "电话: " + bank.getBrchTel1());
				rows.add(map);
			}
		}
	}

	@Override
	public final String[] getListKeys() {
		// Keys pair by position with getListViewIds, so brchTel1 fills node_distance_textview.
		// Both arrays must keep the same order and length.
		return new String[] { "bankName", "brchTel1", "bankType", "address" };
	}

	@Override
	public final int[] getListViewIds() {
		return new int[] { R.id.node_bankname_textview,
				R.id.node_distance_textview, R.id.node_banktype_textview,
				R.id.node_address_textview };
	}

	@Override
	public final int getListLayout() {
		return R.layout.node_list_item;
	}

	@Override
	public final String getRequestUrl() {
		Bundle bundle = getIntent().getExtras();
		String provinceCn = "";
		String cityCn = "";
		String cityEn = "";
		String businessType = "0";
		// The values come from static fields, not from the extras; the bundle is only checked for
		// presence. Without it, all area values stay empty and the type stays "0".
		// selectedProvince holds the first-level area code that SearchClickListener stored.
		if (bundle != null) {
			provinceCn = NodeSearchActivity.selectedProvince;
			cityCn = NodeSearchActivity.selectedCity;
			cityEn = NodeSearchActivity.selectedDistrict;
			// The spinner position is shifted down by one to form the type code. Position 0 sends
			// no type value, position 2 sends "1", and anything from 4 up sends "3".
			String intBusinessType = new StringBuilder(String
					.valueOf(NodeSearchActivity.selectedIndex)).toString();
			if (intBusinessType.equals("0")) {
				businessType = "";
			} else if (intBusinessType.equals("1")) {
				businessType = "0";
			} else if (intBusinessType.equals("2")) {
				businessType = "1";
			} else if (intBusinessType.equals("3")) {
				businessType = "2";
			} else {
				businessType = "3";
			}
		}
		// The province, city and English district names are all encoded here.
		provinceCn = StringUtil.encode(provinceCn);
		cityCn = StringUtil.encode(cityCn);
		cityEn = StringUtil.encode(cityEn);

		return UrlConfig.buildUrl("NODE_SEARCH_LIST_URL").replace("@mobileMac",
				DeviceInfo.getDeviceId(context)).replace("@bankType",
				businessType).replace("@fstArea", provinceCn).replace(
				"@secAreaCN", cityCn).replace("@secAreaEN", cityEn);
	}

	@Override
	public final boolean isAutoRefresh() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainMenu.activities.add(this);
		LinearLayout nodeSelectLayout = (LinearLayout) findViewById(R.id.LinearLayout01);
		nodeSelectLayout.removeAllViewsInLayout();

		titleBar.setTitle(getResources().getString(R.string.node_list));
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.setLeftButtonListener(backClickListener);
		AppConfig.globalClickListener = backClickListener;
	}
}
