package com.brinevik.fjnx.mbank.android;

import android.content.DialogInterface;
import android.os.Message;

final class SplashDelayedStartListener
	    implements android.content.DialogInterface.OnClickListener
	{

	        SplashDelayedStartListener(Splash arg1)
	        {
	            super();
	            splash = arg1;
	        }

	        public final void onClick(DialogInterface dialog, int which)
	        {
	            dialog.dismiss();            
	            Message myMessage = new Message();
	            myMessage.what = 0;
	            // Message 0 bypasses the dialogShown and debug checks, so the next screen opens
	            // one second after the tap.
	            splash.handler.sendMessageDelayed(myMessage, 1000);
	        }

		    final Splash splash;	        
	}
