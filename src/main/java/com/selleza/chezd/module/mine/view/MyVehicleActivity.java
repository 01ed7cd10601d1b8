/*
 * Shows the user's vehicles and drivers as two tabs that share one ListView. currTab (0 or 1)
 * decides what the list shows, what a pull refresh fetches and which add screen the top-right icon
 * opens. initView requests both lists at startup, not on each tab switch. The presenter answers
 * through onGetUserVehicles and onGetDrivers, which hand the lists to their adapters, and through
 * hideProgress, which ends both refresh animations. Only click changes the tab; it sets currTab
 * and then reruns setCurrTab.
 */
package com.selleza.chezd.module.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Driver;
import com.selleza.chezd.bean.Vehicle;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.mine.presenter.MyVehiclePresenter;
import com.selleza.chezd.module.mine.view.adapter.MyDriverAdapter;
import com.selleza.chezd.module.mine.view.adapter.MyVehicleAdapter;
import com.selleza.chezd.module.mine.view.listener.MyVehicleListener;
import com.selleza.chezd.module.need.view.CarDetailActivity;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

/**
 * 我的车辆、驾驶员
 */

@ActivityFragmentInject(
        contentViewId = R.layout.activity_my_vehicle
)
public class MyVehicleActivity extends BaseActivity implements MyVehicleListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.tab_tv_0)
    TextView mTvTab0;
    @Bind(R.id.tab_tv_1)
    TextView mTvTab1;
    @Bind(R.id.tab_line_0)
    View mLineTab0;
    @Bind(R.id.tab_line_1)
    View mLineTab1;
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;

    private MyVehicleAdapter mVehicleAdapter;
    private MyDriverAdapter mDriverAdapter;

    /**
     * Index of the tab on show: 0 for vehicles, 1 for drivers. Only click changes it, and only to
     * one of these two values.
     */
    private int currTab = 0;

    @Override
    public void initView() {
        mTvTitle.setText("我的车队");

        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_add);

        // Both adapters must exist before setCurrTab runs, because it puts one of them on the
        // ListView.
        mVehicleAdapter = new MyVehicleAdapter(mContext);
        mDriverAdapter = new MyDriverAdapter(mContext);

        // The presenter is created before the two requests that use it. These first loads pass
        // false, the same value a header pull sends.
        mPresenter = new MyVehiclePresenter(this);
        ((MyVehiclePresenter)mPresenter).requestUserVehicles(false);
        ((MyVehiclePresenter)mPresenter).requestDrivers(false);

        initRefresh();

        setCurrTab();
    }

    @Override
    public void hideProgress() {
        // The binder's unbind sets this field to null, so the check keeps a late callback from
        // failing after the views are released.
        if (mPullToRefreshView != null) {
            mPullToRefreshView.onFooterRefreshComplete();
            mPullToRefreshView.onHeaderRefreshComplete();
        }
    }

    private void initRefresh() {

        //下拉刷新
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                // Only tabs 0 and 1 have a case; any other value would refresh nothing.
                switch (currTab) {
                    case 0:
                        ((MyVehiclePresenter)mPresenter).requestUserVehicles(false);
                        break;
                    case 1:
                        ((MyVehiclePresenter)mPresenter).requestDrivers(false);
                        break;
                }
            }
        });

        //上拉刷新
        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // The footer pull passes true where the header pull passes false; that flag is the
                // only difference between the two gestures' requests.
                switch (currTab) {
                    case 0:
                        ((MyVehiclePresenter)mPresenter).requestUserVehicles(true);
                        break;
                    case 1:
                        ((MyVehiclePresenter)mPresenter).requestDrivers(true);
                        break;
                }
            }
        });
    }

    private void setCurrTab() {
        // Both tabs are first reset to a hidden underline and the dimmed color, so the selected
        // tab can be highlighted without knowing which tab was shown before.
        mLineTab0.setVisibility(View.GONE);
        mLineTab1.setVisibility(View.GONE);
        mTvTab0.setTextColor(Color.parseColor("#A5A5A5"));
        mTvTab1.setTextColor(Color.parseColor("#A5A5A5"));

        if (0 == currTab) {
            mLineTab0.setVisibility(View.VISIBLE);
            mTvTab0.setTextColor(Color.parseColor("#45BB9B"));
            mListView.setAdapter(mVehicleAdapter);
            // A fresh item listener replaces the old one each time the vehicle tab is selected. It
            // passes the tapped row's id from the vehicle adapter to CarDetailActivity as
            // VEHICLE_ID.
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra(ExtraName.VEHICLE_ID,mVehicleAdapter.getItemId(position));
                    intent.setClass(mContext, CarDetailActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            mLineTab1.setVisibility(View.VISIBLE);
            mTvTab1.setTextColor(Color.parseColor("#45BB9B"));
            mListView.setAdapter(mDriverAdapter);
            // Without this, the vehicle listener would stay on the shared ListView and open
            // vehicle details for driver rows; clearing it leaves driver rows with no tap action.
            mListView.setOnItemClickListener(null);
        }
    }

    @OnClick({R.id.iv_left,R.id.iv_right,R.id.tab_rl_0,R.id.tab_rl_1})
    public void click(View v) {
        switch (v.getId()){
            case R.id.tab_rl_0:
                currTab = 0;
                setCurrTab();
                break;
            case R.id.tab_rl_1:
                currTab = 1;
                setCurrTab();
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            // Any currTab other than 0 opens the driver screen.
            case R.id.iv_right:
                Intent intent = new Intent();
                if (currTab == 0) { //添加车辆
                    intent.setClass(mContext, AddVehicleActivity.class);
                } else { //添加驾驶员
                    intent.setClass(mContext, AddDriverActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onGetUserVehicles(ArrayList<Vehicle> vehicleList, boolean isMore) {
        // Each tab keeps its own adapter, so results reach the right adapter even while the other
        // tab is showing.
        mVehicleAdapter.setData(vehicleList, isMore);
    }

    @Override
    public void onGetDrivers(ArrayList<Driver> driverList, boolean isMore) {
        mDriverAdapter.setData(driverList, isMore);
    }
}
