/*
 * Backs a draggable grid of menu Items. A drag handler calls moveItem to shift an item to a new
 * slot; moveItem records the target, flags the change and refreshes the grid. When
 * AppConfig.isCollecting is set, it also copies each item's id into AppConfig.menuIndexes and asks
 * HomeFragment to save the order. getView draws blank cells with hidden icons for the moved slot
 * on its first redraw, for the last slot when showLast is false, and for the selected slot.
 */
package cn.com.brinevik.mobilebank.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.pelvitia.mobilebank.per.more.HomeFragment;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.model.Item;

import com.brinevik.fjnx.mbank.android.R;

import java.util.ArrayList;
import java.util.List;

public final class DragGridAdapter extends BaseAdapter {

	private Context context;
	private List<Item> items = new ArrayList<Item>();
	private boolean dataChanged = false;
	private boolean hideDragged = false;
	private ImageView iconView;
	/**
	 * Position where the last moveItem placed an item; getView blanks that cell once while
	 * dataChanged is set.
	 */
	private int moveTarget;
	private boolean orderChanged = false;
	/**
	 * Position that getView draws blank; -1 matches no cell.
	 */
	public int selected = -1;
	private TextView titleView;
	boolean showLast = true;

	public DragGridAdapter(Context context, List<Item> items) {
		this.context = context;
		this.items = items;
	}

	private Item itemAt(int position) {

		// Returns null for an empty or missing list; otherwise position must be in range.
		if ((this.items == null) || (this.items.size() == 0)) {
			return null;
		} else {
			return (Item) this.items.get(position);
		}
	}

	public void moveItem(int from, int to) {

		this.moveTarget = to;
		Item item = itemAt(from);
		// Example: moving 1 to 3 in [A,B,C,D,E] inserts B at index 4, giving [A,B,C,D,B,E];
		// removing index 1 then gives [A,C,D,B,E], so B lands at 3. Moving 3 to 1 inserts D at 1,
		// giving [A,D,B,C,D,E], and removes the shifted original at 4, giving [A,D,B,C,E].
		if (from < to) {
			this.items.add(to + 1, item);
			this.items.remove(from);
		} else {
			this.items.add(to, item);
			this.items.remove(from + 1);
		}
		Log.e("DragAdapter",
				new StringBuilder().append("数据ID-----------》")
						.append(this.items.toString()).toString());
		Log.e("DragAdapter", "数据发生改变------------》");
		this.dataChanged = true;
		this.orderChanged = true;
		notifyDataSetChanged();
		// menuIndexes is indexed by list position, so it needs at least as many slots as there are
		// items.
		for (int i = 0; i < items.size(); i++) {
			if (AppConfig.isCollecting) {
				AppConfig.menuIndexes[i] = this.items.get(i).getId2();
				HomeFragment.saveMenuOrder();
			}
		}

	}

	public void setHideDragged(boolean hideDragged) {
		this.hideDragged = hideDragged;
	}

	public int getCount() {
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return this.itemAt(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call; convertView is not reused.
		convertView = LayoutInflater.from(this.context).inflate(
				R.layout.fragment_mobilebank_item, null);
		titleView = (TextView) convertView.findViewById(R.id.tv_mobilebank);
		iconView = (ImageView) convertView.findViewById(R.id.iv_mobilebank);
		Item item = (Item) this.itemAt(position);
		iconView.setImageResource(item.getImgs2());
		titleView.setText(item.getTitles2());
		// dataChanged is cleared here, so only the first draw of moveTarget after a move shows the
		// blank placeholder.
		if (this.dataChanged && (position == this.moveTarget)
				&& !this.hideDragged) {
			titleView.setText("");
			iconView.setVisibility(View.INVISIBLE);
			titleView.setSelected(true);
			titleView.setEnabled(true);
			this.dataChanged = false;
		}

		if (!showLast && position == items.size() - 1) {
			titleView.setText("");
			iconView.setVisibility(View.INVISIBLE);
			titleView.setSelected(true);
			titleView.setEnabled(true);
		}

		if (this.selected == position) {
			titleView.setText("");
			iconView.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

}
