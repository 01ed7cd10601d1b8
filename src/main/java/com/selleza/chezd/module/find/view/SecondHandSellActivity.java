/*
 * Shows one sell offer on the same detail layout as the buy screen. It first reveals the board
 * time, price and image rows, which that screen leaves alone. initView sets up an image grid
 * adapter and requests the deal whose id came in the intent. onGetDeal passes the result to
 * updateUI, which fills the text fields and hands the deal's image names to the grid.
 */
package com.selleza.chezd.module.find.view;

import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.selleza.chezd.module.need.view.adapter.ImageGridAdapter;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_sendhand_detail
)
public class SecondHandSellActivity extends BaseActivity implements SendHandDetailListener {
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
    @Bind(R.id.rl_board_time)
    RelativeLayout mRlBoardTime;
    @Bind(R.id.tv_board_time)
    TextView mTvBoardTime;
    @Bind(R.id.rl_money)
    RelativeLayout mRlMoney;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.ll_images)
    LinearLayout mLlImages;
    @Bind(R.id.tv_image_count)
    TextView mTvImageCount;
    @Bind(R.id.gridView)
    GridView mGridView;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;

    private ImageGridAdapter mAdapter;

    @Override
    public void initView() {
        mTvTitle.setText("车辆转让");
        mRlBoardTime.setVisibility(View.VISIBLE);
        mRlMoney.setVisibility(View.VISIBLE);
        // These sections are made visible before any data arrives, so they show even if no deal is
        // ever delivered.
        mLlImages.setVisibility(View.VISIBLE);

        mAdapter = new ImageGridAdapter(this);
        mGridView.setAdapter(mAdapter);

        // Without the extra the id is 0, and that id is still requested.
        long dealId = getIntent().getLongExtra(ExtraName.DEAL_ID, 0);
        mPresenter = new SendHandDetailPresenter(this);
        ((SendHandDetailPresenter) mPresenter).requestDeal(dealId);
    }

    private void updateUI(Deal deal) {
        // A null deal skips all updates, leaving the revealed rows as laid out.
        if (deal != null) {
            mSdvPortrait.setImageURI(Uri.parse(deal.getUserAvatar()));
            mTvName.setText(deal.getUserNickName());
            mTvPhone.setText(deal.getUserMobile());
            mTvCreateTime.setText(deal.getCreateTime());
            mTvCarType.setText(deal.getVehicleType());
            mTvCarBrand.setText(deal.getVehicleBrand());
            mTvBoardTime.setText(deal.getBoardTime());
            // The price is joined to the unit suffix by string concatenation; for example, a price
            // of 12 shows as "12万".
            mTvMoney.setText(deal.price + "万");
            mTvRemark.setText(deal.getRemark());
            // Full-width brackets wrap the count over a fixed 5; for example, 3 images gives
            // "（3/5）".
            mTvImageCount.setText("（" + deal.getImageCount() + "/5）");
            mAdapter.setData(deal.imageNames, false);
        }
    }

    @OnClick({R.id.iv_left})
    public void click(View v) {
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
