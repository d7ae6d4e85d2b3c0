/*
 * Home screen fragment. onCreateView fills the header text views from the AppState singleton,
 * restores the saved menu order from SharedPreferences into AppConfig.menuIndexes, builds one Item
 * per slot for the DragGrid, and sizes the grid by its row count. Item clicks map each slot's
 * urlKey to an activity or page. The "QX_LIFE" key shows a LoadingDialog and starts QxOpenRunnable
 * on a new thread. That runnable writes httpClient, clientId, sign and message into this
 * fragment's package-visible fields and reports back through runOnUiThread or the
 * HomeMessageHandler. saveMenuOrder is static and works only after onCreateView has set prefs and
 * userInfo.
 */
package cn.com.pelvitia.mobilebank.per.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.MyWebViewActivity;
import cn.com.pelvitia.mobilebank.per.activity.NewBankInforActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.pelvitia.mobilebank.per.activity.finance.calculator.CalculatorMenuActivity;
import cn.com.pelvitia.mobilebank.per.activity.letter.LetterActivity;
import cn.com.pelvitia.mobilebank.per.activity.node.NodeBaseActivity;
import cn.com.pelvitia.mobilebank.per.activity.node1.NodeBaseActivity1;
import cn.com.pelvitia.mobilebank.per.activity.wtbao.WTBMainActivity;
import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.adapter.DragGridAdapter;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.model.Item;
import cn.com.brinevik.mobilebank.util.DeviceUtil;
import cn.com.brinevik.mobilebank.views.DragGrid;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import com.brinevik.fjnx.mbank.android.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.HttpClient;

/**
 * 主界面Fragment
 */
@SuppressLint("ValidFragment")
public  final class HomeFragment extends Fragment implements OnClickListener,OnTouchListener,OnItemClickListener {
    private List<HashMap<String, Object>> menuItems = new ArrayList<HashMap<String, Object>>();
    private ArrayList<Item> items = new ArrayList<Item>();
    /**
     * Static, so it is shared by every instance. It is opened in onCreateView under a file named
     * by the user's getUrl() value, and stays null until onCreateView runs with a non-null
     * context, so saveMenuOrder must not be called before then.
     */
    private static SharedPreferences prefs;
    private View rootView;
    private TextView usernameView, lastLoginView, msgNoView,reserveInfoView,infoLink,loginCountView;
    /**
     * Static copy of the AppState singleton, assigned in onCreateView; saveMenuOrder reads its
     * category to build preference keys.
     */
    private static AppState userInfo;//用户信息全局变量
    private DragGridAdapter adapter;
    private int position=0;
    private DragGrid dragGrid;//设定的表格布局
    AlertDialog.Builder alertBuilder;
    /**
     * Only onItemClick reads this; while it is true, every grid tap is ignored.
     */
    boolean clickLocked = false;
    private String tag = "";
    private String label = "";
    private int pendingCount = 0;
    public ScrollView scrollView;
    /**
     * context and activity come from the two-argument constructor, or from getActivity() in
     * onCreateView when the no-argument constructor was used; the runnables and handler reach them
     * through these fields.
     */
    Context context;//上下文
    Activity activity;
    /**
     * The framework recreates fragments through a public no-argument constructor; in that case
     * context and activity start out null.
     */
    public HomeFragment(){ }

    public HomeFragment(Context context, Activity homeActivity) {
        super();
        this.context=context;
        this.activity=homeActivity;
    }
    /**
     * 把菜单排序序号保存到SharedPreferences中
     */

    public static void saveMenuOrder() {
        // Writes one int per slot under the key category + "order" + index; for example, category
        // "A" and slot 2 give the key "Aorder2". onCreateView reads these keys back. commit runs
        // inside the loop, so each slot is written out as soon as it is stored.
        Log.e("TAG", "================保存菜单");
        // 保存当前的菜单排序menuIndexes
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < AppConfig.menuIndexes.length; i++) {
            // 根据用户类别构造key的前缀
            editor.putInt(userInfo.getCategory() + "order" + i, AppConfig.menuIndexes[i]);
            editor.commit();
        }

    }

	    /**
     * 返回时刷新未读消息条数
     */

       @Override
       public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        // When not paused, the status string holds the unread-message count, which is shown and
        // parsed into AppConfig.versionCode; a non-numeric status makes parseInt throw
        // NumberFormatException. When paused, the stored count is shown instead.
        if(userInfo.getStatus()!=null && !AppConfig.isPaused) {
            msgNoView.setText(userInfo.getStatus());
            AppConfig.versionCode = Integer.parseInt(userInfo.getStatus());
            Log.e("FJ", "未读条数33： "+userInfo.getStatus());
        } else if(AppConfig.isPaused) {
            // Negative counts are clamped before display; for example, -2 is shown as "0".
            if(AppConfig.versionCode < 0) {
                AppConfig.versionCode = 0;
            }
            msgNoView.setText(String.valueOf(AppConfig.versionCode));
            Log.e("FJ", "未读条数44： "+String.valueOf(AppConfig.versionCode));
        }
	}


	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
			// The info link resets the same two AppConfig flags as onItemClick before it opens the
			// news page.
			case R.id.textView31: {
				AppConfig.networkEnabled=false;
				AppConfig.loginFailCount=0;
				MainMenu.startPage(NewBankInforActivity.class, "");
				break;
			}
		}

	}
	
	  @Override  
	    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)   
	    {  
	        super.onCreateOptionsMenu(menu,inflater);  
	    }

    /**
     * 初始化用户信息和菜单表格
     *
     */

    @Override
    public View onCreateView(final LayoutInflater inflater,final ViewGroup container,final Bundle savedInstanceState) {
        // Both fields are null when the fragment was built with the no-argument constructor, so
        // they fall back to the hosting activity.
        if (context == null) {
            context = getActivity();
        }
        if (activity == null) {
            activity = getActivity();
        }
        rootView = inflater.inflate(R.layout.mobilebank_fragment1, null);
        usernameView = (TextView) rootView.findViewById(R.id.txt_username1);
        lastLoginView = (TextView) rootView.findViewById(R.id.txt_lastlogintime1);
        msgNoView = (TextView) rootView.findViewById(R.id.txt_msgno1);
        reserveInfoView = (TextView) rootView.findViewById(R.id.txt_yuliuxinxi1);
         infoLink=(TextView) rootView.findViewById(R.id.textView31);
        dragGrid = (DragGrid) rootView.findViewById(R.id.myDragrid);;
        loginCountView = (TextView) rootView.findViewById(R.id.tv_showLgtime);

        infoLink.setOnClickListener(this);
        dragGrid.setOnItemClickListener(this);
        // 显示用户名、登录次数、上次登录时间和手机

        userInfo = AppState.getInstance();//设置全局的用户信息
        // The username, and the login count under it, are filled only when AppState has a URL
        // value; the same value later names the preferences file. A count of 0 shows "0".
        if (userInfo.getUrl() != null) {
            this.usernameView.setText(userInfo.getUrl());
            if (userInfo.getCount() != 0) {
                Log.e("TAG" , "当前登录次数-----》" + userInfo.getCount());
                loginCountView.setText(String.valueOf(userInfo.getCount()));
            } else {
                loginCountView.setText(String.valueOf("0"));
            }
        }
        //判断是否有上次登录记录
        if (userInfo.getContent() != null) {
            this.lastLoginView.setText("上次登录时间："
                    + userInfo.getContent());
        } else {
            this.lastLoginView.setText("上次登录时间：您是首次登录");
        }
        // The literal string "null" and the empty string are treated the same as a missing phone,
        // and all three show the first-login text.
        if (userInfo.getTitle() != null&&!userInfo.getTitle().equals("null")&&!userInfo.getTitle().equals("")) {

            this.reserveInfoView.setText("上次登录手机：" + userInfo.getTitle());
        }  else {
            this.reserveInfoView.setText("上次登录手机：您是首次登录");
        }
        // Same unread-count logic as onActivityResult, so the badge is right both on first display
        // and on return from another screen.
        if(userInfo.getStatus()!=null && !AppConfig.isPaused) {
            msgNoView.setText(userInfo.getStatus());
            Log.e("FJ", "未读条数11： "+userInfo.getStatus());
            AppConfig.versionCode = Integer.parseInt(userInfo.getStatus());
        } else if(AppConfig.isPaused) {
            if(AppConfig.versionCode < 0) {
                AppConfig.versionCode = 0;
            }
            msgNoView.setText(String.valueOf(AppConfig.versionCode));
            Log.e("FJ", "未读条数22： "+String.valueOf(AppConfig.versionCode));
        }
        // 加载存储的菜单位置
        String prefsName = userInfo.getUrl();
        // With no user value, the preferences file name falls back to the empty string.
        if (prefsName == null) {
            prefsName = "";
        }
        if(context != null){
            prefs = context.getSharedPreferences(prefsName,
                    Activity.MODE_PRIVATE);
        }
        // 根据保存的排序设置menuIndexes
        if (prefs != null && prefs.getInt(userInfo.getCategory() + "order0", -1) != -1) {
            for (int i = 0; i < AppConfig.menuIconIds.length; i++) {
                AppConfig.menuIndexes[i] = prefs.getInt(userInfo.getCategory()+ "order"+i, 0);
            }
        }

        // Clearing first keeps a repeated onCreateView from adding duplicate items.
        items.clear();
        // Slot i is looked up through menuIndexes[i] in the parallel arrays menuIconIds,
        // menuTitles and urlKeys. For example, if menuIndexes[0] is 5, the first cell gets icon,
        // title and key number 5, and 5 also becomes the item's id.
        for (int i = 0; i < AppConfig.menuIndexes.length; i++) {
            Item item = new Item();
            /**
             * 设置每个按钮的图标
             */
            item.setImgs(AppConfig.menuIconIds[AppConfig.menuIndexes[i]]);
            /**
             * 设置每个按钮显示的字样
             */
            item.setTitles(AppConfig.menuTitles[AppConfig.menuIndexes[i]]);
            /**
             * 设置每个按钮对应的功能点key
             */
            item.setUrls(AppConfig.urlKeys[AppConfig.menuIndexes[i]]);
            item.setId(AppConfig.menuIndexes[i]);            //设置每个按钮的ID
            items.add(item);
        }
			/**
			 *设置适配器，并按行数计算表格高度
			 */
            adapter = new DragGridAdapter(context, items);
            dragGrid.setAdapter(adapter);
            // Only the first cell is measured (0, 0 is an UNSPECIFIED measure spec), and its
            // height is taken as the height of every row.
            View itemView = adapter.getView(0, null, dragGrid);
            itemView.measure(0, 0);
            int i = itemView.getMeasuredHeight();
            try {
                // The row height is the cell height plus 10dp of spacing; if the dp conversion
                // throws, 100 px is added instead.
                AppConfig.lastTab = i + DeviceUtil.dip2px(context, 10f);
            } catch (Exception e) {
                AppConfig.lastTab = i + 100;
            }
            // Ceiling division over 4 columns: 10 items give 10/4 = 2, plus 1 for the remainder,
            // so 3 rows; 8 items give exactly 2 rows.
            AppConfig.selectedTab = (dragGrid.getCount() % 4 > 0 ? 1 : 0) + (dragGrid.getCount() / 4);
            android.view.ViewGroup.LayoutParams layoutParams = dragGrid.getLayoutParams();
            // The grid is made tall enough for every row; for example, 3 rows of 200 px give a
            // height of 600 px.
            layoutParams.height = AppConfig.lastTab * AppConfig.selectedTab;
            scrollView = (ScrollView) rootView.findViewById(R.id.mobileScroll);
            if(scrollView!=null)
            {
                Log.e("FJ", "mobileScroll执行了一次");
                // Returns the enclosing ScrollView to the top each time the view is created.
                scrollView.smoothScrollTo(0, 0);
            }
        return rootView;
    }

        //通过反射清空父类的mChildFragmentManager
	@Override
	public void onDetach() {
		// After detaching, the support Fragment's private mChildFragmentManager field is set to
		// null through reflection. If the field is missing or cannot be accessed, a
		// RuntimeException is thrown.
		super.onDetach();
		try {
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

    /**
     *跳转到菜单对应的界面
     *
     */

    @Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int id, long arg3) {
		// The same two AppConfig resets as the info link run before any navigation.
		if (!clickLocked) {
            AppConfig.networkEnabled=false;
            AppConfig.loginFailCount=0;
            // id is the adapter position. The item at that position supplies, via getId2, the
            // index into AppConfig.urlKeys.
            String urlKey = AppConfig.urlKeys[items.get(id).getId2()];
			// "NULL" and "WDDH" both open NodeBaseActivity with tag "node_nearby"; "GAODE" opens
			// NodeBaseActivity1 with the same tag.
			if (urlKey.equals("NULL"))
			{
				Intent intent = new Intent(context,NodeBaseActivity.class);
				intent.putExtra("tag", "node_nearby");
				startActivity(intent);
			} else if (urlKey.equals("GAODE"))
			{
				Intent intent = new Intent(context,NodeBaseActivity1.class);
				intent.putExtra("tag", "node_nearby");
				startActivity(intent);
			} else if (urlKey.equals("WDDH"))
			{
				Intent intent = new Intent(context,NodeBaseActivity.class);
				intent.putExtra("tag", "node_nearby");
				startActivity(intent);
			} else if (urlKey.equals("CAL")) // 计算器
			{
				MainMenu.startPage(CalculatorMenuActivity.class, "");
			} else if (urlKey.equals("BACKINGINFO"))
			{
				MainMenu.startPage(NewBankInforActivity.class, "");
			} else if (urlKey.equals("WTBAO"))
            {
                MainMenu.startPage(WTBMainActivity.class, "");
            } else if (urlKey.equals("TSFW"))
            {
                MainMenu.startPage(LetterActivity.class, "");
            } else if (urlKey.equals("NEW_SERVER")) {
                Intent intent = new Intent();
                intent.setClass(context, MyWebViewActivity.class);
               intent.putExtra("loadUrl", "http://mobile-topup.example/iphone/mobile/");
                intent.putExtra("TITLE", "话费/流量充值");
                 startActivity(intent);
            }
            else if (urlKey.equals("NEW_SERVER1")) {
                Intent intent = new Intent();
                intent.setClass(context, MyWebViewActivity.class);
                intent.putExtra("loadUrl", "http://card-topup.example");
                intent.putExtra("TITLE", "卡劵充值");
                startActivity(intent);
            } else if(urlKey.equals("QX_LIFE")){
                // The dialog cannot be cancelled, so it stays up until QxOpenRunnable's finally
                // block dismisses it. The HTTP call runs on a new thread rather than the UI
                // thread.
                progressDialog = new LoadingDialog(context, "正在加载，请稍等……");
                progressDialog.setCancelable(false);
                progressDialog.show();
                new Thread(new QxOpenRunnable(this)).start();
            }
            else {
                // Any other key is turned into a bank page URL by UrlConfig.buildBankUrl and
                // opened in BBarActivity.
                MainMenu.startPage(BBarActivity.class, UrlConfig.buildBankUrl(AppConfig.urlKeys[items.get(id).getId2()]));
			}
		}
	}
    @Override
    public void onResume() {
        super.onResume();
        // An empty username means onCreateView found no user URL in AppState, so the login screen
        // is opened.
        String str = "" + usernameView.getText();
        if ("".equals(str) || str == null) {
            startActivity(new Intent().setClass(context, LoginActivity.class));
        }
    }
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
        // Returning false leaves touch events unconsumed, so normal handling goes on.
        return false;
	}

    /**
     * Fields shared with the background runnables. QxOpenRunnable creates httpClient on first use
     * and reuses it after that. It fills clientId and sign from the server reply, which
     * QxEntryRunnable then passes on as extras. message holds the text that HomeMessageHandler
     * shows for what 0.
     */
    HttpClient httpClient;
    String sign;
    String clientId;
    LoadingDialog progressDialog;
    String message;

    /**
     * Created during construction; a Handler built with no Looper argument binds to the Looper of
     * the thread that builds it, and handleMessage runs on that thread.
     */
    Handler handler = new HomeMessageHandler(this);
}
