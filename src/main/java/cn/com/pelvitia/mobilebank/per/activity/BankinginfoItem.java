/*
 * Shows one financial news item picked in Bankinginfo and reads its text from Bankinginfo's static
 * fields. BankinginfoItemClickListener handles both the title-bar back button and the hardware
 * back key, and is published through AppConfig.globalClickListener. The bottom radio tabs store a
 * tab index in AppConfig.loginFailCount and start MainMenu. Unlike the bank message detail screen,
 * this one finishes no other screen.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * 首页-银行信息详情
 */
public class BankinginfoItem extends YTActivity implements View.OnClickListener {
	
	private TextView titleView,timeView,contentView;

	@Override
	public void onClick(View v) {
		// Tabs map to 0, 1 and 2. Another view id keeps the current value and still starts
		// MainMenu.
		switch (v.getId()) {
		case R.id.rbtn_Mobile_bank_bottom:
			AppConfig.loginFailCount = 0;

			break;
		case R.id.rbtn_more_service_bottom:
			AppConfig.loginFailCount = 1;
			break;
		case R.id.rbtn_abus_bottom:
			AppConfig.loginFailCount = 2;
			break;
		default:
			break;
		}

		MainMenu.startPage(MainMenu.class, "");
	}

	/**
	 * Initialised at construction, before onCreate passes it to the title bar.
	 */
	private View.OnClickListener clickListener = new BankinginfoItemClickListener(this);
	public RadioButton rbtnMobileBank;
	public RadioButton rbtnMoreService;
	public RadioButton rbtnAbus;

	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bankinginfoitem);
		context = this;
		MainMenu.activities.add(this);

		TitleBarView titleBar = new TitleBarView(context);
		LinearLayout titleBarLayout = (LinearLayout) findViewById(R.id.title_bankingbar_layout);
		titleBarLayout.addView(titleBar.createView());

		titleBar.setTitle("资讯详情");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.setLeftButtonListener(clickListener);
		// Overwrites the shared static so that onKeyDown, which reads it, uses this screen's
		// listener.
		AppConfig.globalClickListener = clickListener;

		ScrollView bscrollView = (ScrollView) findViewById(R.id.bankingscrollview);
		bscrollView.setHorizontalFadingEdgeEnabled(false);

		titleView = (TextView) findViewById(R.id.title_banking);
		timeView = (TextView) findViewById(R.id.time_banking);
		contentView = (TextView) findViewById(R.id.content_banking);
		rbtnMobileBank = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		rbtnMoreService = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		rbtnAbus = (RadioButton) findViewById(R.id.rbtn_abus_bottom);

		// The text comes from Bankinginfo's static fields, which openItem sets before this screen
		// starts.
		titleView.setText(Bankinginfo.title);
		timeView.setText(Bankinginfo.date);
		contentView.setText(Bankinginfo.detail);

		rbtnMobileBank.setOnClickListener(this);
		rbtnMoreService.setOnClickListener(this);
		rbtnAbus.setOnClickListener(this);
		// Preselects the more-service tab.
		rbtnMoreService.setChecked(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A throwaway Button carries the shared listener so the back key behaves like the
			// title-bar back button; true consumes the key.
			Button backButton = new Button(context);
			backButton.setOnClickListener(AppConfig.globalClickListener);
			backButton.performClick();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
