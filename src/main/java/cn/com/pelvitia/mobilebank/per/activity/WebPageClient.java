/*
 * WebViewClient for the web view page. It shows loadingDialog when a page starts, unless
 * pageLoaded is set, and dismisses it when the page finishes. It also routes link clicks: a pay
 * link starts a payment with the order number after "tsn=", a flag=true link finishes the
 * activity, and any other link loads in the same web view.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.unionpay.uppay.PayActivity;

final class WebPageClient extends WebViewClient
	{
	    final MyWebViewActivity activity;

	    WebPageClient(MyWebViewActivity myWebViewActivity)
	    {
	        super();
	        activity = myWebViewActivity;
	    }

	    public final void onPageFinished(WebView webView, String url)
	    {
	        super.onPageFinished(webView, url);
	        if(activity.loadingDialog.isShowing() && activity.loadingDialog != null)
	        {
	            activity.loadingDialog.dismiss();
	        }
	    }

	    public final void onPageStarted(WebView webView, String url, Bitmap bitmap)
	    {
	        super.onPageStarted(webView, url, bitmap);
	        // Only while pageLoaded is false does a page start show the dialog and update the
	        // close button.
	        if(!activity.pageLoaded)
	        {
	            activity.loadingDialog.show();
	            activity.setCloseButtonVisibility();
	        }
	    }

	    public final boolean shouldOverrideUrlLoading(WebView webView, String url)
	    {
	        Log.e("FJ", (new StringBuilder()).append("----------URL:   ").append(url).toString());
	        // Only the lower-case and mixed-case spellings shown match; any other spelling falls
	        // through to the last branch.
	        if(url.contains("fjnxpay") || url.contains("FJNXPay"))
	        {
	            // Takes the text after "tsn="; for "...?tsn=123" the order number is "123".
	            // Without "tsn=", indexOf returns -1 and the substring starts at index 3.
	            String orderNumber = url.substring(4 + url.indexOf("tsn="));
	            Log.e("FJ", (new StringBuilder()).append("------------订单号:   ").append(orderNumber).toString());
	            // paymentCancelled is set after a launch that does not throw, so later pay links
	            // start nothing until WebHistoryResetListener clears it.
	            if(!activity.paymentCancelled) {
	                try
	                {
	                    com.unionpay.a_2.a(activity.activity, PayActivity.class, orderNumber, "00");
	                    activity.paymentCancelled = true;
	                }
	                catch(Exception exception)
	                {
	                    exception.printStackTrace();
	                }
	            }
	        } else if(url.contains("flag=true") || url.contains("FLAG=TRUE")) {
	            activity.activity.finish();
	        } else {
	            webView.loadUrl(url);
	            return true;
	        }
	        // Every branch returns true, so the WebView never loads a clicked URL by itself.
	        return true;
	    }
	}
