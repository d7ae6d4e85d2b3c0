/*
 * Turns the business type spinner's selection into the activity's keyword. Once a location is
 * known, it reruns the nearby search with that keyword and the current radius.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Updates the search keyword and searches again when the business type changes.
 */
final class AroundTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final AmapAroundListActivity activity;

    AroundTypeSelectedListener(AmapAroundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 clears the keyword to null; any other position uses the toString() of the
        // adapter's item at that position.
        if (position == 0) {
            activity.keyword = null;
        } else {
            activity.keyword = activity.businessTypeAdapter.getItem(position).toString();
        }
        Log.d("TAG", "businessTypeSpinner.setOnItemSelectedListener==" + activity.keyword);
        if (activity.located) {
            activity.searchPois(activity.keyword, activity.searchRadius);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
