/*
 * Opens the date picker of the owner's BBarActivity from a JSON request. The page title is set to
 * the callback name, the "text" value is split on "-" into year, month and day, and optional
 * bounds with their error messages go to setPickerDate before dialog 0 is shown.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;

import org.json.JSONObject;

class ShowPickerDialogRunnable implements Runnable {
	final SysClientJsImpl owner;

	ShowPickerDialogRunnable(SysClientJsImpl owner, String jsonStr) {
		this.owner = owner;
		this.jsonStr = jsonStr;
	}
	
	private final String jsonStr;

	public void run() {
		try {
			JSONObject json = new JSONObject(jsonStr);
			BBarActivity baseUI = (BBarActivity) owner.content;
			baseUI.setPageTitle(json.getString("callback"));
			String[] yearAndMonth = json.getString("text").split("-");
			int year = Integer.parseInt(yearAndMonth[0]);
			// The month is made zero-based, so a month part of 3 becomes 2; when the text has only
			// two parts, the day stays 0.
			int month = Integer.parseInt(yearAndMonth[1]) - 1;
			int day = 0;
			if(yearAndMonth.length > 2){
				day = Integer.parseInt(yearAndMonth[2]);
			}
			// Missing bounds and messages become empty strings rather than null.
			String min = json.has("min") ? json.getString("min") : "";
			String max = json.has("max") ? json.getString("max") : "";
			String minErrMsg = json.has("minErrMsg") ? json.getString("minErrMsg") : "";
			String maxErrMsg = json.has("maxErrMsg") ? json.getString("maxErrMsg") : "";
			baseUI.setPickerDate(year, month, day, min, max, minErrMsg, maxErrMsg);
			baseUI.showDialog(0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
