/*
 * Shows a refreshable list of job postings. initView sets the title, attaches a RecruitAdapter to
 * the list, creates the RecruitPresenter and asks it for jobs, then installs the pull listeners.
 * The presenter answers through onGetJobs, which hands the list and its isMore flag to the
 * adapter. hideProgress ends both refresh animations. Tapping a row opens RecruitDetailActivity
 * with that row's id as the job id.
 */
package com.selleza.chezd.module.find.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Job;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.find.presenter.RecruitPresenter;
import com.selleza.chezd.module.find.view.adapter.RecruitAdapter;
import com.selleza.chezd.module.find.view.listener.RecruitListener;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

/**
 * 行业招聘
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_recruit
)
public class RecruitActivity extends BaseActivity implements RecruitListener {
    /**
     * Created in initView and read by the row click listener and onGetJobs, so both depend on
     * initView having run first.
     */
    private RecruitAdapter mAdapter;

    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void initView() {
        mTvTitle.setText("行业招聘");
        mAdapter = new RecruitAdapter(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The adapter's getItemId value is stored as a long, and RecruitDetailActivity
                // reads it back with getLongExtra under the same key.
                intent.putExtra(ExtraName.JOB_ID, mAdapter.getItemId(position));
                intent.setClass(mContext, RecruitDetailActivity.class);
                startActivity(intent);
            }
        });

        // mPresenter is held by BaseActivity as its base type, so every call site here casts it
        // back to RecruitPresenter. The first request is sent before the refresh listeners are
        // installed.
        mPresenter = new RecruitPresenter(this);
        ((RecruitPresenter) mPresenter).requestJobs(false);
        initRefresh();
    }

    private void initRefresh() {
        // A header pull repeats the initial request with false, and a footer pull sends true
        // instead.
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                ((RecruitPresenter) mPresenter).requestJobs(false);
            }
        });
        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                ((RecruitPresenter) mPresenter).requestJobs(true);
            }
        });
    }

    @Override
    public void hideProgress() {
        // Both completions are called because this method cannot tell whether a header or a footer
        // pull started the request.
        mPullToRefreshView.onFooterRefreshComplete();
        mPullToRefreshView.onHeaderRefreshComplete();
    }

    @OnClick({R.id.iv_left})
    public void click(View view) {
        // Only iv_left is bound to this method, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void onGetJobs(ArrayList<Job> jobList, boolean isMore) {
        mAdapter.setData(jobList, isMore);
    }
}
