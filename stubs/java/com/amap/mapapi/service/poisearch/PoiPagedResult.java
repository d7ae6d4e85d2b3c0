// Stand-in for the map search SDK's PoiPagedResult: the pages of one POI search, each fetched once
// through the search's handler.
package com.amap.mapapi.service.poisearch;

import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.PoiItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PoiPagedResult {
    private final PoiSearchResultHandler handler;
    private final Map<Integer, List<PoiItem>> pages = new HashMap<Integer, List<PoiItem>>();
    private final int pageCount;

    PoiPagedResult(PoiSearchResultHandler handler, ArrayList<PoiItem> firstPage) {
        this.handler = handler;
        int size = handler.getPageSize();
        this.pageCount = (handler.getTotalCount() + size - 1) / size;
        pages.put(1, firstPage);
    }

    /** Pages count from 1; a page past the last is empty. */
    public List<PoiItem> getPage(int page) throws MapAbcException {
        if (page < 1 || page > pageCount) {
            return new ArrayList<PoiItem>();
        }
        List<PoiItem> items = pages.get(page);
        if (items == null) {
            handler.setPage(page);
            items = handler.GetData();
            pages.put(page, items);
        }
        return items;
    }

    public int getPageCount() {
        return pageCount;
    }

    public PoiSearch.Query getQuery() {
        return handler.getQuery();
    }

    public List<String> getSearchSuggestions() {
        return handler.getSpellCorrections();
    }

    @Override
    public String toString() {
        return "PoiPagedResult[" + getQuery() + ", pages=" + pageCount + "]";
    }
}
