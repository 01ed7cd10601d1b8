/*
 * Shows one car-use requirement: the poster's avatar and contact details, the car, the status, the
 * order counts and the images, with a map shortcut and a take-order button. initView hides the
 * button for users who are not owners, sets up the grid adapter and the presenter, and requests
 * the requirement whose id came in the starting intent. The presenter answers through
 * onGetRequirement, which stores the record and fills the views. location and takeOrder read that
 * stored record and do nothing while it is null.
 */
package com.selleza.chezd.module.need.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.index.view.dialog.TakeOrderDialog;
import com.selleza.chezd.module.location.LocationActivity;
import com.selleza.chezd.module.need.presenter.UseCarPresenter;
import com.selleza.chezd.module.need.view.adapter.ImageGridAdapter;
import com.selleza.chezd.module.need.view.listener.UseCarListener;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_use_car
)
public class UseCarActivity extends BaseActivity implements UseCarListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.sdv_portrait)
    SimpleDraweeView mSdvPortrait;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_car_type)
    TextView mTvCar;
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;
    @Bind(R.id.tv_order_count)
    TextView mTvOrderCount;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.btn_take_order)
    Button mBtnTakeOrder;
    @Bind(R.id.gridView)
    GridView mGridView;

    private ImageGridAdapter mAdapter;
    /**
     * The last record from the presenter. It is null until the first callback and again after a
     * null callback, and it guards both click actions.
     */
    private Requirement mRequirement;

    @Override
    public void initView() {
        mTvTitle.setText("用车需求");
        // Only owners may take orders
        if (!UserCenter.getInstance().isOwner()){
            mBtnTakeOrder.setVisibility(View.GONE);
        }
        // The grid gets its adapter before the request is sent, so a callback that arrives at any
        // time finds the grid ready.
        mAdapter = new ImageGridAdapter(this);
        mGridView.setAdapter(mAdapter);
        mPresenter = new UseCarPresenter(this);

        // With no REQUIREMENT_ID extra the id falls back to 0, and that id is still requested.
        long id = getIntent().getLongExtra(ExtraName.REQUIREMENT_ID, 0);
        ((UseCarPresenter) mPresenter).requestRequirement(id);
    }

    private void updateUI(Requirement requirement){
        if (requirement != null){
            // The avatar string is parsed into a Uri, and the drawee view loads the image from it.
            mSdvPortrait.setImageURI(Uri.parse(requirement.getUserAvatar()));
            mTvName.setText(requirement.getUserNickName());
            // The order number is prefixed with a label. For example, an SN of A1 shows as 单号：A1.
            tvOrderNo.setText("单号：" + requirement.getSN());
            mTvPhone.setText(requirement.getUserMobile());
            mTvAddress.setText(requirement.getAddress());
            mTvCar.setText(requirement.getVehicleType());
            // The status view shows the requirement's group value.
            mTvStatus.setText(requirement.getGroup());
            mTvCreateTime.setText(requirement.getCreateTime());
            // Both counts are read from public fields. For example, userOrders 12 shows as
            // 已结单（12）, and haveOrders 3 on the button below shows as 接单（3）.
            mTvOrderCount.setText("已结单（" + requirement.userOrders + "）");
            mTvRemark.setText(requirement.getRemark());
            mBtnTakeOrder.setText("接单（" + requirement.haveOrders + "）");
            mAdapter.setData(requirement.imageNames, false);
        }
    }

    @OnClick(R.id.iv_loc)
    public void location(View v){
        if (mRequirement != null) {
            Intent intent = new Intent();
            intent.putExtra(ExtraName.ADDRESS, mRequirement.getAddress());
            intent.putExtra(ExtraName.LATITUDE, mRequirement.getLatitude());
            intent.putExtra(ExtraName.LONGITUDE, mRequirement.getLongitude());
            // The explicit class target means only LocationActivity receives these extras.
            intent.setClass(mContext, LocationActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_take_order)
    public void takeOrder(View v) {
        if (mRequirement != null) {
            TakeOrderDialog dialog = new TakeOrderDialog(mContext, mRequirement);
            dialog.show();
        }
    }

    @OnClick(R.id.iv_left)
    public void back(View v){
        // The back icon behaves the same as the system back key.
        onBackPressed();
    }

    @Override
    public void onGetRequirement(Requirement requirement) {
        // Stored before updateUI so the location and take-order clicks use the same record. A null
        // requirement disables both again.
        mRequirement = requirement;
        updateUI(requirement);
    }
}
