/*
 * Reuses the nearby merchant screen for a search by area. The list, parsing and spinner setup are
 * inherited, while getRequestUrl builds its query only from the intent extras, not from location,
 * range or the businessType field. onCreate runs the parent setup, then empties LinearLayout01 and
 * changes the title bar's left icon.
 */
package cn.com.pelvitia.mobilebank.per.activity.merchant;

import android.os.Bundle;
import android.widget.LinearLayout;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.util.StringUtil;
import cn.com.brinevik.mobilebank.web.DeviceInfo;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import com.brinevik.fjnx.mbank.android.R;

public class MerchantSearchListActivity extends MerchantNearbyListActivity
{
    @Override
    public final String getRequestUrl()
    {
        String fstArea = "";
        String secAreaNameCn = "";
        String secAreaNameEn = "";
        int bt = 0;
        // 读取查询条件参数
        Bundle bundle = this.getIntent().getExtras();
        String businessType = "";
        if (bundle != null)
        {
            // Missing extras become empty strings, so every replace below gets a non-null value.
            fstArea = bundle.getString("FST_AREA") == null ? "" : bundle.getString("FST_AREA");
            secAreaNameCn =
                bundle.getString("secAreaNameCn") == null ? "" : bundle.getString("secAreaNameCn");
            secAreaNameEn =
                bundle.getString("secAreaNameEn") == null ? "" : bundle.getString("secAreaNameEn");
            // A missing or 0 businessType leaves the parameter empty; other values are sent as
            // their number.
            bt = bundle.getInt("businessType");
            if (bt != 0)
            {
                businessType = String.valueOf(bt);
            }
        }
        // Only the Chinese area name is passed through StringUtil.encode; the other values go into
        // the URL as given.
        String scn = StringUtil.encode(secAreaNameCn);
        
        // 组装URL请求链接
        String url = UrlConfig.buildUrl("MERCHANT_SEARCH_LIST_URL");
        url = url.replace("@mobileMac", DeviceInfo.getDeviceId(this.context));
        url = url.replace("@businessType", businessType);
        url = url.replace("@fstArea", fstArea);
        url = url.replace("@secAreaNameCn", scn);
        url = url.replace("@secAreaNameEn", secAreaNameEn);
        return url;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MainMenu.activities.add(this);
        LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout01);
        layout.removeAllViewsInLayout();
        titleBar.setLeftButtonIcon(R.drawable.titlebtn2word_n);
    }
}
