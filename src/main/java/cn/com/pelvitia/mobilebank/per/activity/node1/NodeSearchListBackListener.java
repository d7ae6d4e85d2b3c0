/*
 * Closes the branch list screen when its back button is clicked, by finishing the activity passed
 * in at construction.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.view.View;

/**
 * 网点列表界面返回按钮监听器
 */
final class NodeSearchListBackListener implements View.OnClickListener {

	final NodeSearchListActivity1 activity;

	/**
	 * Constructor
	 */
	NodeSearchListBackListener(NodeSearchListActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
