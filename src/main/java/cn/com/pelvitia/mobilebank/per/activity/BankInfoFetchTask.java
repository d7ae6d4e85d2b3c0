/*
 * Runs one request for the next page of bank news. It advances pageIndex, posts BANK_MEASSAGE with
 * the page number as JSON, and keeps the parsed reply in detailJson for the handlers and
 * parseBankMessages to read. A status of "1" leads to a follow-up chosen by loadMode. Any other
 * status closes loadingDialog and posts the server's message. A non-200 code or any exception also
 * closes loadingDialog, and loadHandler then shows a failure text.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.util.Log;

import cn.com.brinevik.mobilebank.web.AppConfig;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Fetches one page of bank news off the UI thread. Results go back through listHandler or
 * loadHandler.
 */
final class BankInfoFetchTask implements Runnable {
	final NewBankInforActivity activity;

	BankInfoFetchTask(final NewBankInforActivity newBankInforActivity) {
		super();
		activity = newBankInforActivity;
	}

	public final void run() {
		String status;
		String message;
		JSONObject resultJson = new JSONObject();
		try {
			// The increment happens before the request and is never undone, so from pageIndex 0
			// the first call sends pageNo "1", and a failed call still uses up that page number.
			activity.pageIndex++;
			String s = String.valueOf(activity.pageIndex);
			resultJson.put("pageNo", s);
			Log.e("TAG", (new StringBuilder())
					.append("进入请求----》页数传递---------》").append(s)
					.toString());
			AppConfig.isCompanyMode = false;
			HttpResponse httpResponse = NewBankInforActivity.postMessageRequest(
					"BANK_MEASSAGE", resultJson.toString());
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			// Only HTTP 200 is read as a reply; every other code goes to the error branch below.
			if (statusCode == 200) {
				String content = EntityUtils.toString(httpResponse.getEntity());
				Log.e("TAG", "内容-----》" + content);
				activity.detailJson = new JSONObject(content);
				// getString throws when status or message is missing, and that exception lands in
				// the catch block.
				status = activity.detailJson.getString("status");
				message = activity.detailJson.getString("message");
				// loadMode decides the follow-up. 1 posts what 0 at once, 2 posts it after 2
				// seconds, and 3 calls parseBankMessages on this thread. Any other value does
				// nothing.
				if (status.equals("1")) {
					if (activity.loadMode == 1) {
						activity.listHandler.sendEmptyMessage(0);
					} else if (activity.loadMode == 2) {
						(new Thread(new DelayedRetryTask(this))).start();
					} else if (activity.loadMode == 3) {
						activity.parseBankMessages(activity.detailJson);
					}
				} else {
					// On a status other than "1", ErrorMessageTask runs on listHandler's thread
					// with the server's message text.
					activity.loadingDialog.dismiss();
					activity.loadingDialog.cancel();
					activity.listHandler.post(new ErrorMessageTask(this, message));
				}
			} else {
				activity.loadingDialog.dismiss();
				activity.loadingDialog.cancel();
				Log.e("TAG", "进入请求----》" + statusCode);
				// loadMode 1 sends what 0, which loadHandler shows as a load failure; every other
				// mode sends what 1, which it shows as a refresh failure.
				if (activity.loadMode == 1) {
					activity.loadHandler.sendEmptyMessage(0);
				} else {
					activity.loadHandler.sendEmptyMessage(1);
				}
			}
		} catch (Exception exception) {
			// Network, parsing and JSON errors all take the same path as a non-200 code.
			activity.loadingDialog.dismiss();
			activity.loadingDialog.cancel();
			exception.printStackTrace();
			if (activity.loadMode == 1) {
				activity.loadHandler.sendEmptyMessage(0);
			} else {
				activity.loadHandler.sendEmptyMessage(1);
			}
		}
	}
}
