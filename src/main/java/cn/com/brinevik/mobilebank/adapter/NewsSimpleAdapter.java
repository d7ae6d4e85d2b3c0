/*
 * Extends SimpleAdapter so each news row gets a read icon from stored preferences before
 * SimpleAdapter binds the mapped data into the row.
 */
package cn.com.brinevik.mobilebank.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.brinevik.fjnx.mbank.android.R;

import java.util.List;
import java.util.Map;

public final class NewsSimpleAdapter extends SimpleAdapter {
	private Context cx;

	public NewsSimpleAdapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
		this.cx = context;
	}
	
	public View getView(int position, View convertView, ViewGroup parent){
		// A new row is inflated every time and passed to super.getView, which fills this row
		// instead of making its own.
		convertView=View.inflate(cx, R.layout.news_infolist_yhxx, null);
		ImageView icon = (ImageView) convertView.findViewById(R.id.img_news_hasread); 
		SharedPreferences sp = cx.getSharedPreferences("READING", Context.MODE_PRIVATE);
        boolean isRead = sp.getBoolean("ISREAD" + position, false);
        // Only the read icon is set here; an unread row keeps the layout's default background.
        if (isRead) {
            icon.setBackgroundResource(R.drawable.read);
        }
		return super.getView(position, convertView, parent);
	}

}
