/*
 * Lets the user pick one Driver from a paged pull-to-refresh list and returns it to the calling
 * activity. initView sets the first row as checked, asks a SelectDriverPresenter for data and
 * attaches the refresh listeners. Answers arrive through onGetDrivers and hideProgress. The right
 * icon puts the adapter's checked driver into the result under ExtraName.DRIVER and closes the
 * screen. The left icon closes without setting a result.
 */
package com.selleza.chezd.module.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Driver;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.mine.presenter.SelectDriverPresenter;
import com.selleza.chezd.module.mine.view.adapter.SelectDriverAdapter;
import com.selleza.chezd.module.mine.view.listener.SelectDriverListener;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.activity_select_driver)
public class SelectDriverActivity extends BaseActivity implements View.OnClickListener, SelectDriverListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.lv_content)
    ListView mLvContent;
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;

    /**
     * Holds the loaded drivers and the checked index that becomes the returned result.
     */
    private SelectDriverAdapter mAdapter;

    @Override
    public void initView() {
        mTvTitle.setText("选择司机");
        // The right icon is made visible here because it is the confirm button on this screen.
        mIvRight.setVisibility(View.VISIBLE);

        mAdapter = new SelectDriverAdapter(mContext);
        // The result comes from the adapter's checked index, not from the ListView's own checked
        // position set by CHOICE_MODE_SINGLE. Index 0 is set before any data has arrived.
        mAdapter.setChecked(0); //选中第一个司机
        mLvContent.setAdapter(mAdapter);
        mLvContent.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // getDrivers(false) asks for a fresh first page. The refresh listeners call the same
        // method with false for pull-down and true for pull-up.
        mPresenter = new SelectDriverPresenter(this);
        ((SelectDriverPresenter) mPresenter).getDrivers(false);

        // The listeners are attached after the first request, which does not depend on them. Pull
        // gestures only take effect once this has run.
        initRefresh();
    }

    /**
     * 初始化下拉刷新和上拉加载
     */
    private void initRefresh() {
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                ((SelectDriverPresenter) mPresenter).getDrivers(false);
            }
        });

        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                ((SelectDriverPresenter) mPresenter).getDrivers(true);
            }
        });
    }

    @Override
    public void hideProgress() {
        // unbind sets this field to null, so a load that finishes afterwards must not touch it.
        if (mPullToRefreshView != null) {
            mPullToRefreshView.onFooterRefreshComplete();
            mPullToRefreshView.onHeaderRefreshComplete();
        }
    }

    @OnClick({R.id.iv_right, R.id.iv_left})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                Intent intent = new Intent();
                // getCheckedItem decides which Driver is returned. With the default index 0, that
                // is the first loaded driver unless the user picked another.
                intent.putExtra(ExtraName.DRIVER, mAdapter.getCheckedItem());
                // setResult has to run before onBackPressed, because the result is delivered when
                // the activity finishes.
                this.setResult(Activity.RESULT_OK, intent);
                onBackPressed();

                break;
        }
    }

    @Override
    public void onGetDrivers(ArrayList<Driver> driverList, boolean isMore) {
        // isMore is the flag the presenter reports with the list. setData receives it along with
        // driverList.
        mAdapter.setData(driverList, isMore);
    }
}
