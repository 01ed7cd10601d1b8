/*
 * Lists nearby POIs found by LocationPresenter for a fixed keyword and type, with pull-to-refresh
 * paging. Results reach the adapter through the OnPoiSearchedListener set in initView. Both the
 * success and failure callbacks end the refresh indicators. Tapping a row opens
 * PoiAroundSearchActivity with that POI's coordinates, while the map icon opens it without
 * coordinates. Both add the same keyword and type. onDestroy stops the presenter's location work.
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

@ActivityFragmentInject(contentViewId = R.layout.activity_gas_station)
public class GasStationActivity extends BaseActivity {

    /**
     * Fixed search keyword and type, used both for every doSearchQuery call and for the extras
     * sent to the map screen, so the two screens search alike.
     */
    private final String mKeyWord = "加油站";
    private final String mType = "公共设施";
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    private NearStationAdapter mAdapter;
    private LocationPresenter mLocationPresenter;

    @Override
    public void initView() {
        mTvTitle.setText("附近加油站");
        mIvRight.setVisibility(View.VISIBLE);
        // The right header icon is made visible and shows a map image, since enter opens the map.
        mIvRight.setImageResource(R.mipmap.ic_map);
        mAdapter = new NearStationAdapter(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter items are PoiItem objects, and the row's coordinates are passed on to
                // the map.
                enterMap(((PoiItem) mAdapter.getItem(position)));
            }
        });
        // The listener is attached in the same chained expression as the constructor, so it is in
        // place before the first doSearchQuery below.
        mLocationPresenter = new LocationPresenter(this)
                .setOnPoiSearchedListener(new LocationPresenter.OnPoiSearchedListener() {
                    @Override
                    public void onPoiSearched(ArrayList<PoiItem> poiItems, boolean isMore) {
                        mAdapter.setData(poiItems, isMore);
                        // The refresh indicators are ended after the data is set, on success as
                        // well as on failure.
                        hideProgress();
                    }

                    @Override
                    public void onFailure() {
                        hideProgress();
                    }
                });
        // The first load sends false, the same flag as a header pull, while a footer pull sends
        // true.
        mLocationPresenter.doSearchQuery(mKeyWord, mType, false);
        initRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location work is stopped when the screen is destroyed.
        mLocationPresenter.stopLocation();
    }


    @OnClick({R.id.iv_left})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    @OnClick({R.id.iv_right})
    public void enter(View v) {
        // A null item makes enterMap leave out the coordinate extras.
        enterMap(null);
    }

    private void enterMap(PoiItem item) {
        Intent intent = new Intent();
        // Only a row tap supplies coordinates, taken from the POI's LatLonPoint.
        if (item != null) {
            intent.putExtra(ExtraName.LATITUDE, item.getLatLonPoint().getLatitude());
            intent.putExtra(ExtraName.LONGITUDE, item.getLatLonPoint().getLongitude());
        }
        intent.putExtra(ExtraName.KEYWORD, mKeyWord);
        intent.putExtra(ExtraName.SEARCH_TYPE, mType);
        intent.setClass(mContext, PoiAroundSearchActivity.class);
        // The map screen is launched through mContext with an intent built here, not with a result
        // request.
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
        // Both refresh ends are completed, since the search callbacks do not tell which pull
        // started them.
        mPullToRefreshView.onFooterRefreshComplete();
        mPullToRefreshView.onHeaderRefreshComplete();
    }
}
