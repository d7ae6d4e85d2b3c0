/*
 * Shows three buttons that each open the in-app web view screen on a different top-up page,
 * passing the page address under "loadUrl" and a screen title under "TITLE" as intent extras.
 */
package cn.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.pelvitia.mobilebank.per.activity.MyWebViewActivity;

import com.brinevik.fjnx.mbank.android.R;

public class TestFeeActivity extends Activity implements View.OnClickListener {
	private Button phoneFeeButton, cardButton, gameButton;
	private Context context;

	@Override
	public void onClick(View v) {
		// A new intent is built on every click; only the three button ids fill and start it.
		Intent intent=new Intent();
		switch (v.getId()) {
		case R.id.btn1:
			intent.setClass(context, MyWebViewActivity.class);
			intent.putExtra("loadUrl", "http://mobile-topup.example/iphone/mobile/");
			intent.putExtra("TITLE", "话费/流量充值");
			startActivity(intent);
			break;
		case R.id.btn2:
			intent.setClass(context, MyWebViewActivity.class);
			intent.putExtra("loadUrl", "http://card-topup.example");
			intent.putExtra("TITLE", "卡劵充值");
			startActivity(intent);
			break;
		case R.id.btn3:
			intent.setClass(context, MyWebViewActivity.class);
			intent.putExtra("loadUrl", "http://game-topup.example");
			intent.putExtra("TITLE", "游戏充值");
			startActivity(intent);
			break;
		// Clicks from any other view build an intent that is never started.
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept so onClick can name this activity as the source when it sets the intent's target
		// class.
		context = this;
		setContentView(R.layout.test_fee_activity);

		phoneFeeButton = (Button) findViewById(R.id.btn1);
		cardButton = (Button) findViewById(R.id.btn2);
		gameButton = (Button) findViewById(R.id.btn3);
		// All three buttons share this activity as listener, so onClick tells them apart by view
		// id.
		phoneFeeButton.setOnClickListener(this);
		cardButton.setOnClickListener(this);
		gameButton.setOnClickListener(this);
	}

}
