package com.brinevik.fjnx.mbank.android;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class SplashRetryListener
	    implements android.content.DialogInterface.OnClickListener
	{

	        SplashRetryListener(Splash arg2)
	        {
	            super();
	            splash = arg2;
	        }

	        public final void onClick(DialogInterface dialog, int which)
	        {
	            // Unlike the OK listener, this does not dismiss the dialog before starting the
	            // download.
	            splash.showNotice(AppConfig.currentAccount.getUrl());
	        }

		    final Splash splash;	        
	}
