/*
 * A search form for branches by area. It has province, city and district spinners filled from data
 * that CityLocator fetches, plus a bank type spinner, and a button beside each spinner opens it.
 * AreaLoadHandler fills the province list when the fetch reports back. SearchClickListener reads
 * the selections, stores them in the static fields and opens the result list.
 * NodeSearchListActivity1 reads those static fields later when it builds its request.
 */
package cn.com.pelvitia.mobilebank.per.activity.node1;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.CityLocator;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.List;

public class NodeSearchActivity1 extends YTActivity
{
  /**
   * NodeSearchListActivity1.getRequestUrl reads this value and maps it to a type code the same way
   * NodeListActivity1 does.
   */
  public static int bankType;
  /**
   * Holds the province, city and district from the last search, as written by SearchClickListener;
   * the district name and id become null when no district is chosen.
   */
  public static String provinceName = "";

  public static String cityName = "";

  public static String districtName = "";

  public static String districtId = "";
  TitleBarView titleBar;
  Spinner bankTypeSpinner;
  Spinner provinceSpinner;
  Spinner citySpinner;
  Spinner districtSpinner;
  Button provinceButton;
  Button cityButton;
  Button districtButton;
  /**
   * These lists are the backing data of the adapters below, so any code that edits a list must
   * call notifyDataSetChanged on its adapter to refresh the spinner.
   */
  List<String> provinceList;
  List<String> cityList;
  List<String> districtList;
  ArrayAdapter<String> provinceAdapter;
  ArrayAdapter<String> cityAdapter;
  ArrayAdapter<String> districtAdapter;
  ArrayAdapter<String> bankTypeAdapter;
  Dialog progressDialog;
  CityLocator dataLoader;
  private String mapProvider = "AMAP";

  /**
   * Holds this activity as the Context for Toasts raised from the handler and the click listeners.
   */
  Context context11 = this;

  /**
   * AreaLoadHandler sets this once the located province has been selected.
   */
  boolean areaLoaded = false;

  /**
   * The handler is created during construction on the main thread, so its messages are handled on
   * the UI thread, where the spinners can be changed.
   */
  Handler loadHandler = new AreaLoadHandler(this);

  private View.OnClickListener searchClickListener = new BackClickListener(this);

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    MainMenu.activities.add(this);
    setContentView(R.layout.node_search);
    LinearLayout titleLayout = (LinearLayout)findViewById(R.id.title_bar_layout);
    this.titleBar = new TitleBarView(this);
    titleLayout.addView(this.titleBar.createView());
    // Stores the back listener in the static AppConfig.globalClickListener;
    // NodeSearchListActivity1 later replaces it with its own listener.
    AppConfig.globalClickListener = this.searchClickListener;
    this.titleBar.setTitle(getResources().getString(R.string.node_search));

    this.provinceSpinner = ((Spinner)findViewById(R.id.shengshiSpinner));

    this.citySpinner = ((Spinner)findViewById(R.id.citySpinner));

    this.districtSpinner = ((Spinner)findViewById(R.id.quxianSpinner));

    this.provinceButton = ((Button)findViewById(R.id.shengshi_select_button));
    this.provinceButton.setOnClickListener(new ProvinceButtonListener(this));

    this.cityButton = ((Button)findViewById(R.id.city_select_button));
    this.cityButton.setOnClickListener(new CityButtonListener(this));

    this.districtButton = ((Button)findViewById(R.id.quxian_select_button));
    this.districtButton.setOnClickListener(new DistrictButtonListener(this));

    this.provinceList = new ArrayList();
    this.cityList = new ArrayList();
    this.districtList = new ArrayList();

    this.provinceAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.provinceList);

    this.provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    this.cityAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.cityList);
    this.cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    this.districtAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.districtList);

    this.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    this.provinceSpinner.setPrompt("请选择所在省市");
    this.provinceSpinner.setAdapter(this.provinceAdapter);
    this.citySpinner.setPrompt("请选择所在城市");
    this.citySpinner.setAdapter(this.cityAdapter);
    this.districtSpinner.setAdapter(this.districtAdapter);
    this.districtSpinner.setPrompt("请选择所在区县");

    this.provinceSpinner.setOnItemSelectedListener(new ProvinceSelectListener(this));

    this.citySpinner.setOnItemSelectedListener(new CitySelectListener(this));

    this.districtSpinner.setOnItemSelectedListener(new DistrictSelectListener(this));

    // The loader is created only after the province list, adapter and spinner exist, because the
    // handler passed to it fills them when the fetch reports.
    this.dataLoader = new CityLocator(this.loadHandler, this);
    this.dataLoader.startAreaFetch();

    this.bankTypeSpinner = ((Spinner)findViewById(R.id.banktype_spinner));
    // SearchClickListener sends the display text of the selected amap_bank_type entry as the
    // businessType extra.
    this.bankTypeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.amap_bank_type));

    this.bankTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    this.bankTypeSpinner.setAdapter(this.bankTypeAdapter);
    this.bankTypeSpinner.setPromptId(R.string.search_type);
    Button bankTypeBtn = (Button)findViewById(R.id.type_select_button);
    bankTypeBtn.setOnClickListener(new SearchClickListener2(this));

    this.bankTypeSpinner.setOnItemSelectedListener(new BankTypeSpinnerListener(this, bankTypeBtn));

    Button searchBtn = (Button)findViewById(R.id.searchButton);
    searchBtn.setText(getResources().getText(R.string.node_search));
    searchBtn.setOnClickListener(new SearchClickListener(this));
  }
}
