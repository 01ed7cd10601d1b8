/*
 * Displays a location received as three string extras: the address as is, and latitude and
 * longitude each behind a label. initView looks up the views, sets the title and back listener and
 * reads the extras once.
 */
package com.selleza.chezd.module.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.global.ExtraName;

/**
 * 用车位置：显示需求的地址和经纬度（extra：address、latitude、longitude，均为字符串）
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_location)
public class LocationActivity extends BaseActivity {

    /**
     * 标题
     */
    private TextView mTvTitle;

    /**
     * 返回
     */
    private ImageView mIvLeft;

    /**
     * 地址
     */
    private TextView mTvAddress;

    /**
     * 纬度
     */
    private TextView mTvLatitude;

    /**
     * 经度
     */
    private TextView mTvLongitude;

    @Override
    public void initView() {
        mTvTitle = ButterKnife.findById(this, R.id.tv_title);
        mIvLeft = ButterKnife.findById(this, R.id.iv_left);
        mTvAddress = ButterKnife.findById(this, R.id.tv_address);
        mTvLatitude = ButterKnife.findById(this, R.id.tv_latitude);
        mTvLongitude = ButterKnife.findById(this, R.id.tv_longitude);

        mTvTitle.setText("位置");
        mIvLeft.setOnClickListener(this);
        // A missing address extra gives null, which setText shows as an empty field.
        mTvAddress.setText(getIntent().getStringExtra(ExtraName.ADDRESS));
        // The coordinates must be sent as strings here; the POI search screen reads the same keys
        // as doubles, and a double extra read with getStringExtra comes back null.
        mTvLatitude.setText("纬度：" + getIntent().getStringExtra(ExtraName.LATITUDE));
        mTvLongitude.setText("经度：" + getIntent().getStringExtra(ExtraName.LONGITUDE));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }
}
