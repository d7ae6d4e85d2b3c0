/*
 * Fetches the area list on a background thread for a CityLocator. It builds the request URL from
 * the device ID, stores the parsed XML result in the locator's cityData, and then posts message 1
 * to the locator's handler when data arrived, or message 2 when the result is null or any
 * exception is thrown.
 */
package cn.com.brinevik.mobilebank.web;

import cn.com.brinevik.mobilebank.xml.AreaListHandler;
import cn.com.brinevik.mobilebank.xml.HttpXmlClient;
import cn.com.brinevik.mobilebank.xml.model.AreaList;

/**
 * 
 * 城市查询请求New线程 <br/>
 * 
 */
final class AreaFetchThread extends Thread {
	final CityLocator locator;

	AreaFetchThread(CityLocator cityLocator) {
		super();
		this.locator = cityLocator;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Thread#run()
	 */
	@Override
	public final void run() {
		try {
			String url = UrlConfig.buildUrl("AREA_URL").replace(
					"@mobileMac", DeviceInfo.getDeviceId(locator.context));
			url += "&areaType=1"; // 各地市信息
			HttpXmlClient http = new HttpXmlClient(url, new AreaListHandler());
			// cityData is assigned before either message is sent, so the handler should read it
			// only after receiving message 1.
			locator.cityData = (AreaList)http.fetch();
			if (locator.cityData != null) {
				locator.handler.sendEmptyMessage(1);
			} else {
				locator.handler.sendEmptyMessage(2);
			}
		} catch (Exception e) {
			locator.handler.sendEmptyMessage(2); // 提示用户请求城市信息网络有异常
			e.printStackTrace();
		}
	}
}
