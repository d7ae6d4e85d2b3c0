/*
 * WebViewClient for the map page that loads the stored url into the activity's webView each time
 * any page finishes loading.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebMapPageClient extends WebViewClient
{
	final WebMapActivity activity;
	/**
	 * Target address, fixed when the client is built.
	 */
	private final String url;

	WebMapPageClient(WebMapActivity webMapActivity, String url)
	{
		super();
		activity = webMapActivity;
		this.url = url;
	}

	public final void onPageFinished(WebView view, String finishedUrl)
	{
		activity.webView.loadUrl(url);
	}
}
