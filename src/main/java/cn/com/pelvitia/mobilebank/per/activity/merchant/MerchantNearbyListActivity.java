/*
 * Shows merchants near the device's last known position as a paged list built on
 * InfoListBaseActivity. getRequestUrl turns the session location, businessType and range into the
 * query, and createRequest supplies the BusinessListHandler that parses the reply. loadItems then
 * turns the newest parsed page into row maps whose keys getListKeys binds to the views of
 * getListViewIds. The type and range spinners set up in onCreate write businessType and range
 * through BusinessTypeSelectListener and RangeSelectListener, which call resetList so the next
 * request uses the new values.
 */
package cn.com.pelvitia.mobilebank.per.activity.merchant;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import cn.com.pelvitia.mobilebank.per.activity.InfoListBaseActivity;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.util.SessionManager;
import cn.com.brinevik.mobilebank.views.TitleBarView;
import cn.com.brinevik.mobilebank.web.BitmapCache;
import cn.com.brinevik.mobilebank.web.DeviceInfo;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.web.ViewUtils;
import cn.com.brinevik.mobilebank.xml.BusinessListHandler;
import cn.com.brinevik.mobilebank.xml.XmlResponseHandler;
import cn.com.brinevik.mobilebank.xml.model.BusinessItem;
import cn.com.brinevik.mobilebank.xml.model.BusinessListResult;

import com.brinevik.fjnx.mbank.android.R;

import java.util.HashMap;
import java.util.Map;

public class MerchantNearbyListActivity extends InfoListBaseActivity
{
    // 商户类型
    public int businessType = 0;
    
    // 查询范围
    public int range = 1000;
    
    /**
     * Created in onCreate; subclasses change its title, icon or listener after calling
     * super.onCreate, so it is null before that.
     */
    public TitleBarView titleBar;
    
    @Override
    public final void openItem(int position)
    {
        // 暂无商户详情页面
    }
    
    /**
     * Reads only the last element of pageResults and appends its items to rows, so each call adds
     * just the most recently parsed page and leaves rows already present alone.
     */
    @Override
    public void loadItems()
    {
        // 获取当前加载的商户信息列表对象
        if (pageResults != null && pageResults.size() > 0)
        {
            // 获取返回数据对象
            BusinessListResult result = (BusinessListResult)pageResults.get(pageResults.size() - 1);
            BitmapCache.getInstance();
            for (BusinessItem item : result.getItems())
            {
                Map<String, Object> row = new HashMap<String, Object>();
                // Builds "name(sub)"; removing "()" drops the empty brackets when the sub-name is
                // empty, so "Shop" with "" gives "Shop". Titles over 18 characters keep 17 and
                // gain "..", so a 20-character title becomes 19 characters.
                String title = item.getName() + "(" + item.getSubName() + ")";
                title = title.replace("()", "");
                if (title.length() > 18) title = title.substring(0, 17) + "..";
                row.put("title", title);
                
                String subTitle = item.getDescription();
                // Descriptions over 50 characters keep the first 49 plus "...", so the subtitle is
                // at most 52 characters.
                if (subTitle.length() > 50) subTitle = subTitle.substring(0, 49) + "...";
                row.put("subtitle", subTitle);
                
                // 商户距离
                if (ViewUtils.isEmpty(item.getDistance()) || Double.parseDouble(item.getDistance()) <= 0
                    || Double.parseDouble(item.getDistance()) > 2000)
                {
                    row.put("distance", "");
                }
                else
                {
                    row.put("distance", "距离:" + item.getDistance());
                }
                
                // 加载商户预览图
                try
                {
                    // A missing cached image and any exception while loading both fall back to
                    // R.drawable.none, so every row carries an img entry.
                    Bitmap bitmap = BitmapCache.loadCachedBitmap(context, item.getImageUrl());
                    if (bitmap == null)
                    {
                        row.put("img", BitmapFactory.decodeResource(context.getResources(), R.drawable.none));
                    }
                    else
                    {
                        row.put("img", bitmap);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    row.put("img", BitmapFactory.decodeResource(context.getResources(), R.drawable.none));
                }
                rows.add(row);
            }
        }
    }
    
    /**
     * 获取ListAdapter的映射Map键值 *
     */
    @Override
    public String[] getListKeys()
    {
        // These keys and the ids from getListViewIds are paired by position (title with
        // R.id.title, and so on), so the two arrays must change together.
        return new String[] {"title", "subtitle", "img", "distance"};
    }
    
    /**
     * 获取ListAdapter的绑定UI对象ID列表 *
     */
    @Override
    public int[] getListViewIds()
    {
        return new int[] {R.id.title, R.id.subtitle, R.id.image, R.id.distance};
    }
    
    @Override
    public int getListLayout()
    {
        return R.layout.merchant_nearby_searchlist_item;
    }
    
    /**
     * 显示加载数据文本信息
     */
    @Override
    public String getLoadingText()
    {
        return "正在加载商户信息，请稍候...";
    }
    
    @Override
    public final int getContentLayout()
    {
        return R.layout.merchant_nearby_list;
    }
    
    @Override
    public String getRequestUrl()
    {
        // 获取当前位置信息
        Location loc = SessionManager.getInstance().getLocation();
        String lat = "0";
        String lon = "0";
        if (loc != null)
        {
            lon = String.valueOf(loc.getLongitude());
            lat = String.valueOf(loc.getLatitude());
        }
        
        // 获取商户类型
        String bt = "";
        // Spinner position 0 sends an empty businessType; any other position is sent as the index
        // itself, e.g. position 3 sends "3".
        if (businessType != 0) bt = String.valueOf(businessType);
        
        // 组装请求元素
        String url =
            UrlConfig.buildUrl("MERCHANT_NEARBY_LIST_URL").replace("@mobileMac", DeviceInfo.getDeviceId(this))
                .replace("@businessType", bt).replace("@posY", lat).replace("@posX", lon)
                .replace("@range", String.valueOf(range));
        
        return url;
    }
    
    @Override
    public XmlResponseHandler createRequest()
    {
        return new BusinessListHandler();
    }
    
    @Override
    public boolean isAutoRefresh()
    {
        // Auto refresh is on only when the launching intent carries CheckLoaction set to true;
        // with no extras it is off.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            return bundle.getBoolean("CheckLoaction", false); // 是否需要检测地理位置
        }
        else
        {
            return false;
        }
    }
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // 获取商户类型参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // Read before super.onCreate so the value is already set for whatever the base setup
            // does; a missing key gives 0.
            businessType = bundle.getInt("businessType");
        }
        
        super.onCreate(savedInstanceState);
        MainMenu.activities.add(this);
        
        // 添加标题栏组件
        LinearLayout layout = (LinearLayout)findViewById(R.id.title_bar_layout);
        titleBar = new TitleBarView(this);
        layout.addView(titleBar.createView());
        
        className = "activity.merchant.MerchantNearbyListActivity";
        
        // Spinner类型选框组件
        Spinner spinner = (Spinner)findViewById(R.id.merchant_nearby_list_businesstype_spinner);
        spinner.setPrompt("请选择商户类型");
        
        // Adapter for spinner
        ArrayAdapter<CharSequence> adapter =
            ArrayAdapter.createFromResource(this, R.array.all_merchant_types,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(businessType);
        // The listener reloads only when the position differs from businessType. The spinner
        // starts at businessType, so the first selection does not reload.
        spinner.setOnItemSelectedListener(new BusinessTypeSelectListener(this));
        
        // 距离范围
        spinner = (Spinner)findViewById(R.id.merchant_nearby_list_range_spinner);
        spinner.setPrompt("请选择距离范围");
        
        // Adapter for spinner
        adapter = ArrayAdapter.createFromResource(this, R.array.merchant_nearby_range, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // This spinner gets no setSelection, so it starts at position 0. RangeSelectListener maps
        // that to 1000, the same as the default range, so the first callback does not reload.
        spinner.setOnItemSelectedListener(new RangeSelectListener(this));
    }
}
