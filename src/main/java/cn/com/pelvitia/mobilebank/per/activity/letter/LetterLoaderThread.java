/*
 * Fetches the list over HTTP on a background thread and fills AppConfig.letterItems plus the
 * activity's items and letterIndexMap. It then reports to the activity's handler: 0 on success, 2
 * for status 005 with a message, and 1 otherwise, including non-200 replies and exceptions. The
 * finally block dismisses the loading dialog on every path, including the early return.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.util.Log;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.LetterItem;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

final class LetterLoaderThread extends Thread {

	final LetterActivity owner;

	private LetterLoaderThread(LetterActivity activity) {
		owner = activity;
	}

	LetterLoaderThread(LetterActivity activity, byte byte0) {
		this(activity);
	}

	@Override
	public final void run() {
		try {
			// The client is created on first use and kept on the activity for later requests.
			if (owner.httpClient == null) {
				owner.httpClient = LoginActivity.createHttpClient();
			}
			// If either intent extra is missing, the field is null, String.replace throws, and the
			// catch block posts code 1.
			String loadUrl = UrlConfig.buildBankUrl("SCHOOL_LIST")
					.replace("@AREACODE", owner.areaCode)
					.replace("@BUSITYPE", owner.busiType);
			HttpPost request = new HttpPost(loadUrl);
			request.setHeader("X-Requested-With", "headerAjax");
			HttpResponse response = owner.httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == 200) {
				String result = EntityUtils.toString(response.getEntity());
				Log.d("FJxx", "学校查询结果： " + result);
				JSONObject object = new JSONObject(result);
				owner.status = object.getString("STATUS");
				owner.errorMsg = object.optString("MSG");
				if ("1".equals(owner.status)) {
					JSONArray jsonArray = (JSONArray) object.get("RECODE_COUNT_ARRAY");
					JSONObject jsons[] = new JSONObject[jsonArray.length()];
					AppConfig.letterItems = new ArrayList<LetterItem>();
					for (int i = 0; i < jsonArray.length(); i++) {
						jsons[i] = (JSONObject) jsonArray.get(i);
						String ITEM_NAME = jsons[i].getString("ITEM_NAME");
						// A name equal to the previous raw name gets the previous index appended.
						// Example: X, X, X become X, X0, X1, because each is compared with the
						// unchanged name before it.
						ITEM_NAME = i > 0 && ITEM_NAME.equals(jsons[i - 1].getString("ITEM_NAME")) ? ITEM_NAME + (i - 1) : ITEM_NAME;
						String ITEM_CODE = jsons[i].getString("ITEM_CODE");

						LetterItem item = new LetterItem(ITEM_NAME, ITEM_CODE, (byte) 0);
						AppConfig.letterItems.add(item);
					}
					// buildIndexSections rewrites each item's code to its pinyin before addItems
					// matches on it.
					owner.addItems(LetterActivity.buildIndexSections(AppConfig.letterItems));

					owner.letterIndexMap = new HashMap<String, Integer>();
					// Only rows whose text equals an index letter, the header rows, enter the map.
					// If several match, the last position is kept.
					for (int i = 0; i < owner.letters.length; i++) {
						for (int j = 0; j < owner.items.size(); j++) {
							if (owner.items.get(j).getText().equals(owner.letters[i])) {
								owner.letterIndexMap.put(owner.letters[i], j);
							}
						}
					}
					owner.handler.sendEmptyMessage(0);
					return;
				}
				// optString gives "" for a missing MSG, so status 005 without a message falls
				// through to code 1.
				if ("005".equals(owner.status) && !"".equals(owner.errorMsg) && owner.errorMsg != null) {
					owner.handler.sendEmptyMessage(2);
				} else {
					owner.handler.sendEmptyMessage(1);
				}
			} else {
				owner.handler.sendEmptyMessage(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			owner.handler.sendEmptyMessage(1);
		} finally {
			if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
				owner.loadingDialog.dismiss();
			}
		}
	}
}
