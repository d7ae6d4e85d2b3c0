package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * Adapter for the WTB detail list.
 */
public final class WTBDetailAdapter extends BaseAdapter {
    
    /** The context. */
    private Context context;
    
    /** The activity. */
    private Activity activity;
    
    /** The contract no. */
    private String contractNo;

    /**
     * Instantiates a new wTB detail adapter.
     *
     * @param context1 the context
     * @param activity1 the activity
     * @param s the contract no
     */
    public WTBDetailAdapter(Context context1, Activity activity1, String s) {
        context = context1;
        activity = activity1;
        contractNo = s;
    }

    @Override
    public final int getCount() {
        // The row count follows keywordList, but each row also reads the other AppConfig detail
        // lists at the same index, so all of them must be at least this long.
        return AppConfig.keywordList.size();
    }

    @Override
    public final Object getItem(int position) {
        // Items are identified only by position. The row data lives in the AppConfig lists.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        WTBDetailViewHolder holder = new WTBDetailViewHolder();
        // Each call builds a new row through WTBDetailItemView.bind, which fills it from the
        // AppConfig lists at this position.
        view = (new WTBDetailItemView(context)).bind(position, activity, contractNo);
        holder.detailLayout = (RelativeLayout) view.findViewById(R.id.wtb_detail);
        view.setTag(holder);
        return view;
    }

}
