/*
 * Requests a new SMS code. Each click posts a progress dialog, builds a small JSON request and
 * sends it on a new thread through ResendCodeRequestTask. The result tasks use this object's
 * fields to close the dialog, show toasts, update the serial text and start the 60-second
 * countdown that disables the resend button.
 */
package cn.com.brinevik.mobilebank.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.web.AppConfig;

import org.apache.http.client.HttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定页面验证码重发点击事件监听
 *
 */
public final class ResendCodeClickListener implements View.OnClickListener {

	Context context;
	/**
	 * 序列号文本信息
	 */
	TextView serialText;
	/**
	 * 重新发送按钮
	 */
	Button resendButton;
	/**
	 * 加载进度条
	 */
	LoadingDialog progressDialog;
	/**
	 * 倒计时类
	 */
	ResendCountDownTimer countDownTimer= new ResendCountDownTimer(this);
	/**
	 * HTTPClient
	 */
	HttpClient httpClient;
	/**
	 * 异步信息处理
	 */
	Handler handler;


	/**
	 *
	 * @param handler
	 * @param serialText
	 */
	public ResendCodeClickListener(Handler handler, TextView serialText,Context context,Button resendButton){
		this.handler = handler;
		this.context = context;
		this.serialText =serialText;
		this.resendButton=resendButton;
		// The serial label starts from AppConfig.sessionId and is replaced by the returned
		// transSeq after a successful resend.
		serialText.setText("序列号:"+AppConfig.sessionId);
	}

	/**1:开启异步任务，启动加载进度动画
	 * 2:重新发送短信
	 * 3:刷新界面序列号
	 */
	@Override
	public void onClick(View v) {
//		启动加载进度动画
		handler.post(new ShowResendProgressTask(this));
		JSONObject object = new JSONObject();
		try {
			object.put("TransId", "common\\/RandomCode");
			object.put("NotieFlag", "001");
			String requestBody = object.toString();
			Thread requestThread =  new Thread(new ResendCodeRequestTask(this,requestBody));
				requestThread.start();
		} catch (JSONException e) {
			Toast.makeText(context, "登录服务器发送数据异常", Toast.LENGTH_LONG).show();
			e.printStackTrace();

		}catch (Exception e) {
			// Other failures post ResendErrorTask to the same handler after the progress task, so
			// the dialog it dismisses already exists.
			handler.post(new ResendErrorTask(this));
		}
	}
}
