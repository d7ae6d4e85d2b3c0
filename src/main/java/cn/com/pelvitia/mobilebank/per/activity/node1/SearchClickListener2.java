/*
 * Opens the bank type spinner's drop-down when the attached button is clicked, by forwarding the
 * click to the spinner with performClick.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;

/**
 * 机构类型按钮点击监听器
 */
final class SearchClickListener2 implements View.OnClickListener {

	final NodeSearchActivity1 activity;

	/**
	 * Constructor
	 */
	SearchClickListener2(NodeSearchActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.bankTypeSpinner.performClick();
	}
}
