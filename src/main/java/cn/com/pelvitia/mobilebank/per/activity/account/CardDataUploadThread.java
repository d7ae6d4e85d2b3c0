package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;
import android.widget.Toast;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.util.digest.DigestUtil;

import com.brinevik.mbank.util.security.CryptoUtil;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡片信息数据上传线程
 */
final class CardDataUploadThread extends Thread {

    final LoginActivity activity;

    CardDataUploadThread(LoginActivity loginActivity) {
        super();
        activity = loginActivity;
    }

    @Override
    public void run() {
        super.run();
        String clientInfo;
        String encryptedData;
        JSONObject requestJson = new JSONObject();
        try {
            // AppConfig.lastSyncTime must hold a JSON object with cardNo, cardSeq and arqc. If it
            // does not parse, the first catch shows the upload error toast. Missing keys become ""
            // via optString.
            JSONObject cardJson = new JSONObject(AppConfig.lastSyncTime);
            String cardNo = cardJson.optString("cardNo");
            String cardSeq = cardJson.optString("cardSeq");
            String arqc = cardJson.optString("arqc");
            requestJson.put("CARD_NO", cardNo);
            requestJson.put("CARD_SERIAL_NO", cardSeq);
            requestJson.put("ARQC_DATA", arqc);
            // The card number is stored on the activity so UploadSuccessTask can show it in the
            // card dialog.
            activity.pendingText2 = cardNo;
            clientInfo = DeviceUtil.getClientInfo(activity.activity5);
            requestJson.put("clientIdt", DeviceUtil.getClientId(activity.activity5));
            requestJson.put("clientInfo", clientInfo);
            // The digest is computed over the same clientInfo string sent in the clientInfo field,
            // so the two must stay in step.
            requestJson.put("DEVICE_DIGEST", DigestUtil.digest(clientInfo));
            requestJson.put("DEVICE_TYPE", "android");
            requestJson.put("clientPlatform", "android");
            requestJson.put("deviceModel", DeviceUtil.getDeviceModel());
            requestJson.put("deviceName", DeviceUtil.getDeviceModel());
            requestJson.put("sysVersion", DeviceUtil.getSysVersion());
            // The whole request JSON is encrypted into a single string, which becomes the POST
            // body.
            encryptedData = CryptoUtil.encrypt(activity.getApplication(), requestJson.toString());
            Log.d("FJ", "NFC验证传递的数据： " + encryptedData);
            // The static client is created on the first upload and reused by later ones.
            if (LoginActivity.httpClient4 == null) {
                LoginActivity.httpClient4 = LoginActivity.createHttpClient();
            }
            HttpPost post = new HttpPost(UrlConfig.buildBankUrl("DEVICE_NFC_REQ"));
            post.setEntity(new StringEntity(encryptedData, "UTF-8"));
            HttpResponse response = LoginActivity.httpClient4.execute(post);
            // Only HTTP 200 is handled. Any other status shows nothing and goes straight to
            // finally.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                String responseText = EntityUtils.toString(response.getEntity());
                Log.e("FJ", "设备绑定返回报文： " + responseText);
                activity.unusedJson = new JSONObject(responseText);
                activity.pendingText1 = activity.unusedJson.optString("MSG");
                // STATUS must be the string "1". opt returns the raw value, so a numeric 1 does
                // not match and leads to the failure dialog.
                if ("1".equals(activity.unusedJson.opt("STATUS"))) {
                    activity.pendingText3 = activity.unusedJson.optString("AcctName");
                    Log.e("FJ", "姓名： " + activity.unusedJson.toString());
                    activity.activity5.runOnUiThread(new UploadSuccessTask(this));
                } else {
                    activity.activity5.runOnUiThread(new UploadFailureDialogTask(this));
                }
            }
        } catch (JSONException e) {
            // JSON parse or build errors get this toast. Any other exception, such as network or
            // encryption failures, gets the second one.
            activity.activity5.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity.activity5, "卡信息数据上传异常", Toast.LENGTH_LONG).show();
                }
            });
            e.printStackTrace();
        } catch (Exception e) {
            activity.activity5.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity.activity5, "卡信息数据校验异常", Toast.LENGTH_LONG).show();
                }
            });
            e.printStackTrace();
        } finally {
            // This runs on every outcome. The tasks posted above may run after this cleanup.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            if (activity.nfcThread != null) {
                activity.nfcThread.interrupt();
                LoginActivity.stopNfcCheck(activity);
            }
        }
    }
}
