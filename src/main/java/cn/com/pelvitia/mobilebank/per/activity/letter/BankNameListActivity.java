/*
 * Shows a bank list grouped under single-letter section headers, with a side letter index and a
 * keyword search. onCreate reads the "json" intent extra, builds the title bar, bottom tabs and a
 * non-cancelable loading dialog, then starts BankListLoaderThread with BankListHandler as the
 * message target. parseBankData turns jsonData into AppConfig.letterDetails, the sectioned
 * bankList with its letterIndex, and AppConfig.pendingLetters, then sends 0 or 1 to the handler.
 * The search button either restores the full bankList or calls filterBanks, which builds a
 * filtered list with its own index. AppConfig.isWifiOnly is set true for the unfiltered list and
 * false for a keyword search or an empty normalBank array.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.YTActivity;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.BankItem;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.PinyinUtil;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.SectionListAdapter;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.views.TitleBarView;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class BankNameListActivity extends YTActivity implements View.OnClickListener {
    ListView listView;
    SectionListAdapter adapter;
    private SectionListAdapter searchAdapter;
    AlertDialog alertDialog;
    /**
     * Twenty-seven entries, "#" followed by A to Z. The index bar draws one TextView per entry,
     * and letterIndex is keyed by these strings.
     */
    String[] indexLetters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Maps a section letter to the list position of its header row; letters with no banks get no
     * key. It is rebuilt for whichever list is currently shown.
     */
    HashMap<String, Integer> letterIndex;
    TextView titleView;
    TextView hintView;
    Context context;
    Activity activity;
    /**
     * Per-letter row height: the index layout's measured height divided by 27 using integer
     * division.
     */
    int indexHeight;
    List<BankItem> bankList = new ArrayList<BankItem>();
    private List<BankItem> searchResultList = new ArrayList<BankItem>();
    private LinearLayout indexLayout;
    /**
     * Guards onWindowFocusChanged, which fires on every focus gain or loss, so the letter views
     * are added only once.
     */
    private boolean indexReady = false;
    String jsonData = "";
    private LinearLayout titleBar;
    private TitleBarView titleBarView;
    private String title = "";
    public RadioButton mobileBankButton;
    public RadioButton moreServiceButton;
    public RadioButton abusButton;
    LoadingDialog loadingDialog;
    Handler handler;
    AlertDialog.Builder dialogBuilder;
    /**
     * Set by parseBankData when the normalBank array is empty; onClick then restores the full list
     * with the (byte) 0 adapter constructor instead of the two-argument one.
     */
    boolean noNormalBank = false;

    private EditText searchInput;
    private ImageView searchButton;
    private TextView noMsgText;

    private View.OnClickListener backClickListener = new CloseClickListener(this);

    /**
     * Builds a new builder and dialog on every call, replacing dialogBuilder and alertDialog, and
     * wires the positive button to DialogFinishListener.
     */
    static void showAlert(BankNameListActivity activity, String message) {
        activity.dialogBuilder = new AlertDialog.Builder(activity.context);
        activity.dialogBuilder.setTitle("提示");
        activity.dialogBuilder.setMessage(message).setPositiveButton("确定", new DialogFinishListener(activity));
        activity.alertDialog = activity.dialogBuilder.create();
        activity.alertDialog.show();
    }

    /**
     * Substring search over AppConfig.letterDetails, which parseBankData must already have filled.
     * Matches replace AppConfig.sentLetters and are rebuilt into a sectioned searchResultList with
     * its own letterIndex, then shown through a new adapter.
     */
    private void filterBanks(String keyword) {

        // An empty keyword sets the flag true, and because every string contains "", it then
        // matches every bank.
        if ("".equals(keyword) || keyword == null) {
            AppConfig.isWifiOnly = true;
        } else {
            AppConfig.isWifiOnly = false;
        }
        // Both lists are replaced rather than cleared, so each search starts from nothing instead
        // of adding to the previous results.
        AppConfig.sentLetters = new ArrayList<BankItem>();
        searchResultList = new ArrayList<BankItem>();
        for (int i = 0; i < AppConfig.letterDetails.size(); i++) {
            if (AppConfig.letterDetails.get(i).getName().contains(keyword)) {
                AppConfig.sentLetters.add(AppConfig.letterDetails.get(i));
            }
        }

        // 重新填充排序索引
        fillSortedList(buildIndexArray(AppConfig.sentLetters), AppConfig.sentLetters, searchResultList);
        // 建立字母首字符与值的关联关系
        letterIndex = new HashMap<String, Integer>();
        // Header rows are the items whose name is exactly a letter, so this records their
        // positions. For example, a filtered list [A, bank, bank, B, bank] gives A→0 and B→3.
        // These positions are relative to the filtered list, not bankList.
        for (int i = 0; i < indexLetters.length; i++) {
            for (int j = 0; j < searchResultList.size(); j++) {
                if (searchResultList.get(j).getName().equals(indexLetters[i])) {
                    letterIndex.put(indexLetters[i], j);
                }
            }
        }
        // Search results always use the (byte) 0 adapter constructor, whatever noNormalBank holds.
        searchAdapter = new SectionListAdapter(context,
                activity, searchResultList, (byte) 0);
        listView.setAdapter(searchAdapter);
        listView.setOnItemClickListener(new BankNameItemClickListener(this));

        // The no-results text is only ever made visible here; onClick hides it before each search.
        if (AppConfig.sentLetters.size() > 0) {
        } else {
            noMsgText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Walks the sorted array from buildIndexArray and appends to destinationList. A length-1 entry
     * becomes a header BankItem, and a longer entry is a pinyin key: every source item with that
     * pinyin is copied in as a (byte) 0 item. Items need their pinyin set first, which
     * buildIndexArray does, so callers nest that call as the first argument.
     */
    static void fillSortedList(String[] sortedIndexArray,
                               List<BankItem> sourceList,
                               List<BankItem> destinationList) {
        // 按排序结果向目标列表添加条目
        for (int i = 0; i < sortedIndexArray.length; i++) {
            // Any entry of length one is treated as a header. Repeated pinyin keys are skipped
            // because the first occurrence already added every item sharing that pinyin. For
            // example, ["B","bank","bank","C","city"] yields B, both bank items once each, C,
            // city.
            if (sortedIndexArray[i].length() != 1) {
                if (i > 0 && sortedIndexArray[i].equals(sortedIndexArray[i - 1])) {
                    continue;
                }
                for (int j = 0; j < sourceList.size(); j++) {
                    if (sortedIndexArray[i].equals(sourceList.get(j)
                            .getPinyin())) {
                        destinationList.add(new BankItem(sourceList.get(j)
                                .getName(), sourceList.get(j).getPinyin(),
                                (byte) 0));
                    }
                }
            } else {
                destinationList.add(new BankItem(sortedIndexArray[i]));
            }
        }
    }


    /**
     * Builds one array holding each distinct first initial plus every item's pinyin, sorted
     * together so that each initial sits just before the pinyin strings under it. As a side effect
     * it writes the pinyin into each item. For example, initials {"A","B"} and pinyin
     * {"bcd","abc"} give ["A","abc","B","bcd"].
     */
    private static String[] buildIndexArray(List<BankItem> contactList) {
        TreeSet<String> indexSet = new TreeSet<String>();
        // 放入索引
        for (BankItem user : contactList) {
            // The TreeSet drops duplicate initials and keeps them sorted, so each letter yields
            // one header.
            indexSet.add(PinyinUtil.toInitials(user.getName()).substring(0, 1));
        }
        // The size is exactly the item count plus the distinct-initial count; the initials fill
        // the front and the arraycopy below fills the rest.
        String[] indexArray = new String[contactList.size() + indexSet.size()];
        Iterator<String> it = indexSet.iterator();
        int indexCount = 0;
        while (it.hasNext()) {
            indexArray[indexCount] = it.next();
            indexCount++;
        }
        String[] py = new String[contactList.size()];
        for (int i = 0; i < contactList.size(); i++) {
            contactList.get(i).setPinyin(PinyinUtil.toPinyin(contactList.get(i).getName().toString()));
            py[i] = PinyinUtil.toPinyin(contactList.get(i).getName().toString());
        }
        System.arraycopy(py, 0, indexArray, indexSet.size(), py.length);

        // The case-insensitive order keeps ordering independent of letter case, and a single
        // initial sorts before longer strings that start with it.
        Arrays.sort(indexArray, String.CASE_INSENSITIVE_ORDER);
        Log.e("FJxx", "字母排序后大小： " + indexArray.length);
        return indexArray;

    }

    // 解析开户行与常用银行数据并建立索引
    static void parseBankData(BankNameListActivity activity) {
        // Needs jsonData to hold "accountsBank" and "normalBank" arrays. Any parse failure or
        // missing key is caught, printed and reported as message 1; full success sends 0. The
        // loading dialog is dismissed in finally either way.
        try {
            int k = 0;
            AppConfig.isWifiOnly = true;
            JSONObject jsObj = new JSONObject(activity.jsonData);
            Log.e("FJxx", "开户行查询结果： " + activity.jsonData);
            JSONArray accountsBank = (JSONArray) jsObj.get("accountsBank");
            JSONObject[] accountObjects = new JSONObject[accountsBank.length()];
            // Replaced on each run; filterBanks later searches this list.
            AppConfig.letterDetails = new ArrayList<BankItem>();
            for (int i = 0; i < accountsBank.length(); i++) {
                accountObjects[i] = (JSONObject) accountsBank.get(i);
                String name = accountObjects[i].getString("IBPSBANKNAME");
                // 与上一条同名时追加序号以示区分
                if (i > 0 && name.equals(accountObjects[i - 1].getString("IBPSBANKNAME"))) {
                    // Only the immediately previous raw name is compared, and the suffix is i - 1.
                    // For example, three consecutive entries named X at positions 0, 1 and 2
                    // become X, X0 and X1.
                    name = new StringBuilder(String.valueOf(name)).append(i - 1).toString();
                }
                String id = accountObjects[i].getString("IBPSBANKID");
                BankItem item = new BankItem(name, id);
                AppConfig.letterDetails.add(item);
            }
            // bankList is only appended to, so it must be empty when this runs or entries would
            // repeat.
            fillSortedList(buildIndexArray(AppConfig.letterDetails), AppConfig.letterDetails, activity.bankList);
            // Same letter-to-header mapping as in filterBanks, here over the full bankList.
            activity.letterIndex = new HashMap<String, Integer>();
            for (int i = 0; i < activity.indexLetters.length; i++) {
                for (int j = 0; j < activity.bankList.size(); j++) {
                    if (activity.bankList.get(j).getName().equals(activity.indexLetters[i])) {
                        activity.letterIndex.put(activity.indexLetters[i], j);
                    }
                }
            }
            JSONArray normalBank = (JSONArray) jsObj.get("normalBank");
            Log.e("FJ", "allData: " + normalBank.toString());
            // With no normal banks, pendingLetters keeps its previous value and the flag switches
            // adapters.
            if (normalBank.length() == 0) {
                AppConfig.isWifiOnly = false;
                activity.noNormalBank = true;
            } else {
                JSONObject[] normalObjects = new JSONObject[normalBank.length()];
                // Replaced only when normalBank has entries.
                AppConfig.pendingLetters = new ArrayList<BankItem>();
                for (; k < normalBank.length(); k++) {
                    normalObjects[k] = (JSONObject) normalBank.get(k);
                    String name = normalObjects[k].getString("FJNX_BANK_NAME");
                    String number = normalObjects[k].getString("FJNX_BANK_NUMBER");
                    BankItem item = new BankItem(name, number);
                    AppConfig.pendingLetters.add(item);
                }
            }
            // Message 0 is sent only after both arrays have been processed without an exception.
            activity.handler.sendEmptyMessage(0);
        } catch (Exception e1) {
            e1.printStackTrace();
            activity.handler.sendEmptyMessage(1);
        } finally {
            // Dismissed only if the dialog exists and is still showing.
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches the search button and the three bottom tabs. Each tab writes its own value
        // (0, 1 or 2) to AppConfig.loginFailCount, starts MainMenu and finishes this activity.
        switch (v.getId()) {
            case R.id.serchBtn:
                noMsgText.setVisibility(View.GONE);
                // toString() on the input never yields null, so the empty comparison decides. An
                // empty search restores bankList and rebuilds letterIndex against it, because a
                // previous filterBanks call left letterIndex holding filtered positions.
                if ("".equals(searchInput.getText().toString()) || searchInput.getText().toString() == null) {
                    AppConfig.isWifiOnly = true;
                    letterIndex = new HashMap<String, Integer>();
                    for (int i = 0; i < indexLetters.length; i++) {
                        for (int j = 0; j < bankList.size(); j++) {
                            if (bankList.get(j).getName().equals(indexLetters[i])) {
                                letterIndex.put(indexLetters[i], j);
                            }
                        }
                    }

                    // Picks the adapter constructor by the same noNormalBank flag that
                    // parseBankData set.
                    if (noNormalBank) {
                        adapter = new SectionListAdapter(context,
                                activity, bankList, (byte) 0);
                    } else {
                        adapter = new SectionListAdapter(context,
                                activity, bankList);
                    }
                    //设置数据适配器
                    listView.setAdapter(adapter);
                } else {
                    // The flag is also set to false inside filterBanks; both assignments agree.
                    AppConfig.isWifiOnly = false;
                    filterBanks(searchInput.getText().toString());
                }
                break;
            case R.id.rbtn_Mobile_bank_bottom:
                AppConfig.loginFailCount = 0;
                MainMenu.startPage(MainMenu.class, "");
                activity.finish();
                break;
            case R.id.rbtn_more_service_bottom:
                AppConfig.loginFailCount = 1;
                MainMenu.startPage(MainMenu.class, "");
                activity.finish();
                break;
            case R.id.rbtn_abus_bottom:
                AppConfig.loginFailCount = 2;
                MainMenu.startPage(MainMenu.class, "");
                activity.finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bank_name_list_layout);
        context = this;
        activity = this;
        MainMenu.activities.add(activity);
        // The extra is parsed only for its "title" key; a JSONException leaves title as "".
        jsonData = this.getIntent().getStringExtra("json");
        try {
            JSONObject jsObj = new JSONObject(jsonData);
            title = jsObj.getString("title");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Falls back to the default title when the key is missing or empty.
        if (title == null || "".equals(title)) {
            title = "手机银行";
        }

        // 标题
        titleBar = (LinearLayout) findViewById(R.id.title_bar_layout);
        titleBarView = new TitleBarView(context);
        titleBar.addView(titleBarView.createView());
        titleBarView.setTitle(title);
        titleBarView.setLeftButtonIcon(R.drawable.left_back);
        titleBarView.setLeftButtonListener(backClickListener);
        // The same back listener is also published through AppConfig.globalClickListener.
        AppConfig.globalClickListener = backClickListener;
        titleBarView.showExitButton();
        titleBarView.setRightImageListener(new RefreshClickListener(this));

        mobileBankButton = (RadioButton) findViewById(R.id.rbtn_Mobile_bank_bottom);
        moreServiceButton = (RadioButton) findViewById(R.id.rbtn_more_service_bottom);
        abusButton = (RadioButton) findViewById(R.id.rbtn_abus_bottom);
        //将更多服务默认选中
        moreServiceButton.setChecked(true);
        mobileBankButton.setOnClickListener(this);
        moreServiceButton.setOnClickListener(this);
        abusButton.setOnClickListener(this);

        // 数据加载中弹出框
        loadingDialog = new LoadingDialog(context, "正在加载，请稍等……");
        // 设置样式
        loadingDialog.setIndeterminate(false);
        // 点击其他地方不让返回
        loadingDialog.setCancelable(false);
        // Shown before the loader thread starts; parseBankData's finally block dismisses it.
        loadingDialog.show();
        indexLayout = (LinearLayout) findViewById(R.id.layout);
        // An alpha of 00 makes the index bar background fully transparent.
        indexLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
        listView = (ListView) findViewById(R.id.listView);
        hintView = (TextView) findViewById(R.id.tv);
        hintView.setVisibility(View.GONE);

        //add search button
        searchButton = (ImageView) findViewById(R.id.serchBtn);
        // The search button and input must be bound here, before the search button's listener is
        // attached below.
        searchInput = (EditText) findViewById(R.id.searchContent);
        noMsgText = (TextView) findViewById(R.id.noMsg);
        searchButton.setOnClickListener(this);

        // The handler is assigned before the loader thread starts, so it exists before any
        // background work posts to it.
        handler = new BankListHandler(this);
        new BankListLoaderThread(this, (byte) 0).start();


    }

    /**
     * The index bar is built here rather than in onCreate because getMeasuredHeight is 0 until the
     * layout has been measured, which has happened by the first focus change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {

        // indexReady is set after the first build, so later focus changes do not add a second set
        // of letter views.
        if (!indexReady) {
            // For example, a 550-pixel layout gives 550 / 27 = 20 pixels per letter, with the
            // remainder dropped.
            indexHeight = indexLayout.getMeasuredHeight() / indexLetters.length;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, indexHeight);
            // 设置索引条的字符显示
            for (int i = 0; i < indexLetters.length; i++) {
                TextView textView = new TextView(this);
                textView.setLayoutParams(params);
                textView.setText(indexLetters[i]);
                textView.setPadding(10, 0, 10, 0);
                textView.setTextSize(13);
                indexLayout.addView(textView);
                // 给索引条添加touch事件
                indexLayout.setOnTouchListener(new IndexBarTouchListener(this));
            }

            // 设置索引数据完成
            indexReady = true;
        }
    }

}
