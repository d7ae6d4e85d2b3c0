/*
 * Row views for SectionListAdapter: heading or item text for name rows, or the nested ListView for
 * the header row.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

import android.widget.ListView;
import android.widget.TextView;

final class SectionViewHolder {

    /**
     * 内容控件
     */
    TextView itemText;

    /**
     * 索引控件
     */
    TextView indexText;

    /**
     * listview控件
     */
    ListView listView;

    /**
     * 汇款视图持有者
     */
    SectionViewHolder() {

    }

}
