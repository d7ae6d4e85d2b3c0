/*
 * Background thread that runs Splash.checkVersion for its activity and silently swallows any
 * exception it throws.
 */
package com.brinevik.fjnx.mbank.android;

final class SplashInitThread extends Thread
{
	final Splash splash;

    SplashInitThread(Splash splash)
    {
        super();
        this.splash = splash;
    }

    public final void run()
    {
        try
        {
            Splash.checkVersion(splash);
        }
        catch(Exception e)
        {
        }
        super.run();
    }
}
