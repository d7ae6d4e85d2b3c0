/*
 * Shows a bank list where one-character names are index headings and longer names are bank rows.
 * In the default mode, position 0 is an extra header row and every other position maps to
 * sections[position - 1]. The byte constructor switches to a mode with no header and a direct
 * mapping. When AppConfig.isWifiOnly is set, the header embeds a ListView of
 * AppConfig.pendingLetters whose taps go to BankClickListener, which uses this adapter's activity
 * and bankNameView fields.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

import java.util.List;

/**
 * 按字母索引分组的银行列表
 */
public final class SectionListAdapter extends BaseAdapter {

    /**
     * 无标头
     */
    private int noHeader = 0;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 银行条目
     */
    private List<BankItem> sections;
    private SectionViewHolder holder;
    /**
     * 银行名称
     */
    private BankNameAdapter bankAdapter;
    /**
     * Written by BankClickListener on each tap.
     */
    TextView bankNameView;
    /**
     * Finished by BankClickListener once a bank is chosen.
     */
    Activity activity;

    /**
     * 常用银行帮助类
     *
     * @param context  上下文
     * @param sections 汇款对象集合
     */
    public SectionListAdapter(Context context, Activity activity, List<BankItem> sections) {
        this.context = context;
        this.sections = sections;
        this.activity = activity;
    }

    /**
     * 无标头
     */
    public SectionListAdapter(Context context, Activity ac, List<BankItem> sections, byte b) {
        this.context = context;
        this.sections = sections;
        this.activity = ac;
        // 1 means no header; the default 0 adds the header row at position 0.
        this.noHeader = 1;
    }


    @Override
    public final int getCount() {
        // Example: with 5 sections the header mode reports 6 rows, the header plus all sections.
        return noHeader == 1 ? sections.size() : sections.size() + 1;
    }

    @Override
    public final Object getItem(int position) {
        return sections.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String str = "";
        holder = new SectionViewHolder();
        //当等于1时加载
        if (noHeader == 1) {
            str = sections.get(position).getName();
            // Same length test as isEnabled, so heading rows are exactly the disabled ones.
            if (str.length() == 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.index, null);
                holder.indexText = (TextView) convertView.findViewById(R.id.indexTv);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item, null);
                holder.itemText = (TextView) convertView.findViewById(R.id.itemTv);
            }

            if (str.length() == 1) {
                holder.indexText.setText(sections.get(position).getName());
            } else {
                holder.itemText.setText(sections.get(position).getName());
            }
        } else {
            if (position == 0) {
                if (AppConfig.isWifiOnly) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.usually_use_item_layout, null);
                    holder.listView = (ListView) convertView.findViewById(R.id.usuallyList);
                    bankAdapter = new BankNameAdapter(context, AppConfig.pendingLetters);
                    // Reads pendingLetters.get(0), so this branch needs at least one pending
                    // entry.
                    Log.d("FJ", "Adapter : " + AppConfig.pendingLetters.get(0).getName());
                    View listItem = bankAdapter.getView(0, null, holder.listView);
                    // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural
                    // height. Multiplied by the entry count, for example 48 × 4 = 192, this makes
                    // the nested list tall enough to show every entry, as long as each row is as
                    // tall as the first.
                    listItem.measure(0, 0);
                    int num = listItem.getMeasuredHeight();
                    int nums = num * AppConfig.pendingLetters.size();

                    holder.listView.setAdapter(bankAdapter);
                    ViewGroup.LayoutParams params = holder.listView.getLayoutParams();
                    params.height = nums;
                    holder.listView.setOnItemClickListener(new BankClickListener(SectionListAdapter.this));
                } else {
                    // Without isWifiOnly the header is an empty View, which keeps position 0
                    // occupied so the index shift still holds.
                    convertView = new View(context);
                }
            } else {
                // Header mode shifts by one, so position 3 shows sections[2].
                str = sections.get(position - 1).getName();
                if (str.length() == 1) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.index, null);
                    holder.indexText = (TextView) convertView.findViewById(R.id.indexTv);
                } else {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item, null);
                    holder.itemText = (TextView) convertView.findViewById(R.id.itemTv);
                }

                if (str.length() == 1) {
                    holder.indexText.setText(sections.get(position - 1).getName());
                } else {
                    holder.itemText.setText(sections.get(position - 1).getName());
                }
            }
        }
        return convertView;
    }

    @Override
    public final boolean isEnabled(int position) {
        if (noHeader != 1) {
            // For example, in header mode position 0 becomes -1, so the header row goes to
            // BaseAdapter, which returns true.
            position--;
        }
        // After the header shift, returns false only for in-range entries whose
        // name has one character; otherwise the base class decides.
        return (position < sections.size()) && position >= 0 && sections.get(position).getName().length() == 1 ? false : super
                .isEnabled(position);
    }

}
