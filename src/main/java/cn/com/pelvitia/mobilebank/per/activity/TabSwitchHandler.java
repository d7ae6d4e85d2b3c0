/*
 * Switches MainMenu's pager to tab 0 or 1 for a message with what 0 or 1, and sets loginFailCount
 * to the same index. isCollecting becomes true for tab 0 and false for tab 1, and then the pager
 * adapter is notified. Keeping loginFailCount equal to the tab lets MainTabPagerAdapter pick the
 * tab while the network is off; other what values are ignored.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class TabSwitchHandler extends Handler {
    final MainMenu menu;

    TabSwitchHandler(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
            case 0:
                AppConfig.loginFailCount = 0;
                MainMenu.viewPager.setCurrentItem(0);
                AppConfig.isCollecting = true;
                this.menu.pagerAdapter.notifyDataSetChanged();
                break;
            case 1:
                AppConfig.loginFailCount = 1;
                MainMenu.viewPager.setCurrentItem(1);
                AppConfig.isCollecting = false;
                this.menu.pagerAdapter.notifyDataSetChanged();
                break;
        }

    }
}
