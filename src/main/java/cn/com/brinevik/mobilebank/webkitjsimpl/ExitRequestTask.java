/*
 * Sends the exit request over the shared HTTP client, then dismisses the exit dialog and closes
 * the system. The exit dialog in outer.pd must already be set, as the exit click listeners do
 * before starting the exit.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;

class ExitRequestTask implements Runnable {
	final SysClientJsImpl outer;

	ExitRequestTask(SysClientJsImpl outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		try {
			// The client is created lazily, so the first exit also works before any client exists.
			if (outer.httpClient == null) {
				outer.httpClient = LoginActivity.createHttpClient();
			}
			HttpPost httpQuest;
			/** 发送退出请求 */
			httpQuest = new HttpPost(UrlConfig.buildBankUrl("EXIT_URL"));
			HttpResponse httpResponse = outer.httpClient.execute(httpQuest);
			int x = httpResponse.getStatusLine().getStatusCode();
			// 退出成功
			if (x == 200) {
				// Only a 200 status resets the login-failure count and the current page. Any other
				// status just exits.
				AppConfig.loginFailCount = 0;
				AppConfig.currentPage = 0;
				outer.exitSystem();
			} else {
				outer.exitSystem();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block always runs, so exitSystem is called even when the request throws.
			// On a normal response it runs a second time.
			outer.pd.dismiss();
			outer.exitSystem();
		}
	}
}
