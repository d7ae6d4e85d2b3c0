/*
 * Supplies the wheel in WheelSelectView with one row per entry of the static InstallmentData.items
 * array, and reports zero rows while that array is null. New rows are built by
 * InstallmentData.createItemView and tagged with a ViewHolder. Recycled rows only get their first
 * child's text replaced.
 */
package cn.com.brinevik.mobilebank.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.tool.InstallmentData;

import com.brinevik.fjnx.mbank.android.R;

final class DateNumAdapter extends BaseAdapter
{
  DateNumAdapter(WheelSelectView selectView)
  {
    view = selectView;
  }

  public final int getCount()
  {
    return InstallmentData.items == null ? 0 : InstallmentData.items.length;
  }

  public final Object getItem(int position)
  {
     // Returns the boxed position rather than the row's string, so callers index
     // InstallmentData.items themselves.
     return Integer.valueOf(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null)
    {
      ViewHolder holder = new ViewHolder();
      // The holder keeps the songItem layout so a later recycle can reach its first TextView
      // without another lookup.
      convertView = new InstallmentData(view.context).createItemView(position);
      holder.itemLayout = ((LinearLayout)convertView.findViewById(R.id.songItem));
      convertView.setTag(holder);
    }
    else
    {
      // A recycled row shows this position's item.
      ((TextView)((ViewHolder)convertView.getTag()).itemLayout.getChildAt(0)).setText(InstallmentData.items[position]);
    }
    return convertView;
  }
  
  WheelSelectView view;
}
