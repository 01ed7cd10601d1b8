/*
 * Shows one news item passed in the intent under ExtraName.NEWS. initView finds the header and
 * content views, sets the header title, then fills the news title, cover image and text from the
 * Serializable extra. The back icon leaves through onBackPressed.
 */
package com.selleza.chezd.module.index.view;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.News;
import com.selleza.chezd.global.ExtraName;

/**
 * 资讯详情，显示intent中"news"传来的资讯
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_news)
public class NewsActivity extends BaseActivity {

    private ImageView mIvLeft;
    private TextView mTvTitle;
    private TextView mTvNewsTitle;
    private SimpleDraweeView mSdvCover;
    private TextView mTvContent;

    @Override
    protected void initView() {
        mIvLeft = ButterKnife.findById(this, R.id.iv_left);
        mIvLeft.setOnClickListener(this);
        mTvTitle = ButterKnife.findById(this, R.id.tv_title);
        mTvTitle.setText("资讯");
        mTvNewsTitle = ButterKnife.findById(this, R.id.tv_news_title);
        mSdvCover = ButterKnife.findById(this, R.id.sdv_cover);
        mTvContent = ButterKnife.findById(this, R.id.tv_content);

        // getSerializableExtra gives null when the extra is absent, and updateUI then leaves the
        // fields empty instead of failing.
        updateUI((News) getIntent().getSerializableExtra(ExtraName.NEWS));
    }

    /**
     * 显示资讯的标题、封面和内容
     */
    private void updateUI(News news) {
        if (news != null) {
            mTvNewsTitle.setText(news.getTitle());
            // The cover string is parsed as a URI and loaded by the Fresco drawee view.
            mSdvCover.setImageURI(Uri.parse(news.getCover()));
            mTvContent.setText(news.getContent());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this activity as its click listener.
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }
}
