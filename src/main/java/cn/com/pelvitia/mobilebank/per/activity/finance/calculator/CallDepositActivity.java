/*
 * Works out a call deposit's maturity sum from the store date, extract date, annual rate and
 * amount shown in four text fields. onCreate wires the title bar, fields, date pickers and text
 * watchers, then fetches the 1-day rate on a background QueryThread; the ResultHandler in handler
 * deals with the reply. The show methods render the shared year, month and day fields into the
 * date fields. updateTotal recomputes the sum through calculateTotal and getDaysBetween. The
 * updating and skipCheck flags decide whether a too-short period raises an alert.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.util.PromptUtil;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.xml.StatusMessageHandler;
import cn.com.brinevik.mobilebank.xml.XmlResponseHandler;
import cn.com.brinevik.mobilebank.xml.model.StatusResult;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CallDepositActivity extends Activity {
	
	Context context;
	private LinearLayout titleLayout;
	private TitleBarView titleBar;
	
	/** 存入日期 */
	EditText storeDate = null;
	/** 支取日期 */
	EditText extractDate = null;
	/** 年利率 */
	EditText apr = null;
	/** 存储金额 */
	EditText money = null;
	/** 1天档 */
	TextView oneDay = null;
	/** 7天档 */
	TextView sevenDay = null;
	
	/** 当前日期 - 年 */
	int year;
	/** 当前日期 - 月 */
	int month;
	/** 当前日期 - 日 */
	int day;
	
	/** 通知存款利率 */
	StatusResult rateService;
	
	/** 报文请求格式 */
	String requestBody = "";
	
	/**
	 * Must stay above todayText: field initializers run in order, so todayText is formatted with
	 * an already built formatter, using the time the activity is constructed.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/** 当前日期 */
	Date today = new Date();
	String todayText = dateFormat.format(today);
	
	/** 通知存款最少天数，目前为1天 */
	int minDays = 1;
	
	/** 暂存提示语 */
	String pendingMessage = "";
	/** 当程序修改textView的值时，不用重新计算*/
	boolean skipCheck = false;
	
	/**
	 * 监听存入日期的变化
	 */
	private DatePickerDialog.OnDateSetListener storeDateListener = new YearMonthDayPickListener(this);
	
	/**
	 * 监听支取日期的变化
	 */
	private DatePickerDialog.OnDateSetListener extractDateListener = new DatePickedListener(this);
	
	/**
	 * 以 yyyy-MM-dd 格式显示存入日期
	 */
	static void showStoreDate(CallDepositActivity activity) {
		// month holds a zero-based Calendar.MONTH value, so 1 is added; month and day are padded
		// to two digits, e.g. month 0 and day 5 give "01" and "05". getDaysBetween tolerates the
		// trailing space because SimpleDateFormat.parse(String) stops once the pattern is matched.
		String monthS = String.valueOf(activity.month + 1);
		String monthText = monthS.length() < 2 ? "0" + monthS : monthS;
		String dayS = String.valueOf(activity.day);
		String dayText = dayS.length() < 2 ? "0" + dayS : dayS;
		activity.storeDate.setText(activity.year + "-" + monthText + "-" + dayText + " ");
	}
	
	static void setFieldText(CallDepositActivity activity, Integer id, String text) {
		ViewUtils.setViewText(activity, id, text);
	}
	
	/**
	 * Returns a new StatusMessageHandler on each call, typed as XmlResponseHandler.
	 */
	public static XmlResponseHandler createRateService() {
		StatusMessageHandler temp = new StatusMessageHandler();
		return temp;
	}
	
	/**
	 * 以 yyyy-MM-dd 格式显示支取日期
	 */
	static void showExtractDate(CallDepositActivity activity) {
		// Same padding as showStoreDate, written to the extract field instead.
		String monthS = String.valueOf(activity.month + 1);
		String monthText = monthS.length() < 2 ? "0" + monthS : monthS;
		String dayS = String.valueOf(activity.day);
		String dayText = dayS.length() < 2 ? "0" + dayS : dayS;
		activity.extractDate.setText(activity.year + "-" + monthText + "-" + dayText + " ");
	}
	
	/**
     * 计算天数
     */
    final long getDaysBetween(){
    	
    	// Stays 0 when either date fails to parse or when the store date is later than the extract
    	// date.
    	long days = 0L;
    	
    	String storeDate = this.storeDate.getText().toString();
    	String extractDate = this.extractDate.getText().toString();
    	
    	try {
    		SimpleDateFormat   fm = new SimpleDateFormat("yyyy-MM-dd");
    		Date storeDate2 = fm.parse(storeDate);
    		
    		fm = new SimpleDateFormat("yyyy-MM-dd");
    		Date extractDate2 = fm.parse(extractDate);
    		
    		// The sign test accepts only a store date on or before the extract date. The
    		// millisecond difference is divided by one day, so a store date three days earlier
    		// gives 3.
    		if((storeDate2.getTime() - extractDate2.getTime()) / (1000 * 60 * 60 * 24) <= 0) {
    			days = (extractDate2.getTime() - storeDate2.getTime()) / (1000 * 60 * 60 * 24);
    		}
    		
		} catch (ParseException e) {
			
		}
    	
    	return days;
    }
	
	/** 
	* 计算通知存款金额 = 存储金额 + 存储金额 * 年利率 * (存储天数 + 最少天数) / 360
	*/
	final double calculateTotal() {
		
		// Stays 0 if the amount or the rate is not a number, because the exception is thrown
		// before result is assigned.
		double result = 0d;
		String moneyS = ViewUtils.getTextValue(this.money);
		String aprS = this.apr.getText().toString();
		long day = this.getDaysBetween();
		
		try {
			// A period shorter than minDays earns nothing and the total is the bare amount.
			// Otherwise interest counts minDays extra days on a 360-day year, e.g. amount 10000,
			// rate 1.35 and 29 days give 10000 × 0.0135 × 30 / 360 = 11.25, so the total is
			// 10011.25.
			if(day < minDays) {
				result = Double.parseDouble(moneyS);
			} else {
				double interest = (Double.parseDouble(moneyS) * (Double.parseDouble(aprS) / 100)) * (this.minDays + day) / 360;
				
				result = Double.parseDouble(moneyS) + interest;
			}
		} catch(NumberFormatException e) {
			
		}
		
		return result;
	}
	
	/**
	 * 更新金额合计，存期不足时提示
	 */
	static void updateTotal(CallDepositActivity activity) {
		double total = activity.calculateTotal();
		// Rounds to two decimals first, then adds thousands separators.
		String totalS = ViewUtils.formatThousands(new DecimalFormat("0.00").format(total));
		ViewUtils.setViewText(activity, R.id.call_moneySum, totalS);
		// The alert is skipped while updating or skipCheck is true. updating is cleared below
		// after every call, so it silences only a single update.
		if(activity.getDaysBetween() < activity.minDays && !activity.updating && !activity.skipCheck) {
			PromptUtil.showAlert(activity.context,
					"初始存入日期须在提取日期前" + activity.minDays + "天或" + activity.minDays + "天以上");
		}
		activity.updating = false;
	}
	
	/** 
	 * 重置表单
	*/
	public final void resetForm() {
		// skipCheck stays true across the writes below, so any recalculation they set off shows no
		// too-short alert.
		this.skipCheck = true;
		this.storeDate.setText(this.todayText);
		this.extractDate.setText(this.todayText);
		
		ViewUtils.setViewText(this, R.id.call_apr, "0.935");
		ViewUtils.setViewText(this, R.id.call_money, "0");
		ViewUtils.setViewText(this, R.id.call_moneySum, "0.00");
		// Simulates a tap on the 1-day option so its listener runs as if the user had chosen it.
		this.oneDay.performClick();
		this.skipCheck = false;
		
	}
	
	/**
	 * 请求通知存款的某个利率
	 * @param type 1表示请求1天的利率，其他表示7天的利率
	 */
	public final void requestRate(int type) {
		// Fills the placeholders of the shared template: @typeA becomes 8, and @typeB becomes 1
		// for type 1 and 2 for any other value.
		this.requestBody = AppConfig.actionUrlTemplate;
		this.requestBody = this.requestBody.replace("@typeA", "8");
		if(type == 1) {
			this.requestBody = this.requestBody.replace("@typeB", "1");
		} else {
			this.requestBody = this.requestBody.replace("@typeB", "2");
		}
		// The query runs off the UI thread; its reply comes back through the handler field.
		QueryThread queryAccountThread = new QueryThread(this);
		queryAccountThread.start();
	}
	
	/**
	 * 处理返回结果
	 */
	public Handler handler = new ResultHandler(this);
	
	/**
	 * Read and then cleared by updateTotal; while it is true, that method shows no alert.
	 */
	boolean updating = false;
	
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		super.setContentView(R.layout.call_deposit_layout);
		
		this.context = this;
		
		/** 设置标题 */
		titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
		titleBar = new TitleBarView(context);
		titleLayout.addView(titleBar.createView());
		titleBar.setTitle("通知存款");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.showRightText(R.drawable.titlebtn2word_n, "重置");
		titleBar.setLeftButtonListener(new FinishClickListener(this));
		titleBar.setRightImageListener(new CalculateClickListener(this));
		
		this.storeDate = (EditText) super.findViewById(R.id.call_storeDate);
		this.extractDate = (EditText) super.findViewById(R.id.call_extractDate);
		this.apr = (EditText) super.findViewById(R.id.call_apr);
		this.money = (EditText) super.findViewById(R.id.call_money);
		this.oneDay = (TextView) super.findViewById(R.id.one_day);
		this.sevenDay = (TextView) super.findViewById(R.id.seven_day);
		
		this.storeDate.setText(this.todayText);
		this.extractDate.setText(this.todayText);
		this.money.setText("0");
		
		// The 1-day rate is requested once at start, before the click listeners and watchers are
		// attached.
		this.requestRate(1);
		
		this.storeDate.setOnClickListener(new FirstDialogClickListener(this));
		
		this.extractDate.setOnClickListener(new SecondDialogClickListener(this));
		
		this.oneDay.setOnClickListener(new CallDepositRateOneListener(this));
		
		this.sevenDay.setOnClickListener(new CallDepositRateSevenListener(this));
		
		this.oneDay.setBackgroundColor(ViewUtils.parseHexColor("004a7d"));
		this.sevenDay.setBackgroundColor(ViewUtils.parseHexColor("d8d8d8"));
		
		// Seeds the date pickers with today's date; Calendar.MONTH is zero-based.
		Calendar cal = Calendar.getInstance();
		
		this.year = cal.get(Calendar.YEAR);
		this.month = cal.get(Calendar.MONTH);
		this.day = cal.get(Calendar.DAY_OF_MONTH);
		
		//-----------------------------重要！-----------------------------------------
		this.storeDate.addTextChangedListener(new PeriodTextWatcher(this));
		
		// The watchers are attached only after the initial texts are set, so those writes trigger
		// no recalculation.
		this.extractDate.addTextChangedListener(new RateTextWatcher(this));
		
		this.apr.addTextChangedListener(new TermTextWatcher(this));
		
		this.money.setOnFocusChangeListener(new MinDepositFocusListener(this));
		
		this.money.addTextChangedListener(new AmountTextWatcher(this));
		
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		
		// Id 0 opens the store date picker and id 1 the extract date picker, both starting at
		// year, month and day; any other id returns null.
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
	
}
