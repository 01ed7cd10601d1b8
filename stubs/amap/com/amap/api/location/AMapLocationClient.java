/*
 * Stand-in for the AMap location SDK (a device's position sensors), not the SDK itself and not part
 * of the app: only the members the app calls.
 *
 * The fix comes from system properties amap.latitude, amap.longitude and amap.address (default
 * 39.9042, 116.4074, 北京市东城区), read at each report; amap.errorCode other than 0 (no permission,
 * no network) makes it a failed fix with that code at (0,0) and no address. It is posted on the
 * main looper once after startLocation() and then every option interval, unless the option asks for
 * one fix only.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 定位客户端：startLocation后在主线程回调定位结果，stopLocation/onDestroy停止
 */
public class AMapLocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            int errorCode = Integer.getInteger("amap.errorCode", 0);
            AMapLocation location = errorCode != 0 ? new AMapLocation(0, 0, "", errorCode) : new AMapLocation(
                    Double.parseDouble(System.getProperty("amap.latitude", "39.9042")),
                    Double.parseDouble(System.getProperty("amap.longitude", "116.4074")),
                    mOption.isNeedAddress() ? System.getProperty("amap.address", "北京市东城区") : "", 0);
            if (!mOption.isOnceLocationLatest()) {
                mHandler.postDelayed(this, mOption.getInterval());
            }
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    /**
     * 开始定位；已在定位时重新开始，不会叠加
     */
    public void startLocation() {
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mReport);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }
}
