/*
 * Adapts a list of LetterItem to an indexed list. Items whose text has one character become
 * non-clickable index headings in the index layout, and longer ones become underlined rows in the
 * item layout. getView and isEnabled apply the same length test, so a row looks like a heading
 * exactly when it is disabled.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import java.util.List;

/**
 * 汇款类型列表
 *
 */
public final class IndexListAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 条目
     */
    private List<LetterItem> items;
    private IndexViewHolder holder;

    /**
     * Short constructor.
     *
     * @param context 上下文
     * @param sections 汇款类型索引列表
     */
    public IndexListAdapter(Context context, List<LetterItem> sections) {
        this.context = context;
        this.items = sections;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        String str = items.get(position).getText();
        holder = new IndexViewHolder();
        // Only the holder field for the chosen layout is set, so the later check must use the same
        // length test or it would hit a null view. An empty text has length 0 and gets the item
        // layout.
        if (str.length() == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.index, null);
            holder.indexText = (TextView) view.findViewById(R.id.indexTv);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item, null);
            holder.itemText = (TextView) view.findViewById(R.id.itemTv);
            // Underlining is added to the paint flags already set.
            holder.itemText.getPaint().setFlags(holder.itemText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        if (str.length() == 1) {
            holder.indexText.setText(items.get(position).getText());
        } else {
            holder.itemText.setText(items.get(position).getText());
        }
        return view;
    }

    @Override
    public final boolean isEnabled(int position) {
        // For example, text "A" gives false, while "AB" falls through to BaseAdapter, which
        // returns true.
        return items.get(position).getText().length() == 1 ? false : super.isEnabled(position);
    }

}
