/*
 * A click listener whose onClick does nothing, plus a static WebKitView field exposed through
 * getView.
 */
package cn.com.brinevik.mobilebank.ui;

import android.view.View;

import cn.com.brinevik.mobilebank.views.WebKitView;

public final class ViewHolder implements View.OnClickListener {
	
	private static WebKitView view;
	
	
	 
		

	@Override
	public void onClick(View v) {
		 
	}
	
	public static WebKitView getView(){
		return view;
	}

}
