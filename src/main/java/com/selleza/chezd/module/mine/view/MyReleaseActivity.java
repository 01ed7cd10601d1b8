/*
 * Shows four kinds of posted items in one list behind four tabs: repairs, deals to sell, deals to
 * buy and recruits. initView builds one adapter per tab, asks MyReleasePresenter for the first
 * page of all four lists, and wires pull-to-refresh. The presenter answers through the
 * MyReleaseListener callbacks, and each callback fills its own adapter whether or not that tab is
 * showing. mCurrTab is the shared state: setCurrTab swaps the list's adapter and item-click
 * handler, and the refresh listeners read it to decide which list to reload or extend.
 */
package com.selleza.chezd.module.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Deal;
import com.selleza.chezd.bean.Job;
import com.selleza.chezd.bean.Repair;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.find.view.RecruitDetailActivity;
import com.selleza.chezd.module.find.view.SecondHandBuyActivity;
import com.selleza.chezd.module.find.view.SecondHandSellActivity;
import com.selleza.chezd.module.find.view.adapter.RecruitAdapter;
import com.selleza.chezd.module.find.view.adapter.SendHandBuyAdapter;
import com.selleza.chezd.module.find.view.adapter.SendHandSellAdapter;
import com.selleza.chezd.module.mine.presenter.MyReleasePresenter;
import com.selleza.chezd.module.mine.view.adapter.MyRepairAdapter;
import com.selleza.chezd.module.mine.view.listener.MyReleaseListener;
import com.selleza.chezd.module.need.view.RepairCarActivity;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_my_release
)
public class MyReleaseActivity extends BaseActivity implements MyReleaseListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_tv_0)
    TextView mTabTv0;
    @Bind(R.id.tab_tv_1)
    TextView mTabTv1;
    @Bind(R.id.tab_tv_2)
    TextView mTabTv2;
    @Bind(R.id.tab_tv_3)
    TextView mTabTv3;
    @Bind(R.id.tab_line_0)
    View mTabLine0;
    @Bind(R.id.tab_line_1)
    View mTabLine1;
    @Bind(R.id.tab_line_2)
    View mTabLine2;
    @Bind(R.id.tab_line_3)
    View mTabLine3;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;

    /**
     * Index of the selected tab, 0 to 3. The refresh listeners branch on it, so it must match the
     * adapter currently on mListView; setCurrTab keeps the two in step.
     */
    private int mCurrTab = 0;

    /**
     * One adapter per tab, created once in initView and never reassigned. Switching tabs therefore
     * keeps each list's loaded rows instead of reloading them.
     */
    private MyRepairAdapter mMyRepairAdapter;
    private RecruitAdapter mRecruitAdapter;
    private SendHandBuyAdapter mBuyAdapter;
    private SendHandSellAdapter mSellAdapter;

    @Override
    public void initView() {
        mTvTitle.setText("我的发布");
        mMyRepairAdapter = new MyRepairAdapter(mContext);
        mRecruitAdapter = new RecruitAdapter(mContext);
        mBuyAdapter = new SendHandBuyAdapter(mContext);
        mSellAdapter = new SendHandSellAdapter(mContext);

        mListView.setAdapter(mMyRepairAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch (mCurrTab){
                    case 0:
                        Toast.makeText(mContext, "我的修车"+position, Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(mContext, "车辆转让"+position, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(mContext, "车辆求购"+position, Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(mContext, "我要招聘"+position, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });


        // This call must come after the four adapters exist, because it installs mMyRepairAdapter
        // on the list along with the tab 0 item handler.
        setCurrTab(0);

        // All four lists are requested at once with isMore false, so each tab's data starts
        // loading before the user switches to it.
        mPresenter = new MyReleasePresenter(this);
        ((MyReleasePresenter) mPresenter).requestUserRepairs(false);
        ((MyReleasePresenter) mPresenter).requestUserRecruits(false);
        ((MyReleasePresenter) mPresenter).requestUserDeals(Deal.DEAL_BUY, false);
        ((MyReleasePresenter) mPresenter).requestUserDeals(Deal.DEAL_SELL, false);

        initRefresh();
    }

    /**
     * Ends both the header and the footer refresh, since this method is not told which kind of
     * refresh finished. The null check covers a call that arrives while the view field is not
     * bound.
     */
    @Override
    public void hideProgress() {
        if (mPullToRefreshView != null) {
            mPullToRefreshView.onFooterRefreshComplete();
            mPullToRefreshView.onHeaderRefreshComplete();
        }
    }

    /**
     * Pull-down reloads the first page (isMore false) of the selected tab only, and pull-up asks
     * for more (isMore true). Both read mCurrTab when the gesture fires, so if the tab is switched
     * mid-load, the reply still lands in its own adapter through its own callback.
     */
    private void initRefresh() {
        mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                switch (mCurrTab) {
                    case 0:
                        ((MyReleasePresenter) mPresenter).requestUserRepairs(false);
                        break;
                    case 1:
                        ((MyReleasePresenter) mPresenter).requestUserDeals(Deal.DEAL_SELL, false);
                        break;
                    case 2:
                        ((MyReleasePresenter) mPresenter).requestUserDeals(Deal.DEAL_BUY, false);
                        break;
                    case 3:
                        ((MyReleasePresenter) mPresenter).requestUserRecruits(false);
                        break;
                }
            }
        });
        mPullToRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                switch (mCurrTab) {
                    case 0:
                        ((MyReleasePresenter) mPresenter).requestUserRepairs(true);
                        break;
                    case 1:
                        ((MyReleasePresenter) mPresenter).requestUserDeals(Deal.DEAL_SELL, true);
                        break;
                    case 2:
                        ((MyReleasePresenter) mPresenter).requestUserDeals(Deal.DEAL_BUY, true);
                        break;
                    case 3:
                        ((MyReleasePresenter) mPresenter).requestUserRecruits(true);
                        break;
                }
            }
        });
    }

    /**
     * Resets all four underlines to GONE and all four labels to gray first, then highlights only
     * the chosen tab, so exactly one tab looks selected. A value outside 0 to 3 leaves every tab
     * gray and keeps the previous adapter while still storing the value; after that, the refresh
     * listeners do nothing.
     */
    private void setCurrTab(int currTab) {
        mCurrTab = currTab;

        mTabLine0.setVisibility(View.GONE);
        mTabLine1.setVisibility(View.GONE);
        mTabLine2.setVisibility(View.GONE);
        mTabLine3.setVisibility(View.GONE);

        mTabTv0.setTextColor(getResources().getColor(R.color.gray));
        mTabTv1.setTextColor(getResources().getColor(R.color.gray));
        mTabTv2.setTextColor(getResources().getColor(R.color.gray));
        mTabTv3.setTextColor(getResources().getColor(R.color.gray));

        switch (mCurrTab) {
            case 0:
                mTabLine0.setVisibility(View.VISIBLE);
                mTabTv0.setTextColor(getResources().getColor(R.color.theme_color));
                mListView.setAdapter(mMyRepairAdapter);
                // The item handler is replaced together with the adapter, so a position is always
                // looked up in the adapter that drew the row. getItemId supplies the id passed as
                // REPAIR_ID to RepairCarActivity.
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra(ExtraName.REPAIR_ID, mMyRepairAdapter.getItemId(position));
                        intent.setClass(mContext, RepairCarActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case 1:
                mTabLine1.setVisibility(View.VISIBLE);
                mTabTv1.setTextColor(getResources().getColor(R.color.theme_color));
                mListView.setAdapter(mSellAdapter);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Intent intent = new Intent();
                        // The sell tab opens SecondHandSellActivity with the deal id under
                        // DEAL_ID. The buy tab below uses the same key but opens
                        // SecondHandBuyActivity.
                        intent.putExtra(ExtraName.DEAL_ID, mSellAdapter.getItemId(position));
                        intent.setClass(mContext, SecondHandSellActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case 2:
                mTabLine2.setVisibility(View.VISIBLE);
                mTabTv2.setTextColor(getResources().getColor(R.color.theme_color));
                mListView.setAdapter(mBuyAdapter);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra(ExtraName.DEAL_ID, mBuyAdapter.getItemId(position));
                        intent.setClass(mContext, SecondHandBuyActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case 3:
                mTabLine3.setVisibility(View.VISIBLE);
                mTabTv3.setTextColor(getResources().getColor(R.color.theme_color));
                mListView.setAdapter(mRecruitAdapter);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Intent intent = new Intent();
                        // Recruit rows open RecruitDetailActivity with the row id under JOB_ID.
                        intent.putExtra(ExtraName.JOB_ID, mRecruitAdapter.getItemId(position));
                        intent.setClass(mContext, RecruitDetailActivity.class);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    @OnClick({
            R.id.tab_rl_0,
            R.id.tab_rl_1,
            R.id.tab_rl_2,
            R.id.tab_rl_3,
            R.id.iv_left
    })
    public void click(View view) {
        // Maps each tab container to its index, and the back icon uses the normal back handling.
        // Clicking the tab that is already selected re-runs setCurrTab, which sets the same
        // adapter on the list again.
        switch (view.getId()) {
            case R.id.tab_rl_0:
                setCurrTab(0);
                break;
            case R.id.tab_rl_1:
                setCurrTab(1);
                break;
            case R.id.tab_rl_2:
                setCurrTab(2);
                break;
            case R.id.tab_rl_3:
                setCurrTab(3);
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onGetUserRepairs(ArrayList<Repair> repairList, boolean isMore) {
        // Called by the presenter. isMore is passed through unchanged, so the adapter can tell a
        // first page from an extra one; for example, it is true after a pull-up on tab 0.
        mMyRepairAdapter.setData(repairList, isMore);
    }

    @Override
    public void onGetUserJobs(ArrayList<Job> jobList, boolean isMore) {
        mRecruitAdapter.setData(jobList, isMore);
    }

    @Override
    public void onGetUserBuyDeals(ArrayList<Deal> dealList, boolean isMore) {
        // Buy and sell deals arrive through separate callbacks, so the DEAL_BUY and DEAL_SELL
        // requests fill different adapters even though both carry Deal items.
        mBuyAdapter.setData(dealList, isMore);
    }

    @Override
    public void onGetUserSellDeals(ArrayList<Deal> dealList, boolean isMore) {
        mSellAdapter.setData(dealList, isMore);
    }

}
