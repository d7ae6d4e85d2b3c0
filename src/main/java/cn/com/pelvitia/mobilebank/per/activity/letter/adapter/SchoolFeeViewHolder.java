/*
 * Row views for SchoolFeeAdapter: the fee text and its enclosing layout, stored as the row's tag.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 学校费用类
 *
 */
final class SchoolFeeViewHolder {

    /**
     * 内容控件
     */
    TextView feeText;

    RelativeLayout layout;

    SchoolFeeViewHolder() {

    }
}
