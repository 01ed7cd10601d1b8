/*
 * Stand-in for the AMap search SDK (AMap's POI search server), not the SDK itself and not part of
 * the app: only the members the app calls.
 */
package com.amap.api.services.core;

/**
 * 一个兴趣点：名称、地址、类型、城市、坐标，以及距搜索中心的距离（米）
 */
public class PoiItem {
    private final String mTitle;
    private final String mSnippet;
    private final String mTypeDes;
    private final String mCityName;
    private final LatLonPoint mLatLonPoint;
    private int mDistance = -1;

    public PoiItem(String title, String snippet, String typeDes, String cityName, LatLonPoint point) {
        mTitle = title;
        mSnippet = snippet;
        mTypeDes = typeDes;
        mCityName = cityName;
        mLatLonPoint = point;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * 地址
     */
    public String getSnippet() {
        return mSnippet;
    }

    public String getTypeDes() {
        return mTypeDes;
    }

    public String getCityName() {
        return mCityName;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    /**
     * 距搜索中心的距离，单位米；未按范围搜索时为-1
     */
    public int getDistance() {
        return mDistance;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }
}
