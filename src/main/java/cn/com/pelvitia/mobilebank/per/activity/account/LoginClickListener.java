package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.util.digest.DigestUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.mbank.util.security.CryptoUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录按钮的点击监听类
 */
final class LoginClickListener implements View.OnClickListener {
    final LoginActivity loginActivity;

    private LoginClickListener(LoginActivity activity1) {
        loginActivity = activity1;
    }

    /**
     * The byte parameter is ignored; it only gives this constructor a signature distinct from the
     * private one.
     */
    LoginClickListener(LoginActivity activity1, byte byte0) {
        this(activity1);
    }

    @Override
    public final void onClick(View v) {
        String loginId = loginActivity.accountEdit.getText().toString();
        String password = loginActivity.pwdText.getText().toString();
        // The password box is emptied at once, so every exit below leaves it empty except the
        // missing-captcha branch, which writes it back.
        loginActivity.pwdText.setText("");
        loginId = loginId.trim();
        password = password.trim();
        // When the box still shows the masked form of a saved value, the saved ID card or phone
        // number for the current tab is put back. Tab 1 keeps the text as typed.
        if (!LoginActivity.isNotMasked(loginId)) {
            // 输入框显示的是掩码时，换回保存的原始值
            loginActivity.loginPrefs = loginActivity.getSharedPreferences("LOGIN_INFOS",
                    Context.MODE_PRIVATE);
            if (loginActivity.tabIndex == 2) {
                String masked = LoginActivity.maskMiddle(loginActivity.loginPrefs.getString("Useridentitycard", ""));
                loginId = LoginActivity.restoreMaskedId(loginId, masked,
                        loginActivity.loginPrefs.getString("Useridentitycard", ""));
            } else if (loginActivity.tabIndex == 3) {
                String masked = LoginActivity.maskPhone(loginActivity.loginPrefs.getString("phoneNum", ""));
                loginId = LoginActivity.restoreMaskedId(loginId, masked,
                        loginActivity.loginPrefs.getString("phoneNum", ""));
            }
        }
        // For a tabIndex other than 1 to 3 the prompt ends without a field name.
        String msg = "登录失败，请输入您的";
        if (loginActivity.tabIndex == 1)
            msg = (new StringBuilder(String.valueOf(msg))).append("用户名!").toString();
        else if (loginActivity.tabIndex == 2)
            msg = (new StringBuilder(String.valueOf(msg))).append("证件号!").toString();
        else if (loginActivity.tabIndex == 3)
            msg = (new StringBuilder(String.valueOf(msg))).append("手机号!").toString();
        if ("".equals(loginId)) {
            Toast.makeText(loginActivity, msg, Toast.LENGTH_SHORT).show();
            loginActivity.accountLayout.startAnimation(loginActivity.shakeAnim);
        } else if ("".equals(password)) {
            Toast.makeText(loginActivity, "登录失败，请输入密码!", Toast.LENGTH_SHORT).show();
            loginActivity.pwdLayout.startAnimation(loginActivity.shakeAnim);
        } else if (password.length() <= 12 && password.length() >= 6) {
            // With the captcha row visible, fewer than 4 typed characters blocks the request. The
            // password is restored so the user need not type it again.
            if (loginActivity.captchaLayout.getVisibility() == View.VISIBLE && loginActivity.captchaEdit.getText().length() < 4) {
                loginActivity.pwdText.setText(password);
                Toast.makeText(loginActivity, "请输入验证码!", android.widget.Toast.LENGTH_SHORT).show();
            } else {
                // The shared client is dropped only when no captcha is shown. Otherwise the client
                // that fetched the captcha image is kept.
                if (loginActivity.captchaLayout.getVisibility() != View.VISIBLE) {
                    LoginActivity.httpClient4 = null;//创建新的会话
                }
                ConnectivityManager cm = (ConnectivityManager)
                        loginActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo ni = cm.getActiveNetworkInfo();
                // No progress dialog and no request when there is no active network.
                if (ni == null || !ni.isAvailable()) {
                    LoginActivity.showMessage(loginActivity.activity5, "未连接网络！");
                    return;
                }
                // Posted to the UI thread. The dialog stays until a result task dismisses it.
                loginActivity.uiHandler.post(new ShowLoginProgressTask(this));
                String mobileNo = "";
                String user_id_no = "";
                String loginName = "";
                // Exactly one of the three identity fields carries the ID, chosen by tab. The
                // other two are sent as empty strings.
                if (loginActivity.tabIndex == 1) {
                    loginName = loginId;
                    mobileNo = "";
                    user_id_no = "";
                } else if (loginActivity.tabIndex == 2) {
                    user_id_no = loginId;
                    mobileNo = "";
                    loginName = "";
                } else if (loginActivity.tabIndex == 3) {
                    mobileNo = loginId;
                    user_id_no = "";
                    loginName = "";

                }
                JSONObject jsonRequestData = new JSONObject();
                try {

                    // WebView cookies are cleared before every attempt, so the new session starts
                    // without cookies from an earlier one.
                    CookieSyncManager.createInstance(LoginActivity.sContext);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    cookieManager.removeSessionCookie();
                    jsonRequestData.put("TransId", "ClientLogin");
                    loginId = loginId.trim().toLowerCase();
                    jsonRequestData.put("loginName", loginName);
                    jsonRequestData.put("mobileNo", mobileNo);
                    jsonRequestData.put("custIdNo", user_id_no);
                    jsonRequestData.put("password", password);
                    jsonRequestData.put("clientInfo", loginActivity.deviceInfo);
                    // Digest of the same deviceInfo that is sent as clientInfo.
                    jsonRequestData.put("DeviceDigest", DigestUtil.digest(loginActivity.deviceInfo));
                    jsonRequestData.put("clientPlatform", "android");
                    jsonRequestData.put("clientIdt", DeviceUtil.getClientId(LoginActivity.sContext));
                    // 登录方式：1 用户名登录, 2 证件号登录, 3 手机号登录
                    jsonRequestData.put("loginType", loginActivity.tabIndex);
                    jsonRequestData.put("custIdType", mobileNo);
                    jsonRequestData.put("clientVersion", AppConfig.appVersion);
                    jsonRequestData.put("bankCode", "1412");
                    jsonRequestData.put("channel", "");//渠道号
                    // When the captcha box is not on screen, a fixed four-character placeholder
                    // fills imageCode.
                    jsonRequestData.put("imageCode",
                            loginActivity.captchaEdit.isShown() ? loginActivity.captchaEdit.getText() : "aaaa");
                    jsonRequestData.put("sysVersion", DeviceUtil.getSysVersion());
                    Log.e("TAG", "系统型号----" + DeviceUtil.getSysVersion());
                    jsonRequestData.put("deviceModel", DeviceUtil.getDeviceModel());
                    jsonRequestData.put("APP_Version", AppConfig.appVersion);
                    jsonRequestData.put("deviceName", DeviceUtil.getDeviceModel());
                    // The whole JSON is encrypted as one string. The request thread receives only
                    // this ciphertext.
                    String requestBody = CryptoUtil.encrypt(loginActivity.getApplication(),
                            jsonRequestData.toString());
                    // The tab is saved before the request starts, so it is kept whatever the login
                    // result.
                    loginActivity.loginPrefs.edit().putInt("TabNo", loginActivity.tabIndex).commit();
                    (new Thread(new LoginRequestTask(loginActivity,
                            requestBody))).start();
                } catch (JSONException e1) {
                    // JSON or encryption failures only print the stack trace, and no request is
                    // sent.
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(loginActivity, "登录失败,密码长度为6~12位!请重新输入", android.widget.Toast.LENGTH_SHORT).show();
            loginActivity.pwdLayout.startAnimation(loginActivity.shakeAnim);
        }
    }
}
