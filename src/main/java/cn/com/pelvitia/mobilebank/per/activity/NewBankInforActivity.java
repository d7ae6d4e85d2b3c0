/*
 * Shows a paged list of financial news messages fetched from the bank server, with
 * pull-to-refresh, a "load more" footer and tap-to-open details. onCreate wires the views and
 * calls loadData(1), which starts a BankInfoFetchTask on a new thread; onRefresh clears the list,
 * resets the page index and calls loadData(2). parseMessages appends each JSON message to the
 * shared messages list. parseBankMessages rebuilds bankMessages, marks a message whose title
 * matches the stored READ_MSG preference, and adds or removes the footer by comparing pageIndex
 * with totalPageCount. Opening a message copies its label, note and key into the static
 * messageType, endDate and detail fields before starting BankMessageItem and finishing this
 * activity.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.adapter.NewsListAdapter;
import cn.com.brinevik.mobilebank.model.Detail;
import cn.com.brinevik.mobilebank.model.Placeholder;
import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.views.RTPullListView;
import cn.com.brinevik.mobilebank.views.RefreshListener;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import com.brinevik.fjnx.mbank.android.MobileBankApplication;
import com.brinevik.fjnx.mbank.android.R;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewBankInforActivity extends YTActivity implements
		View.OnClickListener, AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, RefreshListener {
	// 或取context
	Context context;
	/**
	 * Set to the live activity in onCreate and handed out by getInstance.
	 */
	private static NewBankInforActivity instance;

	/** 线程的标志，1为第一次下载，2为下拉刷新 */
	int loadMode = 0;
	private int positionOffset = 0;

	public RadioButton mobileBankRadio, moreServiceRadio, abusRadio;
	/**
	 * Static, so these values outlive this activity, which finishes right after it starts
	 * BankMessageItem.
	 */
	public static String messageType;
	public static String endDate;
	public static String detail;
	/**
	 * Accumulates items across pages; only onRefresh clears it.
	 */
	ArrayList<Detail> messages = new ArrayList<Detail>();
	/**
	 * Rebuilt from scratch on each parseBankMessages call.
	 */
	ArrayList<Detail> bankMessages = new ArrayList<Detail>();
	Handler listHandler = new BankInfoListHandler(this);
	public Handler refreshHandler = new NoNewDataHandler2(this);

	RTPullListView listView;
	View footerView;
	TextView failNoticeView;
	NewsListAdapter adapter;
	Detail bankItem;

	int pageIndex = 0;/** 页码 */
	private int stateFlag = 0;
	private Detail currentItem;
	private Placeholder cacheHolder;

	boolean isRefreshing = false; // 判断目前 是否在刷新操作

	private TitleBarView titleBar;

	/**
	 * Each parse of a page starts readIndex at 1000 again, so only a match in the current messages
	 * is read.
	 */
	int readIndex = 1000; // 1000 表示没有匹配到已读消息
	Button loadMoreButton;
	/**
	 * Static because the static postMessageRequest uses it; onCreate takes it from the
	 * application.
	 */
	static HttpClient httpClient;
	private int firstVisibleItem;
	LoadingDialog loadingDialog;
	
	JSONObject detailJson;
	
	private View.OnClickListener titleBarListener = new BankInfoMenuClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newbankmessage);
		context = this;
		instance = this;
		MainMenu.activities.add(this);
		httpClient = MobileBankApplication.getInstance().getHttpClient();
		listView = (RTPullListView) findViewById(R.id.infoListView);
		titleBar = new TitleBarView(this);
		// 显示返回按钮
		LinearLayout titleLayout = (LinearLayout) findViewById(R.id.title_bar_layout_newBnak);
		titleLayout.addView(titleBar.createView());

		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.showExitButton();

		mobileBankRadio = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
		moreServiceRadio = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
		abusRadio = (RadioButton) findViewById(R.id.rbtn_abus_bottom);
		failNoticeView = (TextView) findViewById(R.id.tv_faile_notice);

		footerView = LayoutInflater.from(context).inflate(
				R.layout.load_more_view, null);

		loadMoreButton = (Button) footerView
				.findViewById(R.id.load_more_textview);

		titleBar.setTitle("金融资讯");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.setLeftButtonListener(titleBarListener);
		AppConfig.globalClickListener = titleBarListener;

		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(this);
		mobileBankRadio.setOnClickListener(this);
		moreServiceRadio.setOnClickListener(this);
		abusRadio.setOnClickListener(this);

		listView.setOnScrollListener(this);
		titleBar.setRightImageListener(new BankInfoRefreshClickListener(this));
		listView.setVisibility(View.VISIBLE);
		cacheHolder = new Placeholder();
		listHandler.sendEmptyMessage(2);

		// Must exist before loadData(1) runs, because mode 1 shows this dialog.
		loadingDialog = new LoadingDialog(context,
				"数据加载中，请稍候...");
		// The user cannot dismiss the dialog while data is loading.
		loadingDialog.setCancelable(false);

		loadData(1);

	}

	/**
	 * Returns the activity last created; if onCreate has never run, it constructs a bare instance
	 * whose context and views are null.
	 */
	public static NewBankInforActivity getInstance() {
		if (instance == null) {
			instance = new NewBankInforActivity();
		}
		return instance;
	}

	Handler loadHandler = new LoadErrorHandler(this);

	/**
	 * Appends without clearing, so successive pages build one list; a missing key throws
	 * JSONException, ends the loop early and is only printed.
	 */
	ArrayList<Detail> parseMessages(JSONObject result) {
		try {
			JSONArray messageArray = result.getJSONArray("messageList");
			if (messageArray != null && messageArray.length() > 0) {
				Log.e("TAG", "获取到的数组长度---getItems--》" + messageArray.length());
				for (int i = 0; i < messageArray.length(); i++) {
					JSONObject message = messageArray.getJSONObject(i);

					currentItem = new Detail();
					// The item is added before its fields are set, so a missing key leaves a
					// partly filled Detail in the list.
					messages.add(currentItem);
					currentItem.setType(message.getString("beginDate"));
					currentItem.setKey(message.getString("detail"));
					currentItem.setLabel(message.getString("title"));
					currentItem.setValue(message.getString("endDate"));
					currentItem.setExtra(message.getString("messageType"));
					currentItem.setNote(message.getString("date"));
					currentItem.setRemark(message.getString("messageId"));
					// org.json returns the text "null" for a JSON null, which is why readers
					// compare the flag with "null" as well as with null.
					currentItem.setFlag(message.getString("READ_DATE"));
					Log.e("TAG", "资讯的数组长度---getItems--》" + messages.size());

				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return messages;
	}

	/**
	 * 解析消息列表，标记已读消息并根据总页数显示或移除“加载更多”
	 */
	void parseBankMessages(JSONObject result) {
		try {
			if (bankMessages != null) {
				bankMessages.clear();
			}
			JSONArray messageArray = result.getJSONArray("messageList");
			if (messageArray != null && messageArray.length() > 0) {
				Log.e("TAG", "获取到的数组长度---getBank--》" + messageArray.length());
				for (int i = 0; i < messageArray.length(); i++) {
					JSONObject message = messageArray.getJSONObject(i);

					bankItem = new Detail();
					bankMessages.add(bankItem);
					bankItem.setType(message.getString("beginDate"));
					bankItem.setKey(message.getString("detail"));
					bankItem.setLabel(message.getString("title"));
					bankItem.setValue(message.getString("endDate"));
					bankItem.setExtra(message.getString("messageType"));
					bankItem.setNote(message.getString("date"));
					bankItem.setRemark(message.getString("messageId"));
					bankItem.setFlag(message.getString("READ_DATE"));
					Log.e("TAG", "资讯的数组长度---getBank--》" + messages.size());
				}
				readIndex = 1000;
				// The scan runs over messages, not bankMessages, and the last match wins: if items
				// 2 and 5 share the stored title, readIndex ends as 5. If the preference is
				// absent, "111" is compared instead.
				for (int i = 0; i < messages.size(); i++) {
					if (PrefUtil.getString("READ_MSG", "111").equals(
							messages.get(i).getLabel())) {
						readIndex = i;
					}
				}
				if (readIndex != 1000) {
					String readFlag = messages.get(readIndex).getFlag();
					if (readFlag != null && !readFlag.equals("null")) {
						Log.e("TAG", "已阅" + readIndex);
					} else {
						Log.e("TAG", "未阅" + readIndex);
					}
				} else {
					messages.size();
				}
				if (readIndex != 1000) {
					// Marks the matched item read in two places: ISREAD<index> in the READING
					// preferences, and a timestamp in its flag so it no longer reads as unread.
					SharedPreferences.Editor edit = getSharedPreferences(
							"READING", MODE_PRIVATE).edit();
					edit.putBoolean("ISREAD" + readIndex, true);
					edit.commit();
					AppConfig.isPaused = true;
					messages.get(readIndex).setFlag(
							String.valueOf(System.currentTimeMillis()));
					String remark = messages.get(readIndex).getRemark();

					JSONObject json = new JSONObject();
					try {
						json.put("MESG_ID", remark);
						AppConfig.isCompanyMode = false;
						// The details request runs on whatever thread calls this method; any
						// failure is printed and the static fields stay unchanged.
						HttpResponse httpResponse = postMessageRequest(
								"MESSAGE_DETAILS", json.toString());
						if (httpResponse.getStatusLine().getStatusCode() == 200) {
							String strResult = EntityUtils.toString(httpResponse
									.getEntity());
							Log.d("TAG", "<--------内容-----》" + strResult.toString());
							detailJson = new JSONObject(strResult);
							// The static fields are filled only when the server answers with
							// STATUS "1".
							if (detailJson.getString("STATUS").equals("1")
									&& messages != null) {
								messageType = messages.get(readIndex).getLabel();
								endDate = messages.get(readIndex).getNote();
								detail = messages.get(readIndex).getKey();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			String totalPageCount = result.getString("totalPageCount");
			String totalCount = result.getString("totalCount");
			result.getString("pageNo");
			// For example, with pageIndex 1 and totalPageCount "3" the footer is added; with
			// pageIndex 3 it is removed. A non-numeric count throws NumberFormatException, which
			// the JSONException handler does not catch.
			if (pageIndex < Integer.valueOf(totalPageCount).intValue()) {
				Log.e("TAG", "填充器的长度-----------》" + adapter.getCount()
						+ "总的条数++++++++++++++++++++++++》" + totalCount);
				listView.addFooterView(footerView);
				loadMoreButton.setOnClickListener(new BankInfoLoadMoreClickListener(this));
			} else {
				listView.removeFooterView(footerView);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void loadData(int type) {
		// The mode is stored in a field before the thread starts, so the fetch task can see it.
		// Only mode 1 shows the dialog.
		loadMode = type;
		if (loadMode == 1) {
			loadingDialog.show();
		}
		new Thread(new BankInfoFetchTask(this)).start();

	}

	/** 加载下一页：模式3在当前线程取数，由 parseBankMessages 填充 bankMessages */
	void nextPage() {
		loadMode = 3;
	}

	void loadMoreMessages() {
		// Calls run() directly, so the fetch runs on the caller's thread, unlike loadData, which
		// starts a new thread.
		new BankInfoFetchTask(this).run();
	}

	/**
	 * 下拉刷新时调用，重新加载第一页
	 */
	@Override
	public final void onRefresh() {
		isRefreshing = true;// 开始刷新
		pageIndex = 0;
		messages.clear();
		// Removing the footer first lets parseBankMessages add it again, based on the new page
		// count.
		listView.removeFooterView(footerView);
		loadData(2);
	}

	@Override
	public void onClick(View v) {
		// Each bottom radio sets loadFailCount to 0, 1 or 2; any other view leaves it unchanged,
		// but every click goes to the main menu.
		switch (v.getId()) {
		case R.id.rbtn_Mobile_bank_bottom:
			// 这两个进入的窗口进行区别
			AppConfig.loginFailCount = 0;
			break;
		case R.id.rbtn_more_service_bottom:
			// 这两个进入的窗口进行区别
			AppConfig.loginFailCount = 1;
			break;
		case R.id.rbtn_abus_bottom:
			// 这两个进入的窗口进行区别
			AppConfig.loginFailCount = 2;
			break;

		default:
			break;
		}
		MainMenu.startPage(MainMenu.class, "");
	}

	/**
	 * ListView 点击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, final int index,
			long id) {

		Log.e("TAG", "<------------阅读标志----》" + messages);
		if (messages != null) {
			// List positions are shifted by one against messages: tapping position 3 opens
			// messages.get(2).
			final String readFlag = messages.get(index - 1).getFlag();
			// An unread item must first pass a details request with STATUS "1" before it opens; a
			// read item opens at once, with no request.
			if (readFlag == null || readFlag.equals("null")) {

				Log.e("TAG", "未阅" + (index - 1));
				SharedPreferences saveData = getSharedPreferences("READING",
						MODE_PRIVATE);
				SharedPreferences.Editor edit = saveData.edit();
				edit.putBoolean("ISREAD" + (index - 1), true);
				edit.commit();

				if (messages != null) {
					final String remark = messages.get(index - 1).getRemark();
					// The details request runs off the UI thread, and the detail opens from there.
					new Thread(new Runnable() {
						@Override
						public void run() {
							JSONObject Json = new JSONObject();
							try {
								Json.put("MESG_ID", remark);
								HttpResponse httpResponse = null;

								AppConfig.isCompanyMode = false;
								// 请求消息详情
								httpResponse = postMessageRequest("MESSAGE_DETAILS",
										Json.toString());
								if (httpResponse.getStatusLine().getStatusCode() == 200) {
									// 取出回应字符串
									String strResult = EntityUtils
											.toString(httpResponse.getEntity());
									Log.d("TAG", "<--------内容-----》" + strResult.toString());
									detailJson = new JSONObject(strResult);
									// 验证服务器返回的数据是否正确，如果正确跳转到详情页
									if (detailJson.getString("STATUS").equals("1")) {
										if (messages != null) {
											messageType = messages.get(index - 1)
													.getLabel();
											endDate = messages.get(index - 1).getNote();
											detail = messages.get(index - 1).getKey();

											Intent intent = new Intent(context,
													BankMessageItem.class);
											startActivity(intent);
											finish();

										}
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}).start();
				}
				// These lines run right after the thread starts, without waiting for the details
				// request to finish.
				AppConfig.versionCode = AppConfig.versionCode - 1;
				AppConfig.isPaused = true;

			} else {
				Log.e("TAG", "已阅" + (index - 1));
				if (messages != null) {
					messageType = messages.get(index - 1).getLabel();
					endDate = messages.get(index - 1).getNote();
					detail = messages.get(index - 1).getKey();
				}
				SharedPreferences saveData = getSharedPreferences("READING",
						MODE_PRIVATE);
				SharedPreferences.Editor edit = saveData.edit();
				edit.putBoolean("ISREAD" + (index - 1), true);
				edit.commit();
				Intent intent = new Intent(context, BankMessageItem.class);
				startActivity(intent);
				finish();
			}
		}
	}

	/**
	 * 向服务器发送请求
	 */
	public static HttpResponse postMessageRequest(String key, String data)
			throws IOException {

		HttpPost request = null;
		if (MobileBankApplication.getInstance().getHttpClient() == null) {
			// 应用中没有HttpClient时，使用登录页创建的
			httpClient = LoginActivity.createHttpClient();
		}
		Log.d("FJ", "金融资讯URL-----------》" + UrlConfig.buildBankUrl(key));
		request = new HttpPost(UrlConfig.buildBankUrl(key));

		StringEntity stringEntity = new StringEntity(data, "UTF-8");
		request.setEntity(stringEntity);
		HttpResponse response = httpClient.execute(request);

		return response;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back only finishes this activity; it does not open the main menu.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = visibleItemCount;
	}
}
