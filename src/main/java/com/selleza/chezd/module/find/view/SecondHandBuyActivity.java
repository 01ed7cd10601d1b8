/*
 * Shows one buy request. initView reads the deal id from the launching intent and asks
 * SendHandDetailPresenter for it, and the onGetDeal callback fills the poster and vehicle fields
 * through updateUI. It shares its layout with SecondHandSellActivity but leaves the board time,
 * price and image sections as the layout defines them.
 */
package com.selleza.chezd.module.find.view;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Deal;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.find.presenter.SendHandDetailPresenter;
import com.selleza.chezd.module.find.view.listener.SendHandDetailListener;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_sendhand_detail
)
public class SecondHandBuyActivity extends BaseActivity implements SendHandDetailListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.sdv_portrait)
    SimpleDraweeView mSdvPortrait;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;
    @Bind(R.id.tv_car_type)
    TextView mTvCarType;
    @Bind(R.id.tv_car_brand)
    TextView mTvCarBrand;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;

    @Override
    public void initView() {
        mTvTitle.setText("车辆求购");
        // A missing extra yields 0, and that id is still sent to the presenter.
        long dealId = getIntent().getLongExtra(ExtraName.DEAL_ID,0);
        mPresenter = new SendHandDetailPresenter(this);
        ((SendHandDetailPresenter)mPresenter).requestDeal(dealId);
    }

    private void updateUI(Deal deal){
        // A null deal leaves every field as the layout shows it.
        if (deal != null) {
            mSdvPortrait.setImageURI(Uri.parse(deal.getUserAvatar()));
            mTvName.setText(deal.getUserNickName());
            mTvPhone.setText(deal.getUserMobile());
            mTvCreateTime.setText(deal.getCreateTime());
            mTvCarType.setText(deal.getVehicleType());
            mTvCarBrand.setText(deal.getVehicleBrand());
            mTvRemark.setText(deal.getRemark());
        }
    }

    /**
     * Only the back button is wired, so the switch has a single case.
     */
    @OnClick({R.id.iv_left})
    public void click(View v){
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onGetDeal(Deal deal) {
        updateUI(deal);
    }
}
