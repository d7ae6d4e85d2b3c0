package cn.com.brinevik.mobilebank.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 数字选择器：setRange/setCurrent/getCurrent 形式的接口，建在系统 NumberPicker 上
 */
public class NumberPicker extends android.widget.NumberPicker {

	public NumberPicker(Context context) {
		super(context);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRange(int start, int end, String[] displayedValues) {
		setDisplayedValues(null);
		setMinValue(start);
		setMaxValue(end);
		setDisplayedValues(displayedValues);
	}

	public void setCurrent(int current) {
		setValue(current);
	}

	public int getCurrent() {
		return getValue();
	}
}
