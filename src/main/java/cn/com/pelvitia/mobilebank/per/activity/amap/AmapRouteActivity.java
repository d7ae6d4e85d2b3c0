/*
 * Shows one destination on the map and plans a route to it from the user's position. The
 * destination comes from the intent extras LATPOINT, LONGPOINT, TITLE and SNIPPET, the same keys
 * initItems puts into each result map, and its marker uses a view from createMarkerView. The start
 * point is read from AppConfig when present; otherwise GPS locating starts with a cancelable
 * dialog and a RouteDialogTimeoutThread. searchRoute hands a FromAndTo pair to RouteCalculateTask
 * on a background thread.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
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
import cn.com.brinevik.mobilebank.util.helper.MapReadyChecker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.service.overlay.RouteOverlay;
import com.amap.mapapi.service.route.Route;
import com.brinevik.fjnx.mbank.android.R;

import java.util.List;

public class AmapRouteActivity extends FragmentActivity implements AMapLocationListener { 

	private cn.com.brinevik.mobilebank.views.TitleBarView titleBar;
	LinearLayout popLayout;
	private Button driverButton;
	private Button busLineButton;
	private Button exitButton;
	String routeTitle;
	String routeSnippet;
	
	/** 地图 */
	AMap aMap;
	/** 定位管理类 */
	private LocationManagerProxy locationManager;
	List<Route> routes;
	Route route;
	/** 当前位置 */
	LatLonPoint currentPoint;;
	/** 目标位置 */
	LatLonPoint targetPoint;;
	/**线路渲染*/
	RouteOverlay routeOverlay;
	
	ProgressDialog locatingDialog = null;
	
	ProgressDialog routeProgressDialog;
	
	int zoomLevel = 12;
	int pointIndex = 0;

	@SuppressLint("HandlerLeak")
	Handler messageHandler = new RouteMessageHandler(this);

	/**
	 * Serves the title bar and the three pop-layout buttons, and is also published as
	 * AppConfig.globalClickListener.
	 */
	private View.OnClickListener clickListener = new RouteButtonClickListener(
			this);

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amaproute);
		MainMenu.activities.add(this);
		

        Intent intent = getIntent();
        // LATPOINT and LONGPOINT must be numeric strings: a missing extra throws
        // NullPointerException and other text throws NumberFormatException, which ends onCreate.
        Double lat = Double.valueOf(intent.getStringExtra("LATPOINT"));
        Double lng = Double.valueOf(intent.getStringExtra("LONGPOINT"));
        routeTitle = intent.getStringExtra("TITLE");
        Log.d("TAG", "TITLE=="+routeTitle);
        routeSnippet = intent.getStringExtra("SNIPPET");
        Log.d("TAG", "SNIPPET=="+routeSnippet);
        targetPoint = new LatLonPoint(lat, lng);
        		
		Log.d("TAG", ""+targetPoint.toString());
		// Map setup, the start point and the destination marker all depend on
		// MapReadyChecker.checkReady returning true; otherwise only the title bar and buttons are
		// set up.
		if (aMap == null) {
			SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.routeMap);
			aMap = mapFragment.getMap();
			boolean ok = MapReadyChecker.checkReady(
					this, aMap);
			if (ok) {
				// The nearby list stores its first fix here; until then both are empty.
				currentPoint = "".equals(AppConfig.sessionCookie) ? null : new LatLonPoint(Double.valueOf(
			        		AppConfig.sessionCookie),
		        			Double.valueOf(
		        					AppConfig.userName));
				// Locating starts only when no stored point exists; the proxy is created here and
				// onResume registers it.
				if(currentPoint == null) {
					// 如果没有定位位置将启动定位
					locationManager = LocationManagerProxy.getInstance(this);
					if (null == locatingDialog) {
						locatingDialog = new ProgressDialog(this);
					}
					locatingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					locatingDialog.setIndeterminate(false);
					locatingDialog.setCancelable(true);
					locatingDialog.setMessage("正在定位，请稍等...");
					locatingDialog.show();
					Thread thread = new RouteDialogTimeoutThread(this);
			        thread.start();
				}
				// The destination marker is added whether or not a start point is known yet, and
				// the camera centres on it at zoom 16.
				LatLng latLng = new LatLng(targetPoint.getLatitude(), targetPoint.getLongitude());
				aMap.addMarker(new MarkerOptions()
						.position(latLng)
						.icon(BitmapDescriptorFactory.fromView(
								createMarkerView(routeTitle)))
						.snippet(""+routeSnippet)
						.title(""+routeTitle)
						.perspective(true)
						.draggable(true));
				aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
				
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
		
		this.popLayout = ((LinearLayout)findViewById(R.id.llpop));
		this.driverButton = ((Button)findViewById(R.id.btnDriver));
		this.busLineButton = ((Button)findViewById(R.id.btnBussline));
		this.exitButton = ((Button)findViewById(R.id.exit));

		this.driverButton.setOnClickListener(clickListener);
		this.busLineButton.setOnClickListener(clickListener);
		this.exitButton.setOnClickListener(clickListener);
    }
	
	public final View createMarkerView(String title) {      
        final View view = getLayoutInflater().inflate(R.layout.marker, null);
        TextView textView = (TextView) view.findViewById(R.id.marker_title);
        textView.setText(title);
        return view;
	}
	
	/**
	 * Marks point with the standard location icon, using the destination snippet and an empty
	 * title, and moves the camera there at zoom 16; point must be non-null.
	 */
	public final void addLocationMarker(LatLonPoint point) {
		LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
		aMap.addMarker(new MarkerOptions()
				.position(latLng)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
				.snippet(""+routeSnippet)
				.title("")
				.perspective(true)
				.draggable(true));
		
		aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
	}
	
	/**
	 * 开始搜索路径规划方...
	 */
	public final void searchRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
		// A cancelable spinner goes into routeProgressDialog, then RouteCalculateTask works out
		// the route on a new thread. Null points would throw at the log lines below.
		routeProgressDialog = ProgressDialog.show(this, null, "正在获取线路", true,
				true);

		Log.d("TAG", "searchRouteResult====================");
		Route.FromAndTo fromAndTo = new Route.FromAndTo(startPoint, endPoint);
		Log.d("TAG", "" + startPoint.getLatitude() + ",="
				+ startPoint.getLongitude());
		Log.d("TAG", "" + endPoint.getLatitude() + ",=" + endPoint.getLongitude());
		Log.d("TAG", "" + fromAndTo);
		new Thread(new RouteCalculateTask(this, fromAndTo)).start();
	}
	
	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		Log.d("TAG", "onLocationChanged================gps定位===");
		// Each non-null fix overwrites currentPoint; updates are not removed here, so fixes keep
		// arriving until onPause.
		if (location == null) {
			return;
		}
		float bearing = aMap.getCameraPosition().bearing;
		
		Double lat = location.getLatitude();
		Double lng = location.getLongitude();
		Log.d("TAG", ""+lat);
		currentPoint = new LatLonPoint(lat, lng);
		// The locating dialog is dismissed but kept, so later fixes dismiss it again, which has no
		// further effect.
		if(locatingDialog != null) {
			locatingDialog.dismiss();
			locatingDialog.cancel();
		}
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
		// Registers for GPS updates every 5000 ms or 10 m only while no start point is known, so
		// resuming after a fix does not locate again.
		if (locationManager != null && currentPoint == null) {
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
		// Releases the proxy in this order: remove updates, destroy, then null it.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
		super.onDestroy();
	}
}
