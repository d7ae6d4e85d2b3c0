package cn.com.pelvitia.mobilebank.per.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 弹出层的半透明背景
 */
public class MyTextView extends TextView {
	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
