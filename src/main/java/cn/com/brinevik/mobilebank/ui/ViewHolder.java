package cn.com.brinevik.mobilebank.ui;

import android.view.View;

import cn.com.brinevik.mobilebank.views.WebKitView;

public final class ViewHolder implements View.OnClickListener {
	
	/**
	 * The page whose events DispatchEventTask forwards; set by setView.
	 */
	private static WebKitView view;
	
	
	 
		

	@Override
	public void onClick(View v) {
		 
	}
	
	public static WebKitView getView(){
		return view;
	}

	public static void setView(WebKitView webView){
		view = webView;
	}

}
