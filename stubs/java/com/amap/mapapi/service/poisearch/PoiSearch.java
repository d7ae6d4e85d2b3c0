// Stand-in for the map search SDK's PoiSearch: a POI search by keyword, category and city, or
// around a point, sent through PoiSearchResultHandler.
package com.amap.mapapi.service.poisearch;

import android.content.Context;

import com.amap.mapapi.extra.core.CoreUtil;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    public static final int POISORT_DISTANCE = 1;

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private int poiNumber = 10;
    private int sortMode;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setPoiSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public void setPoiNumber(int poiNumber) {
        this.poiNumber = poiNumber;
    }

    /** The first page's search; null when nothing is found. */
    public PoiPagedResult searchPOI() throws MapAbcException {
        PoiSearchResultHandler handler = new PoiSearchResultHandler(new PoiSearchParams(query, bound), context,
                CoreUtil.getProxy(context), null, CoreUtil.getMapSDKKey(context), null);
        handler.setPageSize(poiNumber);
        ArrayList<PoiItem> firstPage = handler.GetData();
        return handler.getTotalCount() == 0 ? null : new PoiPagedResult(handler, firstPage);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;

        public Query(String queryString, String category) {
            this(queryString, category, null);
        }

        /** A null query or category is sent as empty text. */
        public Query(String queryString, String category, String city) {
            this.queryString = CoreUtil.emptyOrString(queryString);
            this.category = CoreUtil.emptyOrString(category);
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        @Override
        public String toString() {
            return queryString + "/" + category + "/" + city;
        }
    }

    public static class SearchBound {
        public static final String BOUND_SHAPE = "bound";
        private final String shape;
        private LatLonPoint center;
        private int range;

        public SearchBound(LatLonPoint center, int range) {
            this.shape = BOUND_SHAPE;
            this.center = center;
            this.range = range;
        }

        public String getShape() {
            return shape;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        /** Only a rectangle has corners, and no caller builds one. */
        public LatLonPoint getLowerLeft() {
            return null;
        }

        public LatLonPoint getUpperRight() {
            return null;
        }
    }
}
