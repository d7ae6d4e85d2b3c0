/*
 * Runnable bound to one SplashCopy that, when run, queues message code 3 on that activity's
 * handler, the code that SplashCopyHandler handles by moving on to the login screen.
 */
package com.brinevik.fjnx.mbank.android;

import android.os.Message;

final class SplashCopyDelayTask
	    implements Runnable
	{
	        SplashCopyDelayTask(SplashCopy arg1)
	        {
	            super();
	            splashCopy = arg1;
	        }

	        /**
	         * Posts message 3 to handler with a fixed 600 ms delay, counted from when run
	         * executes.
	         */
	        public final void run()
	        {
	            try
	            {
	                Message  myMessage;
	                myMessage = new Message();
	                myMessage.what = 3;
	                splashCopy.handler.sendMessageDelayed(myMessage, 600);
	            }
	            catch(Exception e)
	            {
	                // A failed post is only printed, so no delayed message is queued.
	                e.printStackTrace();
	            }
	        }

		    final SplashCopy splashCopy;	        
	}
