/*
 * Locates a saved city inside a downloaded area list. startAreaFetch runs AreaFetchThread, which
 * fills cityData and signals the handler. After that signal, findCityIndex matches the city name
 * saved in preferences and leaves the position in the public cityIndex and provinceIndex fields.
 */
package cn.com.brinevik.mobilebank.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import cn.com.brinevik.mobilebank.xml.model.AreaList;
import cn.com.brinevik.mobilebank.xml.model.FstArea;
import cn.com.brinevik.mobilebank.xml.model.PriArea;

public final class CityLocator {
	Handler handler;
	public AreaList cityData;
	public int cityIndex;
	public int provinceIndex;
	Context context;
	public CityLocator(Handler handler, Context context) {
		this.handler = handler;
		this.context = context;
	}
	public final void startAreaFetch() {
		new AreaFetchThread(this).start();
	}
	
	/**
	 * Returns false and leaves both indexes untouched when there is no list or no saved city.
	 * Names match when either one contains the other, and the first match wins. Top-level areas
	 * are searched first, and a hit there sets only cityIndex, so provinceIndex keeps its old
	 * value. Otherwise each province's cities are searched, and a hit sets both indexes.
	 */
	public final boolean findCityIndex() {
		boolean result = false;
		SharedPreferences preferences = context.getSharedPreferences(
				"SETTING_PREFER_NAME", Context.MODE_PRIVATE);
		String city = preferences.getString(
				"WEATHERFORECAST_CITY_NAME_KEY", null);
		if (cityData == null || city == null) {
			return result;
		}
		if (cityData.getFstAreas() != null && cityData.getFstAreas().size() > 0) {
			// 无子项区域
			int cityIndex = 0;
			for (FstArea curCity : cityData.getFstAreas()) {
				if (curCity.getName().contains(city)
						|| city.contains(curCity.getName())) {
					this.cityIndex = cityIndex;
					result = true;
					break;
				} else {
					cityIndex++;
				}
			}
		}
		if (!result && cityData.getPriAreas() != null
				&& cityData.getPriAreas().size() > 0) {
			// 有子项区域
			int provinceIndex = 0;
			for (PriArea province : cityData.getPriAreas()) {
				int cityIndex = 0;
				for (FstArea curCity : province.getFstAreas()) {
					if (curCity.getName().contains(city)
							|| city.contains(curCity.getName())) {
						this.provinceIndex = provinceIndex;
						this.cityIndex = cityIndex;
						return true;
					} else {
						cityIndex++;
					}
				}
				provinceIndex++;
			}
		}
		return result;
	}
}
