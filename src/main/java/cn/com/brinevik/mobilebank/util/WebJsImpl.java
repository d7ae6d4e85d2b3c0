package cn.com.brinevik.mobilebank.util;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * 网页脚本接口 NJCBWebJsImpl（页面未调用其方法）
 */
public class WebJsImpl {
	WebView webView;
	Context context;
	RelativeLayout layout;

	public WebJsImpl(WebView webView, Context context, RelativeLayout layout) {
		this.webView = webView;
		this.context = context;
		this.layout = layout;
	}
}
