/*
 * Lists school fee entries. Each row inflates school_fee_item, shows one string of the fees array
 * and carries its holder as the row's tag.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

/**
 * <p>
 * Description:缴费服务,学校收费信息
 */
public final class SchoolFeeAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;
    private int count;
    private String[] fees = null;
    private String[] spare = null;
    public SchoolFeeAdapter(Context context, int count, String[] fees) {
        this.context = context;
        // The row count is given apart from the array, and getView reads fees[position], so count
        // must not exceed fees.length.
        this.count = count;
        this.fees = fees;

    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the fee string.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, replacing the convertView passed in.
        convertView = LayoutInflater.from(context).inflate(R.layout.school_fee_item, null);
        SchoolFeeViewHolder holder = new SchoolFeeViewHolder();
        RelativeLayout rl1 = (RelativeLayout) convertView.findViewById(R.id.schoolFeeLayout);
        holder.layout = rl1;
        TextView text = (TextView) convertView.findViewById(R.id.whatFee);
        holder.feeText = text;
        holder.feeText.setText(fees[position]);
        convertView.setTag(holder);
        return convertView;
    }
}
