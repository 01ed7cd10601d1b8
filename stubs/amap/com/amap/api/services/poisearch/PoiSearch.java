/*
 * Stand-in for the AMap search SDK (AMap's POI search server), not the SDK itself and not part of
 * the app: only the members the app calls.
 *
 * It searches a small POI data file: system property amap.pois if set, else stubs/amap/pois.json
 * relative to the working directory: {"pois": [{title, snippet, type, city, lat, lon}, ...]}.
 * A POI matches when the query's keyword or type occurs in its title or type text; with a bound,
 * only POIs within the circle are kept, each with its distance in metres (haversine), sorted by
 * distance. Pages count from 0. The result is posted on the main looper with code 1000 (1902 when
 * the file cannot be read).
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 周边poi搜索
 */
public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_IO_ERROR = 1902;

    private final Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    /**
     * 异步搜索，结果在主线程回调
     */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PoiResult result = null;
                int code = CODE_SUCCESS;
                try {
                    result = search();
                } catch (Exception e) {
                    code = CODE_IO_ERROR;
                }
                if (mListener != null) {
                    mListener.onPoiSearched(result, code);
                }
            }
        });
    }

    private PoiResult search() throws Exception {
        String path = System.getProperty("amap.pois", "stubs/amap/pois.json");
        JSONArray array = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()),
                StandardCharsets.UTF_8)).getJSONArray("pois");
        ArrayList<PoiItem> found = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            PoiItem item = new PoiItem(o.getString("title"), o.optString("snippet"), o.optString("type"),
                    o.optString("city"), new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")));
            if (!matches(item)) {
                continue;
            }
            if (mBound != null) {
                double d = distance(mBound.mCenter, item.getLatLonPoint());
                if (d > mBound.mRadius) {
                    continue;
                }
                item.setDistance((int) Math.round(d));
            }
            found.add(item);
        }
        if (mBound != null && mBound.mDistanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        }
        int from = Math.min(mQuery.mPageNum * mQuery.mPageSize, found.size());
        int to = Math.min(from + mQuery.mPageSize, found.size());
        return new PoiResult(mQuery, new ArrayList<>(found.subList(from, to)));
    }

    /**
     * 关键字或类型出现在名称或类型中即匹配；两者都为空时全部匹配
     */
    private boolean matches(PoiItem item) {
        String[] terms = {mQuery.mKeyword, mQuery.mType};
        boolean any = false;
        for (String term : terms) {
            if (term == null || term.isEmpty()) {
                continue;
            }
            any = true;
            if (item.getTitle().contains(term) || item.getTypeDes().contains(term)) {
                return true;
            }
        }
        return !any;
    }

    /**
     * 两点间的球面距离（haversine），单位米
     */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /**
     * 查询条件：关键字、类型、城市（不使用）、页码（从0开始）、每页条数
     */
    public static class Query {
        private final String mKeyword;
        private final String mType;
        private int mPageNum = 0;
        private int mPageSize = 20;

        public Query(String keyword, String type, String city) {
            mKeyword = keyword;
            mType = type;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }
    }

    /**
     * 搜索范围：以center为圆心、radius米为半径的圆；isDistanceSort为true时按距离排序
     */
    public static class SearchBound {
        private final LatLonPoint mCenter;
        private final int mRadius;
        private final boolean mDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            mCenter = center;
            mRadius = radiusInMeters;
            mDistanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
