/*
 * Holds application-wide mutable state as public static fields that any class can read and
 * overwrite: session flags, user identity strings, display settings, cached lists, menu tables and
 * the server addresses that UrlConfig builds request URLs from. There are no methods and no
 * synchronization, so each field keeps whatever the last writer stored. The derived URL fields are
 * computed once at class initialization from protocol, host, basePath and contextPath, so later
 * assignments to those parts do not change them.
 */
package cn.com.brinevik.mobilebank.web;

import android.graphics.drawable.Drawable;
import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.BankItem;
import cn.com.pelvitia.mobilebank.per.activity.letter.adapter.LetterItem;
import cn.com.brinevik.mobilebank.xml.entity.RequestCallback;
import cn.com.brinevik.mobilebank.xml.entity.RequestHelper;
import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.List;

public final class AppConfig {
	public static boolean debugMode = true;
	public static boolean networkEnabled = true;
	/**
	 * Counters and flags start at zero or false, and nothing in this class ever resets them.
	 */
	public static int loginFailCount = 0;
	public static boolean loggedIn = false;
	public static int screenOrientation = 0;
	public static int screenWidth = 0;
	public static int themeIndex = 0;
	public static boolean isCompanyMode = false;
	public static boolean isOffline = false;
	public static boolean isUpdateRequired = false;
	public static boolean isAssetMode = false;
	public static boolean isBankServerMode = false;
	public static boolean isRunning = false;
	/**
	 * String fields start as the empty string rather than null, so readers can call string methods
	 * on them until someone assigns null.
	 */
	public static String currentUserId = "";
	public static boolean isSecure = false;
	public static boolean isFirstLaunch = false;
	public static String bankName = "农商银行";
	public static cn.com.brinevik.mobilebank.xml.model.VersionInfo currentAccount = null;
	/**
	 * requestHelper is created when the class loads, while currentAccount and currentCallback
	 * start null and must be assigned before use.
	 */
	public static RequestHelper requestHelper = new RequestHelper();
	public static RequestCallback currentCallback = null;
	public static String appVersion = "1.6";
	public static String settingsKey = "FJBK_SETTING_INFOS";
	public static String weatherSettingsKey = "WEATHERINFO_SETTINGS";
	public static int currentPage = 0;
	public static boolean autoUpdate = true;
	public static String token = "";
	public static String sessionId = "";
	public static boolean enableCache = true;
	public static boolean enableDebugLog = false;
	public static int maxRetryCount = 0;
	public static int pageSizeLimit = 0;
	public static int versionCode = 0;
	public static String serverName = "FJNXMBankServer";
	public static String managerName = "BG_MBManager";
	public static String protocol = "https://";
	public static String host = "bank.example";
	public static String basePath = "";
	public static String contextPath = "";
	public static String actionUrlTemplate = protocol + host + contextPath
			+ "/mbtrans/mobile.shtml?action=act022&typeA=@typeA&typeB=@typeB";
	public static String managerUrl = protocol + host + basePath + "/"
			+ managerName + "/";
	public static String reservedText = "";
	public static String serverUrl = protocol + host + basePath + "/"
			+ serverName + "/";
	public static String sessionCookie = "";
	public static String userName = "";
	public static String password = "";
	public static String phoneNumber = "";
	public static String extraText = "";
	public static String imei = "";
	public static boolean isCollecting = false;
	public static boolean isRefreshing = false;
	public static boolean isPaused = false;
	public static int pageIndex = 0;
	public static int totalCount = 0;
	public static View.OnClickListener globalClickListener = null;
	public static String[] bannerTitles = null;
	public static String[] bannerUrls = null;
	public static String[] newsTitles = null;
	public static String[] newsUrls = null;
	public static String[] productNames = null;
	public static String[] productUrls = null;
	public static Double[] rates = null;
	public static String[] areaNames = null;
	public static String[] areaCodes = null;
	/**
	 * These lists are created empty so callers can add to them at once, whereas the letter lists
	 * below start null.
	 */
	public static List<String> favoriteList = new ArrayList<String>();
	public static List<String> searchHistory = new ArrayList<String>();
	public static List<String> selectedItems = new ArrayList<String>();
	public static List<String> recentList = new ArrayList<String>();
	public static List<String> tagList = new ArrayList<String>();
	public static List<String> keywordList = new ArrayList<String>();
	public static List<String> branchList = new ArrayList<String>();
	public static List<String> cityList = new ArrayList<String>();
	public static String searchKeyword = "";
	public static List<LetterItem> letterItems = null;
	public static List<BankItem> letterDetails = null;
	public static List<BankItem> pendingLetters = null;
	public static List<BankItem> sentLetters = null;
	public static boolean isMenuVisible = true;
	/**
	 * Most entries are keys of UrlConfig.bankUrlTemplates, and BACKINGINFO is a key of
	 * UrlConfig.urlTemplates; UrlConfig.getUrl chooses the map by key.
	 */
	public static String[] urlKeys = { "LINK_01_URL", "FINANCE_06_URL",
			"LINK_06_URL", "LINK_12_URL", "LINK_03_URL", "LINK_04_URL",
			"LINK_20_URL", "LINK_90_URL", "LINK_91_URL", "LINK_15_URL",
			"WTBAO", "LINK_18_URL", "LINK_07_URL", "SCHOOL_HOME", "WDDH",
			"BACKINGINFO", "CAL", "QX_LIFE", "GAODE" };
	/**
	 * urlKeys, menuIconIds, menuIndexes and menuTitles each hold 19 entries, and menuIndexes lists
	 * positions 0 to 18 in order.
	 */
	public static int[] menuIconIds = {
			R.drawable.my_account, R.drawable.account_safety, R.drawable.skrgl,
			R.drawable.grgl, R.drawable.hnzz, R.drawable.khhk,
			R.drawable.ksnxhk, R.drawable.getmoney, R.drawable.cardfq,
			R.drawable.xykgl, R.drawable.wtb, R.drawable.fwtlc,
			R.drawable.zzjf, R.drawable.tsfw, R.drawable.wddh,
			R.drawable.jrzx, R.drawable.jrjsq, R.drawable.ioc, R.drawable.fjcz };
	public static int[] menuIndexes = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11,
			12, 13, 14, 15, 16, 17, 18 };
	
	/**
	 * Titles follow the same order as urlKeys: position 4 pairs 行内转账 with LINK_03_URL, and
	 * position 7 pairs 无卡取款 with LINK_90_URL, matching the comments on those entries in UrlConfig.
	 */
	public static String[] menuTitles = { "我的账户", "账户安全管理", "收款人管理",
			"个人管理", "行内转账", "跨行汇款", "跨省农信转账", "无卡取款", "信用卡分期", "信用卡管理",
			"我的贷款", "福万通理财", "充值缴费", "生活服务", "网点导航", "金融资讯", "金融计算器", "七星生活", "附近查找" };
	public static int selectedTab = 0;
	public static int lastTab = 0;
	public static Drawable defaultIcon = null;
	public static String[] shortcutNames = null;
	public static String[] shortcutUrls = null;
	public static String[] shortcutKeys = null;
	/**
	 * Stored as a string starting at "0", so any arithmetic on it needs a parse first.
	 */
	public static String unreadCount = "0";
	public static String lastError = "";
	public static String lastMessage = "";
	public static boolean isNetworkOk = true;
	public static boolean isDirty = false;
	public static boolean isWifiOnly = true;
	public static boolean isLocked = false;
	public static String lastSyncTime = "";
	public static boolean isPushEnabled = false;
	public static boolean isAutoLogin = true;
	public static String pendingMessage = "";
	public static String amapEntryType = "";
	// 服务器设置（SettingActivity）
	public static boolean sslEnabled = false;
	public static boolean sslRemoteEnabled = false;
	public static String httpUrl = "";
	public static String httpServerName = "";
}
