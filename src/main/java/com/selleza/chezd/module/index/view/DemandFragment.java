/*
 * Shows one list of three kinds of records, chosen by a tab bar, plus a vehicle-type selector that
 * takes the tab bar's place when shown. MainPresenter fetches requirements, suppliers and repairs
 * and calls back onRequirements, onSuppliers and onRepairs, each of which feeds its own adapter.
 * setCurrTab only swaps which adapter the ListView shows, so all three lists stay loaded. currTab
 * decides which list pull-to-refresh reloads and which detail screen a tapped item opens. Picking
 * a vehicle type stores it in TypeManager, empties the requirement and repair lists and requests
 * their first page again.
 */
package com.selleza.chezd.module.index.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseFragment;
import com.selleza.chezd.bean.Repair;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.bean.Supplier;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.module.index.presenter.MainPresenter;
import com.selleza.chezd.module.index.view.adapter.DemandAdapter;
import com.selleza.chezd.module.index.view.adapter.RepairAdapter;
import com.selleza.chezd.module.index.view.adapter.SupplierAdapter;
import com.selleza.chezd.module.index.view.listener.MainListener;
import com.selleza.chezd.module.need.view.CarSourceActivity;
import com.selleza.chezd.module.need.view.RepairCarActivity;
import com.selleza.chezd.module.need.view.UseCarActivity;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

/*
 * 车辆列表
 */
@ActivityFragmentInject(contentViewId = R.layout.fragment_demand)
public class DemandFragment extends BaseFragment implements MainListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    @Bind(R.id.ll_car_type) LinearLayout mLlCarType;
    @Bind(R.id.ll_tab) LinearLayout mLlTab;
    @Bind(R.id.tab_tv_1) TextView mTabTv1;
    @Bind(R.id.tab_tv_2) TextView mTabTv2;
    @Bind(R.id.tab_tv_3) TextView mTabTv3;
    @Bind(R.id.tab_line_1) View mTabLine1;
    @Bind(R.id.tab_line_2) View mTabLine2;
    @Bind(R.id.tab_line_3) View mTabLine3;
    @Bind(R.id.type_tv_0) TextView mTypeTv0;
    @Bind(R.id.type_tv_1) TextView mTypeTv1;
    @Bind(R.id.type_tv_2) TextView mTypeTv2;
    @Bind(R.id.type_tv_3) TextView mTypeTv3;
    @Bind(R.id.type_img_0) ImageView mTypeImg0;
    @Bind(R.id.type_img_1) ImageView mTypeImg1;
    @Bind(R.id.type_img_2) ImageView mTypeImg2;
    @Bind(R.id.type_img_3) ImageView mTypeImg3;
    @Bind(R.id.listView) ListView mListView;
    @Bind(R.id.pull_refresh_view) PullToRefreshView mPullToRefreshView;

    private RepairAdapter mRepairAdapter;
    private SupplierAdapter mSupplierAdapter;
    private DemandAdapter mDemandAdapter;

    /**
     * True while the type selector replaces the tab bar. toggleShowCarType flips it and onResume
     * resets it to false.
     */
    private boolean mIsCarTypeVisible = false;

    //0 使用车辆,1找货车源,2维修车辆
    private int currTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is the presenter's listener. The three first-page requests below (false)
        // start as soon as the fragment is created.
        mPresenter = new MainPresenter(this);

        ((MainPresenter) mPresenter).requestRequirements(false);
        ((MainPresenter) mPresenter).requestRepairs(false);
        ((MainPresenter) mPresenter).requestSuppliers(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the fragment shows the tab bar and hides the selector again, and
        // resetting the flag here keeps it in step with what is on screen.
        mIsCarTypeVisible = false;
        mLlTab.setVisibility(View.VISIBLE);
        mLlCarType.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mListView != null) {
            mListView.removeAllViews();
            mListView = null;
        }
    }

    @Override
    protected void initView(View fragmentRootView) {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        // The list tapped is the one currTab selects, so the adapter read in each case must match
        // the one setCurrTab installed. Requirement and repair screens receive an id, while the
        // supplier screen receives the whole item as a Serializable.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                switch (currTab) {
                    case 0:
                        intent.putExtra(ExtraName.REQUIREMENT_ID, mDemandAdapter.getItemId(position));
                        intent.setClass(mContext, UseCarActivity.class);
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ExtraName.SUPPLIER, mSupplierAdapter.getItem(position));
                        intent.putExtras(bundle);
                        intent.setClass(mContext, CarSourceActivity.class);
                        break;
                    case 2:
                        intent.putExtra(ExtraName.REPAIR_ID, mRepairAdapter.getItemId(position));
                        intent.setClass(mContext, RepairCarActivity.class);
                        break;
                }

                // setClass fills in the component, so it is still null only when currTab is
                // outside 0 to 2. In that case nothing is started.
                if (intent.getComponent() != null) startActivity(intent);
            }

        });

        // The adapters are built here because setCurrType, called next, clears two of them and
        // would fail if they were missing.
        mDemandAdapter = new DemandAdapter(mContext);
        mSupplierAdapter = new SupplierAdapter(mContext);
        mRepairAdapter = new RepairAdapter(mContext);

        // Selects type 0, which also asks again for requirements and repairs, then redraws the tab
        // bar for the stored currTab, which is 0 on first creation.
        setCurrType(0);
        setCurrTab(currTab);
    }

    /*
     * 切换车辆类型
     */
    public void toggleShowCarType(){
        // Exactly one of the tab bar and the type selector is visible after each call. The flag is
        // flipped afterwards so it records the new state.
        if(mIsCarTypeVisible) {
            mLlTab.setVisibility(View.VISIBLE);
            mLlCarType.setVisibility(View.GONE);
        } else {
            mLlTab.setVisibility(View.GONE);
            mLlCarType.setVisibility(View.VISIBLE);
        }

        mIsCarTypeVisible = !mIsCarTypeVisible;
    }

    /*
     * 设置当前选中的车的类型
     */
    private void setCurrType(int type){
        // All four type entries are first reset to grey text and the unselected icon, and then the
        // switch highlights only the chosen one. A type outside 0 to 3 leaves all four unselected
        // and TypeManager unchanged.
        mTypeTv0.setTextColor(Color.parseColor("#BFBFBF"));
        mTypeTv1.setTextColor(Color.parseColor("#BFBFBF"));
        mTypeTv2.setTextColor(Color.parseColor("#BFBFBF"));
        mTypeTv3.setTextColor(Color.parseColor("#BFBFBF"));

        mTypeImg0.setImageResource(R.mipmap.ic_type_00);
        mTypeImg1.setImageResource(R.mipmap.ic_car_type_10);
        mTypeImg2.setImageResource(R.mipmap.ic_car_type_20);
        mTypeImg3.setImageResource(R.mipmap.ic_car_type_30);

        switch (type) {
            case 0:
                mTypeImg0.setImageResource(R.mipmap.ic_type_01);
                mTypeTv0.setTextColor(Color.parseColor("#45BB9B"));
                TypeManager.getInstance().setVehicleType(0);
                break;
            case 1:
                mTypeImg1.setImageResource(R.mipmap.ic_car_type_11);
                mTypeTv1.setTextColor(Color.parseColor("#45BB9B"));
                TypeManager.getInstance().setVehicleType(1);
                break;
            case 2:
                mTypeImg2.setImageResource(R.mipmap.ic_car_type_21);
                mTypeTv2.setTextColor(Color.parseColor("#45BB9B"));
                TypeManager.getInstance().setVehicleType(2);
                break;
            case 3:
                mTypeImg3.setImageResource(R.mipmap.ic_car_type_31);
                mTypeTv3.setTextColor(Color.parseColor("#45BB9B"));
                TypeManager.getInstance().setVehicleType(3);
                break;
        }

        // Only the requirement and repair lists are emptied and refetched from their first page
        // when the type changes. The supplier list is kept as it is.
        mDemandAdapter.clearData();
        mRepairAdapter.clearData();

        ((MainPresenter) mPresenter).requestRequirements(false);
        ((MainPresenter) mPresenter).requestRepairs(false);
    }

    /*
     * 0 使用车辆,1找货车源,2维修车辆
     */
    private void setCurrTab(int tab){
        // Uses the same reset-then-highlight steps as setCurrType. For example, tab 1 greys all
        // three labels, hides all three underlines, then highlights the second label, shows
        // mTabLine2 and puts mSupplierAdapter into the list.
        mTabTv1.setTextColor(Color.parseColor("#A5A5A5"));
        mTabTv2.setTextColor(Color.parseColor("#A5A5A5"));
        mTabTv3.setTextColor(Color.parseColor("#A5A5A5"));

        mTabLine1.setVisibility(View.GONE);
        mTabLine2.setVisibility(View.GONE);
        mTabLine3.setVisibility(View.GONE);

        switch (tab) {
            case 0:
                mTabTv1.setTextColor(Color.parseColor("#45BB9B"));
                mTabLine1.setVisibility(View.VISIBLE);
                mListView.setAdapter(mDemandAdapter);
                break;
            case 1:
                mTabTv2.setTextColor(Color.parseColor("#45BB9B"));
                mTabLine2.setVisibility(View.VISIBLE);
                mListView.setAdapter(mSupplierAdapter);
                break;
            case 2:
                mTabTv3.setTextColor(Color.parseColor("#45BB9B"));
                mTabLine3.setVisibility(View.VISIBLE);
                mListView.setAdapter(mRepairAdapter);
                break;
        }
    }

    @Override
    public void hideProgress() {
        // Closes both the footer and the header indicator, whichever one was showing. The null
        // check covers calls that arrive after the views have been released.
        if(mPullToRefreshView != null) {
            mPullToRefreshView.onFooterRefreshComplete();
            mPullToRefreshView.onHeaderRefreshComplete();
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Pulling up asks for the next page (true) of the visible list only.
        switch (currTab) {
            case 0:
                ((MainPresenter) mPresenter).requestRequirements(true);
                break;
            case 1:
                ((MainPresenter) mPresenter).requestSuppliers(true);
                break;
            case 2:
                ((MainPresenter) mPresenter).requestRepairs(true);
                break;
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pulling down empties the visible list first and then asks for its first page (false), so
        // old rows are dropped before the reload.
        switch (currTab) {
            case 0:
                mDemandAdapter.clearData();
                ((MainPresenter) mPresenter).requestRequirements(false);
                break;
            case 1:
                mSupplierAdapter.clearData();
                ((MainPresenter) mPresenter).requestSuppliers(false);
                break;
            case 2:
                mRepairAdapter.clearData();
                ((MainPresenter) mPresenter).requestRepairs(false);
                break;
        }
    }

    @OnClick({
        R.id.tab_rl_1, R.id.tab_rl_2, R.id.tab_rl_3,
        R.id.rl_type_0, R.id.rl_type_1, R.id.rl_type_2, R.id.rl_type_3})
    public void click(View v) {
        // Tab rows set currTab and then redraw the tab bar. Type rows select the type and then
        // call toggleShowCarType, which swaps the selector and the tab bar back.
        switch (v.getId()) {
            case R.id.tab_rl_1:
                currTab = 0;
                setCurrTab(currTab);
                break;
            case R.id.tab_rl_2:
                currTab = 1;
                setCurrTab(currTab);
                break;
            case R.id.tab_rl_3:
                currTab = 2;
                setCurrTab(currTab);
                break;
            case R.id.rl_type_0:
                setCurrType(0);
                toggleShowCarType();
                break;
            case R.id.rl_type_1:
                setCurrType(1);
                toggleShowCarType();
                break;
            case R.id.rl_type_2:
                setCurrType(2);
                toggleShowCarType();
                break;
            case R.id.rl_type_3:
                setCurrType(3);
                toggleShowCarType();
                break;
        }
    }

    @Override
    public void onRequirements(ArrayList<Requirement> requirements, boolean isMore) {
        // Each callback passes its list and the isMore flag straight to the adapter for that kind
        // of record, whether or not that list is shown right now.
        mDemandAdapter.setData(requirements, isMore);
    }

    @Override
    public void onRepairs(ArrayList<Repair> repairs, boolean isMore) {
        mRepairAdapter.setData(repairs, isMore);
    }

    @Override
    public void onSuppliers(ArrayList<Supplier> suppliers, boolean isMore) {
        mSupplierAdapter.setData(suppliers, isMore);
    }

}
