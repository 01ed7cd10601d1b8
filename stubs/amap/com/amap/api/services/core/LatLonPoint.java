/*
 * Stand-in for the AMap search SDK (AMap's POI search server), not the SDK itself and not part of
 * the app: only the members the app calls.
 */
package com.amap.api.services.core;

/**
 * 经纬度坐标点
 */
public class LatLonPoint {
    private double mLatitude;
    private double mLongitude;

    public LatLonPoint(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }
}
