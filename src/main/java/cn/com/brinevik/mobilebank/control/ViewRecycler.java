/*
 * Per-position cache of scrap views for a CarouselSpinner. addScrapView stores a view under a
 * position, replacing any view already there. getScrapView removes the view and returns it, so
 * each stored view is handed out once. clear passes every cached view to the spinner's
 * discardScrapView before emptying the cache.
 */
package cn.com.brinevik.mobilebank.control;

import android.util.SparseArray;
import android.view.View;

final class ViewRecycler {
    final CarouselSpinner spinner;
    private final SparseArray<View> scrapViews;
    ViewRecycler(CarouselSpinner carousel) {
        spinner = carousel;
        scrapViews = new SparseArray<View>();
    }
    /**
     * Returns null when nothing is stored for that position.
     */
    final View getScrapView(int i) {
        View scrapView = scrapViews.get(i);
        View view = null;
        if (scrapView != null) {
            scrapViews.delete(i);
            view = scrapView;
        }
        return view;
    }

    final void clear() {
        SparseArray<View> sparseArray = scrapViews;
        int n = sparseArray.size();
        for(int i = 0; i < n; i++) {
            View traverseLayout = sparseArray.valueAt(i);
            if(traverseLayout != null) {
                spinner.discardScrapView(traverseLayout);
            }
        }
        sparseArray.clear();
    }

    public final void addScrapView(int i, View view) {
        scrapViews.put(i, view);
    }
}
