/*
 * Holds a detail row's RelativeLayout, which WTBDetailAdapter stores as the row's tag.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.widget.RelativeLayout;

final class WTBDetailViewHolder {

    RelativeLayout detailLayout;

    WTBDetailViewHolder() {
    }
}
