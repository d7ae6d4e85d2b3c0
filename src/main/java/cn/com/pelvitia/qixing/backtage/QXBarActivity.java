/*
 * A bare YTActivity subclass; onCreate only calls the parent and adds no behaviour of its own.
 */
package cn.com.pelvitia.qixing.backtage;

import android.os.Bundle;

import cn.com.pelvitia.mobilebank.per.activity.YTActivity;

public class QXBarActivity extends YTActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	
}
