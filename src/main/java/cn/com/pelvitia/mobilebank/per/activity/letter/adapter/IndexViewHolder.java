/*
 * Row views for IndexListAdapter; each row sets either the item text or the heading text.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

import android.widget.TextView;

final class IndexViewHolder {

    /**
     * 内容控件
     */
    TextView itemText;

    /**
     * 索引控件
     */
    TextView indexText;

    /**
     * 汇款类型视图持有者
     */
    IndexViewHolder() {

    }

}
