package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * The Class WTBDetailItemView.
 */
public final class WTBDetailItemView extends ViewGroup {
    
    /** The activity. */
    Activity activity;
    
    /** The contract no. */
    String contractNo;
    
    /** The money view. */
    private TextView moneyView = null;
    
    /** The date view. */
    private TextView dateView = null;
    
    /** The status view. */
    private TextView statusView = null;
    
    /** The button layout. */
    private LinearLayout buttonLayout = null;
    
    /** The item view. */
    private View itemView = null;
    
    /** The position. */
    int position = 0;
    
    /** The context. */
    Context context;
    
    /** The enabled. */
    private boolean enabled = true;

    /**
     * Instantiates a new wTB detail item view.
     *
     * @param context1 the context
     */
    public WTBDetailItemView(Context context1) {
        super(context1);
        context = context1;
    }

    /**
     * Inflates and fills the item view.
     *
     * @param position1 the position
     * @param activity1 the activity
     * @param s the contract no
     * @return the view
     */
    public final View bind(int position1, Activity activity1, String s) {
        // Returns the inflated row rather than this group. The button listener keeps this object
        // and reads the position, activity and contract number set here.
        activity = activity1;
        position = position1;
        contractNo = s;
        itemView = LayoutInflater.from(context).inflate(R.layout.wtb_detail_list_item, null);
        moneyView = (TextView) itemView.findViewById(R.id.money);
        dateView = (TextView) itemView.findViewById(R.id.date);
        statusView = (TextView) itemView.findViewById(R.id.status);
        buttonLayout = (LinearLayout) itemView.findViewById(R.id.wtbBtn);
        // Appends 元 to the amount; for example, 5000 shows as 5000元. A null entry shows as the
        // text null.
        moneyView.setText((new StringBuilder(String.valueOf((String) AppConfig.keywordList.get(position1)))).append("元").toString());
        // The start and end dates come from searchHistory and selectedItems at the same position,
        // joined by 至.
        dateView.setText((new StringBuilder(String.valueOf((String) AppConfig.searchHistory.get(position1)))).append("至").append(AppConfig.selectedItems.get(position1)).toString());
        statusView.setText(AppConfig.recentList.get(position1));
        buttonLayout.setOnClickListener(new WTBDetailItemButtonListener(this));
        return itemView;
    }

    /**
     * Empty because the row shown is the inflated layout returned by bind, not this group.
     */
    @Override
    protected final void onLayout(boolean flag, int i, int j, int k, int l) {
    }
}
