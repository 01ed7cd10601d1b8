/*
 * Shows one enterprise news item: its text and a list of its images. initView reads the news id
 * from the launching intent, creates EnterpriseNewsPresenter and the image adapter, and requests
 * the item. The reply arrives at onGetEnterpriseNews, which fills the content text and the image
 * list.
 */
package com.selleza.chezd.module.need.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.need.presenter.EnterpriseNewsPresenter;
import com.selleza.chezd.module.need.view.adapter.ImageListAdapter;
import com.selleza.chezd.module.need.view.listener.EnterpriseNewsListener;

@ActivityFragmentInject(contentViewId = R.layout.activity_enterprise_news)
public class EnterpriseNewsActivity extends BaseActivity implements EnterpriseNewsListener {

    /**
     * Attached to mLvImages in initView before the request, so updateUI only needs to pass it
     * data.
     */
    private ImageListAdapter mAdapter;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.lv_images)
    ListView mLvImages;

    @Override
    public void initView() {
        mTvTitle.setText("企业新闻详情");
        mPresenter = new EnterpriseNewsPresenter(this);
        mAdapter = new ImageListAdapter(this);
        mLvImages.setAdapter(mAdapter);
        // A missing ENTERPRISE_NEWS_ID extra yields 0, which is still requested. CarSourceActivity
        // supplies this extra from the tapped row's id.
        long enterpriseNewsId = getIntent().getLongExtra(ExtraName.ENTERPRISE_NEWS_ID, 0);
        ((EnterpriseNewsPresenter) mPresenter).requestEnterpriseNews(enterpriseNewsId);
    }

    private void updateUI(EnterpriseNews enterpriseNews) {
        // A null news item leaves the content and images unchanged.
        if (enterpriseNews != null) {
            mTvContent.setText(enterpriseNews.getContent());
            mAdapter.setData(enterpriseNews.imageNames, false);
        }
    }

    @OnClick(R.id.iv_left)
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onGetEnterpriseNews(EnterpriseNews enterpriseNews) {
        // Called by the presenter only for successful ENTERPRISE_NEWS replies.
        updateUI(enterpriseNews);
    }
}
