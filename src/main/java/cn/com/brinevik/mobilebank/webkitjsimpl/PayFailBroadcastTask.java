/*
 * Reads a payment-failure result and broadcasts it to a plugin receiver, then sends the task to
 * the back and finishes the activity. The result is JSON with returnCode, returnMsg and sign.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class PayFailBroadcastTask implements Runnable {
	final SysClientJsImpl outer;
	private final String str;

	PayFailBroadcastTask(SysClientJsImpl outer, String str) {
		this.outer = outer;
		this.str = str;
	}

	@Override
	public void run() {
		try {
			JSONObject js = new JSONObject(str);
			// getString throws if a key is missing. The catch below then skips the broadcast and
			// the finish.
			String returnCode = js.getString("returnCode");
			String returnMsg = js.getString("returnMsg");
			String sign = js.getString("sign");
			Log.e("FJ", " 支付失败时按返回七星生活的按钮     returnCode:" + returnCode
					+ "\treturnMsg:" + returnMsg + "\tsign" + sign);

			Intent intent = new Intent();
			intent.setAction("com.sinlff.plugin.broadcast.pay");
			// FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in stopped apps also get the broadcast.
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			intent.putExtra("returnCode", returnCode);
			intent.putExtra("returnMsg", returnMsg);
			intent.putExtra("sign", sign);
			// The broadcast is sent before the activity leaves the foreground and finishes.
			outer.act.sendBroadcast(intent);
			outer.act.moveTaskToBack(true);
			outer.act.finish();

		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

}
