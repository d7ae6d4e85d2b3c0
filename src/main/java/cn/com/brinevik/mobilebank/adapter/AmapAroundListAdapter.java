/*
 * Binds a list of string-keyed maps, one per nearby location result, to rows of a ListView. The
 * constructor keeps the caller's list by reference and gets a LayoutInflater from the context.
 * getView inflates a row only when no recycled view is offered, then fills five TextViews from the
 * map keys TITLE, TELNUMS, TYPEDES, SNIPPET and DISTANCE. Changes to the list show once the
 * ListView refreshes.
 */
package cn.com.brinevik.mobilebank.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import java.util.List;
import java.util.Map;

/**
 * 网点查询的ListView的适配器类
 */
public final class AmapAroundListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Each map is expected to hold CharSequence values under the five keys that getView reads.
     */
    private List<Map<String,Object>> items;

    public AmapAroundListAdapter(Context context, List<Map<String,Object>> items2) {
        Log.d("TAG","AmapAroundListAdapter--------------------start==");
    	this.context = context;
        this.items = items2;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Log.d("TAG","AmapAroundListAdapter--------------------end==");
    }
    
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	Log.d("TAG","AmapAroundListAdapter.getView------------------start--");
        View view = convertView;
        // Reuse the recycled row when the ListView supplies one. The child views are looked up
        // again on every call because no holder is stored on the row.
        if (view == null) {
        	view = inflater.inflate(R.layout.node_list_item1, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.node_bankname_textview);
        textView.setText((CharSequence)items.get(position).get("TITLE"));
        Log.d("TAG","str="+(String)items.get(position).get("TITLE"));
        
        TextView textView1 = (TextView) view.findViewById(R.id.node_distance_textview);
        textView1.setText((CharSequence)items.get(position).get("TELNUMS"));
        
        TextView textView2 = (TextView) view.findViewById(R.id.node_banktype_textview);
        textView2.setText((CharSequence)items.get(position).get("TYPEDES"));
        
        TextView textView3 = (TextView) view.findViewById(R.id.node_address_textview);
        textView3.setText((CharSequence)items.get(position).get("SNIPPET"));
        
        TextView textView4 = (TextView) view.findViewById(R.id.node_dis_textview);
        textView4.setText((CharSequence)items.get(position).get("DISTANCE"));
        
        return view;
    }


}
