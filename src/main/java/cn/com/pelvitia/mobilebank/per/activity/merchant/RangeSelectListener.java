/*
 * Maps the range spinner's positions 0, 1 and 2 to 1000, 2000 and 3000. The result is stored in
 * the activity's range, and the list is reloaded through resetList only when the value changes.
 */
package cn.com.pelvitia.mobilebank.per.activity.merchant;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/**
 * 范围选择事件
 */
final class RangeSelectListener implements OnItemSelectedListener
{
    final MerchantNearbyListActivity activity;
    
    RangeSelectListener(MerchantNearbyListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onItemSelected(AdapterView<?> parent, final View v, int position, long id)
    {
        int range = 0;
        switch (position)
        {
            case 0:
                range = 1000;
                break;
            case 1:
                range = 2000;
                break;
            case 2:
                range = 3000;
                break;
        }
        // Any other position leaves range at 0, which this check ignores. Re-selecting the current
        // range also does nothing, such as position 0 at start-up when range is already 1000.
        if (range > 0 && activity.range != range)
        {
            // 根据范围属性改变后，重新加载列表
            activity.range = range;
            activity.resetList();
        }
    }
    
    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
