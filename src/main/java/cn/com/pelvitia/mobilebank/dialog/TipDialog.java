package cn.com.pelvitia.mobilebank.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示对话框：显示一条提示信息和一个“确定”按钮
 */
public class TipDialog extends AlertDialog {

	public TipDialog(Context context, String message) {
		super(context);
		setTitle("温馨提示");
		setMessage(message);
		setButton(BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
	}
}
