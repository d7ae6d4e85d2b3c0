/*
 * Shows the text passed in the starting intent's "msgInfo" extra in an alert dialog.
 * FinishDialogListener handles the dialog's confirm button.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 以对话框显示传入的提示信息
 */
public class DialogActivity extends YTActivity {

	Activity activity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_self);
		activity = this;
		MainMenu.activities.add(this);
		Bundle bundle = getIntent().getExtras();
		// The starting intent is expected to carry an extras bundle holding this key.
		String errorTips = bundle.getString("msgInfo");

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("示例银行").setMessage(errorTips).setPositiveButton("确定", new FinishDialogListener(this)).show();

	}
}
