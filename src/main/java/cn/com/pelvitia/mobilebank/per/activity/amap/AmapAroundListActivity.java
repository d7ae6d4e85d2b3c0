/*
 * Shows points of interest near the device as a paged list. onCreate takes one of three paths. It
 * asks the user to enable GPS, or, when AppConfig.amapEntryType is "3", searches around a position
 * kept in AppConfig fields, or creates a LocationManagerProxy and waits for a fix. The first
 * AMapLocation fix records province, city and centre, stores the coordinates back into AppConfig
 * and calls searchPois. searchPois shows a progress dialog and runs the search on its own thread.
 * The static helpers turn pages of poiResult into rows of resultItems and bind that list to
 * listView, and tapping a row opens AmapRouteActivity.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.brinevik.mobilebank.adapter.AmapAroundListAdapter;
import cn.com.brinevik.mobilebank.util.StringUtil;
import cn.com.brinevik.mobilebank.views.OnLoadMoreListener;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.views.XListView;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.PoiItem;
import com.amap.mapapi.service.poisearch.PoiPagedResult;
import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmapAroundListActivity extends YTActivity implements AdapterView.OnItemClickListener,
		OnLoadMoreListener, AMapLocationListener {
	private static int searchSeq = 0;
	
	
	ArrayAdapter<CharSequence> businessTypeAdapter;
	private ArrayAdapter<CharSequence> rangeAdapter;
	private TitleBarView titleBar;
	
		/**
		 * Static, so the value outlives this activity instance and is visible to other classes; it
		 * is set from the first location fix or, in mode "3", from AppConfig.
		 */
		public static LatLonPoint centerPoint = null;
		public static LatLonPoint fallbackPoint = null;
		
		XListView listView;
		private Handler uiHandler;
		PoiPagedResult poiResult;
		String provinceName;
		String cityName;
		private String districtName;
		/**
		 * Reset to 1 by every searchPois call, so a new search always starts from the first page.
		 */
		int currentPage = 1;
		String logTag = "TAG";
		private LocationManagerProxy locationManager = null;
		String keyword = null;
		/**
		 * Becomes true once a centre is known, either from the first fix or from the saved
		 * position in mode "3".
		 */
		boolean located = false;
		ProgressDialog progressDialog = null;
		private ProgressDialog loadingDialog6 = null;
		/**
		 * The first location fix passes this value unchanged to searchPois.
		 */
		int searchRadius = 1000;
		/**
		 * Guards onLocationChanged so that only the first fix starts a search; it is cleared right
		 * after that search is started.
		 */
		boolean firstLocation = true;
		String locationType = "1";
	
	
	    
		@SuppressLint("HandlerLeak")
		Handler messageHandler = new AroundListHandler(this);
		


		AmapAroundListAdapter resultAdapter;
		/**
		 * One map per shown POI, keyed TITLE, SNIPPET, LATPOINT, LONGPOINT, TELNUMS, TYPEDES,
		 * TYPECODE and DISTANCE; initItems appends to it and onItemClick reads it by position.
		 */
		List<Map<String, Object>> resultItems = new ArrayList<Map<String, Object>>();
		private AlertDialog.Builder gpsDisabledDialog;
		private AlertDialog.Builder gpsSignalDialog;

		// Turns one page of POI search results into list rows
		static void initItems(AmapAroundListActivity activity, int pageNumber) {
			Log.d("AMAP", "----PoiSearch->initItems-start" + pageNumber);
			try {
				// getPage is the only call here that declares MapAbcException; when it fails the
				// catch below just logs, so no rows are added for that page.
				List<PoiItem> page = activity.poiResult.getPage(pageNumber);
				Log.d("AMAP", "----PoiSearch->initItems:" + page.toString());
				for (int index = 0; index < page.size(); index++) {
					PoiItem item = page.get(index);
					Map<String, Object> map = new HashMap<String, Object>();
					// Null items are skipped, so resultItems can hold fewer rows than the page
					// size and row indexes then no longer match POI indexes.
					if (item != null) {
						String snippet = item.getSnippet();
						String title = item.getTitle();
						String latitude = String.valueOf(item.getPoint().getLatitude());
						String longitude = String.valueOf(item.getPoint().getLongitude());
						String tel = item.getTel();
						item.getTypeDes();
						String typeCode = item.getTypeCode();
						int distance = item.getDistance();
						Log.d("TAG", "distance111==" + distance);
						Log.d("TAG", "\u8be6\u7ec6\u63cf\u8ff0==" + page.get(index).getTypeDes());
						// TITLE is stored only when non-empty, so a row can lack it and
						// onItemClick then passes null as the title.
						if (StringUtil.isNotEmpty(title)) {
							map.put("TITLE", title);
						}
						Log.d("TAG", "TITLE==" + title);
						// Address is built from the located province, city and the POI snippet
						String address = "";
						// Example: province P, city C and snippet S give "PCS"; province P with an
						// empty city and snippet gives just "P".
						if (StringUtil.isEmpty(activity.provinceName)) {
							if (StringUtil.isEmpty(activity.cityName)) {
								if (StringUtil.isEmpty(snippet)) {
									address = "\u5730\u5740\u6682\u65e0";
								} else {
									address = snippet;
								}
							}
						} else if (StringUtil.isEmpty(activity.cityName)) {
							if (StringUtil.isEmpty(snippet)) {
								address = activity.provinceName;
							} else {
								address = activity.provinceName + snippet;
							}
						} else if (StringUtil.isEmpty(snippet)) {
							address = activity.provinceName + activity.cityName;
						} else {
							address = activity.provinceName + activity.cityName + snippet;
						}
						map.put("SNIPPET", address);
						map.put("LATPOINT", latitude);
						map.put("LONGPOINT", longitude);
						// Only an exact empty string gets the placeholder text; a null tel is
						// stored as null.
						if ("".equals(tel)) {
							map.put("TELNUMS", "\u53f7\u7801\u6682\u65e0");
						} else {
							map.put("TELNUMS", tel);
						}
						// TYPEDES is always empty on this screen; keyword only reaches the log.
						map.put("TYPEDES", "");
						map.put("TYPECODE", typeCode);
						// The integer distance is followed by a fixed suffix, so 350 becomes "350"
						// plus that suffix.
						map.put("DISTANCE", distance + "\u7c73");
						Log.d("HXS", "TITLE==" + index + "---->" + title);
						Log.d("HXS", "TELNUMS==" + index + "---->" + tel);
						Log.d("HXS", "TYPEDES==" + index + "---->" + activity.keyword);
						Log.d("HXS", "SNIPPET==" + index + "---->" + address);
						Log.d("HXS", "DISTANCE==" + index + "---->" + distance + "\u7c73");
						activity.resultItems.add(map);
					}
				}
			} catch (MapAbcException e) {
				Log.d("AMAP", "initItems-\u52a0\u8f7dlistview\u6570\u636e\u9519\u8bef--");
				e.printStackTrace();
			}
		}
		
		/**
		 * Reuses the existing dialog if there is one, but every call starts a new
		 * AroundDialogTimeoutThread, so two calls start two threads.
		 */
		private void showProgressDialog(String message) {
			Log.d("TAG", "showProgressDialog=================");
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
			}
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			progressDialog.setMessage(message);
			progressDialog.show();
			
			new AroundDialogTimeoutThread(this).start();
		}

		/**
		 * Clears the field so the next showProgressDialog builds a fresh dialog; a second call
		 * does nothing because of the null check.
		 */
		final void dismissProgressDialog() {
			Log.d("TAG", "dissmissProgressDialog============START");
			if(progressDialog != null){
				progressDialog.dismiss();
				progressDialog.cancel();
				progressDialog = null;
			}
		}

		/**
		 * Builds a new adapter over the shared resultItems list on every call and registers this
		 * activity as both load-more and item-click listener.
		 */
		static void initList(AmapAroundListActivity activity) {
			Log.d("TAG", "initList------------------------>");
			activity.resultAdapter = new AmapAroundListAdapter(activity, activity.resultItems);
			activity.resultAdapter.notifyDataSetChanged();
			activity.listView.setAdapter(activity.resultAdapter);
			activity.listView.setOnLoadListener(activity);
			activity.listView.setOnItemClickListener(activity);
		}

		/**
		 * Ends both the pull-to-refresh and the load-more indicators, then sets the refresh-time
		 * label to a fixed text.
		 */
		static void stopLoading(AmapAroundListActivity activity) {
			activity.listView.stopRefresh();
			activity.listView.stopLoadMore();
			activity.listView.setRefreshTime("\u521a\u521a");
		}

		/**
		 * The dialog is shown on the calling thread before the search thread starts; keyWord is
		 * null on the first fix because keyword starts out null.
		 */
		protected final void searchPois(String keyWord, int searchRadius) {
			currentPage = 1;
			showProgressDialog("\u6b63\u5728\u641c\u7d22\uff0c\u8bf7\u7a0d\u7b49...");
			new Thread(new AroundPoiSearchTask(this, keyWord, searchRadius)).start();

		}
		
		@Override
		public final void onLoadMore() {
			// Runs AroundPageCheckTask on the main-thread handler after 1000 ms; uiHandler is only
			// created in onCreate.
			uiHandler.postDelayed(new AroundPageCheckTask(this), 1000);
		}

		/**
		 * The builder is created once and reconfigured on each call, so every call shows a new
		 * dialog with the same settings.
		 */
		public final void showGpsSignalDialog() {
			if (gpsSignalDialog == null) {
				gpsSignalDialog = new AlertDialog.Builder(this);
			}
			gpsSignalDialog.setCancelable(false);
			gpsSignalDialog.setMessage("\u672a\u641c\u7d22\u5230GPS\u4fe1\u53f7\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5");
			gpsSignalDialog.setTitle("\u6e29\u99a8\u63d0\u793a");
			gpsSignalDialog.setPositiveButton("\u786e\u8ba4",
					new AroundDismissFinishListener(this));
			gpsSignalDialog.show();
		}
		
		private View.OnClickListener clickListener = new AroundMainMenuClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amaparoundlist);
		MainMenu.activities.add(this);
// The three paths are exclusive: GPS off asks for settings, mode "3" searches at once, and
// otherwise the activity waits for a location fix.
if (!isGpsEnabled()) {
			
			if (gpsDisabledDialog == null) {
				gpsDisabledDialog = new AlertDialog.Builder(this);
			}
			gpsDisabledDialog.setCancelable(false);
			gpsDisabledDialog.setMessage("\u5bf9\u4e0d\u8d77\uff0c\u60a8\u5c1a\u672a\u5f00\u542fGPS\uff0c\u8bf7\u70b9\u51fb\u8bbe\u7f6e\u5f00\u542f\u8be5\u529f\u80fd");
			gpsDisabledDialog.setTitle("\u6e29\u99a8\u63d0\u793a");
			gpsDisabledDialog.setPositiveButton("\u8bbe\u7f6e",
					new AroundLocationSettingsListener(this));
			gpsDisabledDialog.setNegativeButton("\u53d6\u6d88",
					new AroundMainMenuDialogListener(this));
			gpsDisabledDialog.show();
			
		} else if ("3".equals(AppConfig.amapEntryType)) {
			// Search again around the saved position with the saved type and range
			centerPoint = new LatLonPoint(Double.valueOf(AppConfig.sessionCookie),
					Double.valueOf(AppConfig.userName));
			located = true;
			Log.d("TAG", "APPConstants.newRange="+AppConfig.phoneNumber);
			// In this mode AppConfig.password is passed as the keyword and AppConfig.phoneNumber
			// as the radius; Integer.valueOf throws NumberFormatException if phoneNumber is not
			// numeric, and Double.valueOf above does the same for the saved coordinates.
			searchPois(AppConfig.password, Integer
					.valueOf(AppConfig.phoneNumber));
		}else{
			// locationManager is non-null only on this path, so onResume, onPause and onDestroy
			// manage location updates only here.
			locationManager = LocationManagerProxy.getInstance(this);
			
			locationManager.setGpsEnable(true);
			// Updates are requested in onResume, which runs right after onCreate.
			showProgressDialog("\u6b63\u5728\u5b9a\u4f4d\uff0c\u8bf7\u7a0d\u7b49...");
		}
		listView = (XListView) findViewById(R.id.lvAmapRoundList);
		listView.enableRefresh();
		listView.enableLoadMore();
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.title_bar_layout);
		titleBar = new TitleBarView(this);
		layout.addView(titleBar.createView());
		titleBar.setTitle(getResources().getString(R.string.node_nearby));
		// Created on the main thread; onLoadMore posts to it.
		uiHandler = new Handler();
		
		Spinner merchantNearbyListBusinesstypeSpinner = (Spinner) findViewById(R.id.merchant_nearby_list_businesstype_spinner);
		merchantNearbyListBusinesstypeSpinner.setPrompt("\u8bf7\u9009\u62e9\u5546\u6237\u7c7b\u578b");
		businessTypeAdapter = ArrayAdapter.createFromResource(this,
				R.array.amap_bank_type, android.R.layout.simple_spinner_item);
		businessTypeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		merchantNearbyListBusinesstypeSpinner.setAdapter(businessTypeAdapter);
		// Matches AppConfig.password against three fixed strings, and any other value leaves
		// position 0. The selection is set before the listener below is attached.
		if ("3".equals(AppConfig.amapEntryType)) {
			int pos = 0;
			if("\u5168\u90e8".equals(AppConfig.password)){
				pos = 0;
			}
			if("\u94f6\u884c".equals(AppConfig.password)){
				pos = 1;
			}
			if("\u81ea\u52a8\u63d0\u6b3e\u673a".equals(AppConfig.password)){
				pos = 2;
			}
			merchantNearbyListBusinesstypeSpinner.setSelection(pos, false);
		}
		merchantNearbyListBusinesstypeSpinner.setOnItemSelectedListener(new AroundTypeSelectedListener(this));
		Spinner merchantNearbyListRangeSpinner = (Spinner) findViewById(R.id.merchant_nearby_list_range_spinner);
		merchantNearbyListRangeSpinner.setPrompt("\u8bf7\u9009\u62e9\u8ddd\u79bb\u8303\u56f4");
		rangeAdapter = ArrayAdapter.createFromResource(this,
				R.array.merchant_nearby_range, android.R.layout.simple_spinner_item);
		rangeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		merchantNearbyListRangeSpinner.setAdapter(rangeAdapter);
		if ("3".equals(AppConfig.amapEntryType)){
			int pos = 0;
			// Example: "2000" selects position 1 and "3000" selects position 2; any other value,
			// including "1000", ends at 0.
			if("1000".equals(AppConfig.phoneNumber)){
				pos = 0;
			}else if ("2000".equals(AppConfig.phoneNumber)) {
				pos = 1;
			}else if("3000".equals(AppConfig.phoneNumber)){
				pos = 2;
			}
			merchantNearbyListRangeSpinner.setSelection(pos, false);
		}else{
			// Outside mode "3" the range always starts at the first entry.
			merchantNearbyListRangeSpinner.setSelection(0, false);
		}
		merchantNearbyListRangeSpinner.setOnItemSelectedListener(new AroundDistanceSelectedListener(this));
		
		
	}

	
	/**
	 * The android.location callbacks required by the listener interface do nothing; only the
	 * AMapLocation overload acts.
	 */
	@Override
	public void onLocationChanged(Location location) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}
	
	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		Log.d("TAG", "21222222222222222222222222222222");
		// A null location is ignored and leaves every field unchanged.
		if (aMapLocation != null) {
			Double lat = aMapLocation.getLatitude();
			Double lon = aMapLocation.getLongitude();
			// Province, city and district are refreshed on every fix, though only the first fix
			// starts a search; initItems reads province and city when it builds addresses.
			provinceName = aMapLocation.getProvince();
			Log.d("TAG", "provinceName11 ==" + provinceName);
			
			cityName = aMapLocation.getCity();
			Log.d("TAG", "cityName11 ==" + cityName);
			
			districtName = aMapLocation.getDistrict();
			Log.d("TAG", "countyName11 ==" + districtName);

			// Only the first fix starts the search
			if (firstLocation) {
				locationType = "2";
				located = true;
				// The "locating" dialog from onCreate is dismissed before searchPois opens its own
				// "searching" dialog.
				dismissProgressDialog();
				Log.d("TAG", "11111111111111111111111");
				// Latitude and longitude are stored as strings in AppConfig.sessionCookie and
				// AppConfig.userName, which the mode "3" path of onCreate parses back with
				// Double.valueOf.
				AppConfig.sessionCookie =""+ lat;
				AppConfig.userName = ""+lon;
				centerPoint = new LatLonPoint(lat, lon);
				searchPois(keyword , searchRadius);
				firstLocation = false;
			}
			
			Log.d("TAG","\u5b9a\u4f4d\u5f97\u5230\u6240\u6709\u4fe1\u606f=" +"getAdCode="+aMapLocation.getAdCode()+",getAltitude="+aMapLocation.getAltitude()+",getBearing="+aMapLocation.getBearing()+",getCity="+aMapLocation.getCity()+",getCityCode="+aMapLocation.getCityCode()+",getDistrict="+aMapLocation.getDistrict()+",getLatitude="+aMapLocation.getLatitude()+",getLongitude="+aMapLocation.getLongitude()+",getProvider="+aMapLocation.getProvider()+",getProvince="+aMapLocation.getProvince()+",getSpeed="+aMapLocation.getSpeed()+",getTime="+aMapLocation.getTime()+",getExtras="+aMapLocation.getExtras()) ;
		} 


	}

	/**
	 * Location updates are requested again when resumed, from the "lbs" provider, at most every
	 * 5000 ms or every 10 metres of movement.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (locationManager != null) {
			locationManager.requestLocationUpdates("lbs", 5000, 10, this);
		}
	}

	@Override
	protected void onPause() {
		// Updates stop while paused; onResume requests them again.
		super.onPause();
		if (locationManager != null) {
			locationManager.removeUpdates(this);
		}
	}

	@Override
	public void onDestroy() {
		// Updates are removed before the proxy is destroyed, and the field is nulled even when it
		// was already null.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
		super.onDestroy();
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows are read at position - 1, so list position 1 maps to resultItems index 0, and
		// position 0 would give index -1 and throw.
		Bundle bundle = new Bundle();
		bundle.putString("LATPOINT", (String) resultItems.get(position - 1).get(
				"LATPOINT"));
		bundle.putString("LONGPOINT", (String) resultItems.get(position - 1).get(
				"LONGPOINT"));
		bundle.putString("TITLE",
				(String) resultItems.get(position - 1).get("TITLE"));
		bundle.putString("SNIPPET",
				(String) resultItems.get(position - 1).get("SNIPPET"));

		// Only the coordinates, title and address travel to the route screen; TELNUMS, TYPECODE
		// and DISTANCE stay behind.
		Intent intent = new Intent(this, AmapRouteActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
		this.finish();
		// Finishes this screen and sets amapEntryType to "1", so the next onCreate does not take the
		// mode "3" path.
		AppConfig.amapEntryType = "1";
	}


}
