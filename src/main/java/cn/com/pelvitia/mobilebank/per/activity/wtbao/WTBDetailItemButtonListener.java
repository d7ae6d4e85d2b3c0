/*
 * Turns a tap on a detail row's button into the repayment page. The row's position and contract
 * number, read from the WTBDetailItemView that built this listener, select the values for the URL,
 * and BBarActivity is opened on it.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.content.Intent;
import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

final class WTBDetailItemButtonListener implements android.view.View.OnClickListener {

    /** The item. */
    final WTBDetailItemView item;

    /**
     * Instantiates a new wTB detail item button listener.
     *
     * @param wTBDetailItemView the w tb detail item view
     */
    WTBDetailItemButtonListener(WTBDetailItemView wTBDetailItemView) {
        item = wTBDetailItemView;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(item.context, BBarActivity.class);
        // Each list is read at the row position, so each must be at least as long as keywordList,
        // which gives the adapter's row count. A null entry makes replace throw.
        String url = UrlConfig.buildBankUrl("WTB_RETRUNGOLD")
                .replace("@LOAN_ACCT_NO", AppConfig.tagList.get(item.position))
                .replace("@LOAN_AMT", AppConfig.favoriteList.get(item.position))
                .replace("@CONTRACT_NO", item.contractNo)
                .replace("@LOAN_ISSU_DATE", AppConfig.branchList.get(item.position))
                .replace("@LOAN_EXPIRY_DATE", AppConfig.cityList.get(item.position));
        intent.putExtra("loadUrl", url);
        intent.putExtra("Curren_Pager", "1");
        item.activity.startActivity(intent);
        item.activity.finish();
    }
}
