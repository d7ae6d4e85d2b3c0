/*
 * Personal loan calculator screen. onCreate builds the title bar, binds the amount, annual-rate
 * and years inputs, and attaches the listener classes. calculate reads those inputs and checks
 * them in a fixed order. It then builds one CalculatorData row per month, for equal monthly
 * payments (type 1) or equal principal (type 2). It can switch to the schedule view and writes the
 * total repayment and total interest. State sits in package-visible fields, so the static helpers
 * and listeners can work on the activity they are given.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.util.PromptUtil;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.ui.AmountTextWatcher;
import cn.com.brinevik.mobilebank.ui.MaxValueWatcher;

import com.brinevik.fjnx.mbank.android.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

// 个人贷款计算器
public class AssistantGeRenDaiKuanActivity extends Activity {

	Context context;
	EditText loanAmountInput;
	EditText rateInput;
	EditText yearsInput;
	Button equalPaymentButton;
	Button equalPrincipalButton;
	TextView totalPaymentView;
	TextView totalInterestView;
	FinanceResultView scheduleView;
	CalculatorData currentRow;
	int periodCount = 0;
	ArrayList<CalculatorData> rows = null;
	LinearLayout inputLayout = null;
	LinearLayout loanBarLayout = null;
	LinearLayout resultLayout = null;
	String loanAmountText = "";
	/**
	 * Groups thousands and keeps up to two decimals; for example, 1234567.891 formats as
	 * 1,234,567.89. It is handed to the AmountTextWatcher instances below.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.##");
	String resultText = "";
	/**
	 * Starts true and is cleared by disableFirstLoad.
	 */
	boolean firstLoad = true;
	private View.OnClickListener backClickListener = new AssistantLoanBackListener(this);
	int repayMethod = 1;
	int calcMode = 1;
	private LinearLayout titleLayout;
	private TitleBarView titleBar;
	private View.OnClickListener detailClickListener = new AssistantLoanTypeClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ge_ren_dai_kuan);
		context = this;
		// Registers this screen in MainMenu.activities, the list that
		// CalculatorMenuActivity.exitAllActivities walks to finish open screens.
		MainMenu.activities.add(this);
		titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
		titleBar = new TitleBarView(context);
		titleLayout.addView(titleBar.createView());
		titleBar.setTitle("个人贷款");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.showRightText(R.drawable.titlebtn2word_n, "明细");
		titleBar.setLeftButtonListener(backClickListener);
		// Stored globally so that onKeyDown can send the back key through the same listener as the
		// title bar's back button.
		AppConfig.globalClickListener = backClickListener;
		titleBar.setRightImageListener(detailClickListener);

		loanAmountInput = (EditText) findViewById(R.id.daikuanjiner);
		rateInput = (EditText) findViewById(R.id.daikuanlilv);
		yearsInput = (EditText) findViewById(R.id.nianxian);

		totalPaymentView = (TextView) findViewById(R.id.summoney);
		totalInterestView = (TextView) findViewById(R.id.sumlixi);
		equalPaymentButton = (Button) findViewById(R.id.debx);
		equalPrincipalButton = (Button) findViewById(R.id.debj);

		loanBarLayout = (LinearLayout) findViewById(R.id.finance_loanBarTitle);
		inputLayout = (LinearLayout) findViewById(R.id.inputLinearLayout);
		resultLayout = (LinearLayout) findViewById(R.id.resultLinearLayout);

		// The schedule view starts hidden. calculate reveals it and hides the input and bar
		// layouts when showMode is 2.
		scheduleView = new FinanceResultView(this, inputLayout, resultLayout, loanBarLayout);
		resultLayout.addView(scheduleView.createView());
		resultLayout.setVisibility(View.GONE);

		equalPrincipalButton.setOnClickListener(new AssistantLoanTypeClickListener2(this));
		equalPaymentButton.setOnClickListener(new AssistantLoanTypeClickListener2(this));
		loanAmountInput.addTextChangedListener(new AssistantLoanAmountWatcher(this));

		yearsInput.setOnFocusChangeListener(new AssistantLoanYearFocusListener(this));
		yearsInput.addTextChangedListener(new AssistantLoanYearWatcher(this));
		rateInput.addTextChangedListener(new AssistantLoanMonthWatcher(this));
		equalPaymentButton.addTextChangedListener(new AmountTextWatcher(loanAmountInput, decimalFormat, 7));
		equalPrincipalButton.addTextChangedListener(new AmountTextWatcher(loanAmountInput, decimalFormat, 7));

		rateInput.addTextChangedListener(new MaxValueWatcher(rateInput));
		rateInput.setOnFocusChangeListener(new AssistantLoanDotFocusListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A new Button is created only to carry the global listener, and performClick runs
			// that listener at once. Returning true stops the default back handling.
			Button leftButton = new Button(context);
			leftButton.setOnClickListener(AppConfig.globalClickListener);
			leftButton.performClick();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Cuts the two-decimal text of value at its first dot and parses the integer part, so 30.0
	 * months gives 30 periods.
	 */
	static int integerPart(Double value) {
		return Integer.parseInt(ViewUtils.formatTwoDecimals(String.valueOf(value)).substring(0, ViewUtils.formatTwoDecimals(String.valueOf(value)).indexOf(".")));
	}

	static void disableFirstLoad(AssistantGeRenDaiKuanActivity activity) {
		activity.firstLoad = false;
	}

	// repayType: 1 等额本息, 2 等额本金; showMode 为 2 时显示还款明细
	static void calculate(AssistantGeRenDaiKuanActivity activity, int repayType, int showMode) {
		// rows is replaced before any check, so even a call rejected by validation leaves an empty
		// list.
		activity.loanAmountText = ViewUtils.getAmountText(activity.loanAmountInput);
		activity.rows = new ArrayList<CalculatorData>();
		Double totalInterest = 0.0;
		Double principalPaid = 0.0;
		Double totalPayment = 0.0;
		boolean amountEmpty = ViewUtils.isEmpty(activity.loanAmountText);
		String yearsText = activity.yearsInput.getText().toString().trim();
		// An empty years field counts as 0, which gives zero periods and no rows.
		if (ViewUtils.isEmpty(yearsText)) {
			yearsText = "0";
		}
		String rateText = activity.rateInput.getText().toString().trim();
		boolean rateEmpty = ViewUtils.isEmpty(rateText);
		// The checks run in order: amount present, rate present, rate at most 100, and rate not
		// starting with a dot. Only the first failing check shows an alert, and nothing is
		// computed.
		if (amountEmpty) {
			PromptUtil.showAlert(activity.context, "请输入贷款金额！");
		} else if (rateEmpty) {
			PromptUtil.showAlert(activity.context, "请输入贷款年利率！");
		} else if (Double.valueOf(Double.parseDouble(rateText)).compareTo(Double.valueOf(100.0)) > 0) {
			PromptUtil.showAlert(activity.context, "年利率请设置在合理范围内！");
		} else if (rateText.charAt(0) == '.') {
			PromptUtil.showAlert(activity.context, "您输入的年利率不能以.开头！");
			activity.rateInput.setText("0");
		} else {
			Double amount = Double.parseDouble(activity.loanAmountText);
			// Years become months and the percent rate becomes a fraction; for example, 1 year at
			// 12 gives 12.0 months and 0.12.
			Double months = Double.parseDouble(yearsText) * 12.0;
			Double yearRate = Double.parseDouble(rateText) / 100.0;
			int periods;
			if (repayType == 1) {
				periods = integerPart(months);
				Double monthFactor = 1.0 + yearRate / 12.0;
				Double compound = 1.0;
				for (int k = 1; k <= periods; k++) {
					compound = compound * monthFactor;
				}
				Double monthPayment;
				// A zero rate gives a factor of 1, so the payment is amount/periods, or the whole
				// amount when periods is 0. compound stays 1 when there are zero periods, where
				// the annuity formula would divide by zero.
				if (monthFactor.doubleValue() == 1.0) {
					monthPayment = periods > 0 ? amount / periods : amount;
				} else if (compound.doubleValue() == 1.0) {
					monthPayment = amount * compound * (yearRate / 12.0);
				} else {
					// Annuity payment amount·r·(1+r)^n/((1+r)^n−1). For example, 12000 at 1% a
					// month for 12 months gives about 1066.19.
					monthPayment = amount * compound * (yearRate / 12.0) / (compound - 1.0);
				}
				Double remaining = amount;
				for (int k = 1; k <= periods; k++) {
					activity.currentRow = new CalculatorData();
					// Each month's interest is charged on the current balance, and the rest of the
					// fixed payment repays principal. Month 1 of the example is 120 interest,
					// 946.19 principal, and 11053.81 left.
					Double interest = remaining * (yearRate / 12.0);
					Double principal = monthPayment - interest;
					remaining = remaining - principal;
					// Clamped so that floating-point drift in the final month cannot show a
					// negative balance.
					if (remaining < 0.0) {
						remaining = 0.0;
					}
					totalInterest = totalInterest + interest * 10.0;
					// The row fields are filled as follows: remark holds the month number, amount
					// the interest, rate the principal, interest the payment, and total the
					// remaining balance.
					activity.currentRow.setRemark(String.valueOf(k));
					activity.currentRow.setAmount(interest);
					activity.currentRow.setRate(principal);
					activity.currentRow.setInterest(monthPayment);
					activity.currentRow.setTotal(remaining);
					activity.rows.add(activity.currentRow);
				}
				// The example totals 12 × 1066.19 ≈ 12794.28, which leaves about 794.28 as
				// interest once amount is subtracted below.
				totalPayment = monthPayment * periods;
			} else if (repayType == 2) {
				periods = integerPart(months);
				// For equal principal, 12000 over 12 months repays 1000 each month. With 0 periods
				// this division yields Infinity and the loop is skipped.
				Double monthPrincipal = amount / periods;
				for (int k = 1; k <= periods; k++) {
					activity.currentRow = new CalculatorData();
					// Interest is charged on the balance before month k. Month 1 pays 120 + 1000
					// and month 12 pays 10 + 1000, and the interest sums to 780.
					Double interest = (amount - (k - 1) * monthPrincipal) * (yearRate / 12.0);
					Double payment = interest + monthPrincipal;
					Double remaining = amount - k * monthPrincipal;
					if (remaining < 0.0) {
						remaining = 0.0;
					}
					totalInterest = totalInterest + interest;
					principalPaid = monthPrincipal * k;
					totalPayment = principalPaid + totalInterest;
					activity.currentRow.setRemark(String.valueOf(k));
					activity.currentRow.setAmount(interest);
					activity.currentRow.setRate(monthPrincipal);
					activity.currentRow.setInterest(payment);
					activity.currentRow.setTotal(remaining);
					activity.rows.add(activity.currentRow);
				}
				// amount becomes the principal repaid, so interestSum below is just the summed
				// interest: 12780 − 12000 = 780.
				amount = principalPaid;
			} else {
				// Any other repayType produces no rows and zero totals.
				periods = 0;
				amount = principalPaid;
			}
			// showMode 2 swaps the input and bar layouts for the schedule and passes it the period
			// count and rows.
			if (showMode == 2) {
				activity.inputLayout.setVisibility(View.GONE);
				activity.loanBarLayout.setVisibility(View.GONE);
				activity.resultLayout.setVisibility(View.VISIBLE);
				activity.scheduleView.showSchedule(periods, activity.rows);
			}
			Double interestSum = totalPayment - amount;
			// Negative totals display as 0.00. For example, with zero periods under type 1,
			// totalPayment is 0 and interestSum is −amount, so the interest shows 0.00.
			if (totalPayment < 0.0) {
				activity.totalPaymentView.setText("0.00");
			} else {
				activity.totalPaymentView.setText(ViewUtils.formatThousands(ViewUtils.formatTwoDecimals(String.valueOf(totalPayment))));
			}
			ViewUtils.setViewText(activity, Integer.valueOf(R.id.summoney), activity.totalPaymentView.getText().toString());
			if (interestSum < 0.0) {
				activity.totalInterestView.setText("0.00");
			} else {
				activity.totalInterestView.setText(ViewUtils.formatThousands(ViewUtils.formatTwoDecimals(String.valueOf(interestSum))));
			}
			ViewUtils.setViewText(activity, Integer.valueOf(R.id.sumlixi), activity.totalInterestView.getText().toString());
		}
	}
}
