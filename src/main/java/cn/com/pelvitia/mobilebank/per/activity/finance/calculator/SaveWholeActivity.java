/*
 * Calculator for a lump-sum fixed deposit. A start date, a term in months, an annual rate and an
 * amount give the maturity amount, which calculateTotal writes into txtFullAmt. The rate and
 * amount fields have text watchers and the amount field has a focus handler; the date row and the
 * term row have click listeners. resetForm restores today's date, a 3-month term, rate 2.60 and
 * amount 0, then recalculates. The back key is routed through AppConfig.globalClickListener.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.xml.model.StatusResult;

import java.util.Calendar;

/**
 * 整存整取
 */
public class SaveWholeActivity extends Activity {
	Activity activity = null;

	StatusResult client;

	String text = "";

	private LinearLayout titleLayout;

	private TitleBarView titleBar;

	/**
	 * Term in months: calculateTotal turns the annual rate into a monthly rate and multiplies it
	 * by this value. The default of 3 matches the label resetForm writes.
	 */
	int term = 3;

	EditText rateInput = null;

	EditText amountInput = null;

	/**
	 * Starts true and is only ever lowered, through clearInitial.
	 */
	boolean initial = true;

	private View.OnClickListener resetListener = new SaveWholeBackClickListener(this);

	private DatePickerDialog.OnDateSetListener dateSetListener = new SaveWholeDateSetListener(this);
	int year;
	int month;
	int day;
	/**
	 * 设置日期的文字显示
	 */
	final void updateDateText() {
		// The zero-based month gets 1 added, and both month and day are padded to two digits; the
		// text ends with a space.
		String month_tmp = month + 1 + "";
		if (month_tmp.length() < 2)
			month_tmp = "0" + month_tmp;
		String day_tmp = day + "";
		if (day_tmp.length() < 2)
			day_tmp = "0" + day_tmp;

		EditText className = (EditText) findViewById(R.id.txtDate);
		className.setText(new StringBuilder().append(year).append("-")
				.append(month_tmp).append("-").append(day_tmp).append(" "));
	}

	static void clearInitial(SaveWholeActivity activity) {
		activity.initial = false;
	}

	static void setViewText(SaveWholeActivity activity, Integer id, String text) {
		ViewUtils.setViewText(activity, id, text);
	}

	final void calculateTotal() {
		try {
			String aprStr = rateInput.getText().toString();
			// Commas are stripped before parsing, so a grouped amount such as 10,000 still parses
			// as 10000.
			String cost = amountInput.getText().toString().replaceAll(",", "");

			int cycle = term;

			double apr = new Double(aprStr);
			double save = new Double(cost);

			// This is simple interest: 10000 at 2.60 for 3 months gives 10000 × 2.6 / 100 / 12 × 3
			// = 65, for a total of 10065.
			double interest = save * apr / 100 / 12 * cycle;
			double total = save + interest;

			String fullAmt = ViewUtils.formatScale2(String.valueOf(total));
			fullAmt = ViewUtils.formatThousands(fullAmt);
			ViewUtils.setViewText(this, R.id.txtFullAmt, fullAmt);
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtils.setViewText(this, R.id.txtFullAmt, "0.00");
		}
	}

	/**
	 * 重置日期、存期、利率和存入金额，并重新计算
	 */
	static void resetForm(SaveWholeActivity activity) {
		// Date, term, term label, rate and amount are all reset before calculateTotal, so the
		// calculation reads the new values.
		Calendar c = Calendar.getInstance();
		activity.year = c.get(Calendar.YEAR);
		activity.month = c.get(Calendar.MONTH);
		activity.day = c.get(Calendar.DAY_OF_MONTH);
		activity.updateDateText();
		activity.term = 3;
		ViewUtils.setViewText(activity, R.id.txtSaveType, "三个月");
		ViewUtils.setViewText(activity, R.id.txtYearRate, "2.60");
		ViewUtils.setViewText(activity, R.id.txtSaveAmt, "0");
		activity.calculateTotal();
	}

	/**
	 * Created at field initialisation with this, before onCreate runs.
	 */
	public Handler handler = new SaveWholeRateHandler(this);

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.save_whole);
		activity = this;
		titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
		titleBar = new TitleBarView(activity);
		titleLayout.addView(titleBar.createView());
		titleBar.setTitle("整存整取");
		titleBar.setLeftButtonIcon(R.drawable.left_back); // 左边的图片
		titleBar.showRightText(R.drawable.right, "重置");
		titleBar.setLeftButtonListener(resetListener);
		// onKeyDown runs whatever listener this static field holds when the key is pressed.
		AppConfig.globalClickListener = resetListener;
		titleBar.setRightImageListener(new SaveWholeCalculateClickListener(this));
	
		// initializeDateVariables
		Calendar c = Calendar.getInstance();
		// These must be set before updateDateText and before the date picker, which both read
		// them.
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

		updateDateText();
		findViewById(R.id.linearDate).setOnClickListener(new SaveWholeShowDialogClickListener(this));
		findViewById(R.id.linearSaveType).setOnClickListener(new SaveWholeTermTypeClickListener(this));
		// The input fields are looked up only here, so calculateTotal and the watchers need
		// onCreate to have run.
		rateInput = (EditText) findViewById(R.id.txtYearRate);
		amountInput = (EditText) findViewById(R.id.txtSaveAmt);
		rateInput.addTextChangedListener(new SaveWholeRateWatcher(this));
		amountInput.setOnFocusChangeListener(new SaveWholeMinDepositFocusListener(this));
		amountInput.addTextChangedListener(new SaveWholeAmountWatcher(this));
	}

	// create Dialog onCreate 一個Dialog就會調用一次
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Only id 0 returns a date picker, and any other id yields null.
		switch (id) {
		case 0:
			DatePickerDialog pickDate = new DatePickerDialog(this, dateSetListener,
					year, month, day);
			dialog = pickDate;
			break;
		}
		return dialog;
	}

	/**
	 * 重写键盘监听事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key clicks a throwaway Button bound to the global listener. Returning true
		// suppresses the default back behaviour.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Button btn = new Button(activity);
			btn.setOnClickListener(AppConfig.globalClickListener);
			btn.performClick();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
