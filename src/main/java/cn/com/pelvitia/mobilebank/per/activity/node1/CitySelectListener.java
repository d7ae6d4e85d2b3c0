/*
 * Rebuilds the district spinner whenever a city is picked, reading that city's districts from the
 * loaded area tree under the province currently chosen in the province spinner.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

import cn.com.brinevik.mobilebank.xml.model.FstArea;
import cn.com.brinevik.mobilebank.xml.model.PriArea;
import cn.com.brinevik.mobilebank.xml.model.SecArea;

/**
 * 城市选择监听器
 */
final class CitySelectListener implements AdapterView.OnItemSelectedListener {

	final NodeSearchActivity1 activity;

	/**
	 * Constructor
	 */
	CitySelectListener(NodeSearchActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view,
			int position, long id) {
		// 显示当前选择的城市名称
		activity.cityButton.setText(activity.cityList.get(position));
		// 清空县区列表
		activity.districtList.clear();
		// Index 0 is always this prompt, so district entry n corresponds to SecArea n-1.
		activity.districtList.add("请选择所在区县");
		// 设置县区列表
		if (position > 0) {
			// Both spinners carry a prompt at index 0, hence the two minus-ones; for example
			// province position 3 and city position 2 read PriArea 2, then FstArea 1.
			PriArea priArea = (PriArea) activity.dataLoader.cityData.getPriAreaList().get(activity.provinceSpinner.getSelectedItemPosition() - 1);
			FstArea fstArea = (FstArea) priArea.getFstAreaList().get(position - 1);
			List<SecArea> secAreaList = fstArea.getSecAreaList();
			for(SecArea secArea:secAreaList) {
				activity.districtList.add(secArea.getName());
			}
		}
		// 设置县区适配器
		activity.districtAdapter = new ArrayAdapter<String>(activity.context,
				android.R.layout.simple_spinner_item, activity.districtList);
		activity.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// A fresh adapter replaces the old one, so the district spinner starts over from its
		// prompt.
		activity.districtSpinner.setAdapter(activity.districtAdapter);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {

	}
}
