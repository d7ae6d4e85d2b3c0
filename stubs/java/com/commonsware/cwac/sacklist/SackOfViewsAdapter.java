// Stand-in for CommonsWare's cwac-sacklist SackOfViewsAdapter (no registry serves it): only what
// MergeAdapter calls, an adapter whose rows are the given views.
package com.commonsware.cwac.sacklist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class SackOfViewsAdapter extends BaseAdapter {
	private final List<View> views;

	public SackOfViewsAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object getItem(int position) {
		return views.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// Each view is its own type, so a list never hands one view's row to another.
	@Override
	public int getViewTypeCount() {
		return Math.max(1, views.size());
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	// The views are shown, not chosen: a click on them is not a list item click.
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return views.get(position);
	}
}
