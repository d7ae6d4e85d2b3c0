/*
 * Reacts to the type spinner of MerchantNearbyListActivity: the chosen position is written to the
 * activity's businessType, and the list is reloaded through resetList only when that position
 * differs, so picking the current type again sends no request.
 */
package cn.com.pelvitia.mobilebank.per.activity.merchant;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/**
 * 商户类型选择事件
 */
final class BusinessTypeSelectListener implements OnItemSelectedListener
{
    final MerchantNearbyListActivity activity;
    
    BusinessTypeSelectListener(MerchantNearbyListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onItemSelected(AdapterView<?> parent, final View v, int position, long id)
    {
        if (activity.businessType != position)
        {
            // 根据商户类型筛选后，重新加载列表
            activity.businessType = position;
            activity.resetList();
        }
    }
    
    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
