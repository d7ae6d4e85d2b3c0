package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;

import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.util.PrefUtil;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发起登录请求的异步任务
 */
final class LoginRequestTask implements Runnable {
    final LoginActivity loginActivity;
    String requestBody;

    /**
     * Runs on a background thread. All UI changes are posted to uiHandler or signalled through
     * spareHandler.
     */
    public LoginRequestTask(LoginActivity activity1,
                            String requestBody) {
        loginActivity = activity1;
        this.requestBody = requestBody;
    }

    @Override
    public final void run() {
        try {
            // Company mode is reset before every personal login request.
            cn.com.brinevik.mobilebank.web.AppConfig.isCompanyMode = false;
            HttpResponse response = LoginActivity.postRequest("LOGIN_URL",
                    requestBody);
            int statusCode = response.getStatusLine().getStatusCode();
            // Any status other than 200 counts as a failed login and stores "0" under "login".
            if (statusCode != 200) {
                PrefUtil.putString("login", "0");/*
				 * 非200 认证失败
				 */
                Log.e("TAG", "登录错误---》" + statusCode);
                loginActivity.resultMessage = "登录失败!";
                LoginActivity.showMessage(loginActivity.activity5,
                        loginActivity.resultMessage);

                // Consumes the body so the connection is not left holding unread content.
                EntityUtils.toString(response.getEntity());

                loginActivity.uiHandler.post(new ResetOnErrorTask(this));
                return;
            }

            try {
                HttpEntity httpEntity = response.getEntity();
                InputStream inputStream = (new BufferedHttpEntity(httpEntity))
                        .getContent();
                byte[] responseBytes = loginActivity.readResponseBytes(inputStream);
                String jsonString = new String(responseBytes, "UTF-8");
                JSONObject json = new JSONObject(jsonString);
                // STATUS and MSG are required. If either is missing, the JSONException branch
                // below runs.
                String status = json.getString("STATUS");
                String msg = json.getString("MSG");
                Log.d("FJ", "登录成功的返回值=" + status + " " + msg);
                loginActivity.resultMessage = msg;
                loginActivity.userInfo = AppState.getInstance();
                PrefUtil.putString("LOGINJSON", jsonString);
                // Saved as soon as the body parses, before STATUS is examined.
                PrefUtil.putString("login", "1");/*
				 * 登录成功
				 */
                loginActivity.loginFlag = json.optString("deviceBinding");
                // STATUS "1" means accepted. A deviceBinding of "1" leads to the bind dialog, "2"
                // to the SMS dialog, and other values go to the main screen.
                if (status.equals("1")) {
                    if ("1".equals(loginActivity.loginFlag)) {
                        Log.e("FJ", "aaaaaaa---------------》" + msg);
                        loginActivity.handleLoginResponse(json, null);//设备绑定
                        loginActivity.resultMessage = msg;
                        loginActivity.uiHandler.post(new ShowDeviceBindDialogTask(this));
                    } else {
                        // True for "2" and also for an empty flag, since every string ends with
                        // "". A missing deviceBinding therefore also opens the SMS dialog.
                        if ("2".endsWith(loginActivity.loginFlag)) {
                            loginActivity.uiHandler.post(new ShowSmsCodeDialogTask(this));
                        } else {
                            //正常登陆状态
                            Log.d("TAG", "去掉用户绑定走的-------------------->");
                            loginActivity.handleLoginResponse(json, "cn.com.pelvitia.mobilebank.per.action.bbar");
                        }
                        cn.com.brinevik.mobilebank.web.AppConfig.isRunning = true;
                    }

                } else if ("3".equals(status)) {
                    loginActivity.apkUrl = json.optString("URL");
                    loginActivity.uiHandler.post(new ShowUpdateDialogTask(this));
                } else {

                    // Any other STATUS is a rejection. The captcha is refreshed or loaded, and the
                    // captcha row is shown if hidden.
                    Log.e("FJ", "状态值-----》" + status + "  绑定： " + loginActivity.loginFlag);
                    loginActivity.resultMessage = msg;
                    loginActivity.transPwdParam = json.optString("cardNo");
                    Log.d("FJ", "主账户： " + loginActivity.transPwdParam);
                    // The empty check matters here because "2".endsWith("") is true.
                    if (!"".equals(loginActivity.loginFlag) && "2".endsWith(loginActivity.loginFlag)) {
                        loginActivity.refreshCaptcha();
                    } else {
                        loginActivity.spareHandler.sendEmptyMessage(0);
                        new Thread(new LoadCaptchaTask(loginActivity)).start();
                        if (loginActivity.captchaLayout.getVisibility() == View.GONE) {
                            loginActivity.uiHandler.post(new ShowCaptchaTask(this));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                loginActivity.resultMessage = "登录失败,服务器返回数据失败!";
                LoginActivity.showMessage(loginActivity.activity5, loginActivity.resultMessage);
                loginActivity.uiHandler.post(new ResetOnFailureTask(this));
            }

        } catch (SocketTimeoutException e) {
            loginActivity.resultMessage = "登录超时,请重新登录!";
            loginActivity.spareHandler.sendEmptyMessage(1);
        } catch (ProtocolException e) {
            loginActivity.resultMessage = "系统登录通信协议异常,请重新登录!";
            loginActivity.spareHandler.sendEmptyMessage(1);
        } catch (IOException e) {
            loginActivity.resultMessage = "系统登录通信异常,请重新登录!";
            loginActivity.spareHandler.sendEmptyMessage(1);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            loginActivity.resultMessage = "系统异常,请重新登录!";
            loginActivity.spareHandler.sendEmptyMessage(1);
        } finally {
            // Always posted last, so it runs after any result task already queued on the same
            // handler.
            loginActivity.uiHandler.post(new ClearLoginFieldsTask(this));
        }

    }
}
