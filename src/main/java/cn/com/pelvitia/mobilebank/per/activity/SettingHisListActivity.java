/*
 * Lists the saved server entries from SETTING_HIS_LIST as "protocol host:port/name". When one is
 * tapped, it reopens SettingActivity with the tapped position as SelectHisIndex and finishes. The
 * positions line up with SettingActivity's own split of the same string, since both split on ';'.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;

public class SettingHisListActivity extends ListActivity {

	private SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainMenu.activities.add(this);
		prefs = getSharedPreferences(AppConfig.settingsKey, Context.MODE_PRIVATE);
		String[] hislist = loadHistory();
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, hislist));
		getListView().setTextFilterEnabled(true);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("SelectHisIndex", position);
		intent.putExtras(bundle);
		intent.setClass(SettingHisListActivity.this, SettingActivity.class);
		startActivity(intent);
		finish();
	}

	private String[] loadHistory() {
		int index = 0;
		String[] hislist = new String[] {};
		String history = prefs.getString("SETTING_HIS_LIST", "");
		if (!ViewUtils.isEmpty(history)) {
			if (history.indexOf(";") >= 0) {
				hislist = history.split(";");
			} else {
				hislist = new String[] { history };
			}
			for (String his : hislist) {
				String[] histemp = his.split("#");
				hislist[index] = String.valueOf(AppConfig.protocol) + histemp[0]
						+ ":" + histemp[1] + "/" + histemp[2];
				index++;
			}
		}
		return hislist;
	}
}
