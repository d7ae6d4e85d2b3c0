/*
 * Shows the branches found by an area search. It reuses NodeListActivity1's list and type mapping
 * but requests by city and district instead of by location. Its URL comes from the static
 * selections held by NodeSearchActivity1, it has no distance column, and its back button and
 * global click listener use NodeSearchListBackListener.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.util.StringUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.DeviceInfo;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.xml.model.BankItem;
import cn.com.brinevik.mobilebank.xml.model.BankList;

import com.brinevik.fjnx.mbank.android.R;

import java.util.HashMap;
import java.util.Map;

public class NodeSearchListActivity1 extends NodeListActivity1
{
  private View.OnClickListener backClickListener = new NodeSearchListBackListener(this);

  @Override
  public final void loadItems()
  {
    if ((this.pageResults == null) || (this.pageResults.size() <= 0)) {
      return;
    }
    // As in the parent, only the newest page is turned into rows, and type codes map to bank_type
    // labels the same way, but no distance entry is added.
    BankList results = (BankList)this.pageResults.get(this.pageResults.size() - 1);
    for (BankItem item : results.getItems())
    {
      Map row = new HashMap();

      row.put("bankName", item.getName());
      row.put("address", item.getAddress());
      row.put("brchTel1", item.getPhone());

      String bankType = item.getType().trim();
      if (bankType.equalsIgnoreCase("0"))
        bankType = getResources().getStringArray(R.array.bank_type)[1];
      else if (bankType.equalsIgnoreCase("1"))
        bankType = getResources().getStringArray(R.array.bank_type)[2];
      else if (bankType.equalsIgnoreCase("2"))
        bankType = getResources().getStringArray(R.array.bank_type)[3];
      else {
        bankType = getResources().getStringArray(R.array.bank_type)[4];
      }
      row.put("bankType", bankType);
      row.put("brchTel1", "电话: " + item.getPhone());
      this.rows.add(row);
    }
  }

  @Override
  public final String[] getListKeys()
  {
    // There are four keys, in the same order as the four view ids returned by getListViewIds.
    return new String[] { "bankName", "brchTel1", "bankType", "address" };
  }

  @Override
  public final int[] getListViewIds()
  {
    return new int[] { R.id.node_bankname_textview, R.id.node_distance_textview, R.id.node_banktype_textview, R.id.node_address_textview };
  }

  @Override
  public final int getListLayout()
  {
    return R.layout.node_list_item;
  }

  @Override
  public final String getRequestUrl()
  {
    // Without intent extras, the request keeps type "0" and empty area values.
    String bankType = "0";
    String fstAreaNameCn = "";
    String secAreaNameCn = "";
    String secAreaId = "";

    if (getIntent().getExtras() != null) {
      // The area values come from NodeSearchActivity1's static fields, not from the extras; the
      // extras only need to be present.
      fstAreaNameCn = NodeSearchActivity1.cityName;
      secAreaNameCn = NodeSearchActivity1.districtName;
      secAreaId = NodeSearchActivity1.districtId;
      // Example: a static bankType of 2 becomes "1", and a bankType of 0 becomes the empty value
      // that sends no filter.
      String bankType_temp = new StringBuilder(String.valueOf(NodeSearchActivity1.bankType)).toString();
      bankType = bankType_temp.equals("0") ? "" :
        bankType_temp.equals("1") ? "0" :
        bankType_temp.equals("2") ? "1" :
        bankType_temp.equals("3") ? "2" :
        "3";
    }

    // The city, district name and district id are encoded.
    fstAreaNameCn = StringUtil.encode(fstAreaNameCn);
    secAreaNameCn = StringUtil.encode(secAreaNameCn);
    secAreaId = StringUtil.encode(secAreaId);

    // In the URL, @fstArea takes the city name, @secAreaCN the district name and @secAreaEN the
    // district id, alongside the device id and the type code.
    return UrlConfig.buildUrl("NODE_SEARCH_LIST_URL").replace("@mobileMac", DeviceInfo.getDeviceId(this.context)).replace("@bankType", bankType).replace("@fstArea", fstAreaNameCn).replace("@secAreaCN", secAreaNameCn).replace("@secAreaEN", secAreaId);
  }

  @Override
  public final boolean isAutoRefresh()
  {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // The parent's onCreate runs first and builds the list screen and title bar, which this method
    // then changes.
    super.onCreate(savedInstanceState);
    MainMenu.activities.add(this);
    LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout01);

    layout.removeAllViewsInLayout();

    this.titleBar.setTitle(getResources().getString(R.string.node_list));
    this.titleBar.setLeftButtonIcon(R.drawable.backleft_bg);
    this.titleBar.updateLeftButton("返回");
    // Replaces the left button listener that the parent set, so the back button here uses
    // NodeSearchListBackListener instead of returning to the main menu.
    this.titleBar.setLeftButtonListener(this.backClickListener);
    AppConfig.globalClickListener = this.backClickListener;
  }
}
