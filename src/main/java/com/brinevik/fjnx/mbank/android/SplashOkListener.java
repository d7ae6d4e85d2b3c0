package com.brinevik.fjnx.mbank.android;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class SplashOkListener
	    implements android.content.DialogInterface.OnClickListener
	{

	        SplashOkListener(Splash arg2)
	        {
	            super();
	            splash = arg2;
	        }

	        /**
	         * Dismisses this dialog first, then starts the download of the new version's url taken from
	         * AppConfig.
	         */
	        public final void onClick(DialogInterface dialog, int which)
	        {
	            dialog.dismiss();
	            splash.showNotice(AppConfig.currentAccount.getUrl());
	        }

		    final Splash splash;	        
	}
