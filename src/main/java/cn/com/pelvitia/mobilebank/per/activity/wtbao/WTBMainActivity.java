/*
 * Shows loan entries with text fields and a RingView whose filled arc follows the entry's rate.
 * loadData posts to the REQUEST_WTB URL and fills one slot per RESULT_LIST_ARRAY item. It then
 * posts WTBMainInitRunnable to the UI thread, or posts WTBMainRefreshRunnable when nothing was
 * loaded. The last and next images step currentIndex with wrap-around. Each step calls showItem
 * and swaps in a new RingView through bindChartLayout. onCreate binds the views and listeners,
 * then starts WTBMainLoaderThread last.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one loan at a time with a ring chart. The entries live in parallel arrays on AppConfig,
 * which loadData fills or clears.
 */
public class WTBMainActivity extends YTActivity implements View.OnClickListener{

	/**
	 * Both point to this instance once onCreate runs, and static helpers such as loadData reach
	 * the activity through them.
	 */
	Context context = null;
	Activity activity = null;
	/**
	 * Holds the chart; it must be set before bindChartLayout or a last/next step runs, and
	 * ringView is replaced on each step.
	 */
	LinearLayout chartContainer = null;
	RingView ringView = null;

	public GestureDetector gestureDetector;// 手势识别器
	private LinearLayout titleBarLayout;
	private TitleBarView titleBar;
	private TextView nameView;
	private TextView typeView;
	private TextView startDateView;
	private TextView endDateView;
	private TextView usableView;
	private TextView totalView;
	private TextView percentView;
	private TextView yuanView;
	private TextView yuanTotalView;
	HttpClient httpClient;
	public RadioButton mobileBankRadio;
	public RadioButton moreServiceRadio;
	public RadioButton abusRadio;
	LoadingDialog loadingDialog;
	private ImageView lastImage;
	private ImageView nextImage;
	/**
	 * Index into the AppConfig arrays of the entry on screen; onClick keeps it within 0 to length
	 * − 1 by wrapping.
	 */
	int currentIndex = 0;
	int ringMargin;
	int strokeWidth;
	RelativeLayout bottomLayout;
	RelativeLayout contentLayout;
	TextView waitingView;
	TextView noDataView;
	/**
	 * Set to 1 by loadData when the request fails with an I/O error, a socket timeout included.
	 */
	int errorCode = 0;
	Button actionButton;
	/**
	 * Also installed as AppConfig.globalClickListener in onCreate, so the title back button and
	 * that global hook share one listener.
	 */
	private View.OnClickListener titleBackListener = new WTBMainExitListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.wantongbao);
		context = this;
		activity = this;
		currentIndex = 0;
		Build bd = new Build();
		// 获取手机型号
		String device = bd.MODEL;
		MainMenu.activities.add(activity);
		loadingDialog = new LoadingDialog(context, "正在加载，请稍候……");
		loadingDialog.setCancelable(false);// 设置返回键无效
		loadingDialog.show();

		nameView = (TextView) findViewById(R.id.cName);
		typeView = (TextView) findViewById(R.id.type);
		startDateView = (TextView) findViewById(R.id.minDate);
		endDateView = (TextView) findViewById(R.id.maxDate);
		usableView = (TextView) findViewById(R.id.canUse);
		totalView = (TextView) findViewById(R.id.total);
		percentView = (TextView) findViewById(R.id.percent);
		yuanView = (TextView) findViewById(R.id.yuan);
		yuanTotalView = (TextView) findViewById(R.id.yuanTotal);
		bottomLayout = (RelativeLayout) findViewById(R.id.bottom);
		waitingView = (TextView) findViewById(R.id.waitingView);
		gestureDetector = new GestureDetector(this,
				new WTBMainGestureListener(this));
		// Only when Build.MODEL, trimmed, equals m1note does the type label get a full-width,
		// wrap-height layout with a 50 px top margin.
		if ("m1note".equals(device.trim())) {
			RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			p2.setMargins(0, 50, 0, 0);
			typeView.setLayoutParams(p2);
		}

		titleBarLayout = (LinearLayout) findViewById(R.id.title_bar_layout);
		titleBar = new TitleBarView(context);
		titleBarLayout.addView(titleBar.createView());
		titleBar.setTitle("我的贷款");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.setLeftButtonListener(titleBackListener);
		AppConfig.globalClickListener = titleBackListener;// 配置全局按钮监听
		titleBar.showExitButton();
		titleBar.setRightImageListener(new WTBMainClickListener(this));

		mobileBankRadio = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		moreServiceRadio = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		abusRadio = (RadioButton) findViewById(R.id.rbtn_abus_bottom);
		mobileBankRadio.setOnClickListener(this);
		moreServiceRadio.setOnClickListener(this);
		abusRadio.setOnClickListener(this);

		lastImage = (ImageView) findViewById(R.id.wtbLast);
		nextImage = (ImageView) findViewById(R.id.wtbNext);
		lastImage.setOnClickListener(this);
		nextImage.setOnClickListener(this);
		contentLayout = (RelativeLayout) findViewById(R.id.relayout);
		noDataView = (TextView) findViewById(R.id.noData);
		WTBMainLoaderThread loaderThread = new WTBMainLoaderThread(this, (byte) 0);
		loaderThread.start();
	}

	/**
	 * Fills the text views from slot index of the AppConfig arrays; the arrays must be non-null
	 * and index within them. Amounts are parsed with commas removed and shown in units of ten
	 * thousand.
	 */
	private void showItem(int index) {

		nameView.setText(AppConfig.bannerTitles[index]);
		typeView.setText(AppConfig.bannerUrls[index]);
		startDateView.setText("起止日" + AppConfig.newsUrls[index]);
		endDateView.setText("至" + AppConfig.newsTitles[index]);
		double useDouble = Double
				.parseDouble(AppConfig.productNames[index].replace(",", ""));
		useDouble = useDouble / 10000;
		DecimalFormat df2 = new DecimalFormat("######0.00");
		DecimalFormat df3 = new DecimalFormat("######0.000");

		// The usable amount keeps two decimals by formatting three and dropping the last
		// character: 123,456.78 → 12.345678 → "12.346" → "12.34".
		String useStr = df3.format(useDouble);
		useStr = useStr.substring(0, (useStr.length() - 1));
		yuanView.setText("元");
		yuanTotalView.setText("元");
		usableView.setText(useStr + " 万");
		double totalDouble = Double.parseDouble(AppConfig.productUrls[index]
				.replace(",", ""));
		totalDouble = totalDouble / 10000;
		// The total is rounded to two decimals instead: 200,000 → 20.0 → "20.00".
		String totalStr = df2.format(totalDouble);
		totalView.setText(totalStr + " 万");
		DecimalFormat df4 = new DecimalFormat("######0.0");
		// rates holds a fraction, so 0.617 shows as 61.7%.
		percentView.setText(df4.format(AppConfig.rates[index] * 100) + "%");
	}

	/**
	 * chartContainer must be non-null, and each call registers one more WTBMainLayoutListener on
	 * its view tree observer.
	 */
	final void bindChartLayout() {

		chartContainer.getViewTreeObserver().addOnGlobalLayoutListener(
				new WTBMainLayoutListener(this));
	}

	static void showItemOf(WTBMainActivity mainActivity, int index) {

		mainActivity.showItem(index);
	}

	// 请求贷款列表并填充全局数据，无数据时通知界面
	static void loadData(WTBMainActivity mainActivity) {

		// Clearing first means no entry from an earlier load survives a failed request.
		AppConfig.bannerTitles = null;
		AppConfig.bannerUrls = null;
		AppConfig.newsUrls = null;
		AppConfig.newsTitles = null;
		AppConfig.productNames = null;
		AppConfig.productUrls = null;
		AppConfig.rates = null;
		AppConfig.productUrls = null;
		AppConfig.areaNames = null;
		try {
			// The client is fetched from LoginActivity only on first use and reused for later
			// loads.
			if (mainActivity.httpClient == null) {
				mainActivity.httpClient = LoginActivity.getHttpClient();
			}
			HttpPost post = new HttpPost(UrlConfig.getUrl("REQUEST_WTB"));
			HttpResponse response = mainActivity.httpClient.execute(post);
			// Any status other than 200 skips parsing and leaves the arrays null, so the finally
			// block treats it as no data.
			if (response.getStatusLine().getStatusCode() == 200) {
				try {
					String result = EntityUtils.toString(response.getEntity());
					Log.d("FJ", "短信请求结果： " + result);
					JSONArray jsonArray = new JSONObject(result).getJSONArray("RESULT_LIST_ARRAY");
					if (!"".equals(jsonArray)) {
						int length = jsonArray.length();
						JSONObject[] items = new JSONObject[length];
						AppConfig.bannerTitles = new String[length];
						AppConfig.bannerUrls = new String[length];
						AppConfig.newsUrls = new String[length];
						AppConfig.newsTitles = new String[length];
						AppConfig.productNames = new String[length];
						AppConfig.productUrls = new String[length];
						AppConfig.rates = new Double[length];
						AppConfig.productUrls = new String[length];
						AppConfig.areaNames = new String[length];
						// Each JSON object fills the same index in every array, which keeps the
						// arrays parallel.
						for (int index = 0; index < length; index++) {
							items[index] = (JSONObject) jsonArray.get(index);
							AppConfig.bannerTitles[index] = items[index].getString("BRANCH_NAME");
							AppConfig.newsUrls[index] = WTBDetailActivity.formatDate(items[index].getString("START_DATE"));
							AppConfig.newsTitles[index] = WTBDetailActivity.formatDate(items[index].getString("EXPIRY_DATE"));
							AppConfig.productNames[index] = items[index].getString("CONTRACT_ACTUAL_AMT");
							AppConfig.productUrls[index] = items[index].getString("CONTRACT_AMT");
							// rate = actual amount / contract amount, e.g. 50,000.00 / 100,000.00
							// = 0.5. A contract amount of 0 yields Infinity or NaN rather than an
							// exception, since this is double division.
							AppConfig.rates[index] = Double.parseDouble(AppConfig.productNames[index].replace(",", ""))
									/ Double.parseDouble(AppConfig.productUrls[index].replace(",", ""));
							AppConfig.bannerUrls[index] = "循环贷";
							AppConfig.areaNames[index] = items[index].getString("CONTRACT_NO");
							AppConfig.productUrls[index] = items[index].getString("CONTRACT_AMT");
						}
						// Posted only after every slot is filled, so a parse failure part-way
						// skips it.
						mainActivity.activity.runOnUiThread(new WTBMainInitRunnable(mainActivity));
					}
				} catch (Exception e) {
					// Nulling bannerTitles makes the finally block clear all the other arrays too.
					AppConfig.bannerTitles = null;
					e.printStackTrace();
				}
			}
		} catch (SocketTimeoutException e) {
			// errorCode 1 marks a network failure; other exceptions below are only logged and
			// leave errorCode unchanged.
			mainActivity.errorCode = 1;
		} catch (IOException e) {
			mainActivity.errorCode = 1;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, success included. An empty or failed list clears the arrays,
			// stops swipe handling by nulling gestureDetector, and posts WTBMainRefreshRunnable.
			// An empty list has already posted WTBMainInitRunnable above, so both run, init first.
			if (AppConfig.bannerTitles == null || AppConfig.bannerTitles.length == 0) {
				AppConfig.bannerTitles = null;
				AppConfig.bannerUrls = null;
				AppConfig.newsUrls = null;
				AppConfig.newsTitles = null;
				AppConfig.productNames = null;
				AppConfig.productUrls = null;
				AppConfig.rates = null;
				AppConfig.productUrls = null;
				AppConfig.areaNames = null;
				mainActivity.gestureDetector = null;
				mainActivity.activity.runOnUiThread(new WTBMainRefreshRunnable(mainActivity));
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Each touch goes to the detector first, with its result ignored, then normal dispatch
		// continues; after a no-data load the detector is null and swipes are skipped.
		if (gestureDetector != null) {
			gestureDetector.onTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back opens MainMenu and finishes this screen, consuming the key; other keys take the
		// default path.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainMenu.startPage(MainMenu.class, "");
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		switch (id) {
		// Each of these stores 0, 1 or 2 in AppConfig.loginFailCount and finishes the activity.
		case R.id.rbtn_Mobile_bank_bottom:
			AppConfig.loginFailCount = 0;
			activity.finish();
			break;
		case R.id.rbtn_more_service_bottom:
			AppConfig.loginFailCount = 1;
			activity.finish();
			break;
		case R.id.rbtn_abus_bottom:
			AppConfig.loginFailCount = 2;
			activity.finish();
			break;
		case R.id.wtbLast:
			// Steps back with wrap-around, and bannerTitles must be non-null here. With 3 entries,
			// index 0 becomes -1 and wraps to 2; any other out-of-range value is undone. Each
			// shown entry gets a fresh RingView built from its rate, replacing the old chart.
			currentIndex--;
			if(currentIndex < AppConfig.bannerTitles.length && currentIndex >= 0){
				showItem(currentIndex);
				chartContainer.removeAllViews();
				ringView = new RingView(context, ringMargin,AppConfig.rates[currentIndex],strokeWidth);
				bindChartLayout();
			} else if(currentIndex == -1){
				currentIndex = AppConfig.bannerTitles.length-1;
				showItem(currentIndex);
				chartContainer.removeAllViews();
				ringView = new RingView(context, ringMargin,AppConfig.rates[currentIndex],strokeWidth);
				bindChartLayout();
			} else {
				currentIndex ++;
			}
			break;
		case R.id.wtbNext:
			// Steps forward the same way: with 3 entries, index 2 becomes 3 and wraps to 0.
			currentIndex++;
			if(currentIndex < AppConfig.bannerTitles.length && currentIndex >= 0){
				showItem(currentIndex);
				chartContainer.removeAllViews();
				ringView = new RingView(context, ringMargin,AppConfig.rates[currentIndex],strokeWidth);
				bindChartLayout();
			} else if(currentIndex == AppConfig.bannerTitles.length){
				currentIndex = 0;
				showItem(currentIndex);
				chartContainer.removeAllViews();
				ringView = new RingView(context, ringMargin,AppConfig.rates[currentIndex],strokeWidth);
				bindChartLayout();
			} else {
				currentIndex --;
			}
			break;
		default:
			break;
		}
	}
}
