/*
 * Identification center screen. The user picks a group with radio buttons, enters a real name and
 * an ID number, and submits them through AuthPresenter. On opening, an already authenticated user
 * sees the stored identification from UserCenter in locked inputs; otherwise the screen asks the
 * server for it. After a successful submit it fetches again, and onGetAuth redraws from
 * UserCenter. The screen therefore shows what UserCenter holds, not the raw response.
 */
package com.selleza.chezd.module.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Identification;
import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.user.presenter.AuthPresenter;
import com.selleza.chezd.module.user.view.listener.AuthListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证中心
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_auth_center)
public class AuthCenterActivity extends BaseActivity implements AuthListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rb_employer)
    RadioButton mRbEmployer;
    @Bind(R.id.rb_owner)
    RadioButton mRbOwner;
    @Bind(R.id.rb_driver)
    RadioButton mRbDriver;
    @Bind(R.id.rb_needer)
    RadioButton mRbNeeder;
    @Bind(R.id.tv_auth_status)
    TextView mTvAuthStatus;
    @Bind(R.id.edt_true_name)
    EditText mEdtTrueName;
    @Bind(R.id.edt_person_id)
    EditText mEdtPersonId;

    @Override
    public void initView() {
        mTvTitle.setText("认证中心");
        // The presenter is stored in the base class field, so calls on it below need a cast to
        // AuthPresenter.
        mPresenter = new AuthPresenter(this);
        // Fills the form from cached data first, before any request runs.
        updateUI();
        if(!UserCenter.getInstance().isAuth()) {
            ((AuthPresenter)mPresenter).getAuth();
        }
    }

    private void updateUI() {
        // When the user is not authenticated, the inputs stay empty and editable.
        if(UserCenter.getInstance().isAuth()) {
            Identification identification = UserCenter.getInstance().getIdentification();
            mEdtTrueName.setText(identification.truename);
            // Inputs are locked once an identification exists, so the shown values cannot be
            // edited.
            mEdtTrueName.setEnabled(false);
            mEdtPersonId.setText(identification.idNumber);
            mEdtPersonId.setEnabled(false);
            mTvAuthStatus.setText(identification.getStatus());
        }
    }

    /**
     * 获取组别id
     */
    private int getGroupId() {
        // The buttons are tested in the order employer, owner, driver, needer, and the first
        // checked one wins. If none is checked the result is 0, which is still sent.
        return mRbEmployer.isChecked() ? TypeManager.GT_BOSS : mRbOwner.isChecked() ? TypeManager.GT_OWNER : mRbDriver.isChecked() ? TypeManager.GT_DRIVER : mRbNeeder.isChecked() ? TypeManager.GT_NEEDER : 0;
    }

    @OnClick(R.id.iv_left)
    public void back(View view) {
        onBackPressed();
    }

    /**
     * 确认认证
     */
    @OnClick(R.id.btn_confirm)
    public void confirm(View view) {
        Map<String, Object> params = new HashMap<>();
        // The name and ID fields are sent as typed, including empty text. The three image keys are
        // always sent as empty strings.
        params.put("user_id", UserCenter.getInstance().getUID());
        params.put("group_id", getGroupId());
        params.put("truename", mEdtTrueName.getText().toString());
        params.put("id_number", mEdtPersonId.getText().toString());
        params.put("id_image", "");
        params.put("driver_image", "");
        params.put("job_image", "");
        ((AuthPresenter)mPresenter).postAuth(params);
    }

    // ------------  AuthListener  ------------

    @Override
    public void onGetAuth() {
        // Redraws from UserCenter only. If UserCenter still reports the user as not authenticated,
        // the form stays unchanged.
        updateUI();
    }

    /**
     * Does not read the POST response; a fresh GET follows and its callback refreshes the form.
     */
    @Override
    public void onPostAuth() {
        ((AuthPresenter)mPresenter).getAuth();
    }
}
