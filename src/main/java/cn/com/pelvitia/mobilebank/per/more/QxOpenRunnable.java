/*
 * Background worker for the QX_LIFE menu entry. It POSTs to the bank URL for key "QX_OPEN" using
 * the fragment's shared httpClient, parses the JSON reply, and passes the outcome to the UI
 * thread. STATUS "1" stores clientId and sign and then runs QxEntryRunnable; "0" shows MSG; "005"
 * shows the timeout dialog; any other status shows nothing. Network exceptions set
 * fragment.message and send what 0 to the handler, and other exceptions run DataErrorToastRetry.
 * The finally block dismisses the loading dialog on every path, including the early returns.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.util.Log;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

final class QxOpenRunnable implements Runnable {
    final HomeFragment    fragment;

    QxOpenRunnable(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.httpClient == null) { // 判断是否为空
            // The client is created once and then reused by later QX_LIFE taps.
            fragment.httpClient = LoginActivity.createHttpClient();
        }
        try {
            String url = UrlConfig.buildBankUrl("QX_OPEN");
            // 创建httppost
            HttpPost httpPost = new HttpPost(url);
            httpPost.setHeader("X-Requested-With", "headerAjax");// 设置请求头
            // 执行请求
            HttpResponse response = fragment.httpClient.execute(httpPost);
            // 获取返回状态
            if (response.getStatusLine().getStatusCode() == 200) {// 响应状态码为200，表示正常
                String str = EntityUtils.toString(response.getEntity());//把响应实体转换成字符串;
                JSONObject jsonObject = new JSONObject(str);
                Log.d("Log", "Json: " + jsonObject.toString());
                // getString throws JSONException when STATUS or MSG is missing, even on a
                // successful reply; that exception falls through to the generic catch and the
                // retry toast.
                String status = jsonObject.getString("STATUS");
                String msg = jsonObject.getString("MSG");
                if(status.equals("1")){
                    Log.d("Log", "whate1");
                    // A missing clientId becomes "" through optString, while a missing sign throws
                    // and ends in the retry toast.
                    fragment.clientId = jsonObject.optString("clientId");
                    fragment.sign = jsonObject.getString("sign");
                    fragment.activity.runOnUiThread(new QxEntryRunnable(fragment));
                }else if(status.equals("0")){
                    Log.d("Log", "whate2");
                    fragment.activity.runOnUiThread(new MessageDialogRunnable(fragment, msg));
                }else if (status.equals("005")){
                    Log.d("Log", "whate3");
                    fragment.activity.runOnUiThread(new TimeoutDialogRunnable(fragment));
                }else{
                    Log.d("Log", "whate4");
                }
            } else {
                // Any status code other than 200 runs DataErrorToast on the UI thread.
                fragment.activity.runOnUiThread(new DataErrorToast(fragment));
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException and ProtocolException are subclasses of IOException, so these
            // catches must stay ahead of the IOException catch or they would never be reached.
            Log.d("Log", "ex1");
            fragment.message = "会话超时,请重新登录!";
            fragment.handler.sendEmptyMessage(0);
            return;
        } catch (ProtocolException e) {
            Log.d("Log", "ex2");
            fragment.message = "系统登录通信协议异常,请重新登录!";
            fragment.handler.sendEmptyMessage(0);
            return;
        } catch (IOException e) {
            Log.d("Log", "ex3");
            fragment.message = "系统登录通信异常,请重新登录!";
            fragment.handler.sendEmptyMessage(0);
            e.printStackTrace();
            return;
        } catch (Exception e) {
            Log.d("Log", "ex4： " + e.getMessage());
            e.printStackTrace();
            fragment.activity.runOnUiThread(new DataErrorToastRetry(fragment));
            return;
        } finally {
            // Runs after every return above as well, so the non-cancelable loading dialog cannot
            // stay on screen.
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }
        }
    }
}
