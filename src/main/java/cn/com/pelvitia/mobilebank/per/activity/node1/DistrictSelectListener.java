/*
 * Copies the chosen district spinner entry onto the district button's text; at position 0 the
 * button shows the prompt entry.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;
import android.widget.AdapterView;

/**
 * 县区选择监听器
 */
final class DistrictSelectListener implements AdapterView.OnItemSelectedListener {

	final NodeSearchActivity1 activity;

	/**
	 * Constructor
	 */
	DistrictSelectListener(NodeSearchActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view,
			int position, long id) {
		// 显示当前选择的县区名称
		activity.districtButton.setText(activity.districtList.get(position));
	}

	/**
	 * With nothing selected, the button keeps its previous text.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
