/*
 * Shows schedule rows through SimpleAdapter with the finance_count_view row layout, and makes sure
 * the fourth value column is visible.
 */
package cn.com.pelvitia.mobilebank.per.activity.finance.calculator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import java.util.List;
import java.util.Map;

/**
 * 还款列表适配器
 */
public final class RepaymentListAdapter extends SimpleAdapter {

	public RepaymentListAdapter(Context context, List<? extends Map<String, ?>> data, String[] from, int[] to) {
		// Each row is bound from the map keys in from to the view ids in to, in order.
		super(context, data, R.layout.finance_count_view, from, to);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// textView4 is set visible on every row, recycled ones included, whatever the layout
		// declares.
		TextView textView = (TextView) view.findViewById(R.id.textView4);
		textView.setVisibility(View.VISIBLE);
		return view;
	}

}
