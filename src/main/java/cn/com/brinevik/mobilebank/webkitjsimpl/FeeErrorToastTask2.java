/*
 * Hides the popup layout of the hosting BBarActivity and shows a long toast saying the fee data
 * failed to load. The cast throws unless outer.content is a BBarActivity.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.view.View;
import android.widget.Toast;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;

class FeeErrorToastTask2 implements Runnable {
	final SysClientJsImpl outer;

	FeeErrorToastTask2(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		((BBarActivity) outer.content).popLayout
				.setVisibility(View.GONE);
		// The message and duration are the same as in FeeErrorToastTask.
		Toast.makeText(outer.content, "缴费数据获取失败，请稍后再试！",
				Toast.LENGTH_LONG).show();
	}
}
