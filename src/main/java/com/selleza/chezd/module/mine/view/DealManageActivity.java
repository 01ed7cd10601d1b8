/*
 * Shows the user's deals in one list under two tabs: tab 0 holds the requirements the user posted
 * and tab 1 holds orders. The second tab is revealed only for owners. The presenter delivers
 * results through the listener callbacks into two adapters that live for the whole screen, and
 * setCurrTab only swaps which adapter the list shows. Pull-down and pull-up ask the presenter
 * again for the current tab, with false for a fresh load and true for the next page.
 */
package com.selleza.chezd.module.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Order;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.mine.presenter.DealManagerPresenter;
import com.selleza.chezd.module.mine.view.adapter.DealManageNeedAdapter;
import com.selleza.chezd.module.mine.view.adapter.DealManageOrderAdapter;
import com.selleza.chezd.module.mine.view.listener.DealManagerListener;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

/**
 * 交易管理
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_my_deals)
public class DealManageActivity extends BaseActivity
        implements DealManagerListener, PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener{
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.tab_tv_0)
    TextView mTabTv0;
    @Bind(R.id.tab_tv_1)
    TextView mTabTv1;
    @Bind(R.id.tab_line_0)
    View mTabLine0;
    @Bind(R.id.tab_line_1)
    View mTabLine1;
    @Bind(R.id.tab_rl_1)
    RelativeLayout mTabRl1;
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;

    private DealManageNeedAdapter mNeedAdapter;
    private DealManageOrderAdapter mOrderAdapter;
    /**
     * Index of the visible tab: 0 for requirements and 1 for orders. Item clicks and both refresh
     * directions read it to choose an adapter or a request.
     */
    private int mCurrTab = 0;

    @Override
    public void initView() {
        mTvTitle.setText("交易管理");
        //init pulltorefreshview
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's adapter id travels as a long extra; MyNeedActivity reads
                // REQUIREMENT_ID back with getLongExtra, defaulting to 0.
                Intent intent = new Intent();
                if (mCurrTab == 0) {
                    intent.putExtra(ExtraName.REQUIREMENT_ID, mNeedAdapter.getItemId(position));
                    intent.setClass(mContext, MyNeedActivity.class);
                } else {
                    intent.putExtra(ExtraName.ORDER_ID, mOrderAdapter.getItemId(position));
                    intent.setClass(mContext, MyOrderActivity.class);
                }
                startActivity(intent);
            }
        });
        // Both adapters must exist before setCurrTab(0) below hands mNeedAdapter to the list.
        mNeedAdapter = new DealManageNeedAdapter(mContext);
        mOrderAdapter = new DealManageOrderAdapter(mContext);

        setCurrTab(0);
        // The presenter is created only after the first tab is set. Requirements are always
        // requested, but orders are requested only for owners, and only for them is the second tab
        // made visible here.
        mPresenter = new DealManagerPresenter(this);
        ((DealManagerPresenter) mPresenter).requestUserRequirements(false);
        if (UserCenter.getInstance().isOwner()) {
            ((DealManagerPresenter) mPresenter).requestUserOrders(false);
            mTabRl1.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Resets both tabs to gray with their underlines gone, then highlights just the chosen tab and
     * swaps the list's adapter. Any value other than 0 selects the orders tab.
     */
    private void setCurrTab(int currTab) {
        mCurrTab = currTab;
        mTabLine0.setVisibility(View.GONE);
        mTabLine1.setVisibility(View.GONE);
        mTabTv0.setTextColor(getResources().getColor(R.color.gray));
        mTabTv1.setTextColor(getResources().getColor(R.color.gray));
        if (mCurrTab == 0) {
            mTabLine0.setVisibility(View.VISIBLE);
            mTabTv0.setTextColor(getResources().getColor(R.color.theme_color));
            mListView.setAdapter(mNeedAdapter);
        } else {
            mTabLine1.setVisibility(View.VISIBLE);
            mTabTv1.setTextColor(getResources().getColor(R.color.theme_color));
            mListView.setAdapter(mOrderAdapter);
        }
    }


    /**
     * One handler serves both tab headers and the back icon, told apart by view id; an unmatched
     * id does nothing.
     */
    @OnClick({R.id.tab_rl_0, R.id.tab_rl_1, R.id.iv_left})
    public void clickTab(View v) {
        switch (v.getId()) {
            case R.id.tab_rl_0:
                setCurrTab(0);
                break;
            case R.id.tab_rl_1:
                setCurrTab(1);
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    /**
     * Both indicators are closed because this method does not know which pull started the request.
     */
    @Override
    public void hideProgress() {
        mPullToRefreshView.onFooterRefreshComplete();
        mPullToRefreshView.onHeaderRefreshComplete();
    }

    /**
     * Pull-up passes true to ask for the next page of whichever tab is current.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        switch (mCurrTab) {
            case 0:
                ((DealManagerPresenter) mPresenter).requestUserRequirements(true);
                break;
            case 1:
                ((DealManagerPresenter) mPresenter).requestUserOrders(true);
                break;
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        switch (mCurrTab) {
            case 0:
                ((DealManagerPresenter) mPresenter).requestUserRequirements(false);
                break;
            case 1:
                ((DealManagerPresenter) mPresenter).requestUserOrders(false);
                break;
        }
    }

    /**
     * Results reach the needs adapter whatever tab is visible, with isMore passed on unchanged.
     */
    @Override
    public void onGetUserRequirements(ArrayList<Requirement> requirementList, boolean isMore) {
        mNeedAdapter.setData(requirementList, isMore);
    }

    @Override
    public void onGetUserOrders(ArrayList<Order> orderList, boolean isMore) {
        mOrderAdapter.setData(orderList, isMore);
    }

}
