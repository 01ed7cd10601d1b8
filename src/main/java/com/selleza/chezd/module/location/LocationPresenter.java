/*
 * Wraps an AMap location client and POI search. doSearchQuery(key, type, isMore) records the query
 * and starts continuous locating, and each good fix updates the shared mLatLonPoint. Results
 * matching the current query go to the POI listener, with isMore true for pages after the first,
 * and addresses from fixes go to the location listener. Both listeners are optional and are set
 * through chained setters that return this. Locating continues until stopLocation is called.
 */
package com.selleza.chezd.module.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selleza.chezd.global.App;
import com.selleza.chezd.util.StringUtils;

import java.util.ArrayList;

/**
 * Takes continuous location fixes and runs one nearby POI search after the first good fix that
 * follows each doSearchQuery call.
 */
public class LocationPresenter implements AMapLocationListener, PoiSearch.OnPoiSearchListener {
    private Context mContext;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private OnLocChangedListener mOnLocChangedListener;
    private OnPoiSearchedListener mOnPoiSearchedListener;

    private ArrayList<PoiItem> poiItems;
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private String mKeyWord;// poi查询关键字
    private String mType;// poi查询类型
    private LatLonPoint mLatLonPoint;
    /**
     * Page requested by the next search. It advances by one after each non-empty page and is reset
     * to 0 only by a doSearchQuery call with isMore false.
     */
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * Guards the private doSearchQuery so that repeated fixes don't start repeated searches; each
     * public doSearchQuery call clears it.
     */
    private boolean mIsSearched;

    public LocationPresenter(Context ctx) {
        mContext = ctx;
        // The client is built on the application context, not ctx; ctx is kept only for
        // constructing PoiSearch.
        mLocationClient = new AMapLocationClient(App.getInstance().getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationListener(this);
    }

    /**
     * Returns (0, 0) before the first good fix. After that it returns the same object that later
     * fixes update in place, so callers see it change.
     */
    public LatLonPoint getLatLonPoint() {
        if (mLatLonPoint == null) {
            return new LatLonPoint(0, 0);
        } else {
            return mLatLonPoint;
        }
    }

    /**
     * Options are applied before every start, so address lookup and the 1000 ms interval are in
     * effect each time.
     */
    public void startLocation() {
        initOption();
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    public void stopLocation() {
        mLocationClient.stopLocation();
    }

    /**
     * Called from onLocationChanged only after mLatLonPoint is set, so the null check passes
     * there. It asks for 20 results per page within 5000 m of the latest fix, and query is kept so
     * onPoiSearched can drop results of older queries.
     */
    private void doSearchQuery() {
        if (!mIsSearched) {
            mIsSearched = true;
            query = new PoiSearch.Query(mKeyWord, mType, "");// 第一个参数表示查询关键字，第二个参数表示查询POI类型，第三个参数表示查询城市区号。
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查询的页码
            if (mLatLonPoint != null) {
                poiSearch = new PoiSearch(mContext, query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, 5000,
                        true));// 设置搜索区域为以当前定位点为圆心，其周围5000米范围
                poiSearch.searchPOIAsyn();// 异步搜索
            }
        }
    }

    /**
     * 记录查询条件并开始定位，定位成功后查询周边poi
     */
    public void doSearchQuery(String key, String keyType, boolean isMore) {
        // isMore false restarts paging at page 0. isMore true keeps currentPage, so after pages 0
        // and 1 succeed the next search asks for page 2.
        this.mKeyWord = key;
        mType = keyType;
        mIsSearched = false;
        if (!isMore) {
            currentPage = 0;
        }

        startLocation();
    }

    /**
     * 设置定位配置
     */
    private void initOption() {
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 不优先返回GPS定位结果
        mLocationOption.setGpsFirst(false);
        //设置是否开启定位缓存机制
        mLocationOption.setLocationCacheEnable(true);
        mLocationOption.setOnceLocationLatest(false);
        // 定位间隔，单位毫秒
        mLocationOption.setInterval(1000);
    }

    public LocationPresenter setOnLocChangedListener(OnLocChangedListener listener) {
        this.mOnLocChangedListener = listener;
        return this;
    }

    public LocationPresenter setOnPoiSearchedListener(OnPoiSearchedListener listener) {
        this.mOnPoiSearchedListener = listener;
        return this;
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // A failed attempt (error code other than 0) carries no position and is skipped.
        if (loc != null && loc.getErrorCode() == 0) {
            String addr = loc.getAddress();
            double lon = loc.getLongitude();
            double lat = loc.getLatitude();
            // Once created, the point is updated in place, so references handed out by
            // getLatLonPoint follow later fixes.
            if (mLatLonPoint != null) {
                mLatLonPoint.setLatitude(lat);
                mLatLonPoint.setLongitude(lon);
            } else {
                mLatLonPoint = new LatLonPoint(lat, lon);
            }
            doSearchQuery();

            // Only fixes with a non-empty address are reported, passed as lon then lat to match
            // the listener's lng, lat order.
            if (mOnLocChangedListener != null && !StringUtils.isEmpty(addr)) {
                mOnLocChangedListener.onLocChanged(addr, lon, lat);
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Only rcode 1000 is handled. Any other code, a null result or a result for a different
        // query is dropped without calling either listener.
        if (rcode == 1000 && result != null) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                    // A null or empty page reports onFailure and leaves currentPage unchanged, so
                    // the next search asks for the same page.
                    if (poiItems != null && poiItems.size() > 0) {
                        if (mOnPoiSearchedListener != null) {
                            mOnPoiSearchedListener.onPoiSearched(poiItems, currentPage > 0);
                        }
                        currentPage++;
                    } else {
                        if (mOnPoiSearchedListener != null) {
                            mOnPoiSearchedListener.onFailure();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {

    }

    /**
     * Receives the address text with the longitude before the latitude.
     */
    public interface OnLocChangedListener {
        public void onLocChanged(String loc, double lng, double lat);
    }

    /**
     * onPoiSearched gets one non-empty page and whether it follows earlier pages; onFailure
     * signals that the matching page came back empty.
     */
    public interface OnPoiSearchedListener {
        public void onPoiSearched(ArrayList<PoiItem> beans, boolean isMore);
        public void onFailure();
    }
}
