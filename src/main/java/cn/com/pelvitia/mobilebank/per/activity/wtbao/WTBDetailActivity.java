/*
 * Shows the loan details of one contract. onCreate takes the contract number from the intent extra
 * "position", builds the title bar and bottom buttons, shows a loading dialog, creates a
 * DetailHandler and starts a RefreshRunnable on a new thread. requestDetail posts the contract
 * number to the REQUEST_WTB_DETAIL URL, keeps the loans with a positive balance and appends their
 * fields to static lists in AppConfig. It then sends the handler 1 when favoriteList holds entries
 * and 0 on no data or any failure, and closes the loading dialog. The helper listeners and the
 * handler reach the activity through its package-private fields.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import com.brinevik.fjnx.mbank.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 贷款详细界面
 */
public class WTBDetailActivity extends YTActivity {
	Activity activity;
	Context context;
	/**
	 * Taken from LoginActivity the first time requestDetail finds it null, then reused.
	 */
	HttpClient httpClient;
	private TitleBarView titleBar;
	private LinearLayout titleBarLayout;
	ListView detailList;
	TextView noDataView;
	LoadingDialog loadingDialog;
	/**
	 * Receives 1 when loan rows are present and 0 for no data or failure.
	 */
	Handler handler;
	String contractNo;

	WTBDetailAdapter detailAdapter;

	public RadioButton mobileBankRadio, moreServiceRadio, abusRadio;
	private RelativeLayout upLayout;
	/** 点击按钮响应 */
	private View.OnClickListener backListener = new BackClickListener(this);

	/**
	 * Converts a yyyyMMdd string to yyyy-MM-dd; if parsing fails, the empty string is returned.
	 */
	public static String formatDate(String str) {
		String res = "";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
		try {
			res = format.format(format2.parse(str));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return res;
	}

	/** 请求贷款明细数据，并通过handler通知界面 */
	static void requestDetail(WTBDetailActivity detailActivity) {
		try {
			if (detailActivity.httpClient == null) {
				detailActivity.httpClient = LoginActivity.getHttpClient();
			}
			// The @CONTRACT_NO placeholder in the configured URL is replaced with this screen's
			// contract number.
			HttpPost post = new HttpPost(UrlConfig.getUrl("REQUEST_WTB_DETAIL")
					.replace("@CONTRACT_NO", detailActivity.contractNo));
			HttpResponse response = detailActivity.httpClient.execute(post);
			// Any status other than 200 is reported to the handler as message 0.
			if (response.getStatusLine().getStatusCode() == 200) {
				try {
					String content = EntityUtils.toString(response.getEntity());
					JSONArray resultArray = new JSONObject(content).getJSONArray("RESULT_LIST_ARRAY");
					int length = resultArray.length();
					JSONObject[] items = new JSONObject[length];
					for (int i = 0; i < length; i++) {
						items[i] = (JSONObject) resultArray.get(i);
						// 只保留当前余额大于0的贷款
						if (Double.parseDouble(items[i].getString("CUR_LOAN_BALANCE").replace(",", "")) > 0.0) {
							// Each kept loan adds one entry to each of these lists, so the same
							// index across them describes one loan; issue and expiry dates are
							// stored both formatted and raw.
							AppConfig.favoriteList.add(items[i].getString("LOAN_AMT"));
							AppConfig.keywordList.add(items[i].getString("CUR_LOAN_BALANCE"));
							AppConfig.tagList.add(items[i].getString("LOAN_ACCT_NO"));
							AppConfig.searchHistory.add(formatDate(items[i].getString("LOAN_ISSU_DATE")));
							AppConfig.selectedItems.add(formatDate(items[i].getString("LOAN_EXPIRY_DATE")));
							AppConfig.branchList.add(items[i].getString("LOAN_ISSU_DATE"));
							AppConfig.cityList.add(items[i].getString("LOAN_EXPIRY_DATE"));
							String flag = items[i].getString("FOUR_LEVEL_FLAG");
							String level;
							// 贷款四级分类
							if (!"0".equals(flag)) {
								if ("10".equals(flag)) {
									level = "正常";
								} else if ("20".equals(flag)) {
									level = "逾期";
								} else if ("30".equals(flag)) {
									level = "呆滞";
								} else if ("40".equals(flag)) {
									level = "呆账";
								} else {
									level = "未分类";
								}
							} else {
								level = "未分类";
							}
							AppConfig.recentList.add(level);
						}
					}
					// The choice depends on everything favoriteList holds, not only the rows added
					// by this response.
					if (AppConfig.favoriteList != null && AppConfig.favoriteList.size() != 0) {
						detailActivity.handler.sendEmptyMessage(1);
					} else {
						detailActivity.handler.sendEmptyMessage(0);
					}
					if (detailActivity.loadingDialog != null && detailActivity.loadingDialog.isShowing()) {
						detailActivity.loadingDialog.dismiss();
					}
					// The return still runs the finally block, whose isShowing check keeps the
					// dialog from being closed twice.
					return;
				} catch (Exception e) {
					e.printStackTrace();
					detailActivity.handler.sendEmptyMessage(0);
				}
			} else {
				detailActivity.handler.sendEmptyMessage(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			detailActivity.handler.sendEmptyMessage(0);
			return;
		} finally {
			// The loading dialog is closed on every exit path, failures included.
			if (detailActivity.loadingDialog != null && detailActivity.loadingDialog.isShowing()) {
				detailActivity.loadingDialog.dismiss();
			}
		}
	}

	/** 底部按钮多击监听器 */
	View.OnClickListener bottomClickListener = new MenuClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wtb_list);// 列表
		activity = this;
		context = this;
		// 把当前的activity对象压入activity栈里面
		MainMenu.activities.add(activity);
		loadingDialog = new LoadingDialog(context, "正在加载数据……");
		// A cancelable dialog can be closed by the user before the data arrives.
		loadingDialog.setCancelable(true);
		loadingDialog.show();

		Intent intent = getIntent();
		// The contract number travels in the extra named "position".
		contractNo = intent.getStringExtra("position");
		//保存referenceno
		AppConfig.searchKeyword = contractNo;

		noDataView = (TextView) findViewById(R.id.noData);

		// ------------------------界面元素初始化------------------------
		titleBarLayout = (LinearLayout) this
				.findViewById(R.id.title_bar_layout);
		// 添加顶端的bartBar
		titleBar = new TitleBarView(context);
		titleBarLayout.addView(titleBar.createView());
		titleBar.setTitle("借款明细");
		// 设置左按钮的监听
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.setLeftButtonListener(backListener);
		titleBar.showExitButton();

		titleBar
				.setRightImageListener(new WTBDetailClickListener(
						this));

		// 下面3个底部按钮的实例化加监听
		mobileBankRadio = (RadioButton) this
				.findViewById(R.id.rbtn_Mobile_bank_bottom);
		moreServiceRadio = (RadioButton) this
				.findViewById(R.id.rbtn_more_service_bottom);
		abusRadio = (RadioButton) this.findViewById(R.id.rbtn_abus_bottom);
		// 刚进来就将“更多服务”按钮设为点击状态
		moreServiceRadio.setChecked(true);
		mobileBankRadio.setOnClickListener(bottomClickListener);
		moreServiceRadio.setOnClickListener(bottomClickListener);
		abusRadio.setOnClickListener(bottomClickListener);
		upLayout = (RelativeLayout) this
				.findViewById(R.id.wtbUp);
		// The upper layout shares the bottom buttons' listener.
		upLayout.setOnClickListener(bottomClickListener);
		// ------------------------界面元素初始化结束------------------------

		// 绑定数据源
		detailList = (ListView) findViewById(R.id.detailist);
		// 为ListView绑定item监听器
		detailList
				.setOnItemClickListener(new WTBDetailItemClickListener(
						this));

		// The handler is created on the main thread before the worker thread starts.
		handler = new DetailHandler(this);
		Runnable runnable = new RefreshRunnable(this);
		new Thread(runnable).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back closes this screen directly; other keys keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 判断模板返回
			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A dialog still showing when the screen leaves the foreground is closed here.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

}
