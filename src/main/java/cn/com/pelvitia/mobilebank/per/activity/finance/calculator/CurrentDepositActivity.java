/*
 * Computes a demand deposit's total from the store date, extract date, annual rate and amount, in
 * the same way as the call deposit screen but with no minimum period. onCreate fills in defaults
 * and wires the date pickers and text watchers. It also stores its back listener in the static
 * AppConfig.globalClickListener. onKeyDown replays that listener for the hardware back key, so the
 * last screen to assign it decides what back does. updateTotal writes the result of
 * calculateTotal, which relies on getDaysBetween, into the sum field.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 活期存储计算器
 */
public class CurrentDepositActivity extends Activity {
	
	/** 当前Activity */
	private Context context;
	/** 自定义TitleBarView bar */
	private LinearLayout titleLayout;
	/** 自定义TitleBarView */
	private TitleBarView titleBar;
	/** 存入日期 */
	EditText storeDate;
	/** 支取日期 */
	EditText extractDate;
	/** 活期利率 */
	EditText apr;
	/** 存入金额 */
	EditText money;
	/** 年 */
	int year;
	/** 月 */
	int month;
	/** 日 */
	int day;
	
	/**
	 * Must stay above todayText, which is formatted with it during field initialization.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/** 当前日期 */
	Date today = new Date();
	String todayText = dateFormat.format(today);
	
	/** 监听返回按钮 */
	private View.OnClickListener resetListener = new CurrentDepositBackListener(this);
	
	/** 存入日期选择监听 */
	private DatePickerDialog.OnDateSetListener storeDateListener = new CurrentDepositStartDateListener(this);
	
	/** 支取日期选择监听 */
	private DatePickerDialog.OnDateSetListener extractDateListener = new CurrentDepositEndDateListener(this);
	
	/**
     * 计算天数
     */
	private long getDaysBetween(){
    	
    	// Stays 0 when a date fails to parse or when the store date is after the extract date.
    	long days = 0L;
    	
    	String storeDate = this.storeDate.getText().toString();
    	String extractDate = this.extractDate.getText().toString();
    	
    	try {
    		SimpleDateFormat   fm = new SimpleDateFormat("yyyy-MM-dd");
    		Date storeDate2 = fm.parse(storeDate);
    		
    		fm = new SimpleDateFormat("yyyy-MM-dd");
    		Date extractDate2 = fm.parse(extractDate);
    		
    		// Only a store date on or before the extract date counts; the millisecond difference
    		// divided by one day gives whole days, e.g. 3 for dates three days apart.
    		if((storeDate2.getTime() - extractDate2.getTime()) / (1000 * 60 * 60 * 24) <= 0) {
    			days = (extractDate2.getTime() - storeDate2.getTime()) / (1000 * 60 * 60 * 24);
    		}
    		
		} catch (ParseException e) {
			
		}
    	
    	return days;
    }
	
	/**
	 * 以 yyyy-MM-dd 格式显示存入日期
	 */
	static void showStoreDate(CurrentDepositActivity activity) {
		// Adds 1 to the zero-based month and pads month and day to two digits; parse(String) in
		// getDaysBetween ignores the trailing space.
		String monthS = String.valueOf(activity.month + 1);
		String monthText = monthS.length() < 2 ? "0" + monthS : monthS;
		String dayS = String.valueOf(activity.day);
		String dayText = dayS.length() < 2 ? "0" + dayS : dayS;
		activity.storeDate.setText(activity.year + "-" + monthText + "-" + dayText + " ");
	}
	
	/**
	 * 更新活期
	*/
	final void updateTotal() {
		double total = calculateTotal();
		// Rounds to two decimals, then adds thousands separators.
		DecimalFormat df = new DecimalFormat("0.00");
		String tatolS = ViewUtils.formatThousands(df.format(total));
		
		ViewUtils.setViewText(this, R.id.moneySum, tatolS);
	}
	
	/**
	 * 以 yyyy-MM-dd 格式显示支取日期
	 */
	static void showExtractDate(CurrentDepositActivity activity) {
		// Same padding as showStoreDate, written to the extract field.
		String monthS = String.valueOf(activity.month + 1);
		String monthText = monthS.length() < 2 ? "0" + monthS : monthS;
		String dayS = String.valueOf(activity.day);
		String dayText = dayS.length() < 2 ? "0" + dayS : dayS;
		activity.extractDate.setText(activity.year + "-" + monthText + "-" + dayText + " ");
	}
	
	/** 
	* 计算活期储蓄金额 = 存储金额 + （存储金额 * 年利率 * 存储天数 / 360
	*/
	private double calculateTotal() {
		
		double result = 0d;
		String moneyS = ViewUtils.getTextValue(this.money);
		String aprS = this.apr.getText().toString();
		long day = this.getDaysBetween();
		
		try {
			// Zero days gives back the amount alone. Otherwise interest is amount × rate% × days /
			// 360, e.g. 10000 at 0.35 for 360 days gives 35 and a total of 10035.00. A non-numeric
			// amount or rate leaves 0.
			if(day == 0) {
				result = Double.parseDouble(moneyS);
			} else {
				double interest = (Double.parseDouble(moneyS) * (Double.parseDouble(aprS) / 100)) * day / 360;
				
				result = Double.parseDouble(moneyS) + interest;
			}
		} catch(NumberFormatException e) {
			
		}
		
		return result;
	}

	/** 
	 * 重置表单
	*/
	public final void resetForm() {
		
		// Both dates become today, so the period is zero and the final updateTotal shows the bare
		// amount, 0.00.
		this.storeDate.setText(this.todayText);
		this.extractDate.setText(this.todayText);
		
		// Reset writes the same rate that onCreate starts with.
		ViewUtils.setViewText(this, R.id.apr, "0.35");
		ViewUtils.setViewText(this, R.id.money, "0");
		ViewUtils.setViewText(this, R.id.moneySum, "0.00");
		this.updateTotal();
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		super.setContentView(R.layout.current_deposit_layout);
		
		this.context = this;
		/** 设置标题 */
		titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
		titleBar = new TitleBarView(context);
		titleLayout.addView(titleBar.createView());
		titleBar.setTitle("活期储蓄");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.showRightText(R.drawable.right, "重置");
		titleBar.setLeftButtonListener(this.resetListener);
		// Static slot read by onKeyDown; whichever activity set it last owns the back key.
		AppConfig.globalClickListener = resetListener;
		titleBar.setRightImageListener(new CurrentDepositCalcListener(this));
		
		this.storeDate = (EditText) super.findViewById(R.id.storeDate);
		this.extractDate = (EditText) super.findViewById(R.id.extractDate);
		this.apr = (EditText) super.findViewById(R.id.apr);
		this.money = (EditText) super.findViewById(R.id.money);
		
		// Defaults are written before the watchers are attached below, so they trigger nothing.
		this.storeDate.setText(this.todayText);
		this.extractDate.setText(this.todayText);
		this.apr.setText("0.35");
		this.money.setText("0");
		
		this.storeDate.setOnClickListener(new CurrentDepositStartDateClickListener(this));
		
		this.extractDate.setOnClickListener(new CurrentDepositEndDateClickListener(this));
		
		// Seeds the date pickers with today's date; the month is zero-based.
		Calendar cal = Calendar.getInstance();
		
		this.year = cal.get(Calendar.YEAR);
		this.month = cal.get(Calendar.MONTH);
		this.day = cal.get(Calendar.DAY_OF_MONTH);
		
		//-----------------------------重要！-----------------------------------------
		this.storeDate.addTextChangedListener(new CurrentDepositAmountWatcher(this));
		
		this.extractDate.addTextChangedListener(new CurrentDepositRateWatcher(this));
		
		this.apr.addTextChangedListener(new CurrentDepositFirstFieldWatcher(this));
		
		this.money.addTextChangedListener(new CurrentDepositSecondFieldWatcher(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		
		// Id 0 opens the store date picker and id 1 the extract date picker; any other id returns
		// null.
		switch(id) {
			case 0 : 
				dialog = new DatePickerDialog(this, storeDateListener, year, month, day);
				break;
			case 1 : 
				dialog = new DatePickerDialog(this, extractDateListener, year, month, day);
				break;
			default :
				break;
		}
		
		return dialog;
	}
	
	/**
	 * 当按下键盘按键触发该事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {//模拟返回按钮被按下
			
			// A throwaway Button carries the shared listener, so performClick runs it as if the
			// title bar's back button had been tapped. Returning true consumes the key event.
			Button backBtn = new Button(this.context);
			backBtn.setOnClickListener(AppConfig.globalClickListener);
			backBtn.performClick();
			
			result = true;
		} else {
			// Any other key gets the default handling.
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;

	}
	
}
