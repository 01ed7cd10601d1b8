/*
 * Login screen using a phone number and an SMS code. If UserCenter already reports a login, it
 * goes straight to MainActivity and closes itself without creating a presenter. Otherwise each
 * button first checks that the needed inputs are non-empty, showing a toast if not, and then calls
 * LoginPresenter. A login success opens the main screen and a failure shows a toast.
 */
package com.selleza.chezd.module.user.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.index.view.MainActivity;
import com.selleza.chezd.module.user.presenter.LoginPresenter;
import com.selleza.chezd.module.user.view.listener.LoginListener;

/**
 * 登陆
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_login)
public class LoginActivity extends BaseActivity implements LoginListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.edt_mobile)
    EditText mEdtMobile;
    @Bind(R.id.edt_sms)
    EditText mEdtSms;

    @Override
    protected void initView() {
        mTvTitle.setText("登陆");
        // An existing session skips the form entirely; the presenter is created only when the form
        // will be used.
        if(UserCenter.getInstance().isLogin()) {
            enter();
        } else {
            mPresenter = new LoginPresenter(this);
        }
    }

    /**
     * edittext是否有字符
     */
    private boolean hasText(EditText editText) {
        // Null-safe check on length only, so whitespace counts as text; for example, " " passes.
        return (editText != null && editText.getText() != null && editText.getText().length() != 0);
    }

    @OnClick(R.id.iv_left)
    public void back(View v) {
        onBackPressed();
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btn_sms)
    public void getSms(View v) {
        // Only emptiness is checked; the number's format is left to the server.
        if(!hasText(mEdtMobile)) {
            Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        ((LoginPresenter)mPresenter).requestSms(mEdtMobile.getText().toString());
    }

    /**
     * 登陆
     */
    @OnClick(R.id.btn_login)
    public void login(View v) {
        if(!hasText(mEdtMobile)) {
            Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // The mobile field is checked before the code, so an empty mobile field shows only its own
        // toast.
        if(!hasText(mEdtSms)) {
            Toast.makeText(LoginActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        ((LoginPresenter)mPresenter).requestLogin(mEdtMobile.getText().toString(), mEdtSms.getText().toString());
    }

    /**
     * 进入主页
     */
    private void enter() {
        // If mContext is null, nothing happens and the login screen stays open.
        if(mContext != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            startActivity(intent);
            // Finishing removes this screen, so pressing back on MainActivity does not return to
            // login.
            finish();
        }
    }

    // -----------  LoginListener  ------------

    @Override
    public void onSms() {

    }

    @Override
    public void onLoginSuccess() {
        enter();
    }

    /**
     * Called both for request errors and for successful responses that leave UserCenter logged
     * out.
     */
    @Override
    public void onLoginFailure() {
        Toast.makeText(LoginActivity.this, "登陆失败", Toast.LENGTH_SHORT).show();
    }
}
