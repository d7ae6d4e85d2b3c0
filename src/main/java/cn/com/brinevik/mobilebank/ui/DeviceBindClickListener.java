/*
 * Runs the device-binding dialog. Cancel closes it. Bind checks for a six-character code, posts a
 * progress dialog through the handler, builds a JSON request with the code and device details, and
 * sends it on a new thread through DeviceBindRequestTask. The request and result tasks read this
 * object's context, handler, dialog, progressDialog, httpClient and loginActivity, so setDialog
 * must be called before cancel or a successful bind uses the dialog.
 */
package cn.com.brinevik.mobilebank.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.util.digest.DigestUtil;

import com.brinevik.fjnx.mbank.android.R;

import org.apache.http.client.HttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备绑定点击事件监听
 *
 */
public final class DeviceBindClickListener
		implements View.OnClickListener {
	Context context;
	/**
	 * 设备绑定输入码
	 */
	private String bindCode;
	/**
	 * 设备绑定输入框
	 */
	private EditText codeInput;
	/**
	 * 设备绑定按钮
	 */
	private Button bindButton;
	/**
	 * 进度条
	 */
	LoadingDialog progressDialog;
	/**
	 * 设备绑定对话框
	 */
	AlertDialog dialog;
	/**
	 * HTTPclient
	 */
	HttpClient httpClient;
	/**
	 * 异步信息处理
	 */
	Handler handler;
	LoginActivity loginActivity;


	/**
	 * 构造方法
	 *
	 * @param codeInput 绑定码输入框
	 * @param bindButton 绑定按钮
	 * @param context
	 * @param handler 消息处理Handler
	 */
	public DeviceBindClickListener(EditText codeInput,Button bindButton,Context context, Handler handler,LoginActivity loginActivity) {
		this.bindButton =bindButton;
		this.codeInput = codeInput;
		this.context = context;
		this.handler = handler;
		this.loginActivity=loginActivity;
	}

	public void setDialog(AlertDialog dialog){
		this.dialog=dialog;

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
//		取消按钮事件监听
		case R.id.btn_DeviceCancle:
			dialog.dismiss();
			break;

		case R.id.devicebind_btn_bind:
//			提交绑定数据到服务器,进行登录
			bindCode = codeInput.getText().toString();
			//1:校验输入的值是为空
			//2:报文数据各子节点赋值
//			发送http请求开启线程
			if(bindCode==null || "".equals(bindCode)||bindCode.length()!=6){
				// Only the length is checked, so any six characters pass, while an empty or
				// five-character code stops here before any request or progress dialog.
				Toast.makeText(context, "请输入6位短信验证码", Toast.LENGTH_LONG).show();
				return;
			}

			// The progress dialog is created in this posted task and stored on this object, where
			// the result tasks later dismiss it.
			handler.post(new ShowBindProgressTask(this));
			JSONObject object = new JSONObject();

			try {

				String clientInfo =DeviceUtil.getClientInfo(context);
				object.put("TransId", "login/DeviceBinding");
				object.put("mobileCode", bindCode);
				object.put("clientIdt",DeviceUtil.getClientId(context));
				object.put("clientInfo",clientInfo);
				// The digest is taken from the same clientInfo string that is sent, so both come
				// from a single getClientInfo call.
				object.put("DEVICE_DIGEST", DigestUtil.digest(clientInfo));
				object.put("DEVICE_TYPE", "android");
				object.put("clientPlatform", "android");
				String requestBody = object.toString();
				// The network call runs on its own thread; its outcome comes back as tasks posted
				// to handler.
				Thread requestThread =  new Thread(new  DeviceBindRequestTask(this,requestBody));
				requestThread.start();
			} catch (JSONException e) {
				Toast.makeText(context, "登录服务器发送数据异常", Toast.LENGTH_LONG).show();
				e.printStackTrace();

			}catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}
}
