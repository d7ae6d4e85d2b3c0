/*
 * Shows the entry statement screen as an untitled activity and registers it in
 * MainMenu.activities. It also prepares the private "QxEntry" preferences file and a single
 * editor, which EntryConfirmListener uses when the query button is pressed. The listener reads
 * agreeCheck, prefsEditor and the two value strings directly, which is why they are
 * package-private.
 */
package cn.com.pelvitia.qixing.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

import com.brinevik.fjnx.mbank.android.R;

public class QxEctryDialog extends Activity {
	
    /** 执行过程中可能会弹出框的界面 */
    private Activity activity;
    
    /** 用于保存QxEntry标志 */
    private SharedPreferences prefs;
    
    private Button queryButton;
    /** 勾选框 */
	CheckBox agreeCheck;
	/** SharedPreferences 编辑器 */
	SharedPreferences.Editor prefsEditor;
	/** 存储标识符 */
	String trueValue = "true";
	String falseValue = "false";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qx_ectry_dialog);
		activity = this;
		MainMenu.activities.add(activity);
		/*从qx_ectry_dialog.xml找到界面元素*/
		queryButton = (Button) findViewById(R.id.btn_qurey);
		agreeCheck = (CheckBox) findViewById(R.id.cb_check);
		new AlertDialog.Builder(activity).setCancelable(false).setMessage(R.string.qx_ectry_dialog_statement); 
		
		
		agreeCheck.setClickable(true);
		// Opened before the listener is attached, so prefsEditor is ready for the first click.
		prefs = getSharedPreferences("QxEntry", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		queryButton.setOnClickListener(new EntryConfirmListener(this));
	}
	

}
