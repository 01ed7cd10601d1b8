/*
 * Lists nearby repair stations found by a POI search and opens them on a map. initView builds a
 * NearStationAdapter and creates a LocationPresenter whose listener feeds each result into the
 * adapter and ends the refresh animations. It then starts the first search with a fixed keyword
 * and type. Header and footer pulls repeat that search, passing false or true. A tapped row or the
 * map icon starts PoiAroundSearchActivity with the same keyword and type, plus the row's
 * coordinates when a row was tapped.
 */
package com.selleza.chezd.module.find.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.find.view.adapter.NearStationAdapter;
import com.selleza.chezd.module.location.LocationPresenter;
import com.selleza.chezd.module.location.PoiAroundSearchActivity;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

/**
 * 附近维修站点
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_repair_station
)
public class RepairStationActivity extends BaseActivity {
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    private LocationPresenter mLocationPresenter;
    private NearStationAdapter mAdapter;
    /**
     * Every search and the map screen use this keyword and mType, so the list and the map query
     * the same category.
     */
    private final String mKeyWord = "汽车维修";
    private final String mType = "维修";

    @Override
    public void initView() {
        mTvTitle.setText("附近维修站");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_map);

        mAdapter = new NearStationAdapter(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are cast to PoiItem, which holds because the adapter receives data only
                // from onPoiSearched's PoiItem lists.
                enterMap((PoiItem) mAdapter.getItem(position));
            }
        });
        mLocationPresenter = new LocationPresenter(this).setOnPoiSearchedListener(new LocationPresenter.OnPoiSearchedListener() {
            @Override
            public void onPoiSearched(ArrayList<PoiItem> poiItems, boolean isMore) {
                mAdapter.setData(poiItems, isMore);
                // hideProgress runs after both success and failure, so a pull never stays in its
                // refreshing state.
                hideProgress();
            }

            @Override
            public void onFailure() {
                hideProgress();
            }
        });
        // The first page is requested with false, the same flag a header pull sends.
        mLocationPresenter.doSearchQuery(mKeyWord, mType, false);
        initRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stops the location work of the presenter created in initView once the screen is
        // destroyed.
        mLocationPresenter.stopLocation();
    }

    @OnClick({R.id.iv_left})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    @OnClick({R.id.iv_right})
    public void enter(View view) {
        // Passing null opens the map with only the keyword and type, and no coordinates.
        enterMap(null);
    }

    /**
     * 进入地图
     */
    private void enterMap(PoiItem poiItem) {
        Intent intent = new Intent();
        // Latitude and longitude extras are added only for a tapped station, taken from its
        // LatLonPoint.
        if (poiItem != null) {
            intent.putExtra(ExtraName.LATITUDE, poiItem.getLatLonPoint().getLatitude());
            intent.putExtra(ExtraName.LONGITUDE, poiItem.getLatLonPoint().getLongitude());
        }
        intent.putExtra(ExtraName.KEYWORD, mKeyWord);
        intent.putExtra(ExtraName.SEARCH_TYPE, mType);

        intent.setClass(mContext, PoiAroundSearchActivity.class);
        mContext.startActivity(intent);
    }

    private void initRefresh() {
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                mLocationPresenter.doSearchQuery(mKeyWord, mType, false);
            }
        });
        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                mLocationPresenter.doSearchQuery(mKeyWord, mType, true);
            }
        });
    }

    @Override
    public void hideProgress() {
        // Both completions are called because a single search listener serves header and footer
        // pulls alike.
        mPullToRefreshView.onFooterRefreshComplete();
        mPullToRefreshView.onHeaderRefreshComplete();
    }
}
