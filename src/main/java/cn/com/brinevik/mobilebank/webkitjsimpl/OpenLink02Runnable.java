/*
 * Builds the bank URL for the LINK_02_URL key and opens it as a MainMenu page. An exception from
 * either step is printed and dropped, and then no page opens.
 */
package cn.com.brinevik.mobilebank.webkitjsimpl;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.web.UrlConfig;

class OpenLink02Runnable implements Runnable {
  final SysClientJsImpl outer;

  OpenLink02Runnable(SysClientJsImpl outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    try {
      String link02=UrlConfig.buildBankUrl("LINK_02_URL");
      MainMenu.startPage(MainMenu.class,link02);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
