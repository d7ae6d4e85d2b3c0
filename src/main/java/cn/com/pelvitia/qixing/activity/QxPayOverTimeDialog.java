/*
 * Shows the payment timeout screen and arms OverTimeConfirmListener. On click, that listener
 * stores the checkbox state under "QxEntryOver", clears app state, and closes both this screen and
 * a pay page. onCreate scans MainMenu.activities for that pay page, reads clientId, billNo and
 * sign from the launching intent, and opens the private "QxEntryOver" preferences.
 */
package cn.com.pelvitia.qixing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.qixing.backtage.QxPayPage;

import com.brinevik.fjnx.mbank.android.R;

public class QxPayOverTimeDialog extends Activity {
	
    /** 执行过程中可能会弹出框的界面 */
    private Activity activity;
    /** 用于保存QxEntryOver标志 */
    private SharedPreferences prefs;
    
    /** 账单编号 */
    private String billNo;
    /** 客户号 */
    private String clientId;
    /** 勾选框 */
	CheckBox agreeCheck;
	/** SharedPreferences 编辑器 */
	SharedPreferences.Editor prefsEditor;
	
	private Button queryButton;
	
	String trueValue = "true";
	String falseValue = "false";
	
	/**
	 * Stays the target only when no QxPayPage is registered in MainMenu.activities.
	 */
	QxPayPage payPage = new QxPayPage();
	
	private String sign;

	/**
	 * Android creates activities through a public no-argument constructor.
	 */
	public QxPayOverTimeDialog(){};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qx_overtime_dialog);
		MainMenu.activities.add(this);
		activity = this;
		MainMenu.activities.add(activity);
		// The pay page that is open, the last one listed, is the one closed on confirm.
		for (Activity opened : MainMenu.activities) {
			if (opened instanceof QxPayPage) {
				payPage = (QxPayPage) opened;
			}
		}
		/*从qx_overtime_dialog.xml找到界面元素*/
		queryButton = (Button) findViewById(R.id.btn_qurey);
		
		agreeCheck = (CheckBox) findViewById(R.id.cb_check);
		
		// Extras that are missing from the intent leave these fields null.
		Intent intent = getIntent();
		clientId = intent.getStringExtra("clientId");
		billNo = intent.getStringExtra("billNo");
		sign = intent.getStringExtra("sign");
		agreeCheck.setClickable(true);
		prefs = getSharedPreferences("QxEntryOver", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		queryButton.setOnClickListener(new OverTimeConfirmListener(this));
	
		
	}

	

}
