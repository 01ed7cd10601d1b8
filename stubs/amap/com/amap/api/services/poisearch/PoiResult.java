/*
 * Stand-in for the AMap search SDK (AMap's POI search server), not the SDK itself and not part of
 * the app: only the members the app calls.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * 一页搜索结果，带发起它的查询条件
 */
public class PoiResult {
    private final PoiSearch.Query mQuery;
    private final ArrayList<PoiItem> mPois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        mQuery = query;
        mPois = pois;
    }

    /**
     * 发起本次搜索的那个Query对象
     */
    public PoiSearch.Query getQuery() {
        return mQuery;
    }

    /**
     * 当前页的poi
     */
    public ArrayList<PoiItem> getPois() {
        return mPois;
    }
}
