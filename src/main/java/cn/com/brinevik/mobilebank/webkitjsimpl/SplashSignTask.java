/*
 * Handles a successful payment result. It keeps returnCode, returnMsg and sign on the shared
 * object, schedules a main-menu restart, and starts the external app with them. It then clears the
 * saved splash signing data and records the time of leaving.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import android.os.Handler;
import android.util.Log;

import cn.com.pelvitia.qixing.backtage.AppConstants;
import cn.com.brinevik.mobilebank.util.PrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

class SplashSignTask implements Runnable {
	final SysClientJsImpl outer;
	private final String str;

	SplashSignTask(SysClientJsImpl outer, String str) {
		this.outer = outer;
		this.str = str;
	}

	@Override
	public void run() {
		try {
			JSONObject js = new JSONObject(str);
			// If any key is missing, getString throws. Nothing is stored or started, and the
			// preferences stay unchanged.
			String returnCode = js.getString("returnCode");
			String returnMsg = js.getString("returnMsg");
			String sign1 = js.getString("sign");

			outer.returnCode1 = returnCode;
			outer.returnMsg1 = returnMsg;
			outer.signs1 = sign1;
			Log.e("FJ", " 支付成功时按返回七星生活按钮     returnCode:" + returnCode
					+ "\treturnMsg:" + returnMsg + "\tsign" + sign1);
			// new Handler() uses the current thread's Looper. The restart runs 1000 ms later,
			// after the external app has been started.
			new Handler().postDelayed(new RestartMainMenuTask(outer), 1000);

			outer.startSevenStarApp(AppConstants.appPackageId, returnCode, returnMsg,
					sign1);

			// -------------------------用完记得清空签名数据和保存时间---------------------------------------
			PrefUtil.putString("Splash_sign", null);
			// Saved signing data is cleared once used, so a later launch does not reuse it.
			PrefUtil.putString("Splash_clientId", null);
			PrefUtil.putString("Splash_billNo", null);

			// The time is stored as milliseconds since the epoch, written as a decimal string.
			PrefUtil.putString("SysTime0", System.currentTimeMillis() + "");

			Log.e("FJ", "保存了离开手机银行的时间------");

		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

}
