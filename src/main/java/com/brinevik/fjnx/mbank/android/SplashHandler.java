/*
 * Message handler for the Splash screen: code 1 runs initialize and code 2 runs checkUpdate. Codes
 * 3 and 0 move on to SplashCopy, passing Anim and, when all three are present, the clientId,
 * billNo and sign extras read by readIntentExtras. Code 3 holds back while a dialog is shown or
 * debug mode is on; code 0 does not.
 */
package com.brinevik.fjnx.mbank.android;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class SplashHandler extends Handler
{
	final Splash splash;

    SplashHandler(Splash splash)
    {
        super();
        this.splash = splash;
    }

    public final void handleMessage(Message msg)
    {
        Intent intent;
        switch(msg.what)
        {
        case 1: // '\001'
            splash.initialize();
            break;

        case 2: // '\002'
            splash.checkUpdate();
            break;

        case 3: // '\003'
            // While dialogShown is set the message is dropped, not requeued, so leaving this
            // screen then needs another message, such as the code 0 sent from a dialog button.
            if(splash.dialogShown || AppConfig.debugMode)
                break;
            intent = new Intent(splash.getApplicationContext(), SplashCopy.class);
            
            // Extras are read before the finishing check, so they are read even when nothing is
            // started.
            splash.readIntentExtras();
            if(splash.billNo != null && splash.sign != null && splash.clientId != null)
            {
                intent.putExtra("clientId", splash.clientId);
                intent.putExtra("billNo", splash.billNo);
                intent.putExtra("sign", splash.sign);
            }
            
            intent.putExtra("Anim", true);            
            if(!splash.isFinishing())
            {
                Log.e("FJ", "从这里跳转的============2===>");
                splash.startActivity(intent);
                splash.finish();
            }
            // Cleared whether or not SplashCopy was started.
            splash.dialogShown = false;
            break;

        case 0: // '\0'
            intent = new Intent(splash.getApplicationContext(), SplashCopy.class);
            intent.putExtra("Anim", true);
            // Code 0 ignores dialogShown and debug mode, and only stops if the activity is
            // finishing.
            if(splash.isFinishing())
                break;
            Log.e("FJ", "从这里跳转的============1===>");
            
            splash.readIntentExtras();
            if(splash.billNo != null && splash.sign != null && splash.clientId != null)
            {
                intent.putExtra("clientId", splash.clientId);
                intent.putExtra("billNo", splash.billNo);
                intent.putExtra("sign", splash.sign);
            }
            splash.startActivity(intent);
            splash.finish();
            break;
        }
        super.handleMessage(msg);
    }
}
