package cn.com.pelvitia.mobilebank.per.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

public final class BankInfoListViewBinder implements
        SimpleAdapter.ViewBinder {
	final BankInfoListBaseActivity activity;
    public BankInfoListViewBinder(BankInfoListBaseActivity aBIActivity) {
	this.activity = aBIActivity;
    }
    
    /**
     * Returns false for any other pairing, so SimpleAdapter falls back to its default binding.
     */
    public final boolean setViewValue(View view, Object data,
	    String textRepresentation) {
	// A String bound to an ImageView means there is no image: the view is hidden and collapsed so it
	// takes no space in the row. The ImageView checks come before the TextView check.
	if ((view instanceof android.widget.ImageView) & (data instanceof String)) {
	    //判断是否是image类型
	    view.setVisibility(View.GONE);
	    return true;
	}else if ((view instanceof android.widget.ImageView)&(data instanceof android.graphics.Bitmap)) {
	      ImageView iv = (ImageView)view;
	      Bitmap bmp = (Bitmap)data;
	      Drawable drawable = new BitmapDrawable(bmp);
	      iv.setBackgroundDrawable(drawable);
	      view.setVisibility(View.VISIBLE);
	      return true;
	} else if ((view instanceof TextView) & (data instanceof String)) {
	    ((TextView) view).setText((String) data);
	    return true;
	} else
	    return false;
    }
}
