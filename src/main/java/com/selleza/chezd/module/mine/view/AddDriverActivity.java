/*
 * Lets the user add a driver by name and mobile number. initView shows the right icon as a submit
 * button and creates the AddDriverPresenter. Tapping submit checks both inputs, sends them with
 * the current user's id as master_id, hides the keyboard and starts the loading animation. Through
 * AddDriverListener, hideProgress stops the animation, and onAddDriver shows a success toast and
 * closes the screen.
 */
package com.selleza.chezd.module.mine.view;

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
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.mine.presenter.AddDriverPresenter;
import com.selleza.chezd.module.mine.view.listener.AddDriverListener;
import com.selleza.chezd.util.InputUtil;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.widget.ThreePointLoadingView;

import java.util.HashMap;
import java.util.Map;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_add_driver
)
public class AddDriverActivity extends BaseActivity implements AddDriverListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.iv_right)
    ImageView mIvRight;

    @Bind(R.id.edt_name)
    EditText mEdtName;

    @Bind(R.id.edt_mobile)
    EditText mEdtMobile;

    @Bind(R.id.tpl_view)
    ThreePointLoadingView mLoadingView;

    @Override
    public void initView() {
        mTvTitle.setText("添加司机");

        mIvRight.setVisibility(View.VISIBLE);

        // The presenter must exist before any submit, because postDriver casts mPresenter to
        // AddDriverPresenter.
        mPresenter = new AddDriverPresenter(this);
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                postDriver();
                break;
        }
    }

    private void postDriver() {
        // Both fields must pass the StringUtils.isEmpty check. The text is neither trimmed before
        // this check nor before it is sent.
        if (!StringUtils.isEmpty(mEdtName.getText().toString())
                && !StringUtils.isEmpty(mEdtMobile.getText().toString())) {
            Map<String, Object> params = new HashMap<>();
            params.put("master_id", UserCenter.getInstance().getUID());
            params.put("name", mEdtName.getText().toString());
            params.put("mobile", mEdtMobile.getText().toString());
            ((AddDriverPresenter) mPresenter).postDriver(params);
            InputUtil.hideInput(this, mEdtName);
            // The loading animation keeps running until hideProgress is called.
            mLoadingView.play();
        } else {
            // With either field empty, nothing is sent; a short toast asks for the required
            // information.
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideProgress() {
        mLoadingView.stop();
    }

    @Override
    public void onAddDriver() {
        // Shows a success toast, then finish() closes this activity and returns to the previous
        // screen.
        Toast.makeText(AddDriverActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
