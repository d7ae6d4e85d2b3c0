/*
 * Lists points of interest for an area and business type chosen on the previous screen. onCreate
 * reads the area names, the district id and the business type from the intent extras. It then
 * shows a progress dialog and starts a timeout thread and a search thread. The static helpers take
 * the activity as argument: initItems turns one page of poiResult into rows of resultItems, and
 * initList binds those rows to listView. onLoadMore defers a page check by one second. Tapping a
 * row opens AmapRouteActivity and leaves this screen open.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.brinevik.mobilebank.util.StringUtil;
import cn.com.brinevik.mobilebank.views.OnLoadMoreListener;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.views.XListView;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.PoiItem;
import com.amap.mapapi.service.poisearch.PoiPagedResult;
import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmapListActivity extends YTActivity implements AdapterView.OnItemClickListener,
		OnLoadMoreListener {
	private static int searchSeq = 0;
	
	private TitleBarView titleBar;
	
	SimpleAdapter resultAdapter;
	
	
	XListView listView;
	private Handler uiHandler;
	PoiPagedResult poiResult;
	String provinceName;
	String cityName;
	private String districtName;
	String districtId;
	/**
	 * Read from the extras and stored as TYPEDES in every row; onCreate may replace it with an
	 * empty string.
	 */
	String businessType;
	int currentPage = 1;
	private String logTag = "AMAP";
	ProgressDialog progressDialog = null;
	@SuppressLint("HandlerLeak")
	Handler messageHandler = new ListMessageHandler(this);
	private View.OnClickListener clickListener = new ListBackButtonListener(this);

	private ArrayList<String> tagList = new ArrayList<String>();

	/**
	 * One map per POI; SimpleAdapter shows four of its keys, and onItemClick reads the
	 * coordinates, title and address.
	 */
	List<Map<String, Object>> resultItems = new ArrayList<Map<String, Object>>();

	// Turns one page of POI search results into list rows
	static void initItems(AmapListActivity activity, int pageNumber) {
		try {
			// A MapAbcException from getPage is caught below and only printed, so no rows are
			// added for that page.
			List<PoiItem> page = activity.poiResult.getPage(pageNumber);
			for (int index = 0; index < page.size(); index++) {
				Map<String, Object> map = new HashMap<String, Object>();
				PoiItem item = page.get(index);
				Log.d("TAG", "PoiItem" + index + ",---->getAdCode=" + item.getAdCode() + ",getDistance="
						+ item.getDistance() + ",getPoiId=" + item.getPoiId()
						+ ",getSnippet=" + item.getSnippet() + ",getTel="
						+ item.getTel() + ",getTitle=" + item.getTitle()
						+ ",getTypeCode=" + item.getTypeCode() + ",getTypeDes="
						+ item.getTypeDes() + ",getXmlNode=" + item.getXmlNode()
						+ ",getPoint=" + item.getPoint());
				String snippet = item.getSnippet();
				String title = item.getTitle();
				String latitude = String.valueOf(item.getPoint().getLatitude());
				String longitude = String.valueOf(item.getPoint().getLongitude());
				String tel = item.getTel();
				String typeCode = item.getTypeCode();
				item.getDistance();
				Log.d("TAG", "\u8be6\u7ec6\u63cf\u8ff0222==" + item.getDistance());
				// TITLE is always stored here, even when it is null or empty.
				map.put("TITLE", title);
				Log.d("TAG", "TITLE==" + title);
				// Address is built from the chosen province, city and the POI snippet
				String address = "";
				// Example: an empty province with city C and snippet S gives "CS"; empty province,
				// city and snippet give the fixed placeholder text.
				if (StringUtil.isEmpty(activity.provinceName)) {
					if (StringUtil.isEmpty(activity.cityName)) {
						address = StringUtil.isEmpty(snippet) ? "\u5730\u5740\u6682\u65e0" : snippet;
					} else {
						address = StringUtil.isEmpty(snippet) ? activity.cityName : activity.cityName + snippet;
					}
				} else if (StringUtil.isEmpty(activity.cityName)) {
					address = StringUtil.isEmpty(snippet) ? activity.provinceName : activity.provinceName + snippet;
				} else if (StringUtil.isEmpty(snippet)) {
					address = activity.provinceName + activity.cityName;
				} else {
					address = activity.provinceName + activity.cityName + snippet;
				}
				map.put("SNIPPET", address);
				map.put("LATPOINT", latitude);
				map.put("LONGPOINT", longitude);
				// Only an exact empty string gets the placeholder text; a null tel is stored as
				// null.
				if ("".equals(tel)) {
					map.put("TELNUMS", "\u53f7\u7801\u6682\u65e0");
				} else {
					map.put("TELNUMS", tel);
				}
				map.put("TYPEDES", activity.businessType);
				map.put("TYPECODE", typeCode);
				// Every row gets the same fixed distance text; the item's own distance is only
				// logged.
				map.put("DISTANCE", "<1\u5343\u7c73");
				activity.resultItems.add(map);
			}
		} catch (MapAbcException e) {
			e.printStackTrace();
		}
	}

	static void initList(AmapListActivity activity) {

		// The list view is looked up and enabled again on each call, so this works even if
		// onCreate has not set it yet.
		activity.listView = (XListView) activity.findViewById(R.id.lvAmapRoundList);
		activity.listView.enableRefresh();
		activity.listView.enableLoadMore();
		
		// The four keys map to the four text views in order, so TELNUMS is shown in
		// node_distance_textview.
		activity.resultAdapter = new SimpleAdapter(activity, activity.resultItems,
				R.layout.node_list_item_search, new String[] { "TITLE", "TELNUMS", "TYPEDES", "SNIPPET" },
				new int[] { R.id.node_bankname_textview, R.id.node_distance_textview,
						R.id.node_banktype_textview, R.id.node_address_textview });
		activity.listView.setAdapter(activity.resultAdapter);
		activity.listView.setOnLoadListener(activity);
		activity.listView.setOnItemClickListener(activity);
	}

	static void stopLoading(AmapListActivity activity) {
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		activity.listView.setRefreshTime("\u521a\u521a");
	}

	/**
	 * The dialog is dismissed but the field keeps the object, unlike the nearby screen, which
	 * clears it.
	 */
	static void dismissProgressDialog(AmapListActivity activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
			activity.progressDialog.cancel();
		}
	}

	@Override
	public final void onLoadMore() {
		// Runs ListPageCheckTask after one second on the handler created in onCreate.
		uiHandler.postDelayed(new ListPageCheckTask(this), 1000L);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		bundle.putString("LATPOINT", (String) resultItems.get(position - 1).get(
				"LATPOINT"));
		bundle.putString("LONGPOINT", (String) resultItems.get(position - 1).get(
				"LONGPOINT"));
		bundle.putString("TITLE",
				(String) resultItems.get(position - 1).get("TITLE"));
		Log.d("TAG", "TITLE=="+(String) resultItems.get(position - 1).get("TITLE"));
		bundle.putString("SNIPPET",
				(String) resultItems.get(position - 1).get("SNIPPET"));

		Intent intent = new Intent(this, AmapRouteActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MainMenu.activities.add(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amaparoundlist);
		MainMenu.activities.add(this);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.title_bar_layout);
		titleBar = new TitleBarView(this);
		layout.addView(titleBar.createView());
		titleBar.setTitle(getResources().getString(R.string.node_list));

		LinearLayout vies = (LinearLayout) findViewById(R.id.LinearLayout01);
		// This screen uses the same layout as the nearby list, and every child of LinearLayout01
		// is removed here.
		vies.removeAllViewsInLayout();
		
		titleBar.setLeftButtonIcon(R.drawable.backleft_bg);
		titleBar.updateLeftButton("\u8fd4\u56de");
		titleBar.setLeftButtonListener(clickListener);
		
		// Stores the back-button listener in a static AppConfig field, where other screens can
		// reach it.
		AppConfig.globalClickListener = clickListener;
	
		listView = (XListView) findViewById(R.id.lvAmapRoundList);
		listView.enableRefresh();
		listView.enableLoadMore();
		
		uiHandler = new Handler();
		// The extras must be present and must contain businessType, because equals is called on it
		// below.
		Bundle newbundle = this.getIntent().getExtras();
		
		provinceName = newbundle.getString("priAreaNameCn");
		cityName = newbundle.getString("fstAreaNameCn");
		districtName = newbundle.getString("secAreaNameCn");
		districtId = newbundle.getString("secAreaId");
		businessType= newbundle.getString("businessType");
		
			// A businessType equal to this fixed string is replaced by an empty string, which
			// initItems then writes as TYPEDES.
			if (businessType.equals("\u5168\u90e8") || businessType == "\u5168\u90e8") {
				businessType = "";
			}

			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
			}
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("\u6b63\u5728\u641c\u7d22\uff0c\u8bf7\u7a0d\u7b49...");
			progressDialog.show();

			// The timeout thread starts before the search thread; both receive this activity.
			new ListDialogTimeoutThread(this).start();
			
			new Thread(new ListPoiSearchTask(this)).start();
	}
	

}
