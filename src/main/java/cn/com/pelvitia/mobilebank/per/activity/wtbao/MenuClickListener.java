/*
 * Routes clicks from three radio-button ids and wtbUp for a WTBDetailActivity. Each radio id
 * stores its own value, 0, 1 or 2, in AppConfig.loginFailCount and then opens MainMenu through
 * MainMenu.startPage. wtbUp only finishes the detail activity, and any other id does nothing.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.view.View;

import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;

final class MenuClickListener
  implements View.OnClickListener
{
  MenuClickListener(WTBDetailActivity wtbDetailActivity)
  {
	  detailActivity = wtbDetailActivity;
  }

  @Override
public final void onClick(View v) {
    switch (v.getId()) {
    default:
      break;
    case R.id.rbtn_Mobile_bank_bottom:
    	AppConfig.loginFailCount = 0;
    	MainMenu.startPage(MainMenu.class, "");
    	break;
    case R.id.rbtn_more_service_bottom:
    	AppConfig.loginFailCount = 1;
    	MainMenu.startPage(MainMenu.class, "");
    	break;
    case R.id.rbtn_abus_bottom:
    	AppConfig.loginFailCount = 2;
    	MainMenu.startPage(MainMenu.class, "");
    	break;
    case R.id.wtbUp:
    	detailActivity.activity.finish();
    	break;
    }
    
  }
  final WTBDetailActivity detailActivity;
}
