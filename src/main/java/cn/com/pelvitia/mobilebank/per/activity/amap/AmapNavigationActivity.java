/*
 * Finds places near the user's first GPS fix and shows them as map markers, with controls for
 * driving and bus routes. onCreate sets up the map, title bar and buttons, and creates the
 * location proxy only when the GPS provider is on; onResume then requests updates. The first
 * AMapLocation sets currentPoint plus the province and city names, and starts PoiSearchTask on a
 * background thread. initItems turns one page of poiResult into string maps in poiItems and into
 * markers on the map. Each progress dialog starts a sixty-second ProgressTimeoutThread, which
 * reads loadingState to decide whether to post the message dialog.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.util.MessageUtil;
import cn.com.brinevik.mobilebank.util.StringUtil;
import cn.com.brinevik.mobilebank.util.helper.MapReadyChecker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.PoiItem;
import com.amap.mapapi.service.overlay.RouteOverlay;
import com.amap.mapapi.service.poisearch.PoiPagedResult;
import com.amap.mapapi.service.route.Route;
import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmapNavigationActivity extends FragmentActivity implements AMapLocationListener, AMap.OnMapLoadedListener,
		AMap.OnMarkerClickListener {

	/* 进度条 */
	ProgressDialog progressDialog = null;
	int pageSize = 12;
	int pageIndex = 0;
	/* 加载结果 1：正在加载 2：加载结束 */
	String loadingState = "1";

	/** 地图 */
	AMap aMap;
	/**
	 * Set together with currentPoint from the first fix; initItems builds its own LatLng from
	 * currentPoint instead of reading this field.
	 */
	LatLng currentLatLng;
	/** 当前位置 */
	LatLonPoint currentPoint;
	/**
	 * Position of the last clicked marker, kept with markerTitle and markerSnippet; only
	 * onMarkerClick writes these three fields.
	 */
	LatLonPoint markerPoint;

	/** poi搜索结果 */
	PoiPagedResult poiResult;
	
	/**
	 * Taken from the first fix; when non-empty, the province and city are prefixed to each
	 * result's snippet in initItems.
	 */
	String provinceName;
	String cityName;
	String markerTitle;
	String markerSnippet;
	
	private String districtName;
	/** 列表 */
	List<Map<String, Object>> poiItems = new ArrayList<Map<String, Object>>();

	int pageNumber = 1;
	private LocationManagerProxy locationManager;
	/**
	 * Becomes true on the first non-null fix and is never reset, so later fixes are ignored and
	 * onResume stops asking for updates.
	 */
	private boolean locationFixed = false;

	private cn.com.brinevik.mobilebank.views.TitleBarView titleBar;
	LinearLayout popLayout;
	private Button driverButton;
	private Button busLineButton;
	private Button exitButton;
	private AlertDialog.Builder messageDialogBuilder;
	private AlertDialog.Builder gpsDialogBuilder;
	/**
	 * Gains one entry for each non-null item that initItems processes, in result order; nothing
	 * here clears it, so successive pages accumulate.
	 */
	List<LatLng> latLngList = new ArrayList<LatLng>();

	@SuppressLint("HandlerLeak")
	Handler messageHandler = new NavigationMessageHandler(this);

	/**
	 * One listener serves both title-bar controls and the three pop-layout buttons; onCreate also
	 * publishes it through AppConfig.globalClickListener.
	 */
	private View.OnClickListener clickListener = new NavigationClickListener(
			this);

	/**
	 * Static helper that reads the given page of poiResult, so poiResult, aMap and currentPoint
	 * must already be set. A MapAbcException from getPage is logged and ends the call before any
	 * marker is added.
	 */
	static void initItems(AmapNavigationActivity activity, int page) {
		Log.d("AMAP", "----PoiSearch->initItems-start" + page);
		try {
			List<PoiItem> items = activity.poiResult.getPage(page);
			Log.d("AMAP", "----PoiSearch->initItems:" + items.toString());
			for (int i = 0; i < items.size(); i++) {
				PoiItem item = items.get(i);
				// Each map holds only strings: TITLE when the title is non-empty, SNIPPET,
				// LATPOINT, LONGPOINT, TELNUMS, TYPEDES, TYPECODE and DISTANCE. Null items are
				// skipped and add no map.
				Map<String, Object> map = new HashMap<String, Object>();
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
					Log.d("TAG", "" + items.get(i).getTypeDes());
					if (StringUtil.isNotEmpty(title)) {
						map.put("TITLE", title);
					}
					Log.d("TAG", "TITLE==" + title);
					// 地址由省、市和详细地址拼接而成
					String address = "";
					// Example: province A, city B and snippet S give ABS; province A with no city
					// gives AS; with no province and no city only the snippet remains.
					if (StringUtil.isEmpty(activity.provinceName)) {
						if (StringUtil.isEmpty(activity.cityName)) {
							if (StringUtil.isEmpty(snippet)) {
								address = "";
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
					if ("".equals(tel)) {
						map.put("TELNUMS", "");
					} else {
						map.put("TELNUMS", tel);
					}
					map.put("TYPEDES", "");
					map.put("TYPECODE", typeCode);
					map.put("DISTANCE", distance + "");
					activity.poiItems.add(map);
					LatLonPoint point = new LatLonPoint(item.getPoint().getLatitude(), item.getPoint().getLongitude());
					LatLng latLng = new LatLng(item.getPoint().getLatitude(), item.getPoint().getLongitude());
					activity.latLngList.add(latLng);
					LatLng markerLatLng = new LatLng(point.getLatitude(), point.getLongitude());
					// Every result gets a default marker whose title and snippet are the title and
					// the composed address; string concatenation writes a null title as the text
					// null.
					activity.aMap.addMarker(new MarkerOptions().position(markerLatLng)
							.icon(BitmapDescriptorFactory.defaultMarker(0.0F)).snippet("" + address)
							.title("" + title).perspective(true).draggable(true));
					// The camera moves to each marker in turn, but the animation after the loop
					// comes last, so the view ends on the user's position at zoom 16.
					activity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng, 16.0F));
				}
			}
			// The user's own marker, with the location_marker icon, is added after the results on
			// every call.
			LatLng currentLatLng = new LatLng(activity.currentPoint.getLatitude(), activity.currentPoint.getLongitude());
			activity.aMap.addMarker(new MarkerOptions().position(currentLatLng)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
					.title("").perspective(true).draggable(true));
			activity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16.0F));
		} catch (MapAbcException e) {
			Log.d("AMAP", "");
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amaproute);
		MainMenu.activities.add(this);
		// aMap is null on a fresh instance, so this fetches the map from the routeMap fragment;
		// marker clicks reach onMarkerClick only when MapReadyChecker.checkReady returns true.
		if (aMap == null) {
			SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.routeMap);
			aMap = mapFragment.getMap();
			boolean ok = MapReadyChecker.checkReady(this, aMap);
			if (ok) {
				aMap.setOnMarkerClickListener(this); 
			}
		}
		RelativeLayout title_bar_layout = (RelativeLayout) findViewById(R.id.title_bar_layout);
		titleBar = new cn.com.brinevik.mobilebank.views.TitleBarView(this);
		title_bar_layout.addView(titleBar.createView());
		titleBar.setTitle(getResources().getString(R.string.node_route));
		titleBar.setLeftButtonIcon(R.drawable.backleft_bg);
		titleBar.updateLeftButton("");
		titleBar.setLeftButtonListener(clickListener);
		titleBar.showRightText(R.drawable.right, "");
		titleBar.setRightImageListener(clickListener);
		AppConfig.globalClickListener = clickListener;

		popLayout = (LinearLayout) findViewById(R.id.llpop);
		driverButton = (Button) findViewById(R.id.btnDriver);
		busLineButton = (Button) findViewById(R.id.btnBussline);
		exitButton = (Button) findViewById(R.id.exit);

		driverButton.setOnClickListener(clickListener);
		busLineButton.setOnClickListener(clickListener);
		exitButton.setOnClickListener(clickListener);

		// The location proxy is created only when the GPS provider is enabled, and onResume, which
		// follows onCreate, then registers it. Otherwise locationManager stays null, no updates
		// are requested, and the dialog offers the location-settings listener or finishing the
		// screen.
		if (((LocationManager) getSystemService(Context.LOCATION_SERVICE))
				.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			locationManager = LocationManagerProxy.getInstance(this);
			showProgressDialog("正在定位，请稍等...");
		} else {
			if (null == gpsDialogBuilder) {
				gpsDialogBuilder = new AlertDialog.Builder(this);
			}
			gpsDialogBuilder.setCancelable(false);
			gpsDialogBuilder.setMessage("对不起，您尚未开启GPS，请点击设置开启该功能");
			gpsDialogBuilder.setTitle("");
			gpsDialogBuilder.setPositiveButton("",
					new NavLocationSettingsListener(this));
			gpsDialogBuilder.setNegativeButton("",
					new NavFinishListener(this));
			gpsDialogBuilder.show();
		}
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onMapLoaded() {
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Stores the clicked marker's position, title and snippet in fields, then shows the title
		// as a toast.
		markerPoint = new LatLonPoint(marker.getPosition().latitude,
				marker.getPosition().longitude);
		markerTitle = marker.getTitle();
		markerSnippet = marker.getSnippet();
		Log.d("TAG", "" + marker.getTitle());
		MessageUtil.showMessage(getApplicationContext(), ""
				+ markerTitle);
		// Returning false leaves the event unconsumed, so the map's default marker handling still
		// runs.
		return false;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		Log.d("TAG", "onLocationChanged================gps定位===");
		// A null fix is ignored and leaves locationFixed false, so updates keep arriving.
		if (location == null) {
			return;
		}

		if (this.locationFixed) {
			return;
		}
		this.locationFixed = true;

		Double lat = location.getLatitude();
		Double lng = location.getLongitude();
		currentPoint = new LatLonPoint(lat, lng);
		currentLatLng = new LatLng(lat, lng);
		Log.d("TAG", "导航获得本人位置：" + currentPoint.toString());
		provinceName = location.getProvince();
		Log.d("TAG", "provinceName11 ==" + provinceName);
		cityName = location.getCity();
		Log.d("TAG", "cityName11 ==" + cityName);
		districtName = location.getDistrict();
		
		// Closing the locating dialog sets loadingState to 2; a new dialog, with its own timeout
		// thread, then covers the search.
		dismissProgressDialog();
		showProgressDialog("正在搜索，请稍等...");
		// The POI search runs off the main thread.
		new Thread(new PoiSearchTask(this)).start();
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requests GPS updates at most every 5000 ms and 10 m, and only until the first fix;
		// onPause removes them, so each resume before a fix registers again.
		if (locationManager != null && !locationFixed) {
			locationManager.requestLocationUpdates(
					"gps", 5000, 10, this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (locationManager != null) {
			locationManager.removeUpdates(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Unregisters and destroys the proxy before nulling it, so a later lifecycle call sees
		// null and does nothing.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
		super.onDestroy();
	}

	/**
	 * Called from other classes in the package. With no dialog showing it does nothing and leaves
	 * loadingState alone; setting loadingState to 2 makes a pending ProgressTimeoutThread skip the
	 * message dialog.
	 */
	final void dismissProgressDialog() {
		Log.d("TAG", "dissmissProgressDialog============START");
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog.cancel();
			progressDialog = null;
			loadingState = "2";
		}
	}

	/**
	 * Reuses progressDialog when one exists. Every call starts another timeout thread, and
	 * loadingState is not reset here, so only a timeout that fires while the state is still 1
	 * posts the message dialog.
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
		Thread thread = new ProgressTimeoutThread(this);
		thread.start();
	}

	/**
	 * Inflates the marker layout and puts title in its marker_title text view, so the view can
	 * serve as a custom marker icon.
	 */
	public final View createMarkerView(String title) {      
        View view = getLayoutInflater().inflate(R.layout.marker, null);
        TextView textView = (TextView) view.findViewById(R.id.marker_title);
        textView.setText(title);
        return view;
	}

	/**
	 * The builder is created once and reconfigured on each call; the dialog can't be cancelled,
	 * and its positive button goes to NavDismissFinishListener. It builds UI, so it must run on
	 * the main thread, and that is why the timeout thread posts it to the main looper.
	 */
	public final void showMessageDialog() {
		if (messageDialogBuilder == null) {
			messageDialogBuilder = new AlertDialog.Builder(this);
		}
		messageDialogBuilder.setCancelable(false);
		messageDialogBuilder.setMessage("");
		messageDialogBuilder.setTitle("");
		messageDialogBuilder.setPositiveButton("",
				new NavDismissFinishListener(this));
		messageDialogBuilder.show();
	}

	/**
	 * Shows a cancelable indeterminate dialog in routeProgressDialog, then computes the route
	 * between the two points on a new thread through RouteCalculator. Both points must be
	 * non-null, because their coordinates are logged first.
	 */
	public final void searchRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
		routeProgressDialog = ProgressDialog.show(this, null, "正在获取线路", true,
				true);

		Log.d("TAG", "searchRouteResult====================");
		Route.FromAndTo fromAndTo = new Route.FromAndTo(startPoint, endPoint);
		Log.d("TAG", "" + startPoint.getLatitude() + ",="
				+ startPoint.getLongitude());
		Log.d("TAG", "" + endPoint.getLatitude() + ",=" + endPoint.getLongitude());
		Log.d("TAG", "" + fromAndTo);
		new Thread(new RouteCalculator(this, fromAndTo)).start();
	}

	/**
	 * routeHandler and the route fields below are package-private, so other classes in this
	 * package can reach them.
	 */
	@SuppressLint("HandlerLeak")
	Handler routeHandler = new RouteMessageHandler2(this);

	Route route;
	RouteOverlay routeOverlay;
	ProgressDialog routeProgressDialog;
	List<Route> routes;
}
