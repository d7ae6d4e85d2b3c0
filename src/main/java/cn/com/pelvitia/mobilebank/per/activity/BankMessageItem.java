/*
 * Shows the detail of one bank message, reading its title, end date and text from static fields on
 * NewBankInforActivity that must be filled before this screen starts. OpenBankInforClickListener
 * handles both the title-bar back button and the hardware back key. onCreate also publishes that
 * listener through AppConfig.globalClickListener. The three bottom radio tabs each write a tab
 * index into AppConfig.loginFailCount, start MainMenu and finish the NewBankInforActivity
 * instance.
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

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * 首页-银行信息详情
 */
public class BankMessageItem extends YTActivity implements View.OnClickListener {
	
	private TextView titleView,timeView,contentView;

	@Override
	public void onClick(View v) {
		// Maps the tapped tab to 0, 1 or 2 in AppConfig.loginFailCount. Any other view id keeps
		// the current value but still runs the navigation below.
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
		// After MainMenu is started, the instance returned by NewBankInforActivity.getInstance()
		// is finished too.
		NewBankInforActivity.getInstance().finish();
	}

	/**
	 * Field initialisers run at construction, so this listener already exists when onCreate hands
	 * it to the title bar and to AppConfig.
	 */
	private View.OnClickListener clickListener = new OpenBankInforClickListener(this);
	public RadioButton rbtnMobileBank;
	public RadioButton rbtnMoreService;
	public RadioButton rbtnAbus;

	Context context;
	private LoadingDialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bankinginfoitem);
		context = this;
		MainMenu.activities.add(this);

		exitDialog = new LoadingDialog(context, "退出中，请稍候...");
		exitDialog.setCancelable(false);

		TitleBarView titleBar = new TitleBarView(context);
		LinearLayout titleBarLayout = (LinearLayout) findViewById(R.id.title_bankingbar_layout);
		titleBarLayout.addView(titleBar.createView());

		ScrollView bscrollView = (ScrollView) findViewById(R.id.bankingscrollview);

		titleView = (TextView) findViewById(R.id.title_banking);
		timeView = (TextView) findViewById(R.id.time_banking);
		contentView = (TextView) findViewById(R.id.content_banking);
		rbtnMobileBank = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		rbtnMoreService = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		rbtnAbus = (RadioButton) findViewById(R.id.rbtn_abus_bottom);

		titleBar.setTitle("资讯详情");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.setLeftButtonListener(clickListener);
		titleBar.setRightImageListener(new BankMessageClickListener(this));
		// AppConfig.globalClickListener is a static that each screen overwrites in onCreate.
		// onKeyDown reads it, so the back key runs this screen's listener only while no later
		// screen has replaced it.
		AppConfig.globalClickListener = clickListener;

		titleView.setText(NewBankInforActivity.messageType);
		timeView.setText(NewBankInforActivity.endDate);
		contentView.setText(NewBankInforActivity.detail);

		bscrollView.setHorizontalFadingEdgeEnabled(false);

		rbtnMobileBank.setOnClickListener(this);
		rbtnMoreService.setOnClickListener(this);
		rbtnAbus.setOnClickListener(this);
		// Preselects the more-service tab on this screen.
		rbtnMoreService.setChecked(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is routed through a throwaway Button so it runs the same listener as
			// the title-bar back button. Returning true consumes the key instead of letting the
			// default handling run.
			Button backButton = new Button(context);
			backButton.setOnClickListener(AppConfig.globalClickListener);
			backButton.performClick();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
