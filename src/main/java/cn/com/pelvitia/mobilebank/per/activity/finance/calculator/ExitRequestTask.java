/*
 * Sends a POST to the bank's exit URL through the menu activity's shared HTTP client, creating
 * that client first if it is absent. On a 200 response it resets AppConfig.loginFailCount and
 * currentPage before closing all activities. Exceptions are printed, and the finally block
 * dismisses the loading dialog and closes all activities whatever happened.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;

final class ExitRequestTask implements Runnable {

    final CalculatorMenuActivity activity;


    ExitRequestTask(CalculatorMenuActivity activity) {
        this.activity = activity;

    }


    public final void run() {
        try {
            // The new client is stored back on the activity, so later requests reuse it.
            if (activity.httpClient == null) {
                activity.httpClient = LoginActivity.createHttpClient();
            }
            HttpPost httpPost = new HttpPost(UrlConfig.buildBankUrl("EXIT_URL"));
            HttpResponse httpResponse = activity.httpClient.execute(httpPost);
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                AppConfig.loginFailCount = 0;
                AppConfig.currentPage = 0;
                CalculatorMenuActivity.exitAllActivities();
            } else {
                CalculatorMenuActivity.exitAllActivities();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Dismissal happens even when the request throws, so loadingDialog must be non-null by
            // the time this task runs.
            activity.loadingDialog.dismiss();
            CalculatorMenuActivity.exitAllActivities();
        }
    }
}
