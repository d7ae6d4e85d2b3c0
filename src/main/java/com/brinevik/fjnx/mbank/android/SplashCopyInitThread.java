/*
 * Background thread that calls SplashCopy.sendStartMessage for its activity and discards any
 * exception that call throws.
 */
package com.brinevik.fjnx.mbank.android;

final class SplashCopyInitThread extends Thread
{

	    SplashCopyInitThread(SplashCopy arg1)
	    {
	        super();
	        splashCopy = arg1;
	    }

	    public final void run()
	    {
	        try
	        {
	            SplashCopy.sendStartMessage(splashCopy);
	        }
	        catch(Exception e) { }
	        super.run();
	    }

	    final SplashCopy splashCopy;	    
}
