/*
 * Stand-in for the AMap location SDK (a device's position sensors), not the SDK itself and not part
 * of the app: only the members the app calls.
 */
package com.amap.api.location;

/**
 * 一次定位结果：纬度、经度、地址，错误码0表示成功
 */
public class AMapLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final String mAddress;
    private final int mErrorCode;

    AMapLocation(double latitude, double longitude, String address, int errorCode) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAddress = address;
        mErrorCode = errorCode;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getAddress() {
        return mAddress;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
