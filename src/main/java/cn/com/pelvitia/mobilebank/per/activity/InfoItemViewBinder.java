/*
 * Binds one SimpleAdapter row value according to its type. A Bitmap becomes an ImageView
 * background, and a String fills a TextView. Returning false leaves any other pairing to
 * SimpleAdapter's default binding.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

public final class InfoItemViewBinder implements SimpleAdapter.ViewBinder {
    final InfoListBaseActivity activity;

    public InfoItemViewBinder(InfoListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean setViewValue(View view, Object data, String textRepresentation) {
        // A String for an ImageView means there is no picture, so the view is hidden and takes no
        // space in its parent.
        if(view instanceof ImageView & data instanceof String) {
            view.setVisibility(View.GONE);
            return true;
        } else if(view instanceof ImageView & data instanceof Bitmap) {
            ((ImageView)view).setBackgroundDrawable(new BitmapDrawable((Bitmap)data));
            // The view is made visible here because the String case above may have hidden it.
            view.setVisibility(View.VISIBLE);
            return true;
        } else if(view instanceof TextView & data instanceof String) {
            ((TextView)view).setText((String)data);
            return true;
        } else {
            // Returning false hands the view and data back to SimpleAdapter's own binding.
            return false;
        }
    }
}
