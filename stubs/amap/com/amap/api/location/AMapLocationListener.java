/*
 * Stand-in for the AMap location SDK (a device's position sensors), not the SDK itself and not part
 * of the app: only the members the app calls.
 */
package com.amap.api.location;

/**
 * 定位结果回调
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
