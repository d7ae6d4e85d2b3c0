package cn.com.brinevik.mobilebank.util;

import android.app.Activity;
import android.location.Location;

/**
 * 会话管理：记录需要自动刷新的界面和最近一次活动时间，并提供最近一次定位结果
 */
public final class SessionManager {
	private static SessionManager instance;
	private Activity activity;
	private long lastActiveTime;

	public static synchronized SessionManager getInstance() {
		if (instance == null) {
			instance = new SessionManager();
		}
		return instance;
	}

	public void register(Activity activity) {
		this.activity = activity;
		refreshSession();
	}

	public void refreshSession() {
		lastActiveTime = System.currentTimeMillis();
	}

	public void clearSession() {
		activity = null;
		lastActiveTime = 0;
	}

	// 最近一次定位（MainMenu 的定位回调写入偏好设置），没有时返回 null
	public Location getLocation() {
		String lat = PrefUtil.getString("LAST_LOCAL_LATITUDE", "");
		String lng = PrefUtil.getString("LAST_LOCAL_LONGITUDE", "");
		try {
			Location location = new Location("last");
			location.setLatitude(Double.parseDouble(lat));
			location.setLongitude(Double.parseDouble(lng));
			return location;
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
