/*
 * Handles the wheel dialog's buttons. Cancel dismisses the dialog. Ok sends the trimmed selected
 * value to the JavaScript side through SysClientJsImpl.retrunDateNum, then dismisses. Other ids do
 * nothing.
 */
package cn.com.brinevik.mobilebank.views;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.tool.InstallmentData;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

/**
 * WheelSelect按钮点击事件
 * 
 */
final class WheelSelectClickListener implements View.OnClickListener
{
  WheelSelectClickListener(WheelSelectView selectView)
  {
	  view = selectView;
  }

  public final void onClick(View v)
  {
    switch (v.getId())
    {
    default:
    	
      break;
    case R.id.cancle_Btn: //取消
    	view.dialog.dismiss();
      break;
    case R.id.ok_Btn: //确定
      // If the wheel never reported a selection, the first item of InstallmentData.items is sent
      // instead.
      if ("".equals(view.selectedValue))
    	  view.selectedValue = InstallmentData.items[0];
      SysClientJsImpl.getInstance().retrunDateNum(view.selectedValue.trim());//回调js
      view.dialog.dismiss();
      break;

    }
    
  }
  
  WheelSelectView view;
}
