/*
 * Shows one car repair request read-only. initView sets the title, creates the presenter and an
 * image grid adapter, then asks the presenter for the repair whose id came in the starting intent.
 * The presenter answers through onGetRepair, which fills the text views and the image grid via
 * updateUI. The bound view fields are used throughout, so the layout must already be bound when
 * initView runs.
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
import com.selleza.chezd.bean.Repair;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.need.presenter.RepairCarPresenter;
import com.selleza.chezd.module.need.view.adapter.ImageGridAdapter;
import com.selleza.chezd.module.need.view.listener.RepairCarListener;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_repair_car
)
public class RepairCarActivity extends BaseActivity implements RepairCarListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.tv_car_type)
    TextView mTvCarType;

    @Bind(R.id.tv_car_brand)
    TextView mTvCarBrand;

    @Bind(R.id.tv_image_count)
    TextView mTvImageCount;

    @Bind(R.id.gridView)
    GridView mGridView;

    @Bind(R.id.tv_remark)
    TextView mTvRemark;

    /**
     * Backs the image grid. It is created in initView and refilled on each repair callback.
     */
    private ImageGridAdapter mAdapter;

    @Override
    public void initView() {
        mTvTitle.setText("我要修车");
        mPresenter = new RepairCarPresenter(this);
        mAdapter = new ImageGridAdapter(this);
        mGridView.setAdapter(mAdapter);
        // With no REPAIR_ID extra the id falls back to 0, and that id is still requested.
        long id = getIntent().getLongExtra(ExtraName.REPAIR_ID, 0);
        ((RepairCarPresenter) mPresenter).requestRepair(id);
    }


    /**
     * A null repair is a no-op, so the views keep whatever they showed before.
     */
    private void updateUI(Repair repair) {
        if (repair != null) {
            mTvCarType.setText(repair.getVehicleType());
            mTvCarBrand.setText(repair.getBrand());
            mTvRemark.setText(repair.getRemark());
            // Shows how many of the at most five images are attached
            mTvImageCount.setText("（" + repair.getImageCount() + "/5）");
            // Image names come from the public field directly, not from a getter.
            mAdapter.setData(repair.imageNames, false);
        }
    }

    @OnClick(R.id.iv_left)
    public void back(View v) {
        // The close icon behaves the same as the system back key.
        onBackPressed();
    }

    @Override
    public void onGetRepair(Repair repair) {
        // This callback is the only route to updateUI, so the screen changes only when the
        // presenter delivers a result.
        updateUI(repair);
    }
}
