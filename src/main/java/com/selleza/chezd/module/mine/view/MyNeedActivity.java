/*
 * Shows one requirement the user posted, fetched by the id in the REQUIREMENT_ID extra, with its
 * details, images and the orders placed against it. initView asks the presenter separately for the
 * requirement and for its orders. Each result arrives through its own callback and fills its own
 * part of the screen. The loaded requirement is kept in mRequirement, and the select, cancel and
 * retry actions do nothing until it has arrived. A successful cancel, repost or selection stops
 * the loading indicator, shows a toast and finishes the activity.
 */
package com.selleza.chezd.module.mine.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.base.BaseRecyclerAdapter;
import com.selleza.chezd.bean.Order;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.mine.presenter.MyNeedPresenter;
import com.selleza.chezd.module.mine.view.adapter.MyNeedOrderAdapter;
import com.selleza.chezd.module.mine.view.listener.MyNeedListener;
import com.selleza.chezd.module.need.view.adapter.ImageGridAdapter;
import com.selleza.chezd.widget.ThreePointLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的单子
 */

@ActivityFragmentInject(contentViewId = R.layout.activity_my_need)
public class MyNeedActivity extends BaseActivity implements MyNeedListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_order_no)
    TextView mTvOrderNo;
    @Bind(R.id.tv_order_count)
    TextView mTvOrderCount;
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_vehicle_type)
    TextView mTvVehicleType;
    @Bind(R.id.gridView)
    GridView mGridView;
    @Bind(R.id.rv_orders)
    RecyclerView mRvOrders;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.btn_retry)
    Button mBtnRetry;
    @Bind(R.id.btn_cancel)
    Button mBtnCancel;
    @Bind(R.id.tpl_view)
    ThreePointLoadingView mLoadingView;

    private ImageGridAdapter mImageAdapter;
    private MyNeedOrderAdapter mNeedOrderAdapter;
    /**
     * Null until onGetRequirement runs; select, cancel and retry check it before calling the
     * presenter.
     */
    private Requirement mRequirement;

    @Override
    protected void initView() {
        mTvTitle.setText("我发的单");
        mImageAdapter = new ImageGridAdapter(this);
        mGridView.setAdapter(mImageAdapter);

        // With no extra the id is 0, and both requests still go out with that id.
        long requirementId = getIntent().getLongExtra(ExtraName.REQUIREMENT_ID, 0);
        mPresenter = new MyNeedPresenter(this);
        ((MyNeedPresenter) mPresenter).requestRequirement(requirementId);
        ((MyNeedPresenter) mPresenter).requestRequirementOrders(requirementId);
    }

    @Override
    public void hideProgress() {
        mLoadingView.stop();
    }

    /**
     * A null requirement leaves every view as it was. Retry is enabled only for a canceled
     * requirement and cancel only for one that is not, so the two buttons are never enabled
     * together. A haveOrders of 3 reads as "3人接单".
     */
    private void updateUI(Requirement requirement) {
        if(requirement != null) {
            mTvOrderNo.setText(requirement.getSN());
            mTvOrderCount.setText(requirement.haveOrders + "人接单");
            mTvCreateTime.setText(requirement.getCreateTime());
            mTvStatus.setText(requirement.getOrderStatus());
            mTvPhone.setText(requirement.getUserMobile());
            mTvAddress.setText(requirement.getAddress());
            mTvVehicleType.setText(requirement.getVehicleType());
            mTvRemark.setText(requirement.getRemark());
            mBtnRetry.setEnabled(requirement.isCanceled());
            mBtnCancel.setEnabled(!requirement.isCanceled());
            mImageAdapter.setData(requirement.imageNames, false);
        }
    }

    /**
     * A null or empty list leaves the recycler at its layout visibility. Otherwise each call
     * builds a new adapter and layout manager, and a tapped row's adapter id becomes the order id
     * passed to select.
     */
    private void updateUI(ArrayList<Order> orderList) {
        if(orderList != null && orderList.size() > 0) {
            mRvOrders.setVisibility(View.VISIBLE);
            mNeedOrderAdapter = new MyNeedOrderAdapter(this, orderList);
            mRvOrders.setLayoutManager(new LinearLayoutManager(this));
            mRvOrders.setAdapter(mNeedOrderAdapter);

            mNeedOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    select(mNeedOrderAdapter.getItemId(position));
                }
            });
        }
    }

    /**
     * Sends status 1 for the chosen order; onSelect stops the indicator and closes the screen on
     * success.
     */
    private void select(long orderId) {
        if (mRequirement != null) {
            ((MyNeedPresenter)mPresenter).updateOrderStatus(orderId, 1);
        }
    }

    /**
     * Requests status 1 for the requirement, using the id of the loaded requirement; the result
     * arrives in onUpdateRequirementStatus.
     */
    private void cancel() {
        if (mRequirement != null) {
            ((MyNeedPresenter)mPresenter).updateRequirementStatus(mRequirement.requirementID, 1);
        }
    }

    /**
     * Reposts the loaded requirement as a new one. It copies the user, vehicle type, address,
     * coordinates, images and remark into the request map under the presenter's keys. The loading
     * indicator starts only after the post is sent, and onPostRequirement or hideProgress stops
     * it.
     */
    private void retry() {
        if(mRequirement != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", mRequirement.userID);
            params.put("vehicle_type", mRequirement.vehicleType);
            params.put("address", mRequirement.getAddress());
            params.put("longitude", mRequirement.getLongitude());
            params.put("latitude", mRequirement.getLatitude());
            params.put("images", mRequirement.getImages());
            params.put("remark", mRequirement.getRemark());
            ((MyNeedPresenter)mPresenter).postRequirement(params);
            mLoadingView.play();
        }

    }

    @OnClick(R.id.iv_left)
    public void back(View v){
        onBackPressed();
    }

    /**
     * Routes the two buttons by view id; any other id does nothing.
     */
    @OnClick({R.id.btn_retry, R.id.btn_cancel})
    public void click(View v){
        if(v.getId() == R.id.btn_retry) {
            retry();
        } else if (v.getId() == R.id.btn_cancel) {
            cancel();
        }
    }

    /**
     * The requirement is stored before the views are filled, so the buttons that updateUI enables
     * can act on it right away.
     */
    @Override
    public void onGetRequirement(Requirement requirement) {
        mRequirement = requirement;
        updateUI(requirement);
    }

    /**
     * Each success callback stops the indicator, shows a toast and finishes the activity.
     */
    @Override
    public void onUpdateRequirementStatus() {
        mLoadingView.stop();
        Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onPostRequirement() {
        mLoadingView.stop();
        Toast.makeText(this, "重发成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * A null or empty list is passed through and leaves the orders area untouched.
     */
    @Override
    public void onGetRequirementOrders(ArrayList<Order> orderList) {
        updateUI(orderList);
    }

    @Override
    public void onSelect() {
        mLoadingView.stop();
        Toast.makeText(this, "选择成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
