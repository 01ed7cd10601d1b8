/*
 * Collects a vehicle purchase request and posts it through ReleaseDealPresenter. initView sets the
 * title, shows the right icon and creates the presenter. Tapping the car-type or brand row opens a
 * RadioDialog, and its onConfirm writes the chosen name into the matching text view. Tapping the
 * right icon runs releaseBuyDeal, which checks both texts, maps them to codes through TypeManager,
 * calls postDeal and starts the loading animation. onPostDeal then toasts and finishes the screen.
 * initView must run before any click, because releaseBuyDeal casts mPresenter.
 */
package com.selleza.chezd.module.release.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.release.presenter.ReleaseDealPresenter;
import com.selleza.chezd.module.release.view.adapter.RadioBean;
import com.selleza.chezd.module.release.view.dialog.RadioDialog;
import com.selleza.chezd.module.release.view.listener.ReleaseDealListener;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.widget.ThreePointLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 车辆求购界面
 *
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_release_buy)
public class ReleaseBuyActivity extends BaseActivity implements RadioDialog.RadioDialogListener, ReleaseDealListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.tv_car_type)
    TextView mTvCarType;
    @Bind(R.id.tv_brand)
    TextView mTvBrand;
    @Bind(R.id.edt_remark)
    EditText mEdtRemark;
    @Bind(R.id.tpl_view)
    ThreePointLoadingView mLoadingView;

    @Override
    public void initView() {
        mTvTitle.setText("车辆求购");
        mIvRight.setVisibility(View.VISIBLE);
        this.mPresenter = new ReleaseDealPresenter(this);
    }

    @Override
    public void hideProgress() {
        mLoadingView.stop();
    }

    /**
     * Car type and brand are required; an empty remark is allowed. Both texts are display names
     * that TypeManager converts, so they are expected to have been set through onConfirm.
     */
    private void releaseBuyDeal() {
        if (!StringUtils.isEmpty(mTvCarType.getText().toString()) &&
                !StringUtils.isEmpty(mTvBrand.getText().toString())) {
            Map<String, Object> params = new HashMap<>();
            // The request uses a fixed type of 2 and sends blank vehicle, board date and image
            // values. postDeal also receives an empty list as its second argument.
            params.put("type", 2);
            params.put("user_id", UserCenter.getInstance().getUID());
            params.put("vehicle_id", "");
            params.put("vehicle_type", TypeManager.getInstance().getVehicleType(mTvCarType.getText().toString()));
            params.put("vehicle_brand", TypeManager.getInstance().getBrand(mTvBrand.getText().toString()));
            params.put("board_year", "");
            params.put("board_month", "");
            params.put("images", "");
            params.put("remark", mEdtRemark.getText().toString());
            ((ReleaseDealPresenter) mPresenter).postDeal(params, new ArrayList<>());
            // The animation starts after postDeal is called and keeps running until hideProgress
            // stops it.
            mLoadingView.play();
        } else {
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All four ids reach this one method, and the default case ignores any other view.
     */
    @Override
    @OnClick({R.id.rl_car_type, R.id.rl_brand, R.id.iv_left, R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                releaseBuyDeal();
                break;
            case R.id.rl_car_type:
                showCarType();
                break;
            case R.id.rl_brand:
                showBrand();
                break;
            default:
                break;
        }
    }

    private void showBrand() {
        // The activity is both the context and the listener, so the choice comes back through
        // onConfirm tagged BRAND_TYPE.
        RadioDialog dialog = new RadioDialog(this, this, RadioDialog.BRAND_TYPE);
        dialog.show();
    }

    private void showCarType() {
        RadioDialog dialog = new RadioDialog(this, this, RadioDialog.CAR_TYPE);
        dialog.show();
    }

    /**
     * A null bean leaves both fields unchanged. The type value decides which text view gets the
     * chosen name.
     */
    @Override
    public void onConfirm(RadioBean radioBean, int type) {
        if (radioBean != null) {
            switch (type) {
                case RadioDialog.BRAND_TYPE:
                    mTvBrand.setText(radioBean.name);
                    break;
                case RadioDialog.CAR_TYPE:
                    mTvCarType.setText(radioBean.name);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This is the listener callback after a post. It toasts and finishes the activity, which
     * returns the user to the previous screen.
     */
    @Override
    public void onPostDeal() {
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
