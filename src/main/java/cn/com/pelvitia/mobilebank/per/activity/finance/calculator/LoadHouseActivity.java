/*
 * Runs a housing-loan calculator screen that works out total repayment, total interest and a
 * month-by-month schedule for a commercial loan, a housing-fund loan, or a combination of the two.
 * onCreate fills two shared rate tables, finds every input and result view, and attaches
 * text-change and click listeners. The static helpers read those views, turn the text into
 * numbers, call computeRepayment and write the formatted totals back. The last schedule is kept in
 * the static repaySchedule. Rate picks arrive through onActivityResult, and loanType controls
 * which group of rows updateLoanTypeTabs shows.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.views.TitleBarView;

import com.brinevik.fjnx.mbank.android.R;

/**
 * A single screen holds both layouts: the rows whose ids carry the _12 suffix serve loan types 1
 * and 2, and the rows with the _3 suffix serve the combined loan, so one set of fields is always
 * hidden.
 */
public class LoadHouseActivity extends Activity {
    
    int maxLimit = 100;
    Handler resultHandler = new LoadHouseHandler(this);
    
    Activity activity = null;
    
    private LinearLayout titleLayout;

    private TitleBarView titleBar;
    
    // 贷款类型(1=商业,2=公积金贷款,3=组合贷款)
    int loanType = 1;
    
    /**
     * 商业贷款/公积金贷款
     */
    
    // 贷款金额输入框
    EditText loanAmountInput = null;
    // 贷款年限-多少年
    EditText yearInput = null;
    // 贷款年限-多少月
    EditText monthInput = null;
    // 贷款年限-共多少月
    TextView totalMonthsText = null;
    // 首期利率类型选择列表
    TextView rateText = null;
    // 首期利率数值
    EditText rateValueInput = null;
    // 首期还款方式第一个单选按钮（等额本息）
    TextView repayTypeText1 = null;
    // 首期还款方式第二个单选按钮（等额本金）
    TextView repayTypeText2 = null;
    // 首期应还总额
    EditText totalRepayAmtInput = null;
    // 首期应还利息
    EditText totalRepayRateInput = null;
    
    // 以下是计算过程需要用到的数据变量
    // 贷款年限-多少年
    int years = 20;
    // 贷款年限-多少月
    int months = 0;
    // 贷款年限-共多少月
    int totalMonths = years * 12 + months;
    // 首期还款方式获取数值(默认1)
    int repayType = 1;
    
    /**
     * 组合贷款
     */
    
    // 商业贷款金额输入框
    EditText firstLoanAmountInput = null;
    // 公积金贷款金额输入框
    EditText secondLoanAmountInput = null;
    // 贷款年限
    // 贷款年限-多少年
    EditText fundYearInput = null;
    // 贷款年限-多少月
    EditText fundMonthInput = null;
    // 贷款年限-共多少月
    TextView fundTotalMonthsText = null;
    // 首期利率 第一个贷款类型
    TextView firstRateText = null;
    // 首期利率 第一个贷款类型数值
    EditText firstRateValueInput = null;
    // 首期利率 第二个贷款类型
    TextView secondRateText = null;
    // 首期利率 第二个贷款类型数值
    EditText secondRateValueInput = null;
    // 首期还款方式第一个单选按钮（等额本息）
    TextView fundRepayTypeText1 = null;
    // 首期还款方式第二个单选按钮（等额本金）
    TextView fundRepayTypeText2 = null;
    // 首期应还利息第一个贷款
    EditText firstRepayRateInput = null;
    //首期应还总额
    EditText totalRepayRateFundInput = null;
    // 首期应还利息第二个贷款
    EditText secondRepayRateInput = null;
    //首期应还总额
    EditText totalRepayAmtFundInput = null;

    // 贷款年限-多少年
    int fundYears = 20;
    // 贷款年限-多少月
    int fundMonths = 0;
    // 贷款年限-共多少月
    int fundTotalMonths = fundYears * 12 + months;
    // 组合贷款还款方式(默认1)
    int fundRepayType = 1;
    
    // 商业贷款利率类型数据
    public static List<Object[]> loanRateOptions = new ArrayList<Object[]>();
    // 首期利率默认选中值(需要区分loadType)
    int selectedRateIndex = 15;
    // 贷款类型选项卡
    TextView loanTypeTab1 = null;
    /**
     * Tabs 1 to 3 match loanType values 1 to 3; their click listeners are set in onCreate and the
     * highlight colours are drawn by updateLoanTypeTabs.
     */
    TextView loanTypeTab2 = null;
    TextView loanTypeTab3 = null;
    
    // 公积金贷款利率类型数据
    public static List<Object[]> fundRateOptions = new ArrayList<Object[]>();
    /**
     * Indexes into loanRateOptions for the commercial part of a combined loan; 15 is the last of
     * the 16 rows that onCreate adds.
     */
    int selectedFirstRateIndex = 15;
    /**
     * Indexes into fundRateOptions for the fund part of a combined loan; 7 is the last of the 8
     * rows that onCreate adds.
     */
    int selectedSecondRateIndex = 7;
                
    // 标题栏左侧按钮事件
    private View.OnClickListener titleClickListener = new OpenCalculatorMenuClick(this);
    
    /**
     * Holds the schedule from the latest calculation, or null when the last inputs could not be
     * calculated; being static, it outlives this activity instance and is replaced on every
     * recalculation.
     */
    public static ArrayList<CalculatorData> repaySchedule = null;
    
    /**
     * Setup order matters: the rate tables and all view fields must exist before the listeners are
     * attached, because the listeners and static helpers read these fields directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_house);
        
        activity = this;
        
        // The tables are static, so this guard fills them once per process; a recreated activity
        // finds them already filled and does not add duplicate rows.
        if(!ViewUtils.hasElements(loanRateOptions)) {            
        	// Each row is {id, label, annual rate in percent for terms up to five years, rate for
        	// longer terms}; the manual-entry row stores the Integer 0 in both rate slots, so
        	// picking it writes "0" into the rate field.
        	loanRateOptions.add(new Object[]{1, "手动输入", 0, 0});
        	loanRateOptions.add(new Object[]{2, "08年11月27日利率下限", 4.16D, 4.28D});
        	loanRateOptions.add(new Object[]{3, "08年11月27日利率上限", 6.53D, 6.73D});
        	loanRateOptions.add(new Object[]{4, "08年11月27日基准利率", 5.94D, 6.73D});
        	loanRateOptions.add(new Object[]{5, "08年11月27日第二套房", 6.53D, 6.73D});
        	loanRateOptions.add(new Object[]{6, "08年12月23日利率下限(7折)", 4.03D, 4.16D});
        	loanRateOptions.add(new Object[]{7, "08年12月23日利率下限(8折)", 4.61D, 4.75D});
        	loanRateOptions.add(new Object[]{8, "08年12月23日利率下限(85折)", 4.49D, 5.05D});
        	loanRateOptions.add(new Object[]{9, "08年12月23日利率上限(1.1倍)", 6.34D, 6.53D});
        	loanRateOptions.add(new Object[]{10, "08年12月23日基准利率", 5.76D, 5.94D});
        	loanRateOptions.add(new Object[]{11, "08年12月23日第二套房(1.1倍)", 6.34D, 6.53D});
        	loanRateOptions.add(new Object[]{12, "10年10月20日基准利率", 5.96D, 6.14D});
        	loanRateOptions.add(new Object[]{13, "10年12月26日基准利率", 6.14D, 6.4D});
        	loanRateOptions.add(new Object[]{14, "11年02月09日基准利率", 6.45D, 6.6D});
        	loanRateOptions.add(new Object[]{15, "11年04月06日基准利率", 6.65D, 6.8D});
        	loanRateOptions.add(new Object[]{16, "11年07月07日基准利率", 6.9D, 7.05D});
        }

        // Same row layout as loanRateOptions, used for the fund loan (loanType 2) and for the
        // second part of a combined loan.
        if(!ViewUtils.hasElements(fundRateOptions)) {            
        	fundRateOptions.add(new Object[]{1, "手动输入", 0, 0});
        	fundRateOptions.add(new Object[]{2, "08年11月27日后", 3.51D, 3.05D});
        	fundRateOptions.add(new Object[]{3, "08年12月23日后", 3.33D, 3.87D});
        	fundRateOptions.add(new Object[]{4, "10年10月20日后", 3.5D, 4.05D});
        	fundRateOptions.add(new Object[]{5, "10年12月26日后", 3.75D, 4.3D});
        	fundRateOptions.add(new Object[]{6, "11年02月09日后", 4D, 4.5D});
        	fundRateOptions.add(new Object[]{7, "11年04月06日后", 4.2D, 4.7D});
        	fundRateOptions.add(new Object[]{8, "11年07月07日后", 4.45D, 4.9D});
        }

        titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
        
        titleBar = new TitleBarView(activity);
        titleLayout.addView(titleBar.createView());
        
        titleBar.setTitle("住房贷款");
        titleBar.setLeftButtonIcon(R.drawable.left_back);
        titleBar.showRightText(R.drawable.right, "明细");
        titleBar.setLeftButtonListener(titleClickListener);
        // Also published through the static AppConfig.globalClickListener, so code outside this
        // screen can reach the same left-button handler.
        AppConfig.globalClickListener = titleClickListener;
        // The right title button, labelled with the details text, gets its own listener instead of
        // the left-button one.
        titleBar.setRightImageListener(new RepayDetailOpenClick(this));
        
    	loanTypeTab1 = (TextView) this.findViewById(R.id.txtLoadType_1);
    	loanTypeTab2 = (TextView) this.findViewById(R.id.txtLoadType_2);
    	loanTypeTab3 = (TextView) this.findViewById(R.id.txtLoadType_3);
    	
    	loanTypeTab1.setOnClickListener(new SelectFirstLoanTypeClick(this));
    	loanTypeTab2.setOnClickListener(new SelectSecondLoanTypeClick(this));
    	loanTypeTab3.setOnClickListener(new SelectThirdLoanTypeClick(this));

        // Fields for loan types 1 and 2; they share one set of views, so switching between those
        // two tabs keeps the values already entered.
        loanAmountInput = (EditText) this.findViewById(R.id.txtLoadAmt_12);
        yearInput = (EditText) this.findViewById(R.id.txtYear_12);
        monthInput = (EditText) this.findViewById(R.id.txtMonth_12);
         totalMonthsText = (TextView) this.findViewById(R.id.txtSumMonth_12);
         rateText = (TextView) this.findViewById(R.id.txtRateText_12);
         rateValueInput = (EditText) this.findViewById(R.id.txtRateValue_12);
         repayTypeText1 = (TextView) this.findViewById(R.id.txtRepayType_12_1);
         repayTypeText2  = (TextView) this.findViewById(R.id.txtRepayType_12_2);
         totalRepayAmtInput = (EditText) this.findViewById(R.id.txtSumRepayAmt_12);
         totalRepayRateInput = (EditText) this.findViewById(R.id.txtSumRepayRate_12);
         
        // 组合贷款控件初始化
         firstLoanAmountInput = (EditText) this.findViewById(R.id.txtLoadAmt_3_buzz);
         secondLoanAmountInput = (EditText) this.findViewById(R.id.txtLoadAmt_3_coun);
         fundYearInput = (EditText) this.findViewById(R.id.txtYear_3);
         fundMonthInput = (EditText) this.findViewById(R.id.txtMonth_3);
         fundTotalMonthsText = (TextView) this.findViewById(R.id.txtSumMonth_3);
         firstRateText = (TextView) this.findViewById(R.id.txtRateText_3_buzz);
         firstRateValueInput = (EditText) this.findViewById(R.id.txtRateValue_3_buzz);
         secondRateText = (TextView) this.findViewById(R.id.txtRateText_3_coun);
         secondRateValueInput = (EditText) this.findViewById(R.id.txtRateValue_3_coun);
         fundRepayTypeText1 = (TextView) this.findViewById(R.id.txtRepayType_3_1);
         fundRepayTypeText2  = (TextView) this.findViewById(R.id.txtRepayType_3_2);
         firstRepayRateInput = (EditText) this.findViewById(R.id.txtSumRepayRate_3_buzz);
         totalRepayRateFundInput  = (EditText) this.findViewById(R.id.txtSumRepayRate_3);
         secondRepayRateInput = (EditText) this.findViewById(R.id.txtSumRepayRate_3_coun);
         totalRepayAmtFundInput = (EditText) this.findViewById(R.id.txtSumRepayAmt_3);
         
         // 首期利率利率手动输入事件
 	    rateValueInput.addTextChangedListener(new DelayedInputWatcher1(this));
 	    
         // 组合贷款首期利率利率手动输入事件
       firstRateValueInput.addTextChangedListener(new DelayedInputWatcher2(this));
       // The amount, year and month watchers below are separate objects per field, which lets each
       // one trigger its own recalculation or total-month update.
       secondRateValueInput.addTextChangedListener(new DelayedInputWatcher3(this));

        // 贷款金额值改变
        loanAmountInput.addTextChangedListener(new LoadHouseAmountWatcher(this));
        
        // 首期还款方式按钮事件
        ((View) this.findViewById(R.id.txtRepayType_12_1)).setOnClickListener(new RepayType12OneClick(this));
        ((View) this.findViewById(R.id.txtRepayType_12_2)).setOnClickListener(new RepayType12TwoClick(this));
        
        // 首期利率选择事件
        rateText.setOnClickListener(new RateListOpenClick(this));
        
        // 贷款年份，月份改变事件
        yearInput.addTextChangedListener(new LoadHouseRecalcWatcherA(this));
        monthInput.addTextChangedListener(new LoadHouseRecalcWatcherB(this));
        
        // 组合贷款金额值改变
        firstLoanAmountInput.addTextChangedListener(new LoadHouseFieldWatcherT(this));
        secondLoanAmountInput.addTextChangedListener(new LoadHouseFieldWatcherU(this));
        
        // 组合贷款贷款年份，月份改变事件
        fundYearInput.addTextChangedListener(new LoadHouseRecalcWatcherC(this));
        fundMonthInput.addTextChangedListener(new LoadHouseRecalcWatcherD(this));
        
        // 首期利率选择事件
        firstRateText.setOnClickListener(new RateListType1Click(this));
        secondRateText.setOnClickListener(new RateListType2Click(this));
        
        // 组合贷款首期还款方式按钮事件
        ((View) this.findViewById(R.id.txtRepayType_3_1)).setOnClickListener(new RepayType3OneClick(this));
        ((View) this.findViewById(R.id.txtRepayType_3_2)).setOnClickListener(new RepayType3TwoClick(this));
        // Runs once with the default loanType 1, so the screen opens on the first tab with the
        // commercial/fund rows showing.
        updateLoanTypeTabs();
    }
    
    // 切换贷款类型
    final void updateLoanTypeTabs() {
    	// Every tab is first reset to grey with black text, so only the tab for the current
    	// loanType ends up highlighted, whichever tab was highlighted before.
    	loanTypeTab1.setBackgroundColor(ViewUtils.parseHexColor("d8d8d8"));
    	loanTypeTab2.setBackgroundColor(ViewUtils.parseHexColor("d8d8d8"));
    	loanTypeTab3.setBackgroundColor(ViewUtils.parseHexColor("d8d8d8"));

    	loanTypeTab1.setTextColor(ViewUtils.parseHexColor("000000"));
    	loanTypeTab2.setTextColor(ViewUtils.parseHexColor("000000"));
    	loanTypeTab3.setTextColor(ViewUtils.parseHexColor("000000"));
    	
    	// All rows are looked up on each call, so the method relies on every one of these ids
    	// being in the current layout.
    	View row12_1 = this.findViewById(R.id.row_12_1);
    	View row12_2 = this.findViewById(R.id.row_12_2);
    	View row12_3 = this.findViewById(R.id.row_12_3);
    	View row12_4 = this.findViewById(R.id.row_12_4);
    	View row12_5 = this.findViewById(R.id.row_12_5);
    	View row12_6 = this.findViewById(R.id.row_12_6);
    	View row12_7 = this.findViewById(R.id.row_12_7);
    	View row12_8 = this.findViewById(R.id.row_12_8);
    	View row12_9 = this.findViewById(R.id.row_12_9);

    	View row3_1 = this.findViewById(R.id.row_3_1);
    	View row3_2 = this.findViewById(R.id.row_3_2);
    	View row3_3 = this.findViewById(R.id.row_3_3);
    	View row3_4 = this.findViewById(R.id.row_3_4);
    	View row3_5 = this.findViewById(R.id.row_3_5);
    	View row3_6 = this.findViewById(R.id.row_3_6);
    	View row3_7 = this.findViewById(R.id.row_3_7);
    	View row3_8 = this.findViewById(R.id.row_3_8);
    	View row3_9 = this.findViewById(R.id.row_3_9);
    	View row3_10 = this.findViewById(R.id.row_3_10);
    	View row3_11 = this.findViewById(R.id.row_3_11);
    	
    	// Types 1 and 2 differ only in which tab is highlighted; both show the _12 rows and hide
    	// the _3 rows.
    	if(loanType == 1) {
	    	loanTypeTab1.setBackgroundColor(ViewUtils.parseHexColor("004a7d"));
	    	loanTypeTab1.setTextColor(ViewUtils.parseHexColor("ffffff"));
	    	
	    	// row12_1 stands in for the whole group: rows are switched only when it is in the
	    	// opposite state, so calling this again on the same type makes no visibility changes.
	    	if(row12_1.getVisibility() == View.GONE) {
		    	row12_1.setVisibility(View.VISIBLE);
		    	row12_2.setVisibility(View.VISIBLE);
		    	row12_3.setVisibility(View.VISIBLE);
		    	row12_4.setVisibility(View.VISIBLE);
		    	row12_5.setVisibility(View.VISIBLE);
		    	row12_6.setVisibility(View.VISIBLE);
		    	row12_7.setVisibility(View.VISIBLE);
		    	row12_8.setVisibility(View.VISIBLE);
		    	row12_9.setVisibility(View.VISIBLE);
		    	row3_1.setVisibility(View.GONE);
		    	row3_2.setVisibility(View.GONE);
		    	row3_3.setVisibility(View.GONE);
		    	row3_4.setVisibility(View.GONE);
		    	row3_5.setVisibility(View.GONE);
		    	row3_6.setVisibility(View.GONE);
		    	row3_7.setVisibility(View.GONE);
		    	row3_8.setVisibility(View.GONE);
		    	row3_9.setVisibility(View.GONE);
		    	row3_10.setVisibility(View.GONE);
		    	row3_11.setVisibility(View.GONE);
	    	}
    	}else if(loanType == 2) {
	    	loanTypeTab2.setBackgroundColor(ViewUtils.parseHexColor("004a7d"));
	    	loanTypeTab2.setTextColor(ViewUtils.parseHexColor("ffffff"));
	    	
	    	if(row12_1.getVisibility() == View.GONE) {
		    	row12_1.setVisibility(View.VISIBLE);
		    	row12_2.setVisibility(View.VISIBLE);
		    	row12_3.setVisibility(View.VISIBLE);
		    	row12_4.setVisibility(View.VISIBLE);
		    	row12_5.setVisibility(View.VISIBLE);
		    	row12_6.setVisibility(View.VISIBLE);
		    	row12_7.setVisibility(View.VISIBLE);
		    	row12_8.setVisibility(View.VISIBLE);
		    	row12_9.setVisibility(View.VISIBLE);
		    	row3_1.setVisibility(View.GONE);
		    	row3_2.setVisibility(View.GONE);
		    	row3_3.setVisibility(View.GONE);
		    	row3_4.setVisibility(View.GONE);
		    	row3_5.setVisibility(View.GONE);
		    	row3_6.setVisibility(View.GONE);
		    	row3_7.setVisibility(View.GONE);
		    	row3_8.setVisibility(View.GONE);
		    	row3_9.setVisibility(View.GONE);
		    	row3_10.setVisibility(View.GONE);
		    	row3_11.setVisibility(View.GONE);
	    	}
    	}else if(loanType == 3) {
	    	loanTypeTab3.setBackgroundColor(ViewUtils.parseHexColor("004a7d"));
	    	loanTypeTab3.setTextColor(ViewUtils.parseHexColor("ffffff"));
	    	
	    	// For the combined loan the groups swap: the _12 rows are hidden and the _3 rows are
	    	// shown, again using row12_1 as the test.
	    	if(row12_1.getVisibility() == View.VISIBLE) {
		    	row12_1.setVisibility(View.GONE);
		    	row12_2.setVisibility(View.GONE);
		    	row12_3.setVisibility(View.GONE);
		    	row12_4.setVisibility(View.GONE);
		    	row12_5.setVisibility(View.GONE);
		    	row12_6.setVisibility(View.GONE);
		    	row12_7.setVisibility(View.GONE);
		    	row12_8.setVisibility(View.GONE);
		    	row12_9.setVisibility(View.GONE);
		    	row3_1.setVisibility(View.VISIBLE);
		    	row3_2.setVisibility(View.VISIBLE);
		    	row3_3.setVisibility(View.VISIBLE);
		    	row3_4.setVisibility(View.VISIBLE);
		    	row3_5.setVisibility(View.VISIBLE);
		    	row3_6.setVisibility(View.VISIBLE);
		    	row3_7.setVisibility(View.VISIBLE);
		    	row3_8.setVisibility(View.VISIBLE);
		    	row3_9.setVisibility(View.VISIBLE);
		    	row3_10.setVisibility(View.VISIBLE);
		    	row3_11.setVisibility(View.VISIBLE);
	    	}
    	}
    }
    
    // 利率选择弹窗回调函数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only request code 1 with RESULT_OK is handled; a cancelled pick leaves every rate field
    	// unchanged.
    	if(requestCode == 1 && resultCode == RESULT_OK) {    		
    		// A missing extra gives index 0, the manual-entry row, and rateType 0, the single-loan
    		// path.
    		int selectIndex = data.getIntExtra("selectIndex", 0);
    		int rateType = data.getIntExtra("rateType", 0);
    		
    		//商业贷款/公积金贷款
    		if(rateType == 0){
        		// rateType 0 fills the single-loan rate field; 1 and 2 pick the commercial or fund
        		// part of the combined loan.
        		applyRateSelection(selectIndex);
        	} else {
        		//组合贷款
        		applyRateSelectionForType(selectIndex, rateType);
        	}
    	}
    }

    /**
     * The index is used directly with List.get, so it must lie within the table that matches
     * loanType: 0 to 15 for commercial, 0 to 7 for fund.
     */
    private void applyRateSelection(int index) {
    	if(loanType == 1) {
    		rateText.setText(loanRateOptions.get(index)[1] + "");
        	// The term column follows the current years field: for example, with years 5 the
        	// short-term rate in slot 2 is used, and with years 6 or the default 20 the slot 3
        	// rate is used.
        	if(years <= 5) {
        		rateValueInput.setText(loanRateOptions.get(index)[2] + "");
        	} else {
        		rateValueInput.setText(loanRateOptions.get(index)[3] + "");
        	}
    	} else if(loanType == 2) {
    		rateText.setText(fundRateOptions.get(index)[1] + "");
        	if(years <= 5) {
        		rateValueInput.setText(fundRateOptions.get(index)[2] + "");
        	} else {
        		rateValueInput.setText(fundRateOptions.get(index)[3] + "");
        	}
    	}
    	
    	// Saved even when loanType is 3, in which case neither branch above changes any view.
    	selectedRateIndex = index;
    }
    
    /**
     * Unlike applyRateSelection, this chooses the table from rateType instead of loanType: 1 reads
     * loanRateOptions, 2 reads fundRateOptions, and any other value does nothing.
     */
    private void applyRateSelectionForType(int index, int rateType) {
    	
    	if(rateType == 1){
    		firstRateText.setText(loanRateOptions.get(index)[1] + "");
        	// The short/long choice uses fundYears, the combined loan's own term, not the
        	// single-loan years.
        	if(fundYears <= 5) {
        		firstRateValueInput.setText(loanRateOptions.get(index)[2] + "");
        	} else {
        		firstRateValueInput.setText(loanRateOptions.get(index)[3] + "");
        	}
        	selectedFirstRateIndex = index;

    	} else if(rateType == 2){
    		secondRateText.setText(fundRateOptions.get(index)[1] + "");
        	if(fundYears <= 5) {
        		secondRateValueInput.setText(fundRateOptions.get(index)[2] + "");
        	} else {
        		secondRateValueInput.setText(fundRateOptions.get(index)[3] + "");
        	}
        	selectedSecondRateIndex = index;
    	}
    }

    /**
     * Static entry points that take the activity explicitly, giving code outside an instance
     * method access to the private rate-applying methods.
     */
    static void selectRate(LoadHouseActivity activity, int index) {
        activity.applyRateSelection(index);
    }

    static void selectRateForType(LoadHouseActivity activity, int index, int rateType) {
        activity.applyRateSelectionForType(index, rateType);
    }
    
    /**
     * 设置控件Text
     * @param id
     * @param value
     */
    private void setViewText(Integer id, String value) {
        // Blank input is replaced by an empty string so the views never show an empty-value
        // marker.
        if(ViewUtils.isEmpty(value)) {
            value = "";
        }

        // EditText extends TextView, so its branch has to come first; any other view type gets no
        // text but is still passed to adjustTextSize.
        View view = findViewById(id);
        if(view instanceof EditText) {
            ((EditText) view).setText(value);

        } else if(view instanceof TextView) {
            ((TextView) view).setText(value);

        }
        ViewUtils.adjustTextSize(view, true);
    }
    
    /**
     * Accepts only text that Integer.parseInt can read: "20" passes, while "", "2.5" or a value
     * too large for an int fail, and the callers then use 0.
     */
    private static boolean isNumeric(String str){
          boolean flag = false;
          try {
             Integer.parseInt(str);
             flag = true;
          } catch(Exception ex) {
          }
          return flag;
    }
    

    // 计算方法
    static Object[] computeRepayment(int method, double yearRate, double loanAmount, int totalMonths) {

        // yearRate is an annual percentage: 6.65 becomes 0.0665 a year, and each month applies
        // rate / 12.
        double rate = yearRate / 100;
        // 返回值包括 还款计划 还款总额 支付利息总额
        Object[] result = null;
        
        // Any non-positive rate, amount or term returns null instead of a result; callers treat
        // null as nothing to calculate, show 0.0 and clear repaySchedule.
        if((yearRate <= 0) || (loanAmount <= 0) || (totalMonths <= 0)) {
            return result;
        }

        // result[0] is the schedule list, result[1] the total repayment, result[2] the total
        // interest; a method other than 1 or 2 returns an empty list with both totals at 0.0.
        result = new Object[3];
        // 记录结果
        List<CalculatorData> list = new ArrayList<CalculatorData>();
        Double sum4LoanInterest = 0.0d;// 支付利息总额
        Double sum4Repay = 0.0d;// 应还金额总额
        Double remainder = loanAmount;// 剩余本金

        // 每月应还利息，每月应还本金，每月还款
        Double payInterest, repayCorpus, repay;
        CalculatorData amountItem;
        
        // 等额本息
        if(method == 1) {
            // 期款额
            Double temp2;
            // Equal-payment case: factor ends as (1 + r/12)^n, and the fixed payment is
            // P·f·(r/12)/(f − 1); for example, 100000 at 6% over 12 months gives f ≈ 1.061678 and
            // a payment of about 8606.64.
            Double rate01 = 1 + rate / 12;// 月利率因子
            Double factor = 1.0d;// 期款计算因子
            int i = 0;
            for(i = 1; i <= totalMonths; i++) {
                factor = factor * rate01;
            }
            // With a positive rate rate01 is above 1, so the ordinary formula in the last branch
            // is the one normally taken.
            if(rate01 == 1) {
                temp2 = loanAmount;
            } else if(factor == 1) {
                temp2 = loanAmount * factor * (rate / 12);
            } else {
                temp2 = (loanAmount * factor * (rate / 12)) / (factor - 1);
            }

            // Each month's interest is charged on the balance left after the month before; in the
            // example, month 1 is 500 interest and 8106.64 principal, leaving about 91893.36.
            for(i = 1; i <= totalMonths; i++) {
                amountItem = new CalculatorData();

                // 当期应还利息
                payInterest = remainder * (rate / 12);

                // 当期应还本金
                repayCorpus = temp2 - payInterest;

                // 当期期末本金
                remainder = remainder - repayCorpus;

                // 总计算利息总额
                sum4LoanInterest = sum4LoanInterest + payInterest;

                // 本期期款额
                repay = temp2;

                // 剩余本金不小于0
                if(remainder < 0.0d) {
                	// Rounding can push the last balance slightly below zero, so it is clamped to
                	// 0 before it is stored.
                	remainder = 0.0d;
                }

                amountItem.setRemark(i + "");
                amountItem.setAmount(payInterest);
                // The setters receive, in order: interest into amount, principal into rate, the
                // full payment into interest, and the remaining balance into total;
                // calculateCombinedLoan and any schedule reader depend on this mapping.
                amountItem.setRate(repayCorpus);
                amountItem.setInterest(repay);

                amountItem.setTotal(remainder);
                list.add(amountItem);
            }
            
            // 贷款本金
            Double sum4Loan = loanAmount;
            // The total is the fixed payment times the term, 8606.64 × 12 ≈ 103279.66 in the
            // example, while the interest comes from adding up each month.
            sum4Repay = temp2 * totalMonths;

        } else if(method == 2) {
            // 贷款本金
            Double sum4Loan = loanAmount;

            Double y = 0.0d;
            int i = 0;
            // Equal-principal case: every month repays amount / n of principal plus interest on
            // what is still owed; for example, 120000 at 6% over 12 months pays 10000 principal
            // each month with interest falling from 600 to 50.
            for(i = 1; i <= totalMonths; i++) {
                amountItem = new CalculatorData();
                // 当期应还本金
                repayCorpus = sum4Loan / totalMonths;
                // 当期应还利息
                payInterest = ((sum4Loan - (i - 1) * repayCorpus)) * (rate / 12);

                // 合计每期还款
                repay = repayCorpus + payInterest;
                // 剩余本金
                remainder = sum4Loan - repayCorpus * i;

                // 期末本金
                if(remainder < 0.0d) {
                	remainder = 0.0d;
                }

                sum4LoanInterest += payInterest;
                // Assigned again on every pass instead of added to, so after the last month it
                // equals principal plus all interest: 120000 + 3900 = 123900 in the example.
                sum4Repay = +repayCorpus * i + sum4LoanInterest;

                amountItem.setRemark(i + "");
                amountItem.setAmount(payInterest);
                amountItem.setRate(repayCorpus);
                amountItem.setInterest(repay);

                amountItem.setTotal(remainder);
                list.add(amountItem);
            }
        }

        result[0] = list;
        result[1] = sum4Repay;
        result[2] = sum4LoanInterest;
        
        return result;
    }

    // 商业贷款/公积金贷款计算，金额单位为万元
    static void calculateLoan(LoadHouseActivity activity) {
        // Text that ViewUtils.isNumber rejects counts as 0, which makes computeRepayment return
        // null and brings the screen back to 0.0.
        double yearRate = ViewUtils.isNumber(activity.rateValueInput.getText().toString())
                ? new Double(ViewUtils.getTextValue(activity.rateValueInput)).doubleValue() : 0.0;
        // Amounts are typed in units of ten thousand: an input of 30 becomes 300000.0 before the
        // calculation.
        double loanAmount = ViewUtils.isNumber(activity.loanAmountInput.getText().toString())
                ? new Double(ViewUtils.getTextValue(activity.loanAmountInput)).doubleValue() * 10000.0 : 0.0;
        // Uses the totalMonths, years-based rate field and repayType already stored on the
        // activity, so updateTotalMonths must have run for the current year and month text to
        // count.
        Object[] result = computeRepayment(activity.repayType, yearRate, loanAmount, activity.totalMonths);
        if(result != null) {
            // The same list that computeRepayment built is stored, so later changes to
            // repaySchedule also change that result.
            repaySchedule = (ArrayList<CalculatorData>) result[0];
            activity.totalRepayAmtInput.setText(ViewUtils.formatScale2("" + result[1]));
            activity.totalRepayRateInput.setText(ViewUtils.formatScale2("" + result[2]));
        } else {
            repaySchedule = null;
            activity.totalRepayAmtInput.setText("0.0");
            activity.totalRepayRateInput.setText("0.0");
        }
        // The plain two-decimal text written above is read back, given thousands separators, and
        // written again through setViewText, which also adjusts the text size.
        activity.setViewText(Integer.valueOf(R.id.txtSumRepayAmt_12),
                ViewUtils.formatThousands(activity.totalRepayAmtInput.getText().toString()));
        activity.setViewText(Integer.valueOf(R.id.txtSumRepayRate_12),
                ViewUtils.formatThousands(activity.totalRepayRateInput.getText().toString()));
    }

    // 组合贷款计算，两笔贷款的还款计划按期合并
    static void calculateCombinedLoan(LoadHouseActivity activity) {
        // The four values are read the same way as in calculateLoan; both parts share
        // fundRepayType and fundTotalMonths.
        double firstYearRate = ViewUtils.isNumber(activity.firstRateValueInput.getText().toString())
                ? new Double(ViewUtils.getTextValue(activity.firstRateValueInput)).doubleValue() : 0.0;
        double secondYearRate = ViewUtils.isNumber(activity.secondRateValueInput.getText().toString())
                ? new Double(ViewUtils.getTextValue(activity.secondRateValueInput)).doubleValue() : 0.0;
        double firstLoanAmount = ViewUtils.isNumber(activity.firstLoanAmountInput.getText().toString())
                ? new Double(ViewUtils.getTextValue(activity.firstLoanAmountInput)).doubleValue() * 10000.0 : 0.0;
        double secondLoanAmount = ViewUtils.isNumber(activity.secondLoanAmountInput.getText().toString())
                ? new Double(ViewUtils.getTextValue(activity.secondLoanAmountInput)).doubleValue() * 10000.0 : 0.0;
        Object[] firstResult = computeRepayment(activity.fundRepayType, firstYearRate, firstLoanAmount, activity.fundTotalMonths);
        Object[] secondResult = computeRepayment(activity.fundRepayType, secondYearRate, secondLoanAmount, activity.fundTotalMonths);
        // Both parts must calculate: if either amount, rate or the shared term is not positive,
        // every combined field shows 0.0 and no schedule is kept.
        if(firstResult != null && secondResult != null) {
            repaySchedule = new ArrayList<CalculatorData>();
            ArrayList<CalculatorData> firstList = (ArrayList<CalculatorData>) firstResult[0];
            ArrayList<CalculatorData> secondList = (ArrayList<CalculatorData>) secondResult[0];
            // Both lists were built with the same fundTotalMonths, so they have equal length and
            // entry i of each is the same month.
            for(int i = 0; i < firstList.size(); i++) {
                CalculatorData firstItem = firstList.get(i);
                CalculatorData secondItem = secondList.get(i);
                // The second loan's figures are added into the first list's items in place, so
                // repaySchedule holds those changed objects with summed principal, payment,
                // interest and balance.
                firstItem.setRate(Double.valueOf(firstItem.getRate().doubleValue() + secondItem.getRate().doubleValue()));
                firstItem.setInterest(Double.valueOf(firstItem.getInterest().doubleValue() + secondItem.getInterest().doubleValue()));
                firstItem.setAmount(Double.valueOf(firstItem.getAmount().doubleValue() + secondItem.getAmount().doubleValue()));
                firstItem.setTotal(Double.valueOf(firstItem.getTotal().doubleValue() + secondItem.getTotal().doubleValue()));
                repaySchedule.add(firstItem);
            }
            activity.firstRepayRateInput.setText(ViewUtils.formatScale2("" + firstResult[2]));
            activity.secondRepayRateInput.setText(ViewUtils.formatScale2("" + secondResult[2]));
            // The combined totals are sums of the two raw Double results, taken before formatting,
            // so they do not carry rounding from the per-part fields.
            double totalInterest = (Double) firstResult[2] + (Double) secondResult[2];
            activity.totalRepayRateFundInput.setText(ViewUtils.formatScale2(String.valueOf(totalInterest)));
            double totalRepay = (Double) firstResult[1] + (Double) secondResult[1];
            activity.totalRepayAmtFundInput.setText(ViewUtils.formatScale2(String.valueOf(totalRepay)));
        } else {
            repaySchedule = null;
            activity.firstRepayRateInput.setText("0.0");
            activity.secondRepayRateInput.setText("0.0");
            activity.totalRepayRateFundInput.setText("0.0");
            activity.totalRepayAmtFundInput.setText("0.0");
        }
        // Each per-part and combined field is formatted again with thousands separators, as in
        // calculateLoan.
        activity.setViewText(Integer.valueOf(R.id.txtSumRepayRate_3_buzz),
                ViewUtils.formatThousands(activity.firstRepayRateInput.getText().toString()));
        activity.setViewText(Integer.valueOf(R.id.txtSumRepayRate_3_coun),
                ViewUtils.formatThousands(activity.secondRepayRateInput.getText().toString()));
        activity.setViewText(Integer.valueOf(R.id.txtSumRepayRate_3),
                ViewUtils.formatThousands(activity.totalRepayRateFundInput.getText().toString()));
        activity.setViewText(Integer.valueOf(R.id.txtSumRepayAmt_3),
                ViewUtils.formatThousands(activity.totalRepayAmtFundInput.getText().toString()));
    }

    // 根据输入的年、月更新总期数
    static void updateTotalMonths(LoadHouseActivity activity) {
        // Unparsable year text counts as 0 years; for example, "20" years and "6" months give 246
        // periods and the label reads 共246期.
        if(isNumeric(activity.yearInput.getText().toString())) {
            activity.years = new Integer(activity.yearInput.getText().toString());
        } else {
            activity.years = 0;
        }
        if(isNumeric(activity.monthInput.getText().toString())) {
            activity.months = new Integer(activity.monthInput.getText().toString());
        } else {
            activity.months = 0;
        }
        // Only the stored count and label change here; no repayment is recalculated by this
        // method.
        activity.totalMonths = activity.months + activity.years * 12;
        activity.totalMonthsText.setText("共" + activity.totalMonths + "期");
    }

    // 组合贷款根据输入的年、月更新总期数
    static void updateCombinedTotalMonths(LoadHouseActivity activity) {
        // Same rules as updateTotalMonths, but writes the combined loan's fundYears, fundMonths
        // and fundTotalMonths, which calculateCombinedLoan and the combined rate choice read.
        if(isNumeric(activity.fundYearInput.getText().toString())) {
            activity.fundYears = new Integer(activity.fundYearInput.getText().toString());
        } else {
            activity.fundYears = 0;
        }
        if(isNumeric(activity.fundMonthInput.getText().toString())) {
            activity.fundMonths = new Integer(activity.fundMonthInput.getText().toString());
        } else {
            activity.fundMonths = 0;
        }
        // The months are added as they are, so a month entry of 14 with 1 year gives 26 periods.
        activity.fundTotalMonths = activity.fundMonths + activity.fundYears * 12;
        activity.fundTotalMonthsText.setText("共" + activity.fundTotalMonths + "期");
    }
}
