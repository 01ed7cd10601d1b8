/*
 * Shows one dispatch record, chosen by the DISPATCHER_ID extra, and lets the user move it through
 * status values with five buttons. initView asks the presenter for the record. onGetDispatcher
 * fills the views and stores the record, and every later action needs that stored record. Status
 * buttons call updateDispatcher; on success the record is fetched again, so the enabled buttons
 * follow the new status. When an owner taps dispatch, SelectDriverActivity opens instead; the
 * chosen driver comes back through onActivityResult and is posted, and then the screen closes.
 */
package com.selleza.chezd.module.mine.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Dispatcher;
import com.selleza.chezd.bean.Driver;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.global.RequestCode;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.mine.presenter.OutDetailPresenter;
import com.selleza.chezd.module.mine.view.listener.OutDetailListener;
import com.selleza.chezd.module.need.view.adapter.ImageGridAdapter;
import com.selleza.chezd.widget.ThreePointLoadingView;

import java.util.HashMap;
import java.util.Map;

/**
 * 出车详情
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_out_detail
)
public class OutDetailActivity extends BaseActivity implements OutDetailListener {

    /**
     * The same code both launches the driver picker and identifies its result.
     */
    private static final int REQUEST_SELECT_DRIVER = RequestCode.SELECT_DRIVER;

    @Bind(R.id.tv_title)
    TextView mTvTitle;


    @Bind(R.id.sdv_portrait)
    SimpleDraweeView mSdvPortrait;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_order_count)
    TextView mTvOrderCount;
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_order_no)
    TextView mTvOrderNo;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_vehicle_type)
    TextView mTvVehicleType;
    @Bind(R.id.gridView)
    GridView mGridView;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.btn_dispatch)
    Button mBtnDispatch;
    @Bind(R.id.btn_out)
    Button mBtnOut;
    @Bind(R.id.btn_job)
    Button mBtnJob;
    @Bind(R.id.btn_complete)
    Button mBtnComplete;
    @Bind(R.id.btn_cancel)
    Button mBtnCancel;
    @Bind(R.id.tpl_view)
    ThreePointLoadingView mLoadingView;

    private ImageGridAdapter mAdapter;
    /**
     * Id read from the intent, kept so the record can be fetched again after each successful
     * update.
     */
    private long mDispatcherId;
    /**
     * Null until the first non-null record arrives; dispatcher() and updateStatus do nothing while
     * it is null.
     */
    private Dispatcher mDispatcher;
    private Driver mDriver;

    @Override
    public void initView() {
        mTvTitle.setText("出车管理");
        // For a driver, the dispatch button gets a new label, and click sends status 2 instead of
        // opening the picker.
        if (UserCenter.getInstance().isDriver()) {
            mBtnDispatch.setText("确认");
        }
        mPresenter = new OutDetailPresenter(this);
        mAdapter = new ImageGridAdapter(this);
        mGridView.setAdapter(mAdapter);

        // When the extra is absent, the id defaults to 0 and that value is still requested.
        mDispatcherId = getIntent().getLongExtra(ExtraName.DISPATCHER_ID,0);
        ((OutDetailPresenter)mPresenter).requestDispatcher(mDispatcherId);
    }

    private void updateButton(boolean dispatch, boolean out, boolean job, boolean complete, boolean cancel) {
        mBtnDispatch.setEnabled(dispatch);
        mBtnOut.setEnabled(out);
        mBtnJob.setEnabled(job);
        mBtnComplete.setEnabled(complete);
        mBtnCancel.setEnabled(cancel);
    }

    private void showDrivers() {
        Intent intent = new Intent();
        intent.setClass(this,SelectDriverActivity.class);
        startActivityForResult(intent,REQUEST_SELECT_DRIVER);
    }

    /**
     * Sends nothing until both the dispatcher record and a driver are present. requirement_id
     * takes the record's requirementID.
     */
    private void dispatcher() {
        if (mDispatcher != null && mDriver != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", UserCenter.getInstance().getUID());
            params.put("requirement_id", mDispatcher.requirementID);
            params.put("driver_id", mDriver.driverID);

            ((OutDetailPresenter)mPresenter).postDispatcher(params);
            mLoadingView.play();
        }
    }

    private void updateStatus(int status) {
        // The update uses dispatcherID from the loaded record, not the id taken from the intent.
        if (mDispatcher != null) {
            ((OutDetailPresenter)mPresenter).updateDispatcher(mDispatcher.dispatcherID, status);
            mLoadingView.play();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the driver picker is handled; a cancelled pick leaves mDriver
        // unchanged and posts nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_DRIVER:
                    if (data != null && data.getExtras() != null) {
                        // The driver object is read from the result extras under ExtraName.DRIVER
                        // and is cast to Driver.
                        mDriver = (Driver)data.getExtras().get(ExtraName.DRIVER);
                        if (mDriver != null) {
                            dispatcher();
                        }
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.iv_left,R.id.btn_dispatch,R.id.btn_out,R.id.btn_job,R.id.btn_complete,R.id.btn_cancel})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_dispatch:
                // A user who is neither a driver nor an owner gets no action from this button.
                if (UserCenter.getInstance().isDriver()) {
                    updateStatus(2);
                }
                else if (UserCenter.getInstance().isOwner()) {
                    showDrivers();
                }
                break;
            // Each remaining button sends a fixed status value: out 3, job 4, complete 5, cancel
            // 0.
            case R.id.btn_out :
                updateStatus(3);
                break;
            case R.id.btn_job:
                updateStatus(4);
                break;
            case R.id.btn_complete:
                updateStatus(5);
                break;
            case R.id.btn_cancel :
                updateStatus(0);
                break;
        }
    }

    private void updateUI(Dispatcher dispatcher) {
        if (dispatcher != null) {
            // The record is stored before the views are filled, so later actions refer to the
            // record on screen.
            mDispatcher = dispatcher;
            mSdvPortrait.setImageURI(Uri.parse(dispatcher.getDriverAvatar()));
            mTvName.setText(dispatcher.getDriverName());
            mTvOrderCount.setText("已结单（" + dispatcher.driverOrders + "）");
            mTvCreateTime.setText(dispatcher.getCreateTime());
            mTvStatus.setText(dispatcher.getOutStatus());
            mTvOrderNo.setText("单号：" + dispatcher.getSN());
            mTvPhone.setText(dispatcher.getMobile());
            mTvAddress.setText(dispatcher.getAddress());
            mTvVehicleType.setText(dispatcher.getVehicleType());
            mTvRemark.setText(dispatcher.getRemark());

            mAdapter.setData(dispatcher.imageNames,false);
            // Example: a non-owner viewing status 3 has only job and cancel enabled. An owner
            // keeps dispatch enabled at any status. Cancel is disabled only for statuses 0 and 5.
            updateButton(dispatcher.status == 1 || UserCenter.getInstance().isOwner(),
                    dispatcher.status == 2,
                    dispatcher.status == 3,
                    dispatcher.status == 4,
                    dispatcher.status == 0 || dispatcher.status == 5 ? false : true);
        }
    }
    @Override
    public void onGetDispatcher(Dispatcher dispatcher) {
        updateUI(dispatcher);
    }

    @Override
    public void onPostDispatcher() {
        mLoadingView.stop();
        Toast.makeText(this, "分配成功", Toast.LENGTH_SHORT).show();
        // After a driver is assigned, the screen closes instead of reloading the record.
        finish();
    }

    @Override
    public void onUpdateDispatcher() {
        // The reload goes through onGetDispatcher and updateUI, which set the button states for
        // the new status.
        mLoadingView.stop();
        Toast.makeText(this, "更新成功", Toast.LENGTH_SHORT).show();
        ((OutDetailPresenter)mPresenter).requestDispatcher(mDispatcherId);
    }
}
