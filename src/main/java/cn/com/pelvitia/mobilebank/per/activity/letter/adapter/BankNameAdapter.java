/*
 * Adapts a list of BankItem to rows that show each bank's name in bank_name_item.
 * SectionListAdapter uses it for the nested frequent-bank list and measures one of its rows to
 * size that list.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import java.util.List;

/**
 * 常用银行帮助类
 *
 */
public final class BankNameAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 条目
     */
    private List<BankItem> banks;
    private BankNameViewHolder holder;

    /**
     * 汇款类型索引列表
     *
     * @param context 上下文
     * @param genus   条目
     */
    public BankNameAdapter(Context context, List<BankItem> genus) {
        this.context = context;
        this.banks = genus;
    }

    @Override
    public final int getCount() {
        return banks.size();
    }

    @Override
    public final Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String str = banks.get(position).getName();
        holder = new BankNameViewHolder();

        // A new row is inflated on each call. The name goes into bankNameTv, the same view
        // BankClickListener reads back on a tap.
        convertView = LayoutInflater.from(context).inflate(R.layout.bank_name_item, null);
        TextView text = (TextView) convertView.findViewById(R.id.bankNameTv);

        holder.nameText = text;
        holder.nameText.setText(banks.get(position).getName());
        return convertView;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Names of one character act as index headings and cannot be tapped. Longer names defer to
        // BaseAdapter, which returns true.
        return banks.get(position).getName().length() == 1 ? false : super.isEnabled(position);
    }

}
