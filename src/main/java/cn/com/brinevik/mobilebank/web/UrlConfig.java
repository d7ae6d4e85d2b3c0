/*
 * Maps string keys to relative request paths in two tables and turns a key into a full URL. getUrl
 * sends keys found in urlTemplates to buildUrl, which prefixes AppConfig.managerUrl, and every
 * other key to buildBankUrl, which prefixes the bank server address or an Android asset path
 * depending on AppConfig flags. Both tables are filled in the static initializer before any method
 * can run. Templates carry @-prefixed placeholders such as @pageNo and @mobileMac that these
 * methods leave untouched, so callers must substitute them in the returned string.
 */
package cn.com.brinevik.mobilebank.web;

import java.util.HashMap;
import java.util.Map;

public final class UrlConfig {
    /**
     * Management-platform paths relative to AppConfig.managerUrl, mostly mobile.shtml with an
     * action code and query parameters.
     */
    public static Map<String, String> urlTemplates;
    public static String baseUrl;
    /**
     * Online-banking paths relative to AppConfig.serverUrl or the asset folder, looked up by
     * buildBankUrl.
     */
    public static Map<String, String> bankUrlTemplates;
    public static String testUrl;
    
    static {
        urlTemplates = new HashMap<String, String>();
        // baseUrl and testUrl are fixed absolute addresses assigned here and do not follow the
        // AppConfig host settings.
        baseUrl = "http://203.0.113.1:81/g/";
        testUrl = "http://192.168.1.115:8080/BG_MBManager/mobile.shtml?action=act098";
        
        // Most list templates fix pageSize at 8 and leave pageNo as a placeholder, so callers page
        // by replacing @pageNo alone.
        urlTemplates.put("NODE_SEARCH_NEAR_URL", "mobile.shtml?action=act015&mobileType=android&mobileMac=@mobileMac&pageSize=8&pageNo=@pageNo&bankType=@bankType&posX=@posX&posY=@posY&range=@range");
        // Area search carries both the @secAreaCN and @secAreaEN placeholders plus encode=iso, so
        // both names must be substituted.
        urlTemplates.put("NODE_SEARCH_LIST_URL", "mobile.shtml?action=act016&mobileMac=@mobileMac&mobileType=android&pageNo=@pageNo&pageSize=8&fstArea=@fstArea&secAreaCN=@secAreaCN&secAreaEN=@secAreaEN&bankType=@bankType&encode=iso");
        urlTemplates.put("AREA_URL", "mobile.shtml?action=act020&mobileType=android&mobileMac=@mobileMac");

        //最新优惠信息List
        urlTemplates.put("SALES_INFO_LIST_URL", "mobile.shtml?action=act002&mobileType=android&mobileMac=@mobileMac&pageSize=8&pageNo=@pageNo");
        //最新公告信息List
        urlTemplates.put("NEWS_ANOUNCEMENT_LIST_URL", "mobile.shtml?action=act001&mobileType=android&mobileMac=@mobileMac&pageSize=8&pageNo=@pageNo");
        //福万通理财产品推荐List
        urlTemplates.put("PRODUCT_INFO_URL", "mobile.shtml?action=act003&mobileType=android&mobileMac=@mobileMac&pageSize=8&pageNo=@pageNo");
        //一站式开户
        urlTemplates.put("BANKING_CREATE_CARD_URL", "mobile.shtml?action=act017&mobileType=android&mobileMac=@mobileMac&custName=@name&custSex=@sex&phone=@tel&visitTime=@time");
        // Uses the same action act001 as the announcement list and differs from it only by adding
        // infoType=4.
        urlTemplates.put("TODAY_RECOMMEND_URL", "mobile.shtml?action=act001&infoType=4&mobileType=android&mobileMac=@mobileMac&pageSize=8&pageNo=@pageNo");
        urlTemplates.put("TODAY_RECOMMEND_AD_URL", "mobile.shtml?action=act004&mobileType=android&mobileMac=@mobileMac&pageSize=8&pageNo=@pageNo");
        // Unlike the other list templates here, this one pages by 5 rather than 8.
        urlTemplates.put("EXCLUSIVE_SALES_INFO_LIST_URL", "mobile.shtml?action=act101&mobileType=android&mobileMac=@mobileMac&pageSize=5&pageNo=@pageNo");
        //载入图片
        urlTemplates.put("NEWS_LOADING_IMG_BY_IMGID", "loadImg.shtml?imgId=@imgId");
        urlTemplates.put("MERCHANT_NEARBY_LIST_URL", "mobile.shtml?action=act013&mobileType=android&mobileMac=@mobileMac&pageSize=8&pageNo=@pageNo&businessType=@businessType&posX=@posX&posY=@posY&range=@range");
        urlTemplates.put("MERCHANT_SEARCH_LIST_URL", "mobile.shtml?action=act014&mobileType=android&mobileMac=@mobileMac&pageSize=8&pageNo=@pageNo&businessType=@businessType&fstArea=@fstArea&secAreaCN=@secAreaNameCn&secAreaEN=@secAreaNameEn&encode=iso");
        //获得更新的版本
        urlTemplates.put("VersionCheck", "mobile.shtml?action=act037&version=@Version&mobileMac=@MAC&mobileType=android");
        //获得活动的地址
        urlTemplates.put("GetActivityUrl", "mobile.shtml?action=act005");
        //上传经纬度页面请求获取区域信息action定义为50
        urlTemplates.put("MOBILE_MERCHANT_AREA_URL", "mobile.shtml?action=act050&mobileType=android&mobileMac=@mobileMac");
        //上传经纬度页面请求获取商户类型定义为51
        urlTemplates.put("MOBILE_MERCHANT_TYPE_URL", "mobile.shtml?action=act051&mobileType=android&mobileMac=@mobileMac");
        //上传经纬度页面上传按钮上传action定义为52
        urlTemplates.put("MOBILE_MERCHANT_LIST_URL", "mobile.shtml?action=act052&mobileType=android&mobileMac=@mobileMac&pageSize=8&pageNo=@pageNo");
        //请求首页广告大图 
        urlTemplates.put("MAIN_TOP_IMAGE_URL", "mobile.shtml?action=act098&mobileMac=@mobileMac");
        // BACKINGINFO is the only AppConfig.urlKeys entry stored in this table, so getUrl resolves
        // it against managerUrl rather than serverUrl.
        urlTemplates.put("BACKINGINFO", "mobile.shtml?action=act099&mobileMac=@mobileMac&mobileType=android&pageNo=@pageNo&pageSize=8");
        
        // Several keys share one path, such as LINK_90_URL and URL_WUKAQUKUAN or LINK_17_URL and
        // LINK_91_URL, so either key of a pair yields the same URL.
        bankUrlTemplates = new HashMap<String, String>();
        // 缴费类型初始化请求
        bankUrlTemplates.put("SCHOOL_HOME", "areaFeature/tuitionOfNp.do?method=payListQuery");
        // SCHOOL_LIST and FEE_TYPE use the same method=schoolList path; only SCHOOL_LIST adds the
        // @BUSITYPE and @AREACODE placeholders.
        bankUrlTemplates.put("SCHOOL_LIST", "areaFeature/tuitionOfNp.do?method=schoolList&BUSITYPE=@BUSITYPE&AREACODE=@AREACODE");
        bankUrlTemplates.put("FEE_TYPE", "areaFeature/tuitionOfNp.do?method=schoolList");
//        用户登录
        bankUrlTemplates.put("LOGIN_URL", "login/ClientLogin.do?method=auth");
        bankUrlTemplates.put("REQUEST_WTB", "loan/ReleaseFund.do?method=ContractList");
        bankUrlTemplates.put("REQUEST_WTB_DETAIL", "/loan/ReleaseFund.do?method=BorrowList&CONTRACT_NO=@CONTRACT_NO");
//        获取安全控件的随机因子
        bankUrlTemplates.put("RANDOWNUM_URL", "login/ClientLogin.do?method=singleSequnce");
        
//        退出登陆
        bankUrlTemplates.put("EXIT_URL", "login/ClientLogin.do?method=Exit");
//        交易请求接口
        bankUrlTemplates.put("TRANSACTION_URL", "svt/transservlet.shtml");
        bankUrlTemplates.put("TICKET_URL", "svt/lotteryTicket.shtml");
         
        bankUrlTemplates.put("DEVICEBINDING_URL", "login/ClientLogin.do?method=deviceBinding");
//        重发验证码
        bankUrlTemplates.put("RESENDCODE_URL", "login/ClientLogin.do?method=ajaxResendCode");
        bankUrlTemplates.put("BANK_MEASSAGE", "custsign/MessageQuery.do?method=query");
        bankUrlTemplates.put("MESSAGE_DETAILS", "/custsign/MessageQuery.do?method=insertunread");
//        自助签约网点 注册目录
        bankUrlTemplates.put("SELFSIGN_URL", "login/RegClient.do?method=registerByself&OS_TYPE=android");
        bankUrlTemplates.put("MAIN_MENU_URL", "login/ClientLogin.do?method=mainmenu");
		bankUrlTemplates.put("LINK_00_URL", "account/Setting.do?method=welCome&url=@url");
        // 我的账户
        bankUrlTemplates.put("LINK_01_URL", "account/CustAcct.do?method=accountin");
        //提供贷款
        bankUrlTemplates.put("WTB_GIVEGOLD", "/loan/ReleaseFund.do?method=load&CONTRACT_NO=@CONTRACT_NO&LOAN_AMT=@LOAN_AMT&LOAN_ISSU_DATE=@LOAN_ISSU_DATE&LOAN_EXPIRY_DATE=@LOAN_EXPIRY_DATE");
//        归还贷款
        bankUrlTemplates.put("WTB_RETRUNGOLD", "/loan/LoanControl.do?method=loanRepayment&LOAN_ACCT_NO=@LOAN_ACCT_NO&LOAN_AMT=@LOAN_AMT&LOAN_ISSU_DATE=@LOAN_ISSU_DATE&LOAN_EXPIRY_DATE=@LOAN_EXPIRY_DATE&CONTRACT_NO=@CONTRACT_NO");
        // 交易查询
        bankUrlTemplates.put("LINK_02_URL", "account/DetailQuery.do?method=input");
        // 行内转账
        bankUrlTemplates.put("LINK_03_URL", "account/InnerBank.do?method=input008");
        // 转账
        bankUrlTemplates.put("LINK_04_URL", "transfer/OutBank.do?method=outerBank");
        // 无卡取款
        bankUrlTemplates.put("LINK_90_URL", "transfer/WithdMoney.do?method=input");
        // 信用卡分期
        bankUrlTemplates.put("LINK_91_URL", "credit/CreditControl.do?method=creditList3");
        bankUrlTemplates.put("LINK_05_URL", "account/CustAcct.do?method=dimissRst");
        // 行内收款人
        bankUrlTemplates.put("LINK_06_URL", "payee/Beadroll.do?method=payeemain");
        // 话费缴纳
        bankUrlTemplates.put("LINK_07_URL", "account/Setting.do?method=huaFeiJiaoFeiNew");
        // 电力缴费
        bankUrlTemplates.put("LINK_08_URL", "account/Setting.do?method=dianLiJiaoFei");
        // 设备管理
        bankUrlTemplates.put("LINK_09_URL", "security/DeviceManager.do?method=manager");
        bankUrlTemplates.put("LINK_10_URL", "payee/Payee.do?method=paymentManage");
        bankUrlTemplates.put("LINK_11_URL", "account/DetailQuery.do?method=logQuery");
        //客户信息查询
        bankUrlTemplates.put("CUST_MESSAGE", "account/Setting.do?method=custMsgQry");
        bankUrlTemplates.put("LINK_12_URL", "account/CustAcct.do?method=payee");
        //修改密码 地址
        bankUrlTemplates.put("LINK_13_URL", "account/Setting.do?method=updatePwd");
        //修改密码 地址
        bankUrlTemplates.put("CHANG_PWD", "account/Setting.do?method=CompelupdPwd");
        bankUrlTemplates.put("LINK_14_URL", "transfer/Third.do?method=thirdList");
        // 信用卡管理系统
        bankUrlTemplates.put("LINK_15_URL", "credit/CreditControl.do?method=creditList");
        
        bankUrlTemplates.put("LINK_16_URL", "credit/CreditControl.do?method=creditList2");
        bankUrlTemplates.put("LINK_17_URL", "credit/CreditControl.do?method=creditList3");
        bankUrlTemplates.put("LINK_18_URL", "account/CustAcct.do?method=moneyList");
        bankUrlTemplates.put("LINK_19_URL", "transfer/Third.do?method=thirdList");
        //农信转账地址
        bankUrlTemplates.put("LINK_20_URL", "account/OuterBank.do?method=farming_bankNew");
        bankUrlTemplates.put("LINK_21_URL", "account/CustAcct.do?method=collectfund");
        //福利宝
        bankUrlTemplates.put("LINK_23_URL", "finance/FuLiBao.do?method=fuLiBaoList ");
        
        bankUrlTemplates.put("LINK_24_URL", "finance/Wantongbao.do?method=wantongbaoList");
        
        bankUrlTemplates.put("FINANCE_01_URL", "service/01/01.jsp?OsType=android");
        bankUrlTemplates.put("FINANCE_02_URL", "service/01/goldinfo.jsp?OsType=android");
        bankUrlTemplates.put("FINANCE_03_URL", "service/01/02.jsp?OsType=android");
        bankUrlTemplates.put("FINANCE_04_URL", "service/01/03.jsp?OsType=android");
        bankUrlTemplates.put("FINANCE_05_URL", "service/01/04.jsp?OsType=android");
        bankUrlTemplates.put("ImageCoder", "common/ImageCode.do");
        bankUrlTemplates.put("URL_WUKAQUKUAN", "transfer/WithdMoney.do?method=input");
//        安全管理
        bankUrlTemplates.put("FINANCE_06_URL", "/login/Safety.do?method=main");
        // 公告接口 REQUEST_NOTICE
        bankUrlTemplates.put("REQUEST_NOTICE", "/login/ClientLogin.do?method=notice");
       bankUrlTemplates.put("QX_OPEN", "acctno/QueryAcct.do?method=acctList");
       bankUrlTemplates.put("QX_OPEN_PAEAMENT", "/acctno/QueryAcct.do?method=accRsa");
       bankUrlTemplates.put("QXPAY_URL_JUDGE", "/payment/MobilePayment.do?method=pay");
       bankUrlTemplates.put("QXPAY_URL", "/payment/MobilePayment.do?method=page&OsType=android");
//     支付方式发送验证码
       bankUrlTemplates.put("PAYTOOL_MSGCODE", "/account/OuterBank.do?method=ajaxResendCode");
       bankUrlTemplates.put("NEW_SERVER", "credit/CreditControl.do?method=chongzhiTest");
//     NFC 标记设备请求
       bankUrlTemplates.put("DEVICE_NFC_REQ", "login/ClientLogin.do?method=IcsdeviceBinding");
//     NFC 标记成功密码验证 
       bankUrlTemplates.put("DEVICE_NFC_CHECK_PWD", "login/ClientLogin.do?method=pwddeviceBinding");
    }
    
    
    public static String buildUrl(String key) {
        StringBuffer url = new StringBuffer();
        // managerUrl is read on every call, so reassigning it in AppConfig changes all later
        // results.
        url.append(AppConfig.managerUrl);
        url.append(urlTemplates.get(key));
        return url.toString();
    }

    // 管理平台的键（urlTemplates）取 managerUrl 下的地址，其余取网银服务器地址
    public static String getUrl(String key) {
        // urlTemplates is checked first, so a key present in both maps resolves to the management
        // platform.
        if (urlTemplates.containsKey(key)) {
            return buildUrl(key);
        }
        // Any key not in urlTemplates falls through here, including keys absent from both maps.
        return buildBankUrl(key);
    }

    public static String buildBankUrl(String key) {
        StringBuffer url = new StringBuffer();
        // isAssetMode is tested before isBankServerMode, so it wins when both are true and the URL
        // points into the app's bundled assets instead of the network.
        if (AppConfig.isAssetMode) {
            url.append("file:///android_asset/");
            // Reassigning the parameter changes only the lookup key, so LINK_01_URL is looked up
            // as NORMAL_LINK_01_URL while the caller's string stays as it was.
            key = "NORMAL_" + key;
        } else if (AppConfig.isBankServerMode) {
            url.append(AppConfig.serverUrl);
            // Bank-server mode keeps the network prefix but applies the same NORMAL_ key prefix as
            // asset mode.
            key = "NORMAL_" + key;
        } else {
            // Default case: plain serverUrl and the key as given.
            url.append(AppConfig.serverUrl);
        }
        // A key missing from the map appends the text null, just as in buildUrl.
        url.append(bankUrlTemplates.get(key));
        return url.toString();
    }
}
