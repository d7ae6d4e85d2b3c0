/*
 * Parses a JSON event string and loads its "url" value, appended to the configured server URL,
 * into the shared web view.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import cn.com.brinevik.mobilebank.ui.ViewHolder;
import cn.com.brinevik.mobilebank.web.AppConfig;

import org.json.JSONObject;

class DispatchEventTask implements Runnable {
	final SysClientJsImpl outer;
	private final String evtStr;

	DispatchEventTask(SysClientJsImpl outer, String evtStr) {
		this.outer = outer;
		this.evtStr = evtStr;
	}

	@Override
	public void run() {
		try {
			JSONObject json = new JSONObject(evtStr);
			json.optInt("type", 0);
			// If "url" is missing, the value becomes "-1", and that is still appended and loaded.
			String url = json.optString("url", "-1");

			url = AppConfig.serverUrl + url;
			ViewHolder.getView().loadUrl(url, "");

		} catch (Exception e) {
			// Bad JSON only prints a stack trace, and no page is loaded.
			e.printStackTrace();
		}
	}
}
