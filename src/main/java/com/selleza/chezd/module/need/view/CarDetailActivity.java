/*
 * Shows one vehicle's details. initView sets the title, creates CarDetailPresenter and an image
 * grid adapter, reads the vehicle id from the launching intent and requests that vehicle. The
 * presenter later calls onGetVehicle, which fills the text fields and the image grid through
 * updateUI.
 */
package com.selleza.chezd.module.need.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Vehicle;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.need.presenter.CarDetailPresenter;
import com.selleza.chezd.module.need.view.adapter.ImageGridAdapter;
import com.selleza.chezd.module.need.view.listener.CarDetailListener;

@ActivityFragmentInject(contentViewId = R.layout.activity_car_detail)
public class CarDetailActivity extends BaseActivity implements CarDetailListener {

    /**
     * Feeds mGridView. It is attached in initView before the request is sent, so updateUI can fill
     * it whenever the reply arrives.
     */
    private ImageGridAdapter mAdapter;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_car_type)
    TextView mTvCarType;
    @Bind(R.id.tv_car_brand)
    TextView mTvCarBrand;
    @Bind(R.id.tv_car_license)
    TextView mTvCarLicense;
    @Bind(R.id.tv_image_count)
    TextView mTvImageCount;
    @Bind(R.id.gridView)
    GridView mGridView;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;

    @Override
    public void initView() {
        mTvTitle.setText("车辆信息");
        // The presenter is kept in the base field mPresenter, so later calls cast it back to
        // CarDetailPresenter.
        mPresenter = new CarDetailPresenter(this);
        mAdapter = new ImageGridAdapter(this);
        mGridView.setAdapter(mAdapter);
        // Falls back to 0 when the intent has no VEHICLE_ID extra, and that 0 is still sent in the
        // request.
        long vehicleId = getIntent().getLongExtra(ExtraName.VEHICLE_ID, 0);
        ((CarDetailPresenter) mPresenter).requestVehicle(vehicleId);
    }

    private void updateUI(Vehicle vehicle) {
        // A null vehicle leaves every field as it was.
        if (vehicle != null) {
            mTvCarType.setText(vehicle.getVehicleType());
            mTvCarBrand.setText(vehicle.getBrand());
            mTvCarLicense.setText(vehicle.getLicense());
            mTvRemark.setText(vehicle.getRemark());
            // Uses full-width parentheses around the count; an image count of 3 shows "（3/5）".
            mTvImageCount.setText("（" + vehicle.getImageCount() + "/5）");
            mAdapter.setData(vehicle.imageNames, false);
        }
    }

    @OnClick(R.id.iv_left)
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onGetVehicle(Vehicle vehicle) {
        // Runs once per successful VEHICLE reply routed by CarDetailPresenter.
        updateUI(vehicle);
    }
}
