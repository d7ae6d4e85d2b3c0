/*
 * Maps the distance spinner's first three positions to a search radius on the activity. Once a
 * location is known, it reruns the nearby POI search with the current keyword.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.view.View;
import android.widget.AdapterView;

/**
 * Updates the search radius and searches again when the distance changes.
 */
final class AroundDistanceSelectedListener implements AdapterView.OnItemSelectedListener {
    final AmapAroundListActivity activity;

    AroundDistanceSelectedListener(AmapAroundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                activity.searchRadius = 1000;
                break;
            case 1:
                activity.searchRadius = 2000;
                break;
            case 2:
                activity.searchRadius = 3000;
                break;
            // Any other position leaves searchRadius as it was, so the search below reuses the
            // previous radius.
            default:
                break;
        }
        // No search runs before the first fix; for example, position 1 with a fix calls
        // searchPois(keyword, 2000).
        if (activity.searchRadius > 0 && activity.located) {
            activity.searchPois(activity.keyword, activity.searchRadius);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
