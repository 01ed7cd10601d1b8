/*
 * Shows one order the user has taken, with the user's own profile at the top, and lets them
 * dispatch a driver or cancel the order. initView fills the profile from UserCenter, attaches the
 * image grid adapter and asks the presenter for the order whose id came in the intent. onGetOrder
 * passes the reply to updateUI, which stores mOrder and enables the buttons unless the order is
 * canceled. Send opens SelectDriverActivity for a result; a returned driver triggers dispatcher.
 * Cancel asks the presenter to change the status. Either success stops the loading view, shows a
 * toast and finishes the activity.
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
import com.selleza.chezd.bean.Driver;
import com.selleza.chezd.bean.Order;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.global.RequestCode;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.mine.presenter.MyOrderPresenter;
import com.selleza.chezd.module.mine.view.listener.MyOrderListener;
import com.selleza.chezd.module.need.view.adapter.ImageGridAdapter;
import com.selleza.chezd.widget.ThreePointLoadingView;

import java.util.HashMap;
import java.util.Map;

@ActivityFragmentInject(contentViewId = R.layout.activity_my_order)
public class MyOrderActivity extends BaseActivity implements MyOrderListener {

    @Bind(R.id.tv_title)TextView mTvTitle;
    @Bind(R.id.sdv_portrait)SimpleDraweeView mSdvPortrait;// 头像
    @Bind(R.id.tv_name)TextView mTvName; // 昵称
    @Bind(R.id.tv_user_status)TextView mTvUserStatus; // 用户状态
    @Bind(R.id.tv_order_count)TextView mTvOrderCount; // 接单数量
    @Bind(R.id.tv_order_status)TextView mTvOrderStatus;// 订单状态
    @Bind(R.id.tv_order_no)TextView mTvOrderNo;// 订单编号
    @Bind(R.id.tv_create_time)TextView mTvCreateTime;// 创建时间
    @Bind(R.id.tv_phone)TextView mTvPhone;// 发单人号码
    @Bind(R.id.tv_address)TextView mTvAddress;// 地址
    @Bind(R.id.tv_car_type)TextView mTvCarType;// 车型
    @Bind(R.id.gridView)GridView mGridView;// 图片
    @Bind(R.id.tv_remark)TextView mTvRemark;// 备注
    @Bind(R.id.btn_send)Button mBtnSend;// 派遣
    @Bind(R.id.btn_cancel)Button mBtnCancel;// 取消
    @Bind(R.id.tpl_view)ThreePointLoadingView mLoadingView;// 进度条

    private ImageGridAdapter mAdapter;
    /**
     * mOrder stays null until a non-null order arrives, and until then cancel and dispatcher do
     * nothing.
     */
    private Order mOrder;
    private Driver mDriver;

    @Override
    protected void initView() {
        mTvTitle.setText("我接的单");

        // set accepter info
        mSdvPortrait.setImageURI(Uri.parse(UserCenter.getInstance().getUserInfo().getAvatar()));
        mTvName.setText(UserCenter.getInstance().getUserInfo().getNickName());
        mTvUserStatus.setText(UserCenter.getInstance().getUserInfo().getGroup());

        // set image adapter
        mAdapter = new ImageGridAdapter(this);
        mGridView.setAdapter(mAdapter);

        // get order info
        long orderId = getIntent().getLongExtra(ExtraName.ORDER_ID, 0);
        mPresenter = new MyOrderPresenter(this);
        ((MyOrderPresenter) mPresenter).requestOrder(orderId);
    }

    @Override
    public void hideProgress() {
        mLoadingView.stop();
    }

    private void updateUI(Order order) {
        // A null order is ignored, so earlier content, mOrder and the button states stay as they
        // were.
        if (order != null) {
            mOrder = order;
            mTvOrderNo.setText(order.getSN()); // 订单编号
            // userOrders is joined to the label as a string, so 3 shows as "3人接单".
            mTvOrderCount.setText(order.userOrders + "人接单");// 接单数量
            mTvCreateTime.setText(order.getCreateTime());// 创建时间
            mTvOrderStatus.setText(order.getRequirementStatus());// 订单状态
            mTvPhone.setText(order.getUserMobile());// 发单人号码
            mTvAddress.setText(order.getAddress());// 地址
            mTvCarType.setText(order.getVehicleType());// 车型
            mTvRemark.setText(order.getRemark());// 备注
            mAdapter.setData(order.imageNames, false);//图片
            // Both buttons are enabled exactly when the order is not canceled; the two expressions
            // give the same value.
            mBtnSend.setEnabled(!order.isCanceled());
            mBtnCancel.setEnabled(order.isCanceled() ? false : true);
        }
    }

    /**
     * 取消订单
     */
    private void cancel() {
        // This uses the order's orderID with status code 2, while dispatcher uses requirementID.
        if (mOrder != null) {
            ((MyOrderPresenter) mPresenter).updateOrderStatus(mOrder.orderID, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so backing out of driver selection changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.SELECT_DRIVER:
                    if (data != null && data.getExtras() != null) {
                        // The driver is read from the result extras under ExtraName.DRIVER, and
                        // dispatch runs only when one is present.
                        mDriver = (Driver) data.getExtras().get(ExtraName.DRIVER);
                        if (mDriver != null) {
                            dispatcher();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示司机列表
     */
    private void showDrivers() {
        Intent intent = new Intent();
        intent.setClass(this, SelectDriverActivity.class);
        // The SELECT_DRIVER request code routes the returned driver to the matching case in
        // onActivityResult.
        startActivityForResult(intent, RequestCode.SELECT_DRIVER);
    }

    /**
     * 派遣
     */
    private void dispatcher() {
        if (mOrder != null && mDriver != null) {
            Map<String, Object> params = new HashMap<>();
            // The request carries the current user's UID, the order's requirementID and the chosen
            // driver's driverID.
            params.put("user_id", UserCenter.getInstance().getUID());
            params.put("requirement_id", mOrder.requirementID);
            params.put("driver_id", mDriver.driverID);
            ((MyOrderPresenter) mPresenter).postDispatcher(params);
            // The animation starts after the request is handed off. onPostDispatcher or
            // hideProgress stops it.
            mLoadingView.play();
        }
    }

    @OnClick(R.id.iv_left)
    public void back(View v) {
        onBackPressed();
    }

    @OnClick({R.id.btn_send, R.id.btn_cancel})
    public void click(View v) {
        // Both buttons arrive here through the shared listener, and any other id does nothing.
        if (v.getId() == R.id.btn_send) {
            showDrivers();
        } else if (v.getId() == R.id.btn_cancel) {
            cancel();
        }
    }

    @Override
    public void onGetOrder(Order order) {
        updateUI(order);
    }

    @Override
    public void onCancelOrder() {
        mLoadingView.stop();
        Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
        // The screen closes after a successful cancel, so the stale order is not left on display.
        finish();
    }

    @Override
    public void onPostDispatcher() {
        mLoadingView.stop();
        Toast.makeText(this, "派遣成功", Toast.LENGTH_SHORT).show();
        // The screen also closes after a successful dispatch; a new dispatch means reopening the
        // order.
        finish();
    }
}
