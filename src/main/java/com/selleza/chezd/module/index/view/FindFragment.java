/*
 * Discovery screen with a news pager and six rows, each of which opens a different screen.
 * initView creates FindPresenter, asks it for news and sets a NewsPagerAdapter on the pager, and
 * onGetNews later hands the fetched news to that adapter. onClick maps the clicked row's id to one
 * activity class and starts it.
 */
package com.selleza.chezd.module.index.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseFragment;
import com.selleza.chezd.bean.News;
import com.selleza.chezd.module.find.view.ForHelpActivity;
import com.selleza.chezd.module.find.view.GasStationActivity;
import com.selleza.chezd.module.find.view.RecruitActivity;
import com.selleza.chezd.module.find.view.RepairStationActivity;
import com.selleza.chezd.module.find.view.SecondHandActivity;
import com.selleza.chezd.module.find.view.TopicActivity;
import com.selleza.chezd.module.index.presenter.FindPresenter;
import com.selleza.chezd.module.index.view.adapter.NewsPagerAdapter;
import com.selleza.chezd.module.index.view.listener.FindListener;

import java.util.ArrayList;

/*
 * 发现
 */
@ActivityFragmentInject(contentViewId = R.layout.fragment_find)
public class FindFragment extends BaseFragment implements FindListener {
    @Bind(R.id.vp_news) ViewPager mVpNews;

    private NewsPagerAdapter mNewsAdapter;

    @Override
    protected void initView(View fragmentRootView) {
        // The presenter is built with this fragment as the listener that receives onGetNews.
        mPresenter = new FindPresenter(this);
        ((FindPresenter) mPresenter).getNews();

        mNewsAdapter = new NewsPagerAdapter(mContext);
        mVpNews.setAdapter(mNewsAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a pager that was never bound or was already cleared by unbind.
        if(mVpNews != null) mVpNews.removeAllViews();
    }

    @Override
    @OnClick({R.id.rl_community, R.id.rl_recruit, R.id.rl_second_hand, R.id.rl_gas_station, R.id.rl_repair_station, R.id.rl_help})
    public void onClick(View v){
        // Each of the six ids bound to this method has a case, so for those rows the intent always
        // names an activity by the time startActivity runs.
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.rl_community:
                intent.setClass(mContext, TopicActivity.class);
                break;
            case R.id.rl_recruit:
                intent.setClass(mContext, RecruitActivity.class);
                break;
            case R.id.rl_second_hand:
                intent.setClass(mContext, SecondHandActivity.class);
                break;
            case R.id.rl_gas_station:
                intent.setClass(mContext, GasStationActivity.class);
                break;
            case R.id.rl_repair_station:
                intent.setClass(mContext, RepairStationActivity.class);
                break;
            case R.id.rl_help:
                intent.setClass(mContext, ForHelpActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onGetNews(ArrayList<News> newsList) {
        // The fetched list goes to the adapter that initView placed on the pager.
        mNewsAdapter.setData(newsList);
    }
}
