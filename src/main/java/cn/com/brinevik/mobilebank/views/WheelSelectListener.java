/*
 * Called when the wheel settles. It copies the item at the wheel's current index into
 * selectedValue, which the ok button later sends.
 */
package cn.com.brinevik.mobilebank.views;

import cn.com.pelvitia.mobilebank.per.tool.InstallmentData;
import cn.com.pelvitia.mobilebank.per.tool.WheelListener;

/**
 * 滚轮选中项变化时记录选中的值
 * 
 */
final class WheelSelectListener implements WheelListener
{
  WheelSelectListener(WheelSelectView view)
  {
      this.view = view;
  }

  public final void onSelected()
  {
    int i = view.wheelView.getCurrentItem();
    view.selectedValue = InstallmentData.items[i];
    
  }
  WheelSelectView view;
}
