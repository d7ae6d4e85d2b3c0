/*
 * Button handler for a dialog on the Splash screen: on a click it dismisses the dialog and then
 * finishes the Splash activity given to its constructor.
 */
package com.brinevik.fjnx.mbank.android;

import android.content.DialogInterface;

final class SplashCancelListener
	    implements android.content.DialogInterface.OnClickListener
	{

	        SplashCancelListener(Splash arg2)
	        {
	            super();
	            splash = arg2;
	        }

	        public final void onClick(DialogInterface dialog, int which)
	        {
	            dialog.dismiss();
	            splash.finish();
	        }

		    final Splash splash;	        
	}
