/*
 * Builds the content for the device-binding dialog, where the user types a dynamic password on the
 * login screen. createView inflates the layout, finds the password field, the hint text and two
 * buttons, and attaches a DeviceBindClickListener to the bind button and a ResendCodeClickListener
 * to the resend button. Both listeners share this view's Handler, its context and the resend
 * button. setDialog forwards the dialog to the bind listener, so it has to be called after
 * createView.
 */
package cn.com.brinevik.mobilebank.views;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.ui.DeviceBindClickListener;
import cn.com.brinevik.mobilebank.ui.ResendCodeClickListener;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 设备绑定输入动态密码的布局视图
 * 
 */
public final class DeviceBindView
  extends ViewGroup
{
  private LoginActivity loginActivity;
  private EditText dypwdEdit;  //输入动态密码的文本框
  private Button bindButton;   //绑定设备按钮
  private Button resendButton; //重新获取短信验证码
  private DeviceBindClickListener bindClickListener;  //绑定设备触发事件
  private ResendCodeClickListener resendClickListener;//重新获取短信验证码触发事件
  private TextView hintView;  //显示提示信息
  private Context context = null;   //上下文对象
  /**
   * A no-argument Handler binds to the looper of the thread that constructs this view, and both
   * listeners post through it.
   */
  private Handler handler = new Handler();  //异步任务通信句柄
  private View rootView; //根布局视图

  public DeviceBindView(Context context,
                        LoginActivity loginActivity)
  {
    super(context);
    this.context = context;
    this.loginActivity = loginActivity;
  }

  /**
   * Lays out nothing because this ViewGroup has no children; only the view returned by createView
   * is shown.
   */
  @Override
  protected final void onLayout(boolean changed,
                                int l,
                                int t,
                                int r,
                                int b)
  {
  }

  /**
   * 创建动态密码的输入视图，提供密码输入框、绑定按钮和重新发送按钮
   */
  public final View createView()
  {
    // With a null parent the inflated tree is not attached here, and the caller places rootView.
    rootView = LayoutInflater.from(context).inflate(R.layout.device_bind_view, null);

    dypwdEdit = (EditText) rootView.findViewById(R.id.devicebind_edit_dypwd);
    hintView = (TextView) rootView.findViewById(R.id.textviewthree);
    bindButton = (Button) rootView.findViewById(R.id.devicebind_btn_bind);
    resendButton = (Button) rootView.findViewById(R.id.devicebind_btn_resend);
    //确定按钮的点击事件
    bindClickListener = new DeviceBindClickListener(this.dypwdEdit, this.resendButton, this.context, this.handler, loginActivity);
    this.bindButton.setOnClickListener(bindClickListener);
    //短信重新发送的点击事件
    resendClickListener = new ResendCodeClickListener(this.handler, hintView, context, this.resendButton);
    this.resendButton.setOnClickListener(resendClickListener);
    
    return rootView;
  }
  
  /**
   * Precondition: createView must already have run, because bindClickListener is only created
   * there.
   */
  public final void setDialog(AlertDialog dialog){
	  bindClickListener.setDialog(dialog);
  }
}
