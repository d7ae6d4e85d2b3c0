/*
 * Supplies MainMenu's ViewPager with two fragments taken from menu.fragments. Each time a page
 * becomes primary, it checks the matching tab button and sets AppConfig.isCollecting. With
 * networking on, the page position picks the tab; with it off, loginFailCount does, as set by
 * TabSwitchHandler.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class MainTabPagerAdapter extends FragmentStatePagerAdapter {
    final MainMenu menu;

    public MainTabPagerAdapter(MainMenu menu, FragmentManager manager) {
        super(manager);
        this.menu = menu;
    }

    @Override
    public final int getCount() {
        // Only positions 0 and 1 are paged, so fragments needs at least two entries, and position
        // never reaches the case 2 branch of the online switch.
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment)this.menu.fragments.get(position);
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Log.e("TAG","走进--------》" );
        // Position 0 checks mobileBankButton with isCollecting true; position 1 checks
        // moreServiceButton with isCollecting false.
        if(AppConfig.networkEnabled) {
            switch(position) {
                case 0:
                    this.menu.mobileBankButton.setChecked(true);
                    AppConfig.isCollecting = true;
                    break;
                case 1:
                    this.menu.moreServiceButton.setChecked(true);
                    AppConfig.isCollecting = false;
                    break;
                case 2:
                    this.menu.abusButton.setChecked(true);
            }
        } else {
            // Offline, loginFailCount chooses the tab instead of position, e.g. a count of 1
            // checks moreServiceButton even while page 0 is primary.
            switch(AppConfig.loginFailCount) {
                case 0:
                    this.menu.mobileBankButton.setChecked(true);
                    AppConfig.isCollecting = true;
                    break;
                case 1:
                    this.menu.moreServiceButton.setChecked(true);
                    AppConfig.isCollecting = false;
                    break;
                case 2:
                    this.menu.abusButton.setChecked(true);
            }
        }

        super.setPrimaryItem(container, position, object);
    }
}
