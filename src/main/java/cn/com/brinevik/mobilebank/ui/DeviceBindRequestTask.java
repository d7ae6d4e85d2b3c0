/*
 * Background step of device binding. It posts the JSON body to the binding URL using the owner's
 * shared HTTP client, which it creates on first use, and turns the reply into a UI task posted on
 * the owner's handler. STATUS "1" means success, and the reply is also passed to the login
 * activity; the password-error ResponseCode picks the task that clears the password. Any other
 * status, a non-200 reply or any exception shows a failure toast.
 */
package cn.com.brinevik.mobilebank.ui;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

final   class DeviceBindRequestTask implements Runnable {
	final DeviceBindClickListener owner;

	public DeviceBindRequestTask(DeviceBindClickListener owner, String requestBody){
		this.owner =owner;
		this.requestBody = requestBody;
	}
	private String requestBody;
	@Override
	public void run() {
		try {
			if (owner.httpClient == null) {
				owner.httpClient =LoginActivity.createHttpClient();
			}
//			发送设备绑定请求到服务端
			HttpPost request = new HttpPost(UrlConfig.buildBankUrl("DEVICEBINDING_URL"));
			request.setEntity(new StringEntity(requestBody, "UTF-8"));

			HttpResponse response = owner.httpClient.execute(request);

			// The body is parsed only on 200; other codes release the entity before the error is
			// reported.
			if (response.getStatusLine().getStatusCode() == 200) {
				//解析Json文件
				String resultJson = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(resultJson);
				// optString gives empty strings for missing fields, so a reply without STATUS
				// counts as a failure.
				String resultStatus = jsonObject.optString("STATUS","");
				String resultCode = jsonObject.optString("ResponseCode", "");
				String resultMessage = jsonObject.optString("MSG", "");
//				转到成功登陆页面
				if ("1".equals(resultStatus)) {
					// The login flag is set and the success task posted before handleLoginResponse
					// receives the reply.
					owner.loginActivity.setLoginFlag();
					owner.handler.post(new BindSuccessTask(this,resultMessage));
					owner.loginActivity.handleLoginResponse(jsonObject,"cn.com.pelvitia.mobilebank.per.action.bbar");
				} else {
//					密码错误次数超限时清空登陆密码
					if ("mbk.validation.ValidPasswordTimesErr".equals(resultCode)){
						owner.handler.post(new BindPasswordErrorTask(this,resultMessage));
					}else {
						owner.handler.post(new BindFailedTask(this,resultMessage));

					}
				}
			} else {
				response.getEntity().consumeContent();
				owner.handler.post(new BindFailedTask(this, "服务器端异常,通信接口返回数据状态不正常!"));
			}
		} catch (Exception e) {
			owner.handler.post(new BindFailedTask(this, "异常"));
		}
	}
}
