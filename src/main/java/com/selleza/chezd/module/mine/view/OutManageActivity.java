/*
 * Shows a pull-to-refresh list of Dispatcher records and opens OutDetailActivity for a tapped row.
 * initView builds the adapter and the refresh listeners, then creates an OutManagePresenter and
 * asks it for data. The presenter answers through onGetDispatchers and hideProgress, which this
 * class implements from OutManageListener. requestDispatchers gets false for the first load and
 * for pull-down, and true for pull-up.
 */
package com.selleza.chezd.module.mine.view;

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
import com.selleza.chezd.bean.Dispatcher;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.mine.presenter.OutManagePresenter;
import com.selleza.chezd.module.mine.view.adapter.OutManageAdapter;
import com.selleza.chezd.module.mine.view.listener.OutManageListener;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

/**
 * 出车管理
 */

@ActivityFragmentInject(contentViewId = R.layout.activity_out_manage)
public class OutManageActivity extends BaseActivity implements OutManageListener {

    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Created in initView. It supplies both the row data and the row ids sent to the detail
     * screen.
     */
    private OutManageAdapter mAdapter;

    @Override
    public void initView() {
        mTvTitle.setText("出车管理");
        mAdapter = new OutManageAdapter(mContext);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The extra is the adapter's id for the row, a long, rather than the list
                // position.
                intent.putExtra(ExtraName.DISPATCHER_ID, mAdapter.getItemId(position));
                intent.setClass(mContext, OutDetailActivity.class);
                startActivity(intent);
            }
        });
        // The adapter is attached while still empty. Rows appear once onGetDispatchers passes data
        // to setData.
        mListView.setAdapter(mAdapter);
        initRefresh();
        // The presenter is created only after the adapter and refresh listeners exist, so an
        // answer arriving through onGetDispatchers or hideProgress finds mAdapter and
        // mPullToRefreshView ready.
        mPresenter = new OutManagePresenter(this);
        ((OutManagePresenter) mPresenter).requestDispatchers(false);
    }

    private void initRefresh() {
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                ((OutManagePresenter) mPresenter).requestDispatchers(false);
            }
        });

        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                ((OutManagePresenter) mPresenter).requestDispatchers(true);
            }
        });
    }

    @Override
    public void hideProgress() {
        // Both indicators are ended whichever gesture started the load, because the callback does
        // not say which one is running.
        mPullToRefreshView.onFooterRefreshComplete();
        mPullToRefreshView.onHeaderRefreshComplete();
    }


    /**
     * Only the back arrow is handled here. It acts like the system back button.
     */
    @OnClick({R.id.iv_left})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                this.onBackPressed();
                break;
        }
    }

    @Override
    public void onGetDispatchers(ArrayList<Dispatcher> dispatcherList, boolean isMore) {
        // The list and the isMore flag go to the adapter unchanged, just as the presenter reported
        // them.
        mAdapter.setData(dispatcherList, isMore);
    }
}
