/*
 * Drives the release tab of the index screen. On view setup it creates a ReleasePresenter, asks it
 * for news, and attaches an initially empty NewsPagerAdapter to the pager. The presenter later
 * calls back onGetNews, which hands the list to the adapter, and calls onPostHelp after a help
 * request. Every entry tap is gated on login: a logged-out user is sent to LoginActivity instead
 * of the chosen screen. mPresenter is inherited from BaseFragment and is cast to ReleasePresenter
 * at each use.
 */
package com.selleza.chezd.module.index.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseFragment;
import com.selleza.chezd.bean.News;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.index.presenter.ReleasePresenter;
import com.selleza.chezd.module.index.view.adapter.NewsPagerAdapter;
import com.selleza.chezd.module.index.view.listener.ReleaseListener;
import com.selleza.chezd.module.mine.view.DealManageActivity;
import com.selleza.chezd.module.release.view.ReleaseBuyActivity;
import com.selleza.chezd.module.release.view.ReleaseRecruitActivity;
import com.selleza.chezd.module.release.view.ReleaseRepairActivity;
import com.selleza.chezd.module.release.view.ReleaseSellActivity;
import com.selleza.chezd.module.release.view.ReleaseUseCarActivity;
import com.selleza.chezd.module.user.view.LoginActivity;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.fragment_release)
public class ReleaseFragment extends BaseFragment implements ReleaseListener {

    @Bind(R.id.vp_news)
    ViewPager mVpNews;

    private NewsPagerAdapter mNewsAdapter;

    @Override
    protected void initView(View fragmentRootView) {
        // onGetNews dereferences mNewsAdapter, which is assigned only after getNews is called. The
        // presenter's reply must therefore arrive after initView returns.
        mPresenter = new ReleasePresenter(this);
        ((ReleasePresenter) mPresenter).getNews();
        mNewsAdapter = new NewsPagerAdapter(mContext);
        mVpNews.setAdapter(mNewsAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a pager field that the binder never set or that its unbind has already
        // cleared.
        if (mVpNews != null) {
            mVpNews.removeAllViews();
        }
    }

    @OnClick({R.id.ll_use_car, R.id.ll_my_demand, R.id.ll_recruit, R.id.ll_repair, R.id.ll_sell, R.id.ll_buy})
    @Override
    public void onClick(View view) {
        // Either branch fills in this one Intent, and it is started at the end. A logged-out user
        // lands on LoginActivity whichever entry was tapped.
        Intent intent = new Intent();
        if (!UserCenter.getInstance().isLogin()) {
            intent.setClass(mContext, LoginActivity.class);
        } else {
            // Each id in the @OnClick list maps to one target activity. ll_my_demand opens
            // DealManageActivity rather than a release form.
            switch (view.getId()) {
                case R.id.ll_use_car:
                    intent.setClass(mContext, ReleaseUseCarActivity.class);
                    break;
                case R.id.ll_my_demand:
                    intent.setClass(mContext, DealManageActivity.class);
                    break;
                case R.id.ll_recruit:
                    intent.setClass(mContext, ReleaseRecruitActivity.class);
                    break;
                case R.id.ll_repair:
                    intent.setClass(mContext, ReleaseRepairActivity.class);
                    break;
                case R.id.ll_sell:
                    intent.setClass(mContext, ReleaseSellActivity.class);
                    break;
                case R.id.ll_buy:
                    intent.setClass(mContext, ReleaseBuyActivity.class);
                    break;
            }
        }
        startActivity(intent);
    }

    @OnClick(R.id.ll_help)
    public void askForHelp(View view) {
        // A logged-out user is sent to log in. A logged-in user posts a help request through the
        // presenter, whose result returns via onPostHelp.
        if (!UserCenter.getInstance().isLogin()) {
            Intent intent = new Intent();
            intent.setClass(mContext, LoginActivity.class);
            startActivity(intent);
        } else {
            ((ReleasePresenter) mPresenter).postHelp();
        }
    }

    @Override
    public void onPostHelp() {
        // Confirms the presenter's completed help post with a short toast.
        Toast.makeText(mContext, "求助成功！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetNews(ArrayList<News> newsList) {
        // The adapter's setData appends rather than replaces, so each callback adds pages to the
        // ones already shown.
        mNewsAdapter.setData(newsList);
    }
}
