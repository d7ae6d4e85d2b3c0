/*
 * Runnable bound to one Splash that queues message code 3 on its handler after the delay given at
 * construction; SplashHandler treats code 3 as the step that opens SplashCopy.
 */
package com.brinevik.fjnx.mbank.android;

import android.os.Message;

final class SplashDelayTask
	    implements Runnable
	{
		        SplashDelayTask(Splash arg2, long delayMillis)
		        {
		            super();
		            splash = arg2;
		            this.delayMillis = delayMillis;
		        }

		        /**
		         * Posts message 3 to handler; the delay counts from when this runs, not from
		         * construction.
		         */
		        public final void run()
		        {
		            try
		            {
		                Message myMessage = new Message();
		                myMessage.what = 3;
		                splash.handler.sendMessageDelayed(myMessage, delayMillis);
		            }
		            catch(Exception e)
		            {
		                // On failure the trace is printed and no message is queued.
		                e.printStackTrace();
		            }
		        }

			    final Splash splash;
				private final long delayMillis;	        
	}
