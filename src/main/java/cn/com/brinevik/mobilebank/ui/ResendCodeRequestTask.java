/*
 * Background step of a code resend. It posts the body to the resend URL using the owner's shared
 * HTTP client, parses the reply as JSON whatever its status code, and posts one result task to the
 * owner's handler. On 200, STATUS "1" posts ResendSuccessTask with transSeq and any other status
 * posts ResendFailedTask with MSG; other codes post ServerErrorTask.
 */
package cn.com.brinevik.mobilebank.ui;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

final    class ResendCodeRequestTask implements Runnable{
	final  ResendCodeClickListener owner;
	String requestBody;

	/*
	* Constructor initializing class fields
	*@param owner
	 */
	public ResendCodeRequestTask(ResendCodeClickListener owner,String requestBody) {
		this.owner = owner;
		this.requestBody = requestBody;

	}

	@Override
	public void run() {
		try {
			// The client is created lazily and kept on the owner, so later resends reuse it.
			if (owner.httpClient == null) {
				owner.httpClient = LoginActivity.createHttpClient();
			}
			HttpPost request = new HttpPost(UrlConfig.buildBankUrl("RESENDCODE_URL"));
			request.setEntity(new StringEntity(requestBody, "UTF-8"));
			HttpResponse response = owner.httpClient.execute(request);
			int responseCode =response.getStatusLine().getStatusCode();
			String result = EntityUtils.toString(response.getEntity());
			// Parsing happens before the status check, so a non-200 reply without a JSON body ends
			// in ResendExceptionTask, not ServerErrorTask.
			JSONObject jsonObject = new JSONObject(result);
			if(responseCode==200){
				// getString throws if STATUS is absent, or MSG on a failure, or transSeq on success,
				// which routes to ResendExceptionTask.
				String returnCode = jsonObject.getString("STATUS");
				if(!"1".equals(returnCode)){
					String msg = jsonObject.getString("MSG");
					owner.handler.post(new ResendFailedTask(this,msg));
				}else{
					String seq = jsonObject.getString("transSeq");
					owner.handler.post(new ResendSuccessTask(this,seq));
				}
			}else{
				owner.handler.post(new ServerErrorTask(this));
			}
		}catch (Exception e) {
			owner.handler.post(new ResendExceptionTask(this));
		}
	}



}
