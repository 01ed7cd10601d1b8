/*
 * Stand-in for the AMap location SDK (a device's position sensors), not the SDK itself and not part
 * of the app: only the members the app calls.
 */
package com.amap.api.location;

/**
 * 定位参数：间隔、是否单次定位、是否返回地址；其余设置对设备替身没有作用
 */
public class AMapLocationClientOption {
    private boolean mNeedAddress = true;
    private boolean mOnceLocationLatest;
    private long mInterval = 2000;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }

    /**
     * true：只定位一次（取最近的一次结果）
     */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        mOnceLocationLatest = onceLocationLatest;
        return this;
    }

    /**
     * 连续定位的间隔，单位毫秒
     */
    public AMapLocationClientOption setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    boolean isNeedAddress() {
        return mNeedAddress;
    }

    boolean isOnceLocationLatest() {
        return mOnceLocationLatest;
    }

    long getInterval() {
        return mInterval;
    }
}
