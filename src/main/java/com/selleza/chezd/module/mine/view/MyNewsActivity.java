/*
 * Shows a pull-to-refresh list of enterprise news, with a title and an add icon. initView sets up
 * the header views and the adapter, makes a row tap open EnterpriseNewsActivity with that row's
 * id, and registers the refresh listeners. It then creates the presenter and requests the first
 * list. Results come back through onGetEnterpriseNewsList, and hideProgress ends any running pull
 * animation.
 */
package com.selleza.chezd.module.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.mine.presenter.MyNewsPresenter;
import com.selleza.chezd.module.mine.view.adapter.MyNewsAdapter;
import com.selleza.chezd.module.mine.view.listener.MyNewsListener;
import com.selleza.chezd.module.need.view.EnterpriseNewsActivity;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

/**
 * 我的消息
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_my_news)
public class MyNewsActivity extends BaseActivity implements MyNewsListener {

    @Bind(R.id.iv_right)ImageView mIvRight;
    @Bind(R.id.tv_title)TextView mTvTitle;
    @Bind(R.id.listView)ListView mListView;
    @Bind(R.id.pull_refresh_view)PullToRefreshView mPullToRefreshView;

    private MyNewsAdapter mAdapter;

    @Override
    public void initView() {
        mTvTitle.setText("企业新闻");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_add);

        mAdapter = new MyNewsAdapter(mContext);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The extra carries whatever mAdapter.getItemId returns for the tapped position,
                // not the position itself.
                intent.putExtra(ExtraName.ENTERPRISE_NEWS_ID, mAdapter.getItemId(position));
                intent.setClass(mContext, EnterpriseNewsActivity.class);
                startActivity(intent);
            }
        });
        mListView.setAdapter(mAdapter);
        // The listeners registered here read mPresenter only when a pull fires. Assigning
        // mPresenter on the next line is therefore early enough.
        initRefresh();
        mPresenter = new MyNewsPresenter(this);
        ((MyNewsPresenter) mPresenter).requestEnterpriseNewsList(false);
    }

    private void initRefresh() {
        // A header pull passes false, the same value initView uses for the first load. A footer
        // pull passes true.
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                ((MyNewsPresenter) mPresenter).requestEnterpriseNewsList(false);
            }
        });

        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                ((MyNewsPresenter) mPresenter).requestEnterpriseNewsList(true);
            }
        });
    }

    @Override
    public void hideProgress() {
        // Both animations are ended because nothing records which pull started the request.
        mPullToRefreshView.onFooterRefreshComplete();
        mPullToRefreshView.onHeaderRefreshComplete();
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void click(View v) {
        // iv_left and iv_right share this handler, so the view id picks the action; the default
        // branch is never reached for the two bound ids.
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                addNews();
                break;
            default:
                break;
        }
    }

    private void addNews() {
        Intent intent = new Intent();
        intent.setClass(mContext, AddNewsActivity.class);
        startActivity(intent);
    }

    /**
     * 获取企业新闻列表
     */
    @Override
    public void onGetEnterpriseNewsList(ArrayList<EnterpriseNews> enterpriseNewsList, boolean isMore) {
        // isMore is passed through unchanged, and the adapter decides how the list and the flag
        // change its rows.
        mAdapter.setData(enterpriseNewsList, isMore);
    }
}
