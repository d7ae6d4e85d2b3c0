/*
 * Reads a JSON string with "data" and "callback" fields, encodes the data with DataEncoder and
 * passes the result to the named JavaScript callback in the web view. A null input does nothing,
 * and any parse or encoding failure is only printed.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import cn.com.brinevik.mobilebank.util.DataEncoder;

import org.json.JSONObject;

class EncodeDataRunnable implements Runnable {
	final SysClientJsImpl owner;

	EncodeDataRunnable(SysClientJsImpl owner, String ctg) {
		this.owner = owner;
		this.ctg = ctg;
	}
	
	private final String ctg;

	public void run() {
		try {
			JSONObject jsonObj;
			if (ctg != null) {
				jsonObj = new JSONObject(ctg);
				DataEncoder dc = new DataEncoder();
				String dataDesEncodeStr = "";
				String dataEncodeStr = jsonObj.getString("data");
				// Comma-separated items are encoded one by one and rejoined with commas, so "a,b"
				// becomes encode(a) + "," + encode(b); a value without a comma is encoded whole.
				if (dataEncodeStr.indexOf(",") != -1) {
					String[] dataArray = dataEncodeStr.split(",");
					for (int i = 0; i < dataArray.length; i++) {
						dataDesEncodeStr += dc.encode(dataArray[i]);
						if(i != (dataArray.length - 1)){
							dataDesEncodeStr += ",";
						}
					}
				} else {
					dataDesEncodeStr = dc.encode(dataEncodeStr);
				}
				String backFunc = jsonObj.getString("callback");
				owner.webView
						.loadUrl("javascript:" + backFunc + "('" + dataDesEncodeStr + "')");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
