/*
 * Lists second-hand car deals under two tabs, sell (currTab 0) and buy (currTab 1). Each tab has
 * its own adapter, which receives pages from SendHandPresenter through the onGetSellDeals and
 * onGetBuyDeals callbacks. initView requests first pages for both lists at once, and setCurrTab
 * swaps which adapter the single ListView shows, so switching tabs shows data already loaded
 * without a new request. Pull-down and pull-up on the refresh view act only on the visible tab's
 * list, and tapping a row opens the matching detail screen with that row's id.
 */
package com.selleza.chezd.module.find.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.Deal;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.find.presenter.SendHandPresenter;
import com.selleza.chezd.module.find.view.adapter.SendHandBuyAdapter;
import com.selleza.chezd.module.find.view.adapter.SendHandSellAdapter;
import com.selleza.chezd.module.find.view.listener.SendHandListener;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_sendhand
)
public class SecondHandActivity extends BaseActivity implements SendHandListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.tab_tv_buy)
    TextView mTvTabBuy;
    @Bind(R.id.tab_tv_sell)
    TextView mTvTabSell;
    @Bind(R.id.tab_line_sell)
    View mLineTabSell;
    @Bind(R.id.tab_line_buy)
    View mLineTabBuy;
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;

    private SendHandBuyAdapter mBuyAdapter;
    private SendHandSellAdapter mSellAdapter;

    /**
     * Read by the item click, both refresh handlers and setCurrTab. Only click changes it, so it
     * stays 0 or 1, and the screen opens on the sell tab.
     */
    private int currTab = 0;  //0=二手卖车  1=二手求购

    @Override
    public void initView() {
        mTvTitle.setText("二手车交易");
        mBuyAdapter = new SendHandBuyAdapter(mContext);
        mSellAdapter = new SendHandSellAdapter(mContext);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The tab decides both which adapter the position indexes into and which detail
                // screen opens. For example, on tab 1 a tap on row 2 sends
                // mBuyAdapter.getItemId(2) to SecondHandBuyActivity.
                if (currTab == 0){
                    intent.putExtra(ExtraName.DEAL_ID,mSellAdapter.getItemId(position));
                    intent.setClass(mContext,SecondHandSellActivity.class);
                }else{
                    intent.putExtra(ExtraName.DEAL_ID,mBuyAdapter.getItemId(position));
                    intent.setClass(mContext,SecondHandBuyActivity.class);
                }
                startActivity(intent);
            }
        });


        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);

        // Both lists are fetched up front with false, the same flag a pull-down uses, before
        // setCurrTab attaches the sell adapter.
        mPresenter = new SendHandPresenter(this);
        ((SendHandPresenter)mPresenter).requestBuyDeals(false);
        ((SendHandPresenter)mPresenter).requestSellDeals(false);
        setCurrTab();
    }

    @Override
    public void hideProgress() {
        // Both indicators are completed because this callback does not say whether a header or a
        // footer refresh finished.
        mPullToRefreshView.onFooterRefreshComplete();
        mPullToRefreshView.onHeaderRefreshComplete();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // true asks for more deals for the visible tab only; a currTab other than 0 or 1 would
        // match no case and do nothing.
        switch (currTab){
            case 0:
                ((SendHandPresenter)mPresenter).requestSellDeals(true);
                break;
            case 1:
                ((SendHandPresenter)mPresenter).requestBuyDeals(true);
                break;
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // false, as in initView's first load, re-requests only the visible tab and leaves the
        // other tab's adapter untouched.
        switch (currTab){
            case 0:
                ((SendHandPresenter)mPresenter).requestSellDeals(false);
                break;
            case 1:
                ((SendHandPresenter)mPresenter).requestBuyDeals(false);
                break;
        }
    }

    /**
     * 设置当前选中标签
     */
    private void setCurrTab(){
        // Both tabs are first reset to grey with hidden underlines, and then only the selected tab
        // is highlighted, so the previous tab's styling never lingers.
        mLineTabSell.setVisibility(View.GONE);
        mLineTabBuy.setVisibility(View.GONE);
        mTvTabBuy.setTextColor(Color.parseColor("#A5A5A5"));
        mTvTabSell.setTextColor(Color.parseColor("#A5A5A5"));
        if (currTab == 0) {
            mLineTabSell.setVisibility(View.VISIBLE);
            mTvTabSell.setTextColor(Color.parseColor("#45BB9B"));
            mListView.setAdapter(mSellAdapter);//显示卖车列表
        } else {
            mLineTabBuy.setVisibility(View.VISIBLE);
            mTvTabBuy.setTextColor(Color.parseColor("#45BB9B"));
            mListView.setAdapter(mBuyAdapter);//显示买车列表
        }
    }

    @OnClick({R.id.tab_rl_sell, R.id.tab_rl_buy, R.id.iv_left})
    public void click(View v){
        // A tab tap sets currTab and restyles. Tapping the tab already shown just reapplies the
        // same state and adapter.
        switch (v.getId()){
            case R.id.tab_rl_sell: //车辆出售
                currTab = 0;
                setCurrTab();
                break;
            case R.id.tab_rl_buy: //车辆求购
                currTab = 1;
                setCurrTab();
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onGetBuyDeals(ArrayList<Deal> dealList, boolean isMore) {
        // The page and its flag go to the adapter unchanged whichever tab is visible, so a
        // background tab still fills.
        mBuyAdapter.setData(dealList,isMore);
    }

    @Override
    public void onGetSellDeals(ArrayList<Deal> dealList, boolean isMore) {
        mSellAdapter.setData(dealList,isMore);
    }
}
