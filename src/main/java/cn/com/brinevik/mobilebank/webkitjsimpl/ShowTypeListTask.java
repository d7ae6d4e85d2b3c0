/*
 * Builds a SchoolFeeAdapter from the shared item names and shows it in the popup list of the
 * hosting BBarActivity. It also sets the popup title and hides the no-data text.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.SchoolFeeAdapter;

class ShowTypeListTask implements Runnable {
	final SysClientJsImpl outer;

	ShowTypeListTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {

		// A new adapter is stored on the shared object each time, and the click listener clears it
		// again.
		outer.fta = new SchoolFeeAdapter(outer.content, outer.typeLength,
				outer.names);
		BBarActivity activity = (BBarActivity) outer.content;
		outer.fta.notifyDataSetChanged();
		activity.listView.setAdapter(outer.fta);

		activity.popLayout.setVisibility(View.VISIBLE);
		activity.popLayout.setVisibility(View.VISIBLE);
		activity.topText.setText(outer.typeTitle);
		activity.noDataText.setVisibility(View.GONE);
		// The listener reads names and nameCodes by list position, so the two arrays must line up
		// index for index.
		activity.listView.setOnItemClickListener(new TypeItemClickListener(this));
	}
}
