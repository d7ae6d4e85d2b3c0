/*
 * Lists financial news items through the InfoListBaseActivity machinery. The base class fetches
 * pages from getRequestUrl with a MessageListHandler, then calls loadItems to turn the newest page
 * into row maps. A SimpleAdapter binds those maps through getListKeys and getListViewIds. Tapping
 * a row calls openItem, which copies that row's title, date and detail into this class's static
 * fields and then starts BankinginfoItem, which reads them in its onCreate. Back handling goes
 * through BankinginfoMenuClickListener, published via AppConfig.globalClickListener.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brinevik.fjnx.mbank.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.brinevik.mobilebank.xml.model.InfoMessage;
import cn.com.brinevik.mobilebank.xml.model.InfoMessageList;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.DeviceInfo;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.xml.MessageListHandler;
import cn.com.brinevik.mobilebank.xml.XmlResponseHandler;

public class Bankinginfo extends InfoListBaseActivity {

	/**
	 * Static hand-off to BankinginfoItem; each openItem call overwrites all three.
	 */
	public static String title,date,detail;	
	private Context context;
 
	@Override
	public final void openItem(int index) {
		// index already addresses rows directly. These values must be set before startPage so the
		// detail screen finds them when it is created.
		title = rows.get(index).get("title").toString();
        date = rows.get(index).get("date").toString();
        detail = rows.get(index).get("detail").toString();
		
		MainMenu.startPage(BankinginfoItem.class, "");
	}

	@Override
	public final void loadItems() {

		// Only the last entry of pageResults, the page most recently added, is read. Its messages
		// are appended after the rows already present.
		InfoMessageList infoList = (InfoMessageList) pageResults.get(pageResults.size() - 1);
		List<InfoMessage> msgList = infoList.getMessages();
		for (InfoMessage msg : msgList) {
			msg.setState(InfoMessage.STATE_DEFAULT);
			Map<String, Object> item = new HashMap<String, Object>();
			// The type string must parse as an integer or parseInt throws. Types 1 and 2 get
			// different label prefixes, and any other number stores no messageType entry for that
			// row.
			switch (Integer.parseInt(msg.getType())) {
			case 1:
				item.put("messageType", "最新公告" + ":" + msg.getTitle());
				break;
			case 2:
				item.put("messageType", "优惠快讯" + ":" + msg.getTitle());
				break;
			}

			item.put("title", msg.getTitle());
			item.put("date", msg.getDate());
			item.put("", msg.getBeginDate() + "到" + msg.getEndDate());
			item.put("detail", msg.getDetail());
			item.put("announce_date", "发布日期：" + msg.getDate());
			item.put("img", "");
			rows.add(item);
		}
	}

	@Override
	public final String[] getListKeys() {
		// Must match getListViewIds in length and order: messageType fills listview_item_title and
		// date fills infoDate.
		return new String[] { "messageType", "date" };
	}

	@Override
	public final int[] getListViewIds() {
		return new int[] { R.id.listview_item_title, R.id.infoDate };
	}

	@Override
	public final int getListLayout() {
		return R.layout.news_infolist_yhxx;
	}

	@Override
	public final String getLoadingText() {
		return "正在加载请稍后...";
	}

	@Override
	public final int getContentLayout() {
		return R.layout.lifeservice_todayrecommended;
	}

	@Override
	public final String getRequestUrl() {

		// The @mobileMac placeholder in the URL template is replaced by this device's ID from
		// DeviceInfo.
		return UrlConfig.buildUrl("BACKINGINFO").replace("@mobileMac",DeviceInfo.getDeviceId(this));
	}

	@Override
	public final XmlResponseHandler createRequest() {
		return new MessageListHandler();
	}

	@Override
	public final boolean isAutoRefresh() {
		// False keeps startLoading from registering this screen with SessionManager.
		return false;
	}

	private View.OnClickListener clickListener = new BankinginfoMenuClickListener(this);
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		MainMenu.activities.add(this);
		
		TitleBarView titleBar = new TitleBarView(context);
		LinearLayout titleBarLayout = (LinearLayout) findViewById(R.id.title_bar_layout);
		titleBarLayout.addView(titleBar.createView());
		titleBar.setTitle("金融资讯");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.setLeftButtonListener(clickListener);
		// Same static back-listener hand-off that the detail screens use, read by onKeyDown below.
		AppConfig.globalClickListener = clickListener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A throwaway Button runs the shared listener so the back key acts like the title-bar
			// back button; true consumes the key.
			Button backButton = new Button(context);
			backButton.setOnClickListener(AppConfig.globalClickListener);
			backButton.performClick();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
