/*
 * Shows the signed-in user's profile and a role-dependent menu on the personal tab, or a login
 * button when no one is signed in. Each onResume re-reads login state from UserCenter. It then
 * either asks a UserPresenter to fetch fresh user info, which returns through onGetUserInfo, or
 * paints the cached info directly. After that it shows or hides the menu rows by the user's group.
 * Taps on the rows build an Intent for the matching screen and start it.
 */
package com.selleza.chezd.module.index.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseFragment;
import com.selleza.chezd.bean.UserInfo;
import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.mine.view.AboutUsActivity;
import com.selleza.chezd.module.mine.view.DealManageActivity;
import com.selleza.chezd.module.mine.view.MyNewsActivity;
import com.selleza.chezd.module.mine.view.MyReleaseActivity;
import com.selleza.chezd.module.mine.view.MyVehicleActivity;
import com.selleza.chezd.module.mine.view.OutManageActivity;
import com.selleza.chezd.module.user.presenter.UserPresenter;
import com.selleza.chezd.module.user.view.LoginActivity;
import com.selleza.chezd.module.user.view.MyselfActivity;
import com.selleza.chezd.module.user.view.listener.UserListener;

@ActivityFragmentInject(
        contentViewId = R.layout.fragment_mine
)
public class MineFragment extends BaseFragment implements UserListener {
    @Bind(R.id.rl_myself)
    RelativeLayout mRlMySelf;
    @Bind(R.id.sdv_portrait)
    SimpleDraweeView mSdvPortrait;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_location)
    TextView mTvLocation;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.ll_deal_manage)
    LinearLayout mLlDealManage;
    @Bind(R.id.ll_my_vehicles)
    LinearLayout mLlMyVehicles;
    @Bind(R.id.ll_out_manage)
    LinearLayout mLlOutManage;
    @Bind(R.id.ll_my_release)
    LinearLayout mLlMyRelease;
    @Bind(R.id.ll_my_news)
    LinearLayout mLlMyNews;
    @Bind(R.id.ll_about_us)
    LinearLayout mLlAboutUs;


    /**
     * Nothing is set up here. All view state is applied in onResume, so it is refreshed each time
     * the fragment resumes.
     */
    @Override
    protected void initView(View fragmentRootView) {

    }

    /**
     * Refreshing on every resume means that coming back from the login or profile screens shows
     * the current login state.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateMyselfUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void updateMyselfUI() {
        if (UserCenter.getInstance().isLogin()) {
            // The update flag is cleared as soon as one request is started, so only the first
            // resume after the flag is set triggers a request. Later resumes use the cached info.
            if (UserCenter.getInstance().isUpdate()) {
                // A new presenter is made for each request and stored in the base class's
                // mPresenter. The reply arrives through onGetUserInfo on this listener.
                mPresenter = new UserPresenter(this);
                ((UserPresenter) mPresenter).requestUserInfo();
                UserCenter.getInstance().setUpdate(false);
            } else {
                updateUI(UserCenter.getInstance().getUserInfo());
            }

            mRlMySelf.setVisibility(View.VISIBLE);
            mBtnLogin.setVisibility(View.GONE);

            // The group switch reads UserCenter's cached info in both branches above. For example,
            // GT_DRIVER shows only the deal-manage and out-manage rows.
            switch (UserCenter.getInstance().getUserInfo().group_id) {
                case TypeManager.GT_OWNER:
                    updateVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    break;
                case TypeManager.GT_BOSS:
                    updateVisible(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                case TypeManager.GT_DRIVER:
                    updateVisible(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    break;
                case TypeManager.GT_NEEDER:
                    updateVisible(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                // An unknown group leaves the five rows as the previous call set them.
                default:
                    break;
            }
        } else {
            mRlMySelf.setVisibility(View.GONE);
            mBtnLogin.setVisibility(View.VISIBLE);
            updateVisible(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        }
    }

    /**
     * Arguments follow the row order dealManage, myVehicles, outManage, myRelease, myNews. The
     * about-us row is never touched here.
     */
    private void updateVisible(int dealManage, int myVehicles, int outManage, int myRelease, int myNews) {
        mLlDealManage.setVisibility(dealManage);
        mLlMyVehicles.setVisibility(myVehicles);
        mLlOutManage.setVisibility(outManage);
        mLlMyRelease.setVisibility(myRelease);
        mLlMyNews.setVisibility(myNews);
    }

    private void updateUI(UserInfo user) {
        // A null user leaves the views as they were. Each nullable field is checked separately, so
        // a missing avatar does not stop the name from showing.
        if (user != null) {
            if (user.avatar != null) {
                mSdvPortrait.setImageURI(Uri.parse(user.avatar));
            }
            if (user.nickname != null) {
                mTvName.setText(user.nickname);
            }
            mTvStatus.setText(user.getGroup());
            // The phone number comes from UserCenter, not from the user object passed in.
            mTvPhone.setText(UserCenter.getInstance().getMobile());
            if (user.location != null) {
                mTvLocation.setText(user.location);
            }
        }
    }

    @OnClick({R.id.rl_myself, R.id.ll_deal_manage, R.id.ll_my_vehicles, R.id.ll_out_manage, R.id.ll_my_release, R.id.ll_my_news, R.id.ll_about_us, R.id.btn_login})
    @Override
    public void onClick(View view) {
        // One Intent is filled in by the switch and started once after it.
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.btn_login:
                intent.setClass(mContext, LoginActivity.class);
                break;
            case R.id.rl_myself:
                //个人信息
                intent.setClass(mContext, MyselfActivity.class);
                break;
            case R.id.ll_deal_manage:
                //交易管理
                intent.setClass(mContext, DealManageActivity.class);
                break;
            case R.id.ll_my_vehicles:
                //我的车辆
                intent.setClass(mContext, MyVehicleActivity.class);
                break;
            case R.id.ll_out_manage:
                //外勤管理
                intent.setClass(mContext, OutManageActivity.class);
                break;
            case R.id.ll_my_release:
                //我的发布
                intent.setClass(mContext, MyReleaseActivity.class);
                break;
            case R.id.ll_my_news:
                //我的消息
                intent.setClass(mContext, MyNewsActivity.class);
                break;
            case R.id.ll_about_us:
                //关于我们
                intent.setClass(mContext, AboutUsActivity.class);
                break;
            default:
                break;
        }

        startActivity(intent);
    }

    /**
     * Called by the presenter with the fetched info. It repaints only the profile views, not the
     * role rows, which updateMyselfUI has already set.
     */
    @Override
    public void onGetUserInfo(UserInfo user) {
        updateUI(user);
    }

    /**
     * Required by UserListener; on this screen it only shows a short toast.
     */
    @Override
    public void onUpdateUser() {
        Toast.makeText(mContext, "更新成功", Toast.LENGTH_SHORT).show();
    }
}
