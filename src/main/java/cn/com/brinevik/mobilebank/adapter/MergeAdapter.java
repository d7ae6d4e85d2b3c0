/*
 * Combines several ListAdapters, including single views wrapped in SackOfViewsAdapter, into one
 * adapter for a single list. A position is resolved by walking the child adapters in the order
 * they were added, subtracting each child's count until the position falls inside one child. That
 * child then answers the call with the local position. View types are offset by the type counts of
 * earlier children, so one child's recycled views are kept apart from another's.
 */
package cn.com.brinevik.mobilebank.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.commonsware.cwac.sacklist.SackOfViewsAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class MergeAdapter extends BaseAdapter {
	private ArrayList<ListAdapter> adapters;

	/**
	 * The order of addView and addAdapter calls sets the order of the rows.
	 */
	public MergeAdapter() {
		this.adapters = new ArrayList<ListAdapter>();
	}

	public void addView(View view) {
		ArrayList<View> temp = new ArrayList<View>(1);
		temp.add(view);
		this.adapters.add(new SackOfViewsAdapter(temp));
	}

	public void addAdapter(ListAdapter adapter) {
		this.adapters.add(adapter);
	}

	/**
	 * Returning false makes the list ask isEnabled for each row, so each row keeps its own child's
	 * enabled state.
	 */
	public boolean areAllItemsEnabled() {
		return false;
	}

	public int getCount() {
		int total = 0;
		for (ListAdapter adapter : adapters) {
			total += adapter.getCount();
		}
		return total;
	}

	public Object getItem(int position) {
		Object item = null;
		Iterator<ListAdapter> iterator = this.adapters.iterator();
		// Example: with children of 2 and 3 rows, position 3 is not below 2, so it becomes 1 and
		// the second child's item 1 is returned. A position past the total returns null.
		do {
			if (!iterator.hasNext()) {
				break;
			}
			ListAdapter adapter = iterator.next();
			int i = adapter.getCount();
			if (position < i) {
				item = adapter.getItem(position);
				return item;
			}
			position -= i;
		} while (true);

		return item;
	}

	public long getItemId(int position) {
		long result = -1;
		Iterator<ListAdapter> iterator = this.adapters.iterator();
		do {
			if (!iterator.hasNext()) {
				break;
			}
			ListAdapter adapter = iterator.next();
			int i = adapter.getCount();

			if (position < i) {
				result = adapter.getItemId(position);
				return result;
			}
			position -= i;
		} while (true);

		return result;
	}

	public int getItemViewType(int position) {
		// Example: if the first child has 2 view types, a second-child row of its type 0 gets 2 +
		// 0 = 2. An out-of-range position gives -1.
		int result = -1;
		int i = 0;
		for (ListAdapter adapter : adapters) {
			int j = adapter.getCount();
			if (position < j) {
				result = i + adapter.getItemViewType(position);
				return result;
			}
			position -= j;
			i += adapter.getViewTypeCount();
		}

		return result;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		Iterator<ListAdapter> iterator = this.adapters.iterator();
		do {
			if (!iterator.hasNext()) {
				break;
			}
			ListAdapter adapter = iterator.next();
			int i = adapter.getCount();
			if (position < i) {
				view = adapter.getView(position, convertView,
						parent);
				return view;
			}
			position -= i;
		} while (true);

		return view;
	}

	public int getViewTypeCount() {
		int i = 0;
		Iterator<ListAdapter> iterator = this.adapters.iterator();
		while (iterator.hasNext()) {
			i += iterator.next().getViewTypeCount();
		}
		// At least 1, since a ListView needs a positive type count even with no children.
		return Math.max(i, 1);
	}

	public boolean isEnabled(int position) {
		boolean flag = false;
		Iterator<ListAdapter> iterator = this.adapters.iterator();
		do {
			if (!iterator.hasNext()) {
				break;
			}
			ListAdapter adapter = iterator.next();
			int i = adapter.getCount();

			// An out-of-range position returns false.
			if (position < i) {
				flag = adapter.isEnabled(position);
				return flag;
			}

			position -= i;
		} while (true);

		return flag;
	}
}
