/*
 * Background thread for device binding on the login path. It reads cardNo, cardSeq and arqc from
 * the view's cardJson and adds device details and the encrypted password. It encrypts the whole
 * JSON with CryptoUtil and posts it to the DEVICE_NFC_CHECK_PWD URL. A success status is handed to
 * LoginActivity; any other status shows the server message through ResultDialogRunnable.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.Context;
import android.util.Log;

import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.util.PasswordEncryptor;
import cn.com.brinevik.mobilebank.util.digest.DigestUtil;

import com.brinevik.mbank.util.security.CryptoUtil;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

final class NfcCheckThread
extends Thread
{
  final NfcPayView owner;

  NfcCheckThread(NfcPayView owner)
  {
    this.owner = owner;
  }

  public final void run()
  {
    super.run();
    JSONObject request = new JSONObject();
    try
    {
      JSONObject cardInfo = new JSONObject(owner.cardJson);
      String cardNo = cardInfo.optString("cardNo");
      String cardSeq = cardInfo.optString("cardSeq");
      String arqc = cardInfo.optString("arqc");
      request.put("CARD_NO", cardNo);
      request.put("CARD_SERIAL_NO", cardSeq);
      request.put("ARQC_DATA", arqc);
      // accno repeats CARD_NO.
      request.put("accno", cardNo);
      String clientInfo = DeviceUtil.getClientInfo(this.owner.activity);
      request.put("clientIdt", DeviceUtil.getClientId(this.owner.activity));
      request.put("clientInfo", clientInfo);
      
      request.put("DEVICE_DIGEST", DigestUtil.digest(clientInfo));
      request.put("DEVICE_TYPE", "android");
      request.put("clientPlatform", "android");
      Context context = this.owner.context;
      request.put("deviceModel", DeviceUtil.getDeviceModel());
      context = this.owner.context;
      // deviceName and deviceModel both carry DeviceUtil.getDeviceModel().
      request.put("deviceName", DeviceUtil.getDeviceModel());
      context = this.owner.context;
      request.put("sysVersion", DeviceUtil.getSysVersion());
      // The password is read straight from passwordEdit, which SubmitRunnable has already checked
      // to hold at least 6 characters.
      request.put("password", new PasswordEncryptor().encrypt(owner.passwordEdit.getText().toString()));
      String encrypted = CryptoUtil.encrypt(this.owner.activity.getApplication(), request.toString());
      // The HTTP client is created once on the owning view and reused by later checks.
      if (this.owner.httpClient == null)
      {
    	  owner.httpClient = LoginActivity.createHttpClient();
      }
      HttpPost postMethod = new HttpPost(UrlConfig.buildBankUrl("DEVICE_NFC_CHECK_PWD"));
      postMethod.setEntity(new StringEntity(encrypted, "UTF-8"));
      HttpResponse response = owner.httpClient.execute(postMethod);
      int status = response.getStatusLine().getStatusCode();
      // Any other status code produces no dialog; the busy dialog is still dismissed in finally.
      if(status == 200)
      {
          String result = EntityUtils.toString(response.getEntity());
          Log.e("FJ", "设备绑定返回报文： " + result);
          JSONObject resultJson = new JSONObject(result);

          // resultMsg must be set before ResultDialogRunnable is posted, because that runnable
          // reads it when it runs on the UI thread.
          owner.resultMsg = resultJson.optString("MSG");

          // STATUS must be the string "1"; opt returns the raw value, so a numeric 1 does not
          // match.
          if ("1".equals(resultJson.opt("STATUS")))
          {
              LoginActivity.getInstance().handleLoginResponse(resultJson, "cn.com.pelvitia.mobilebank.per.action.bbar");
          } else
          {
              owner.activity.runOnUiThread(new ResultDialogRunnable(this));
          }
      }
    }
    catch (Exception e)
    {
      // Parse, encryption and network errors are printed and swallowed; the user then only sees
      // the busy dialog close.
      e.printStackTrace();
    }
    finally 
    {
    	// Runs on every outcome, including exceptions, so the busy dialog never stays open after
    	// the check ends.
    	if (owner.busyDialog != null)
        {
          if (owner.busyDialog.isShowing())
            owner.busyDialog.dismiss();
        }
    }
  }
}
