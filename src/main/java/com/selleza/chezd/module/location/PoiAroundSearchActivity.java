/*
 * Asks the map service for POIs matching a keyword and type within 5000 metres of a centre and
 * lists them through NearStationAdapter. The centre comes from double latitude and longitude
 * extras when the latitude extra is present; otherwise a LocationPresenter is started, and its
 * callback stops it and starts the search. doSearchQuery sends one asynchronous query whose answer
 * arrives in onPoiSearched, which fills the list or shows a toast. onDestroy stops location in
 * case no fix arrived.
 */
package com.selleza.chezd.module.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.find.view.adapter.NearStationAdapter;

/**
 * 周边搜索：以点击的站点（extra：latitude、longitude）为中心，没有时以当前定位为中心，
 * 按关键字（keyword）和类型（search_type）搜索5000米内的poi并列出
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_poi_around_search)
public class PoiAroundSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * 标题
     */
    private TextView mTvTitle;

    /**
     * 返回
     */
    private ImageView mIvLeft;

    /**
     * 搜索结果列表
     */
    private ListView mListView;

    /**
     * 搜索结果Adapter
     */
    private NearStationAdapter mAdapter;

    /**
     * 定位（没有传入坐标时使用）
     */
    private LocationPresenter mLocationPresenter;

    private String mKeyWord;// poi查询关键字
    private String mType;// poi查询类型
    private PoiSearch.Query mQuery;

    @Override
    public void initView() {
        mTvTitle = ButterKnife.findById(this, R.id.tv_title);
        mIvLeft = ButterKnife.findById(this, R.id.iv_left);
        mListView = ButterKnife.findById(this, R.id.listView);

        mKeyWord = getIntent().getStringExtra(ExtraName.KEYWORD);
        mType = getIntent().getStringExtra(ExtraName.SEARCH_TYPE);
        mTvTitle.setText("周边" + mKeyWord);
        mIvLeft.setOnClickListener(this);
        mAdapter = new NearStationAdapter(mContext);
        mListView.setAdapter(mAdapter);

        // Only the latitude key is checked; a missing longitude then defaults to 0.
        if (getIntent().hasExtra(ExtraName.LATITUDE)) {
            doSearchQuery(new LatLonPoint(getIntent().getDoubleExtra(ExtraName.LATITUDE, 0),
                    getIntent().getDoubleExtra(ExtraName.LONGITUDE, 0)));
        } else {
            // 先定位，拿到第一次定位结果后停止定位并搜索
            mLocationPresenter = new LocationPresenter(this).setOnLocChangedListener(new LocationPresenter.OnLocChangedListener() {
                @Override
                public void onLocChanged(String loc, double lng, double lat) {
                    mLocationPresenter.stopLocation();
                    doSearchQuery(new LatLonPoint(lat, lng));
                }
            });
            mLocationPresenter.startLocation();
        }
    }

    /**
     * 搜索以point为圆心、5000米内的第一页poi
     */
    private void doSearchQuery(LatLonPoint point) {
        // The query is rebuilt on each call, so mQuery holds the latest search.
        mQuery = new PoiSearch.Query(mKeyWord, mType, "");
        // Only page 0 with up to 20 results is asked for and no later pages are fetched, so at
        // most 20 POIs are listed.
        mQuery.setPageSize(20);
        mQuery.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(mContext, mQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(point, 5000, true));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only result code 1000 counts as success; any other code is passed to
        // ToastUtil.showerror.
        if (rCode == 1000) {
            if (result != null && result.getPois() != null && result.getPois().size() > 0) {
                mAdapter.setData(result.getPois(), false);
            } else {
                // A null or empty result keeps the previous list and only shows a toast.
                ToastUtil.show(mContext, "对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.showerror(mContext, rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mLocationPresenter stays null when the coordinates came with the intent, hence the
        // check.
        if (mLocationPresenter != null) {
            mLocationPresenter.stopLocation();
        }
    }
}
