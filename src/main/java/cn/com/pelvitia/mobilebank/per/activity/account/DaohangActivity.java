/*
 * Help screen. It inflates dao_hang_page, adds a TitleBarView with a back button to the
 * title_bar_daohang container, and fills three text views with fixed text: a greeting, seven
 * question-and-answer entries about the mobile banking client, and a footer. The back listener is
 * a DaohangClickListener, which goes to MainMenu, and it is also published through AppConfig.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

public class DaohangActivity extends YTActivity {

	/**
	 * Set to this activity in onCreate and used as the context for building the title bar.
	 */
	private Context context8;
	/** 帮助界面清单的顶部内容 */
	private TextView headText;

	/** 帮助界面清单的中部内容 */
	private TextView bodyText;

	/** 帮助界面清单的底部内容 */
	private TextView footerText;
	/**
	 * 返回按钮的事件
	 */
	private View.OnClickListener backClickListener = new DaohangClickListener(this);

	/**
	 * 覆盖onCreate函数
	 * @param savedInstanceState 原始参数
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dao_hang_page);
		this.context8 = this;
		LinearLayout lin = (LinearLayout) findViewById(R.id.title_bar_daohang);
		TitleBarView titleBarView = new TitleBarView(this.context8);
		lin.addView(titleBarView.createView());
		titleBarView.setTitle(getResources().getString(R.string.main_menu_05));
		titleBarView.setLeftButtonIcon(R.drawable.left_back);
		titleBarView.setLeftButtonListener(backClickListener);
		// Stores the same back listener in the static AppConfig field, replacing any listener
		// stored there before.
		AppConfig.globalClickListener = backClickListener;


		this.headText = (TextView)findViewById(R.id.daohang_head_page);
		this.bodyText = (TextView)findViewById(R.id.daohang_page);
		this.footerText = (TextView)findViewById(R.id.daohang_end_page);

		String headTitle="尊敬的客户您好:";
		// Paragraphs start with eight spaces and entries are separated by blank lines, because the
		// text view shows the string's spacing and line breaks as they are.
		String body= "        欢迎使用海川金融手机银行服务,"
					+ "为了确保手机银行交易的安全,"
					+ "请您认真阅读手机银行操作指南,"
					+ "希望以下问题将会对您有所帮助:"
					+"\n\n"
					+ "        1.如何开通客户端手机银行？"
					+ "\n"
					+ "        网上银行专业版客户可通过网上银行自助开通客户端手机银行业务;非网上银行客户可持本人名下借记卡及有效证件至我行(社)任意网点开通客户端手机银行。"
					+ "\n\n"
					+ "        2.如何登录客户端手机银行?"
					+ "\n"
					+ "        用户可以使用登录名、身份证号码、手机号方式登录客户端手机银行。手机银行与网上银行共用登录名和登录密码,客户在任一业务渠道更新了登录名或登录密码,另一渠道的登录名或登录密码也随之更新。"
					+ "\n\n"
					+ "        3.客户端手机银行交易时如何进行安全认证?" 
					+ "\n"
					+ "        客户端手机银行使用双重安全认证方式:进行资金类交易时,需要输入短信验证码和交易密码。" 
					+ "\n\n"
					+ "        4.客户端手机银行业务如何收费?"
					+ "\n"
					+ "        推广期内客户端手机银行业务暂不收费,客户端手机银行通过移动互联网络或wifi无线网络进行交易,客户使用移动互联网络时产生的流量费用由运营商收取。"
					+ "\n\n"
					+ "        5.企业客户(对公客户)可以开通客户端手机银行吗?"
					+ "\n"
					+ "        客户端手机银行暂时不支持企业客户。" 
					+ "\n\n"
					+ "        6.一个客户可以开通多个客户端手机银行吗?" 
					+ "\n"
					+ "        一个客户只能开通一个客户端手机银行。"	
					+ "\n\n"
					+ "        7.越狱手机能否安装使用客户端手机银行?" 
					+ "\n"
					+ "        越狱手机存在一定安全风险,建议客户使用未越狱手机登录我行客户端手机银行。" + "\n"
					
					;

		// The footer ends with two line breaks, which leaves blank space below the name.
		String footer="海川金融     "+"\n\n";

		this.headText.setText(headTitle);
		this.bodyText.setText(body);
		this.footerText.setText(footer);

	}
}
