// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (not served by any registry):
// only initSDK(Context), which records the application context.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	private static Context appContext;

	public static void initSDK(Context context) {
		appContext = context.getApplicationContext();
	}
}
