/*
 * Message handler for the SplashCopy screen that decides when to leave it for LoginActivity. Code
 * 1 runs the activity's initialize step. Codes 3 and 0 both build a LoginActivity intent flagged
 * with Anim, add the clientId, billNo and sign extras when readIntentExtras has set all three,
 * start it and finish SplashCopy. Code 3 is the guarded path that does nothing while a dialog is
 * shown or debug mode is on. Code 0 always goes ahead unless the activity is already finishing,
 * and it also plays the fade transition.
 */
package com.brinevik.fjnx.mbank.android;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;

final class SplashCopyHandler extends Handler
    {

        SplashCopyHandler(SplashCopy arg1)
        {
            super();
            splashCopy = arg1;
        }

        public final void handleMessage(Message msg)
        {
        	Intent intent;
            switch(msg.what)
            {
            case 1: // '\001'
                splashCopy.initialize();
                break;

            case 3: // '\003'
                // Code 3 waits while dialogShown is set or in debug mode, leaving this screen open.
                if(splashCopy.dialogShown || AppConfig.debugMode)
                    break;
                intent = new Intent(splashCopy.getApplicationContext(), LoginActivity.class);                
                intent.putExtra("Anim", true);
                // No launch once finish has begun, so a late message opens no second login screen.
                if(!splashCopy.isFinishing())
                {
                    splashCopy.readIntentExtras();
                    // Extras are forwarded only as a complete set; if any one of the three is
                    // null, none of them is added.
                    if(splashCopy.billNo != null && splashCopy.sign != null && splashCopy.clientId != null)
                    {
                        intent.putExtra("clientId", splashCopy.clientId);
                        intent.putExtra("billNo", splashCopy.billNo);
                        intent.putExtra("sign", splashCopy.sign);
                    }
                    Log.e("FJ", "从这里进入订单页面========２======>");
                    splashCopy.startActivity(intent);
                    splashCopy.finish();
                }
                // The flag is cleared even when the activity was finishing and nothing was
                // started.
                splashCopy.dialogShown = false;
                break;

            case 0: // '\0'
            	intent = new Intent(splashCopy.getApplicationContext(), LoginActivity.class);
                intent.putExtra("Anim", true);
                if(splashCopy.isFinishing())
                    break;
                Log.e("FJ", "从这里进入订单页面========１======>");
                splashCopy.readIntentExtras();
                if(splashCopy.billNo != null && splashCopy.sign != null && splashCopy.clientId != null)
                {
                    intent.putExtra("clientId", splashCopy.clientId);
                    intent.putExtra("billNo", splashCopy.billNo);
                    intent.putExtra("sign", splashCopy.sign);
                }
                splashCopy.startActivity(intent);
                // 跳转动画
                splashCopy.overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
                
                splashCopy.finish();
                break;
            }
            super.handleMessage(msg);
        }

		    final SplashCopy splashCopy;        
    }
