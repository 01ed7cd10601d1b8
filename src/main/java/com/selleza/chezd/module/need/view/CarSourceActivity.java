/*
 * Shows a supplier's profile above one list that mixes its vehicles and its enterprise news. The
 * Supplier arrives as a serializable intent extra; when it is present, initView sends both
 * first-page requests and fills the header from it at once. CarSourcePresenter answers through
 * onGetVehicles and onGetEnterpriseNewsList, each filling its own part of CarSourceAdapter.
 * Tapping a row uses the row's view type to open EnterpriseNewsActivity or CarDetailActivity,
 * passing the row's item id in the extra that screen reads.
 */
package com.selleza.chezd.module.need.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.base.BaseRecyclerAdapter;
import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.bean.Supplier;
import com.selleza.chezd.bean.Vehicle;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.need.presenter.CarSourcePresenter;
import com.selleza.chezd.module.need.view.adapter.CarSourceAdapter;
import com.selleza.chezd.module.need.view.listener.CarSourceListener;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.activity_car_source)
public class CarSourceActivity extends BaseActivity implements CarSourceListener {

    /**
     * One adapter holds both kinds of row; the click handler depends on its getItemViewType and
     * getItemId.
     */
    private CarSourceAdapter mCarSourceAdapter;
    /**
     * Stays null when the intent lacks the SUPPLIER extra. In that case no request is sent and the
     * header keeps its layout defaults.
     */
    private Supplier mSupplier;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.sdv_portrait)
    SimpleDraweeView mSdvPortrait;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_order_count)
    TextView mTvOrderCount;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.rv_list)
    RecyclerView mRvList;

    @Override
    public void initView() {
        mTvTitle.setText("车源信息");
        mCarSourceAdapter = new CarSourceAdapter(this);
        mRvList.setAdapter(mCarSourceAdapter);
        // RecyclerView shows nothing without a layout manager; a vertical LinearLayoutManager
        // stacks the rows.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mCarSourceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // view type 1: vehicle item, 2: enterprise news item
                switch (mCarSourceAdapter.getItemViewType(position)) {
                    // getItemId gives the news id, which EnterpriseNewsActivity reads back with
                    // getLongExtra under the same key.
                    case CarSourceAdapter.NEWS:
                        intent.putExtra(ExtraName.ENTERPRISE_NEWS_ID, mCarSourceAdapter.getItemId(position));
                        intent.setClass(mContext, EnterpriseNewsActivity.class);
                        startActivity(intent);
                        break;
                    // A view type matching neither case builds an intent but starts nothing.
                    case CarSourceAdapter.VEHICLE:
                        intent.putExtra(ExtraName.VEHICLE_ID, mCarSourceAdapter.getItemId(position));
                        intent.setClass(mContext, CarDetailActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        // The presenter must exist before the requests below, which go through mPresenter.
        mPresenter = new CarSourcePresenter(this);
        mSupplier = (Supplier) getIntent().getSerializableExtra(ExtraName.SUPPLIER);
        if (mSupplier != null) {
            ((CarSourcePresenter) mPresenter).requestVehicles(mSupplier.supplierID, false);
            ((CarSourcePresenter) mPresenter).requestEnterpriseNews(mSupplier.supplierID, false);
            // The header is drawn right after sending the requests, because its data comes from
            // the intent extra, not from either reply.
            updateUI();
        }
    }

    private void updateUI() {
        if (mSupplier != null) {
            // Uri.parse throws on a null string, so this relies on getAvatar returning a non-null
            // value.
            mSdvPortrait.setImageURI(Uri.parse(mSupplier.getAvatar()));
            mTvName.setText(mSupplier.getNickName());
            mTvAddress.setText(mSupplier.getAddress());
            // Shows the supplier's orders count in full-width parentheses; 12 orders shows
            // "已结单（12）".
            mTvOrderCount.setText("已结单（" + mSupplier.orders + "）");
        }
    }

    @OnClick(R.id.iv_left)
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onGetVehicles(ArrayList<Vehicle> list, boolean isMore) {
        // Passes isMore through as received. The presenter reset the vehicle page counter when the
        // request had isMore false.
        mCarSourceAdapter.setVehicleData(list, isMore);
    }

    @Override
    public void onGetEnterpriseNewsList(ArrayList<EnterpriseNews> list, boolean isMore) {
        // Same pass-through for news rows; vehicle rows in the adapter are handled separately by
        // setVehicleData.
        mCarSourceAdapter.setNewsData(list, isMore);
    }
}
