/*
 * Keeps an amount field formatted as the user types. beforeTextChanged saves the old text.
 * onTextChanged parses the new text, restores the saved text if the value has too many integer
 * digits, and otherwise rewrites the field with the formatted value. Writing the field re-enters
 * onTextChanged, so the suppressing flag makes the nested call from the formatting branch skip its
 * work.
 */
package cn.com.brinevik.mobilebank.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

import cn.com.brinevik.mobilebank.util.StringUtil;

/**
 * 输入金额EditText的内容监听类
 * 
 */
public final class AmountTextWatcher implements TextWatcher {

	private int intDigits; // 整数部分位数
	/**
	 * Example: decimalDigits 2 makes the constructor loop multiply twice, giving 100.
	 */
	private long divisor = 1; // 输入转换比例因子(10的小数位数次方)
	private boolean suppressing = false; // 递归抑制
	private double value; // 当前输入数值
	private String lastText; // 输入前内容
	private DecimalFormat format = new DecimalFormat("##,###,###,##0.##"); // 输入格式化
	private EditText editText;

	/** 构造函数 */
	public AmountTextWatcher(EditText editText, DecimalFormat format,
			int decimalDigits) {
		this.editText = editText;
		this.format = format;
		this.intDigits = 7;
		while (decimalDigits > 0) {
			divisor *= 10;
			decimalDigits--;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		lastText = s.toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!suppressing) {
			String text = s.toString();
			// Empty text is skipped, and so is text ending in '.', which lets a decimal point be
			// typed before its digits.
			if (s.length() > 0 && s.charAt(s.length() - 1) != '.') {
				value = Double.parseDouble(StringUtil.unformat(text, format));
				// If the parsed value has more than intDigits integer digits, the text from before
				// this change is restored.
				if (intDigits > 0 && value >= Math.pow(10, intDigits)) {
					// With intDigits 7 the limit is 10^7, so 12345678 is refused. This path leaves
					// suppressing false, so the restored text comes back through this method and
					// is reformatted.
					editText.setText(lastText);
					editText.setSelection(editText.getText().toString().length());
				} else {
					suppressing = true;
					editText.setText(format.format(value));
					editText.setSelection(editText.getText().toString().length());
				}
			}
		} else {
			suppressing = false;
		}
	}
}
