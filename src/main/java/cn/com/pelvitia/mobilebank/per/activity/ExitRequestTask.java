/*
 * Runnable that logs out and exits the app: it posts to the EXIT_URL bank address, and on a 200
 * reply it first resets loginFailCount and currentPage to 0.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import org.apache.http.client.methods.HttpPost;

final class ExitRequestTask implements Runnable

{
    final YTActivity activity;

    ExitRequestTask(YTActivity ytActivity)
    {
        super();
        activity = ytActivity;
    }

    public final void run()
    {
        try
        {
            // Creates the activity's httpClient on first use and keeps it on the activity.
            if(activity.httpClient == null)
                activity.httpClient = LoginActivity.createHttpClient();
            HttpPost httpPost = new HttpPost(UrlConfig.buildBankUrl("EXIT_URL"));
            // Any other status code skips the resets but still exits.
            if(activity.httpClient.execute(httpPost).getStatusLine().getStatusCode() == 200)
            {
            	AppConfig.loginFailCount = 0;
                AppConfig.currentPage = 0;
                YTActivity.exitApplication();
            } else {
                YTActivity.exitApplication();
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
              // The finally block calls exitApplication on every path, including when the request
              // throws.
              YTActivity.exitApplication();
        }
    }
}
