package cn.com.pelvitia.mobilebank.per.activity.letter.adapter;

import android.widget.TextView;

/**
 * 常用银行帮助类
 *
 */
final class BankNameViewHolder {

    /**
     * 内容控件
     */
    TextView nameText;

    /**
     * 汇款类型视图持有者
     */
    BankNameViewHolder() {

    }
}
