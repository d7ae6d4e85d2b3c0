/*
 * Does for a tapped detail list row what the row's own button does: it fills the repayment URL
 * with that position's values and the activity's contract number, opens BBarActivity on it and
 * finishes the screen.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

final class WTBDetailItemClickListener implements AdapterView.OnItemClickListener {

    /** The activity. */
    final WTBDetailActivity activity;

    /**
     * Instantiates a new wTB detail item click listener.
     *
     * @param wTBDetailActivity the w tb detail activity
     */
    WTBDetailItemClickListener(WTBDetailActivity wTBDetailActivity) {
        activity = wTBDetailActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The AdapterView position indexes four shared AppConfig lists in step, so each list must
        // hold an entry for every row shown.
        Intent intent = new Intent(activity.context, BBarActivity.class);
        //还款url
        String url = UrlConfig.buildBankUrl("WTB_RETRUNGOLD")
                .replace("@LOAN_ACCT_NO", AppConfig.tagList.get(position))
                .replace("@LOAN_AMT", AppConfig.favoriteList.get(position))
                .replace("@CONTRACT_NO", activity.contractNo)
                .replace("@LOAN_ISSU_DATE", AppConfig.branchList.get(position))
                .replace("@LOAN_EXPIRY_DATE", AppConfig.cityList.get(position));
        intent.putExtra("loadUrl", url);
        intent.putExtra("Curren_Pager", "1");
        // Finishing after startActivity takes the detail screen off the back stack, so Back from
        // the loaded page does not return to it.
        activity.activity.startActivity(intent);
        activity.activity.finish();
    }
}
