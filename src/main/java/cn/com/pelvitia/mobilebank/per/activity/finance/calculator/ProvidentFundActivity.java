/*
 * Computes monthly housing provident fund contributions from a city average wage, a personal wage
 * base and the employer and personal rates. onCreate wires the title bar, attaches a watcher to
 * each input and calls resetFields, which writes default inputs and runs calculate. calculate
 * clamps the wage base and writes the three results. The back listener is also stored in
 * AppConfig.globalClickListener so onKeyDown can replay it for the hardware back key.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.app.Activity;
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

public class ProvidentFundActivity  extends Activity {
	/** 当前Activity */
	Activity activity = null;
	
	/** 当前城市公积金月业务平均工资 */
	EditText cityAvgSalary = null;
	/** 个人月平均工资基数 */
	EditText personalAvgSalary = null;
	/** 单位公积金月缴存比例 */
	EditText companyRatio = null;
	/** 个人公积金月缴存比例 */
	EditText personalRatio = null;
	
	/** 自定义TitleBarView bar */
	private LinearLayout titleLayout;
	/** 自定义TitleBarView */
	private TitleBarView titleBar;
	
	/** 监听返回按钮 */
	private View.OnClickListener resetListener = new ProvidentFundBackClick(this);
	
	/**
	 * 重置所有输入及结果
	*/
	final void resetFields(){
		
		// Defaults are zero wages and 12% rates. calculate then clamps the personal base to 0,
		// because both bounds are 0, so all three results stay 0.00.
		ViewUtils.setViewText(this, R.id.txt_sum_jc, "0.00");//总月缴存额 (元):
		ViewUtils.setViewText(this, R.id.txt_dw_jc, "0.00"); //单位月缴存额(元)
		ViewUtils.setViewText(this, R.id.txt_gr_jc, "0.00"); //个人月缴存额(元)
		ViewUtils.setViewText(this, R.id.txt_cs_pjgz, "0");
		ViewUtils.setViewText(this, R.id.txt_gr_pjgz, "0");
		ViewUtils.setViewText(this, R.id.txt_dw_jc_bl, "12");
		ViewUtils.setViewText(this, R.id.txt_gr_jc_bl, "12");
		calculate();
	}
	
	final void calculate(){
		
		
		// Any failure, such as an empty or non-numeric field, lands in the catch and sets all
		// three results to 0.00.
		try {
		
			/** 当前城市公积金月业务平均工资 */
			Double cityAvgSalary = new Double(this.cityAvgSalary.getText().toString().trim().replaceAll(",", ""));
			/** 个人月平均工资基数 */
			Double personalAvgSalary = new Double(this.personalAvgSalary.getText().toString().trim().replaceAll(",", ""));
			/** 单位公积金月缴存比例 */
			Double companyRatio = new Double(this.companyRatio.getText().toString().trim());
			/** 个人公积金月缴存比例 */
			Double personalRatio = new Double(this.personalRatio.getText().toString().trim().replaceAll(",", ""));
			
			// Holds the base between 0.6 and 3 times the city average, e.g. a city average of 5000
			// turns a personal 2000 into 3000 and a personal 20000 into 15000.
			if (personalAvgSalary < cityAvgSalary * 0.6) {
				personalAvgSalary = cityAvgSalary * 0.6;
			} else if (personalAvgSalary > cityAvgSalary * 3) {
				personalAvgSalary = cityAvgSalary * 3;
			}
			
			/** 个人月缴存额 */
			Double amountP = personalAvgSalary * personalRatio / 100;
			/** 单位月缴存额 */
			Double amountC = personalAvgSalary * companyRatio / 100;
			
			//计算结果
			ViewUtils.setViewText(this, R.id.txt_sum_jc, ViewUtils.formatThousands(ViewUtils.formatTwoDecimals(String.valueOf(amountP + amountC))));//总月缴存额 (元):
			// Each amount is base × rate / 100, e.g. a base of 3000 at 12 gives 360, and the total
			// field gets their sum, 720.00. All three are rounded to two places before thousands
			// separators are added.
			ViewUtils.setViewText(this, R.id.txt_dw_jc, ViewUtils.formatThousands(ViewUtils.formatTwoDecimals(String.valueOf(amountC)))); //单位月缴存额(元)
			ViewUtils.setViewText(this, R.id.txt_gr_jc, ViewUtils.formatThousands(ViewUtils.formatTwoDecimals(String.valueOf(amountP)))); //个人月缴存额(元)
			
		} catch(Exception e) {
			e.printStackTrace();
			ViewUtils.setViewText(this, R.id.txt_sum_jc, "0.00");//总月缴存额 (元):
			ViewUtils.setViewText(this, R.id.txt_dw_jc, "0.00"); //单位月缴存额(元)
			ViewUtils.setViewText(this, R.id.txt_gr_jc, "0.00"); //个人月缴存额(元)
		}
		
		
	}
	
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.provident_fund);
		activity = this;
		
		/** 设置标题 */
		titleLayout = (LinearLayout) findViewById(R.id.content_title_layout);
		titleBar = new TitleBarView(activity);
		titleLayout.addView(titleBar.createView());
		titleBar.setTitle("住房公积金");
		titleBar.setLeftButtonIcon(R.drawable.left_back);
		titleBar.showRightText(R.drawable.right, "重置");
		titleBar.setLeftButtonListener(this.resetListener);
		// Static slot read by onKeyDown; whichever activity set it last owns the back key.
		AppConfig.globalClickListener = resetListener;
		titleBar.setRightImageListener(new ProvidentFundCalcClick(this));
		
		this.cityAvgSalary = (EditText) super.findViewById(R.id.txt_cs_pjgz);
		this.personalAvgSalary = (EditText) super.findViewById(R.id.txt_gr_pjgz);
		this.companyRatio = (EditText) super.findViewById(R.id.txt_dw_jc_bl);
		this.personalRatio = (EditText) super.findViewById(R.id.txt_gr_jc_bl);
		
		/** 单位缴存比例 */
		this.companyRatio.addTextChangedListener(new ProvidentFundInputWatcher(this));
		/** 个人缴存比例 */
		this.personalRatio.addTextChangedListener(new ProvidentFundPersonalRatioWatcher(this));
		/** 当前城市公积金月业务平均工资 */
		this.cityAvgSalary.addTextChangedListener(new ProvidentFundCityAvgSalaryWatcher(this));
		/**个人月平均工资基数 */
		this.personalAvgSalary.addTextChangedListener(new ProvidentFundPersonalAvgSalaryWatcher(this));
		
		// Runs after the watchers are attached, so its writes reach them as well; it ends with its
		// own call to calculate.
		this.resetFields();
		
	}
	
	/**
	 * 当按下键盘按键触发该事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {//模拟返回按钮被按下
			
			// A throwaway Button carries the shared listener, so performClick acts like a tap on
			// the back button. Returning true consumes the key event.
			Button backBtn = new Button(activity);
			backBtn.setOnClickListener(AppConfig.globalClickListener);
			backBtn.performClick();
			
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;

	}
	
	
	
	
}
