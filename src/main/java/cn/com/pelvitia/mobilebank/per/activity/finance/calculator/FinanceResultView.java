/*
 * Builds the repayment-schedule screen and fills its list. createView inflates
 * finance_count_result and adds a title bar whose back button uses ResultBackClickListener.
 * showSchedule then puts a header row and one row per period into a RepaymentListAdapter.
 * createView must run first, because showSchedule looks up the list inside resultView.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FinanceResultView extends View {

	/**
	 * The three panels below are the ones ResultBackClickListener hides or shows when the title
	 * bar's back button is pressed.
	 */
	LinearLayout titleBar = null;
	private Context context = null;

	LinearLayout inputPanel = null;
	LinearLayout repayPanel = null;
	LinearLayout rateListPanel = null;
	/**
	 * 详细计算单
	 */
	private View resultView;
	private ListView resultListView;
	private List<Map<String, String>> rows;

	/** 期次 */
	private String repayNumber = null;
	/** 偿还利息 */
	private String interest = null;
	/** 偿还本金 */
	private String principalPaid = null;
	/** 偿还本息 */
	private String interestPaid = null;
	/** 剩余本金 */
	private String principalRemaining = null;

	public FinanceResultView(Context context, LinearLayout repayPanel,
							 LinearLayout inputPanel, LinearLayout rateListPanel) {
		super(context);
		this.context = context;
		this.repayPanel = repayPanel;
		this.inputPanel = inputPanel;
		this.rateListPanel = rateListPanel;
	}

	/**
	 * Lays out nothing itself; the visible content is the View returned by createView.
	 */
	@Override
	protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}

	/**
	 * Each call inflates a new resultView and title bar, replacing the previous reference.
	 */
	public final View createView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		resultView = inflater.inflate(R.layout.finance_count_result, null);

		titleBar = (LinearLayout) resultView.findViewById(R.id.finance_result_titleBar);
		TitleBarView titleBarView = new TitleBarView(context);
		titleBar.addView(titleBarView.createView());
		titleBarView.setLeftButtonIcon(R.drawable.left_back);
		titleBarView.hideRightImage();
		titleBarView.setTitle(getResources().getString(R.string.finance_result));
		titleBarView.setLeftButtonListener(new ResultBackClickListener(this));

		return resultView;
	}

	/**
	 * periodNum must not exceed repaymentData.size(), or get throws IndexOutOfBoundsException.
	 * periodNum 0 leaves only the header row.
	 */
	public final void showSchedule(int periodNum, ArrayList<CalculatorData> repaymentData) {
		resultListView = (ListView) resultView.findViewById(R.id.financeListView);

		rows = new ArrayList<Map<String, String>>();

		// The header row shares the five keys used by every data row, so the adapter shows it as
		// the first list item.
		Map<String, String> headRow = new HashMap<String, String>();
		headRow.put("number", "期次");
		headRow.put("strCHLixi", "偿还利息");
		headRow.put("strCHBenJin", "偿还本金");
		headRow.put("strCHBenXi", "偿还本息");
		headRow.put("strSYBenJin", "剩余本金");
		rows.add(headRow);

		for (int period = 0; period < periodNum; ++period) {
			Map<String, String> rowData = new HashMap<String, String>();
			// Each getter's value is formatted by formatAmount here and by formatThousands when
			// stored, in the column order used here. After the loop these five fields hold only
			// the last period's values.
			interest = ViewUtils.formatAmount(repaymentData.get(period).getAmount().doubleValue());
			principalPaid = ViewUtils.formatAmount(repaymentData.get(period).getRate().doubleValue());
			interestPaid = ViewUtils.formatAmount(repaymentData.get(period).getInterest().doubleValue());
			principalRemaining = ViewUtils.formatAmount(repaymentData.get(period).getTotal().doubleValue());
			repayNumber = repaymentData.get(period).getRemark();

			rowData.put("number", repayNumber);
			rowData.put("strCHLixi", ViewUtils.formatThousands(interest));
			rowData.put("strCHBenJin", ViewUtils.formatThousands(principalPaid));
			rowData.put("strCHBenXi", ViewUtils.formatThousands(interestPaid));
			rowData.put("strSYBenJin", ViewUtils.formatThousands(principalRemaining));
			rows.add(rowData);
		}

		// The five keys map in order to the five TextViews of finance_count_view. A new adapter on
		// each call replaces the old list contents.
		RepaymentListAdapter adapter = new RepaymentListAdapter(context, rows, new String[] { "number", "strCHLixi",
				"strCHBenJin", "strCHBenXi", "strSYBenJin" }, new int[] { R.id.repayment_list_indextxt, R.id.textView1,
				R.id.textView2, R.id.textView3, R.id.textView4 });
		resultListView.setAdapter(adapter);
	}

}
