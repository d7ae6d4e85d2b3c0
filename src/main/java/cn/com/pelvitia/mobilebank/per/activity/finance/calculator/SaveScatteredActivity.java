/*
 * Calculator for monthly fixed deposits: a start date, a term of 1, 3 or 5 years, an annual rate
 * and a monthly amount give the sum deposited and the maturity amount. The rate and amount fields
 * carry text watchers and focus handlers, and calculateTotals writes both results into txtTotalAmt
 * and txtFullAmt. updateTermTabs reads selectedTerm to colour the three tabs and write a preset
 * rate. resetForm restores today's date, term 1 and amount 0, then recalculates. The year, month
 * and day fields are shared by updateDateText, the date picker and resetForm. The back key is
 * routed through AppConfig.globalClickListener.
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
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.xml.model.StatusResult;

import java.util.Calendar;

/**
 * 零存整取
 */
public class SaveScatteredActivity extends Activity {
	/**
	 * Set to this in onCreate and used by onKeyDown to build its button, so it is null until
	 * onCreate runs.
	 */
	Activity activity = null;

	StatusResult client;

	String text = "";

	private LinearLayout titleLayout;

	private TitleBarView titleBar;

	/**
	 * Term in years. calculateTotals multiplies it by 12 to get months, and updateTermTabs only
	 * recognises 1, 3 and 5.
	 */
	int selectedTerm = 1;

	EditText rateInput = null;
	EditText amountInput = null;

	TextView year1Tab = null;
	TextView year3Tab = null;
	TextView year5Tab = null;

	/**
	 * Starts true and is only ever lowered, through clearInitial.
	 */
	boolean initial = true;

	/**
	 * Built while the fields are initialised, so it already exists when onCreate installs it as
	 * the left title button listener and as the global listener.
	 */
	private View.OnClickListener resetListener = new SaveScatteredBackClickListener(
			this);

	private DatePickerDialog.OnDateSetListener dateSetListener = new SaveScatteredDateSetListener(
			this);
	/**
	 * month is zero-based, as Calendar and DatePickerDialog use it; updateDateText adds 1 only for
	 * display.
	 */
	int year;
	int month;
	int day;

	/**
	 * 更新存入期限的标签页所显示的背景颜色
	 */
	final void updateTermTabs() {
		// All three tabs are first set to the unselected colours, so at most one tab ends up
		// highlighted after the branch below.
		year1Tab.setBackgroundColor(ViewUtils.parseHexColor("d8d8d8"));
		year3Tab.setBackgroundColor(ViewUtils.parseHexColor("d8d8d8"));
		year5Tab.setBackgroundColor(ViewUtils.parseHexColor("d8d8d8"));

		year1Tab.setTextColor(ViewUtils.parseHexColor("000000"));
		year3Tab.setTextColor(ViewUtils.parseHexColor("000000"));
		year5Tab.setTextColor(ViewUtils.parseHexColor("000000"));

		// Any selectedTerm other than 1, 3 or 5 leaves every tab unselected and does not change
		// the rate text.
		if (selectedTerm == 1) {
			year1Tab.setBackgroundColor(ViewUtils.parseHexColor("004a7d"));
			year1Tab.setTextColor(ViewUtils.parseHexColor("ffffff"));

			// 设置利率
			ViewUtils.setViewText(SaveScatteredActivity.this,
					R.id.txtYearRate, "2.60");
		} else if (selectedTerm == 3) {
			year3Tab.setBackgroundColor(ViewUtils.parseHexColor("004a7d"));
			year3Tab.setTextColor(ViewUtils.parseHexColor("ffffff"));

			// 设置利率
			ViewUtils.setViewText(SaveScatteredActivity.this,
					R.id.txtYearRate, "2.80");
		} else if (selectedTerm == 5) {
			year5Tab.setBackgroundColor(ViewUtils.parseHexColor("004a7d"));
			year5Tab.setTextColor(ViewUtils.parseHexColor("ffffff"));

			// 设置利率
			ViewUtils.setViewText(SaveScatteredActivity.this,
					R.id.txtYearRate, "3.00");
		}
	}

	/**
	 * Static helper that takes the activity as an argument and only clears the initial flag.
	 */
	static void clearInitial(SaveScatteredActivity activity) {
		activity.initial = false;
	}

	/**
	 * Static wrapper that forwards to ViewUtils.setViewText for this activity.
	 */
	static void setViewText(SaveScatteredActivity activity, Integer id,
			String text) {
		ViewUtils.setViewText(activity, id, text);
	}

	/**
	 * 设置日期的文字显示
	 */
	final void updateDateText() {

		// Adding 1 converts the zero-based month, and single digits get a leading zero: month 2
		// and day 5 become "03" and "05". The written text ends with a space.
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

	final void calculateTotals() {
		try {
			String saveAmt = ViewUtils.getTextValue(amountInput);
			// year_rate is the sum of all monthly deposits: an amount of 100 with term 1 gives 100
			// × 1 × 12 = 1200, which is shown in txtTotalAmt.
			double year_rate = new Double(saveAmt) * selectedTerm * 12;

			String year_total = ViewUtils.formatScale2(String.valueOf(year_rate));

			String yearRate = rateInput.getText().toString();
			// The k-th monthly deposit earns interest for k months, so there are months × (months
			// + 1) / 2 deposit-months in all. With 12 months that is 12 × 6.5 = 78, and times = 78
			// × 100 = 7800.
			int months = selectedTerm * 12;
			double amount = new Double(ViewUtils.getTextValue(amountInput));
			double count = amount * months;
			double times = months * ((months + 1) / 2.0) * amount;
			// Interest is rate / 100 / 12 per deposit-month, added to the principal count. At 2.60
			// this is 2.6 × 7800 / 100 / 12 = 16.9, and 1200 + 16.9 = 1216.9.
			String total = String.valueOf(new Double(yearRate) * times
					/ 100 / (12) + count);
			String fullAmt = ViewUtils.formatScale2(total);

			// Both results are first passed through formatScale2 and then through formatThousands
			// before display.
			year_total = ViewUtils.formatThousands(year_total);
			fullAmt = ViewUtils.formatThousands(fullAmt);

			ViewUtils.setViewText(this, R.id.txtTotalAmt, year_total);
			ViewUtils.setViewText(this, R.id.txtFullAmt, fullAmt);
		} catch (Exception e1) {
			ViewUtils.setViewText(this, R.id.txtTotalAmt, "0.00");
			ViewUtils.setViewText(this, R.id.txtFullAmt, "0.00");
		}
	}

	/**
	 * 重置日期、期限和存入金额，并重新计算
	 */
	static void resetForm(SaveScatteredActivity activity) {
		// The steps run in order: date, then term and tabs (which rewrite the rate), then amount
		// "0". calculateTotals comes last so it reads the reset values.
		Calendar c = Calendar.getInstance();
		activity.year = c.get(Calendar.YEAR);
		activity.month = c.get(Calendar.MONTH);
		activity.day = c.get(Calendar.DAY_OF_MONTH);
		activity.updateDateText();
		activity.selectedTerm = 1;
		activity.updateTermTabs();
		ViewUtils.setViewText(activity, R.id.txtSaveAmt, "0");
		activity.calculateTotals();
	}

	/**
	 * Created at field initialisation with this, before onCreate runs.
	 */
	public Handler handler = new SaveScatteredRateHandler(this);

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.save_scattered);

		activity = this;
		// The activity is added to MainMenu's shared activities list as soon as it is created.
		MainMenu.activities.add(activity);
		titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
		titleBar = new TitleBarView(activity);
		titleLayout.addView(titleBar.createView());
		titleBar.setTitle("零存整取");
		titleBar.setLeftButtonIcon(R.drawable.left_back); // 左边的图片
		titleBar.showRightText(R.drawable.right, "重置");
		titleBar.setLeftButtonListener(resetListener);
		// onKeyDown runs whatever listener this static field holds at the time of the key press;
		// onCreate sets it to resetListener.
		AppConfig.globalClickListener = resetListener;
		titleBar.setRightImageListener(new SaveScatteredCalculateClickListener(
				this));

		rateInput = (EditText) findViewById(R.id.txtYearRate);
		amountInput = (EditText) findViewById(R.id.txtSaveAmt);
		rateInput.addTextChangedListener(new SaveScatteredRateWatcher(this));
		amountInput
				.setOnFocusChangeListener(new SaveScatteredMinDepositFocusListener(
						this));
		amountInput.addTextChangedListener(new SaveScatteredAmountWatcher(this));
		// initializeDateVariables
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		updateDateText();
		findViewById(R.id.linearDate).setOnClickListener(new SaveScatteredShowDialogClickListener(this));
		year1Tab = (TextView) ((TextView) findViewById(R.id.txtYear_1));
		year3Tab = (TextView) ((TextView) findViewById(R.id.txtYear_3));
		year5Tab = (TextView) ((TextView) findViewById(R.id.txtYear_5));

		year1Tab.setOnClickListener(new SaveScatteredTermOneClickListener(this));
		year3Tab.setOnClickListener(new SaveScatteredTermThreeClickListener(
				this));
		year5Tab.setOnClickListener(new SaveScatteredTermFiveClickListener(
				this));
	}

	// create Dialog onCreate 一個Dialog就會調用一次
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Only id 0 builds a dialog, and any other id returns null. The picker starts at the year,
		// month and day held when it is first created.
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
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key gets a throwaway Button bound to the global listener, and performClick
			// runs that listener. Returning true stops the default back handling.
			Button btn = new Button(activity);
			btn.setOnClickListener(AppConfig.globalClickListener);
			btn.performClick();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
