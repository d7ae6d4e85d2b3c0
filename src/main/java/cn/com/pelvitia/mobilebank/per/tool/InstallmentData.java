package cn.com.pelvitia.mobilebank.per.tool;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 分期选择的数据（期数、费率、手续费）及滚轮的一行
 */
public class InstallmentData {
	public static String[] items;
	public static String[] stageNumbers;
	public static String[] percents;
	public static String[] fees;

	private final Context context;

	public InstallmentData(Context context) {
		this.context = context;
	}

	public View createItemView(int position) {
		LinearLayout item = new LinearLayout(context);
		item.setId(R.id.songItem);
		item.setGravity(Gravity.CENTER);
		TextView text = new TextView(context);
		text.setTextSize(20);
		text.setTextColor(Color.BLACK);
		text.setPadding(0, 12, 0, 12);
		text.setText(items[position]);
		item.addView(text);
		return item;
	}
}
