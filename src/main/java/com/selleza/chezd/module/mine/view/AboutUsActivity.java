/*
 * Shows an about page. The layout comes from the ActivityFragmentInject annotation, initView fills
 * in the title and an app-name-plus-version line, and tapping the left image goes back.
 */
package com.selleza.chezd.module.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.util.AppUtil;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_about_us
)
public class AboutUsActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.tv_version)
    TextView mTvVersion;

    @Override
    public void initView() {
        mTvTitle.setText("关于我们");

        // Concatenates the name, the letter V and the version with no spaces. For example, name X
        // and version 1.2 give XV1.2.
        mTvVersion.setText(AppUtil.getAppName() + "V" + AppUtil.getAppVersion());
    }

    @Override
    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }


}
