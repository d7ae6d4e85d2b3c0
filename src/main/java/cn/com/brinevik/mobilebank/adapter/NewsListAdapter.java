/*
 * Shows a list of Detail records as news rows. getView inflates a new row on each call and wraps
 * its views in a ViewHolder. It writes a heading chosen by the item's extra field, the label as
 * body text and the note as the date, then sets the read or unread icon. getCount logs the list
 * size every time it is asked.
 */
package cn.com.brinevik.mobilebank.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.model.Detail;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;

public final class NewsListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Detail> items;

    public NewsListAdapter(Context context, ArrayList<Detail> items2) {
        this.items = items2;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public int getCount() {
		Log.e("TAG", "传递数组长度-----》"+items.size());
        return items.size();
    }

    /**
     * Returns the position itself rather than the Detail, so callers get an Integer.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.news_infolist_yhxx, null);

        ViewHolder holder = new ViewHolder(this);
        holder.icon = (ImageView) view.findViewById(R.id.img_news_hasread);
        holder.title = (TextView) view.findViewById(R.id.listview_item_title);
        holder.date = (TextView) view.findViewById(R.id.infoDate);
        holder.detail = (TextView) view.findViewById(R.id.listview_item_detile);
        Detail info = (Detail) this.items.get(position);
        // An extra of "1" gives the announcement heading; any other value gives the offers
        // heading.
        if(info.getExtra().equals("1")){
        	holder.title.setText("最新公告:");
        }else{
        	holder.title.setText("优惠快讯:");
        }
        holder.detail.setText(info.getLabel()); 
        holder.date.setText(info.getNote());
        // Read flags are stored per position in the READING preferences, under ISREAD plus the
        // index.
        SharedPreferences sp = context.getSharedPreferences("READING", Context.MODE_PRIVATE);
        boolean isRead = sp.getBoolean("ISREAD" + position, false);
        if (isRead) {
            holder.icon.setBackgroundResource(R.drawable.read);
        }
        // This check runs last and sets the icon in both branches. A flag equal to the text "null"
        // shows the unread icon, and any other flag shows the read one, whatever the preference
        // held.
        if (info.getFlag().equals("null")) {
            holder.icon.setBackgroundResource(R.drawable.no_read);
        }else{
          holder.icon.setBackgroundResource(R.drawable.read);	
        }
        return view;
    }
}
