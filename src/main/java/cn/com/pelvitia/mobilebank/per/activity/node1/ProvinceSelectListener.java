/*
 * Reacts to a province choice by refilling the city list from the loaded area tree, resetting the
 * district list to its prompt and rebinding both spinners. The lists, adapters and spinners are
 * fields of the activity, shared with the city listener, which later reads the province position
 * chosen here to find its districts.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

import cn.com.brinevik.mobilebank.xml.model.FstArea;
import cn.com.brinevik.mobilebank.xml.model.PriArea;

/**
 * 省份选择监听器
 */
final class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {

	final NodeSearchActivity1 activity;

	/**
	 * Constructor
	 */
	ProvinceSelectListener(NodeSearchActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view,
			int position, long id) {
		// 显示当前选择的省份名称
		activity.provinceButton.setText(activity.provinceList.get(position));
		// 清空城市列表
		activity.cityList.clear();
		// The prompt takes index 0, so city entry n corresponds to FstArea n-1.
		activity.cityList.add("请选择所在城市");
		if (position > 0) {
			// Position 3 reads PriArea 2, skipping the prompt.
			PriArea priArea = (PriArea) activity.dataLoader.cityData.getPriAreaList().get(position - 1);
			List<FstArea> fstAreaList = priArea.getFstAreaList();
			for(FstArea fstArea:fstAreaList) {
				activity.cityList.add(fstArea.getName());
			}
		}
		// 设置城市适配器
		activity.cityAdapter = new ArrayAdapter<String>(activity.context,
				android.R.layout.simple_spinner_item, activity.cityList);
		activity.cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activity.citySpinner.setAdapter(activity.cityAdapter);
		// areaLoaded works once: the first province selection after loading also preselects the
		// loaded city, at cityIndex + 1 to skip the prompt; clearing the flag leaves later manual
		// province changes at the city prompt.
		if (activity.areaLoaded) {
			activity.citySpinner.setSelection(activity.dataLoader.cityIndex + 1);
			activity.areaLoaded = false;
		}
		// 清空县区列表
		activity.districtList.clear();
		// The old districts belong to a city no longer listed; the city listener fills this list
		// again when a city is picked.
		activity.districtList.add("请选择所在区县");
		// 设置县区适配器
		activity.districtAdapter = new ArrayAdapter<String>(activity.context,
				android.R.layout.simple_spinner_item, activity.districtList);
		activity.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activity.districtSpinner.setAdapter(activity.districtAdapter);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
