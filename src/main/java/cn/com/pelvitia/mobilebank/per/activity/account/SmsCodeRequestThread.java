/*
 * Background thread that asks the server for an SMS code for the pay tool. It first posts
 * StartTimerTask so the countdown starts before the request, then POSTs the page's extraInfo,
 * encrypted with CryptoUtil, using LoginActivity's shared HTTP client. On a 200 response it parses
 * the JSON body into the page's extraText and tempText and posts ShowSmsResultTask.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;

import cn.com.brinevik.mobilebank.web.UrlConfig;

import com.brinevik.mbank.util.security.CryptoUtil;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

final class SmsCodeRequestThread extends Thread {
    private SmsCodeRequestThread(PayToolView page) {
        super();
        this.page = page;
    }

    /**
     * The byte argument is ignored; it only selects this constructor over the private one.
     */
    SmsCodeRequestThread(PayToolView page, byte unused) {
        this(page);
    }

    public final void run() {

        try {
            this.page.activity.runOnUiThread(new StartTimerTask(this));
            this.page.httpClient = LoginActivity.httpClient4;
            Log.e("FJ", "短信请求：" + this.page.httpClient);
            HttpPost httpPost = new HttpPost(UrlConfig.buildBankUrl("PAYTOOL_MSGCODE"));
            httpPost.setHeader("X-Requested-With", "headerAjax");
            httpPost.setEntity(new StringEntity(CryptoUtil.encrypt(this.page.activity.getApplication(), this.page.extraInfo), "UTF-8"));
            HttpResponse response = this.page.httpClient.execute(httpPost);

            if (response.getStatusLine().getStatusCode() == 200) {
                String webContent = EntityUtils.toString(response.getEntity());
                Log.d("FJ", "短信发送请求的结果： " + webContent);
                JSONObject json = new JSONObject(webContent);
                // getString throws when STATUS is absent, which skips the result task, while
                // optString leaves MSG empty instead.
                page.extraText = json.getString("STATUS");
                page.tempText = json.optString("MSG");
                this.page.activity.runOnUiThread(new ShowSmsResultTask(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs on every outcome, including failures and non-200 replies, so the loading
            // dialog is closed even when no result is shown.
            if (page.loadingDialog != null && page.loadingDialog.isShowing()) {
                page.loadingDialog.dismiss();
            }
        }
    }

    final PayToolView page;

}
