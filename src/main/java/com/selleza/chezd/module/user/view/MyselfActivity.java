/*
 * Profile editing screen. initView fills the title, avatar, nickname, sex buttons and location
 * from the cached UserInfo in UserCenter and creates the presenter. confirm compares the form
 * against that same cache and either sends the edited fields through the presenter or simply
 * leaves. Logout also goes through the presenter. The presenter reports back through onLogout and
 * onUpdateUser, and both close the screen. mPresenter is cast to MyselfPresenter in confirm and
 * logout, so it has to be the instance created in initView.
 */
package com.selleza.chezd.module.user.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.UserInfo;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.user.presenter.MyselfPresenter;
import com.selleza.chezd.module.user.view.listener.MyselfListener;

import java.util.HashMap;
import java.util.Map;

@ActivityFragmentInject(contentViewId = R.layout.activity_myself)
public class MyselfActivity extends BaseActivity implements MyselfListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.sdv_portrait)
    SimpleDraweeView mSdvPortrait;
    @Bind(R.id.edt_nickname)
    EditText mEdtNickName;
    @Bind(R.id.rb_boy)
    RadioButton mRbBoy;
    @Bind(R.id.rb_girl)
    RadioButton mRbGirl;
    @Bind(R.id.rb_secret)
    RadioButton mRbSecret;
    @Bind(R.id.edt_location)
    EditText mEdtLocation;


    @Override
    public void initView() {
        mTvTitle.setText("个人资料");
        UserInfo userInfo = UserCenter.getInstance().getUserInfo();
        // Each field is copied only when the cached value is non-null; a null avatar, nickname or
        // location leaves that view as the layout defines it.
        if (userInfo.avatar != null) {
            mSdvPortrait.setImageURI(Uri.parse(userInfo.avatar));
        }
        if (userInfo.nickname != null) {
            mEdtNickName.setText(userInfo.nickname);
        }
        updateSex(userInfo.sex);
        if (userInfo.location != null) {
            mEdtLocation.setText(userInfo.location);
        }
        // The presenter receives this activity as its MyselfListener, which is how the onLogout
        // and onUpdateUser callbacks arrive here.
        mPresenter = new MyselfPresenter(this);
    }

    /**
     * 初始化性别选中项
     */
    private void updateSex(int sex) {
        // Sex codes are 0 for secret, 1 for boy and 2 for girl; any other value checks no button.
        switch (sex) {
            case 0:
                mRbSecret.setChecked(true);
                break;
            case 1:
                mRbBoy.setChecked(true);
                break;
            case 2:
                mRbGirl.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Reverses updateSex and defaults to 0. Example: a cached sex of 5 checks nothing, so getSex
     * returns 0, sexSame is false and confirm sends an update even if nothing was edited.
     */
    private int getSex() {
        int sex = 0;
        if (mRbBoy.isChecked()) {
            sex = 1;
        } else if (mRbGirl.isChecked()) {
            sex = 2;
        } else if (mRbSecret.isChecked()) {
            sex = 0;
        }
        return sex;
    }

    /**
     * Each flag is true when that field still equals the cached value. A null
     * cached nickname or location never equals the text, so it counts as changed.
     */
    private boolean isNeedUpdate() {
        UserInfo userInfo = UserCenter.getInstance().getUserInfo();
        boolean nicknameSame = mEdtNickName.getText().toString().equals(userInfo.nickname);
        boolean sexSame = userInfo.sex == getSex();
        boolean locationSame = mEdtLocation.getText().toString().equals(userInfo.location);

        if (nicknameSame && sexSame && locationSame) {
            return false;
        }
        return true;
    }

    @OnClick(R.id.rl_auth)
    public void myAuth(View view) {
        Intent intent = new Intent();
        intent.setClass(mContext, AuthCenterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_left)
    public void back(View view) {
        onBackPressed();
    }

    @OnClick(R.id.iv_right)
    public void confirm(View view) {
        // Without a change nothing is sent and the screen closes at once.
        if (isNeedUpdate()) {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", UserCenter.getInstance().getUID());
            // The avatar is sent unchanged from UserCenter; this screen only displays the portrait
            // and reads no new image.
            params.put("avatar", UserCenter.getInstance().getAvatar());
            params.put("nickname", mEdtNickName.getText().toString());
            params.put("sex", getSex());
            params.put("location", mEdtLocation.getText().toString());
            ((MyselfPresenter) mPresenter).updateUser(params);
            // The flag is raised as soon as the request is issued, before onUpdateUser reports
            // that it completed.
            UserCenter.getInstance().setUpdate(true);
        } else {
            onBackPressed();
        }
    }

    /**
     * The screen stays open until the presenter calls onLogout.
     */
    @OnClick(R.id.btn_logout)
    public void logout(View view) {
        ((MyselfPresenter) mPresenter).requestLogout();
    }

    @Override
    public void onLogout() {
        onBackPressed();
    }

    @Override
    public void onUpdateUser() {
        onBackPressed();
    }
}
