/*
 * Lists bank branches near the device's current location, built on the merchant nearby list
 * screen. The request URL carries the location, a bank type filter and the search range. Each page
 * of results is turned into row maps for the list, and changing the type spinner resets the list
 * through BankTypeSelectedListener.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.merchant.MerchantNearbyListActivity;
import cn.com.brinevik.mobilebank.util.SessionManager;
import cn.com.brinevik.mobilebank.web.DeviceInfo;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.xml.BankLocationHandler;
import cn.com.brinevik.mobilebank.xml.XmlResponseHandler;
import cn.com.brinevik.mobilebank.xml.model.BankItem;
import cn.com.brinevik.mobilebank.xml.model.BankList;

import com.brinevik.fjnx.mbank.android.R;

import java.util.HashMap;
import java.util.Map;

public class NodeListActivity1 extends MerchantNearbyListActivity
{
  /**
   * This listener is created during construction, before onCreate runs, so it already exists when
   * the title bar button is wired.
   */
  private View.OnClickListener backClickListener = new BackToMenuClickListener(this);

  @Override
  public void loadItems()
  {
    if ((this.pageResults == null) || (this.pageResults.size() <= 0)) {
      return;
    }
    // Only the newest page, the last entry in pageResults, is converted, so each call appends only
    // that page's rows to rows.
    BankList results = (BankList)this.pageResults.get(this.pageResults.size() - 1);
    for (BankItem item : results.getItems())
    {
      Map row = new HashMap();
      row.put("bankName", item.getName());
      row.put("address", item.getAddress());
      row.put("brchTel1", item.getPhone());

      // The type code picks a label from bank_type at an offset of one, because position 0 of that
      // same array is the spinner entry that sends no filter. For example, code "1" shows entry 2,
      // and any code outside 0 to 2 falls to entry 4.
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
      row.put("distance", "距离: " + item.getDistance());
      // The value stored under brchTel1 is this labelled phone text, which replaces the raw phone
      // number put earlier.
      row.put("brchTel1", "电话: " + item.getPhone());
      this.rows.add(row);
    }
  }

  @Override
  public String[] getListKeys()
  {
    // There are five keys, in the same order as the five view ids returned by getListViewIds.
    return new String[] { "bankName", "distance", "brchTel1", "bankType", "address" };
  }

  @Override
  public int[] getListViewIds()
  {
    return new int[] { R.id.node_bankname_textview, R.id.TextView02, R.id.node_distance_textview, R.id.node_banktype_textview, R.id.node_address_textview };
  }

  @Override
  public int getListLayout()
  {
    return R.layout.node_list_item;
  }

  @Override
  public final String getLoadingText() {
    return (String)getResources().getText(R.string.node_list_loading);
  }

  @Override
  public String getRequestUrl()
  {
    Location currentLocation = SessionManager.getInstance().getLocation();
    // When no location is known, both coordinates are sent as "0".
    String longitude = "0";
    String latitude = "0";
    if (currentLocation != null) {
      longitude = String.valueOf(currentLocation.getLongitude());
      latitude = String.valueOf(currentLocation.getLatitude());
    }
    // Spinner position 0 leaves the type filter empty; the others map to type codes one lower
    String mBankType = this.businessType == 0 ? "" :
      1 == this.businessType ? "0" :
      2 == this.businessType ? "1" :
      3 == this.businessType ? "2" :
      "3";

    // Fills the placeholders of the URL template: latitude goes to @posY and longitude to @posX,
    // and the device id, the type code and the range fill the rest.
    return UrlConfig.buildUrl("NODE_SEARCH_NEAR_URL").replace("@mobileMac", DeviceInfo.getDeviceId(this)).replace("@bankType", mBankType).replace("@posY", latitude).replace("@posX", longitude).replace("@range", String.valueOf(this.range));
  }

  @Override
  public final XmlResponseHandler createRequest()
  {
    return new BankLocationHandler();
  }

  @Override
  public boolean isAutoRefresh()
  {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    MainMenu.activities.add(this);
    this.titleBar.setTitle(getResources().getString(R.string.node_nearby));
    this.titleBar.setLeftButtonListener(this.backClickListener);

    Spinner spinner = (Spinner)findViewById(R.id.merchant_nearby_list_businesstype_spinner);
    spinner.setPrompt("请选择网点类型");

    // The spinner uses the same bank_type array as the labels in loadItems, so spinner positions
    // and shown labels stay aligned.
    ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.bank_type,
      android.R.layout.simple_spinner_item);

    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);

    spinner.setOnItemSelectedListener(new BankTypeSelectedListener(this));
  }
}
