/*
 * Shows help entries loaded by ForHelpPresenter in a pull-to-refresh list. Tapping an entry starts
 * a call to that entry's mobile number. initView creates the presenter, makes the first request
 * with false and then wires the refresh listeners. A header pull repeats the false request and a
 * footer pull sends true. onGetHelps passes the results and their isMore flag to the adapter, and
 * hideProgress ends both refresh indicators.
 */
package com.selleza.chezd.module.find.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Help;
import com.selleza.chezd.module.find.presenter.ForHelpPresenter;
import com.selleza.chezd.module.find.view.adapter.ForHelpAdapter;
import com.selleza.chezd.module.find.view.listener.ForHelpListener;
import com.selleza.chezd.util.SystemUtil;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.activity_for_help)
public class ForHelpActivity extends BaseActivity implements ForHelpListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    private ForHelpAdapter mAdapter;

    @Override
    public void initView() {
        mTvTitle.setText("一键求助");
        mAdapter = new ForHelpAdapter(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The number is taken from the adapter by row position and handed to
                // SystemUtil.call.
                SystemUtil.call(mContext, mAdapter.getMobile(position));
            }
        });
        // The presenter is created before the first request, because every request casts
        // mPresenter to ForHelpPresenter.
        mPresenter = new ForHelpPresenter(this);
        ((ForHelpPresenter) mPresenter).requestHelps(false);
        // The listeners are attached after the first request is sent, so that request starts no
        // refresh indicator.
        initRefresh();
    }

    private void initRefresh() {
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                ((ForHelpPresenter) mPresenter).requestHelps(false);
            }
        });

        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                ((ForHelpPresenter) mPresenter).requestHelps(true);
            }
        });
    }

    @Override
    public void hideProgress() {
        // Both refresh ends are completed, since the caller does not say which pull is in
        // progress.
        mPullToRefreshView.onFooterRefreshComplete();
        mPullToRefreshView.onHeaderRefreshComplete();
    }

    @OnClick({R.id.iv_left})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onGetHelps(ArrayList<Help> helpList, boolean isMore) {
        // isMore is passed through so the adapter can decide whether to add to its list or replace
        // it.
        mAdapter.setData(helpList,isMore);
    }
}
