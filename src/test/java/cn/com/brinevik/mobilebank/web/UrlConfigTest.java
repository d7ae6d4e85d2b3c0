package cn.com.brinevik.mobilebank.web;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlConfigTest {
    // getUrl: manager-platform keys go under managerUrl, every other key under the bank serverUrl
    @Test
    public void getUrlPicksManagerOrBankServer() {
        String manager = AppConfig.managerUrl;
        String server = AppConfig.serverUrl;
        try {
            AppConfig.managerUrl = "http://127.0.0.1:1/BG_MBManager/";
            AppConfig.serverUrl = "http://127.0.0.1:1/FJNXMBankServer/";
            assertEquals("http://127.0.0.1:1/BG_MBManager/mobile.shtml?action=act037&version=@Version&mobileMac=@MAC&mobileType=android",
                    UrlConfig.getUrl("VersionCheck"));
            assertEquals("http://127.0.0.1:1/FJNXMBankServer/loan/ReleaseFund.do?method=ContractList",
                    UrlConfig.getUrl("REQUEST_WTB"));
        } finally {
            AppConfig.managerUrl = manager;
            AppConfig.serverUrl = server;
        }
    }
}
