/*
 * Shows two lists of topics behind two tabs on a single ListView: the general feed is tab 0 and
 * the user's own topics are tab 1, each with its own TopicAdapter. initView must run first,
 * because it creates both adapters, hooks pull-down and pull-up to the presenter and asks for the
 * first page of both lists. The presenter's results come back through onGetTopics and
 * onGetUserTopics, and each fills its own adapter whichever tab is shown, so switching tabs in
 * setCurrTab only swaps the adapter on the list. mCurrTab is the shared state that decides which
 * request a refresh sends and which adapter an item click reads.
 */
package com.selleza.chezd.module.find.view;

import android.content.Intent;
import android.graphics.Color;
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
import com.selleza.chezd.bean.Topic;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.find.presenter.TopicPresenter;
import com.selleza.chezd.module.find.view.adapter.TopicAdapter;
import com.selleza.chezd.module.find.view.listener.TopicListener;
import com.selleza.chezd.module.user.view.LoginActivity;
import com.selleza.chezd.widget.PullToRefreshView;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.activity_topic)
public class TopicActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener, TopicListener {

    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    /**
     * 右图标
     */
    @Bind(R.id.iv_right)
    ImageView mIvRight;

    /**
     * 下拉列表
     */
    @Bind(R.id.listView)
    ListView mListView;

    /**
     * 下拉刷新
     */
    @Bind(R.id.pull_refresh_view)
    PullToRefreshView mPullToRefreshView;

    /**
     * 话题Adapter
     */
    private TopicAdapter mFriendAdapter;

    /**
     * 用户的话题Adapter
     */
    private TopicAdapter mMyAdapter;

    /**
     * 当前的TAB
     */
    private int mCurrTab = 0;

    /**
     * 朋友圈TAB
     */
    @Bind(R.id.tv_tab_friend)
    TextView mTvTabFriend;

    /**
     * 我的TAB
     */
    @Bind(R.id.tv_tab_mine)
    TextView mTvTabMine;

    /**
     * 朋友圈TAB下方的线
     */
    @Bind(R.id.line_tab_friend)
    View mLineTabFriend;

    /**
     * 我的TAB下方的线
     */
    @Bind(R.id.line_tab_mine)
    View mLineTabMine;

    @Override
    public void initView() {
        mTvTitle.setText("壮丁圈");
        mIvRight.setVisibility(View.VISIBLE);

        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);

        // Both adapters are built up front so that each can receive data before its tab is ever
        // opened.
        mFriendAdapter = new TopicAdapter(mContext);
        mMyAdapter = new TopicAdapter(mContext);

        mListView.setAdapter(mFriendAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position is read from the adapter that matches mCurrTab, which is also the
                // one set on the list. That item's id goes to TopicDetailActivity as POST_ID.
                if (mCurrTab == 0) {
                    intent.putExtra(ExtraName.POST_ID, mFriendAdapter.getItemId(position));
                } else {
                    intent.putExtra(ExtraName.POST_ID, mMyAdapter.getItemId(position));
                }
                intent.setClass(mContext, TopicDetailActivity.class);
                startActivity(intent);
            }
        });

        // Both lists are requested with false at start, the same flag a pull-down sends; only a
        // pull-up passes true.
        mPresenter = new TopicPresenter(this);
        ((TopicPresenter) mPresenter).requestTopics(false);
        ((TopicPresenter) mPresenter).requestUserTopics(false);

        // Applies tab 0's look and adapter, since mCurrTab starts at 0.
        setCurrTab();
    }

    /**
     * 设置当前TAB的样式
     */
    private void setCurrTab() {
        // Both tabs are first reset to the grey unselected style, so the branch below only has to
        // highlight one of them.
        mLineTabFriend.setVisibility(View.GONE);
        mLineTabMine.setVisibility(View.GONE);
        mTvTabFriend.setTextColor(Color.parseColor("#A5A5A5"));
        mTvTabMine.setTextColor(Color.parseColor("#A5A5A5"));

        if (mCurrTab == 0) {
            mLineTabFriend.setVisibility(View.VISIBLE);
            mTvTabFriend.setTextColor(Color.parseColor("#45BB9B"));
            mListView.setAdapter(mFriendAdapter);
        } else {
            // Without a login the friend tab stays shown, so mCurrTab and the list go back to it,
            // and the login screen opens.
            if (!UserCenter.getInstance().isLogin()) {
                mCurrTab = 0;
                mListView.setAdapter(mFriendAdapter);
                mLineTabFriend.setVisibility(View.VISIBLE);
                mTvTabFriend.setTextColor(Color.parseColor("#45BB9B"));
                Intent intent = new Intent();
                intent.setClass(mContext, LoginActivity.class);
                startActivity(intent);
            } else {
                mLineTabMine.setVisibility(View.VISIBLE);
                mTvTabMine.setTextColor(Color.parseColor("#45BB9B"));
                mListView.setAdapter(mMyAdapter);
            }
        }
    }

    @Override
    public void hideProgress() {
        // Both refresh indicators are ended, because this one callback serves a pull-down and a
        // pull-up alike.
        mPullToRefreshView.onFooterRefreshComplete();
        mPullToRefreshView.onHeaderRefreshComplete();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // A pull-up passes true for the tab that is showing, unlike the false that initView and
        // onHeaderRefresh send.
        switch (mCurrTab) {
            case 0:
                ((TopicPresenter) mPresenter).requestTopics(true);
                break;
            case 1:
                ((TopicPresenter) mPresenter).requestUserTopics(true);
                break;
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A pull-down reloads only the visible tab's list, using the same false flag as the first
        // request in initView.
        switch (mCurrTab) {
            case 0:
                ((TopicPresenter) mPresenter).requestTopics(false);
                break;
            case 1:
                ((TopicPresenter) mPresenter).requestUserTopics(false);
                break;
        }
    }

    @OnClick({R.id.rl_tab_friend, R.id.rl_tab_mine, R.id.iv_left, R.id.iv_right})
    public void click(View v) {
        // One handler serves all four bound ids. Choosing tab 1 goes through setCurrTab, which may
        // set mCurrTab back to 0 and open the login screen.
        switch (v.getId()) {
            case R.id.rl_tab_friend:
                mCurrTab = 0;
                setCurrTab();
                break;
            case R.id.rl_tab_mine:
                mCurrTab = 1;
                setCurrTab();
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                addTopic();
                break;
        }
    }

    /**
     * 添加话题
     */
    private void addTopic() {
        Intent intent = new Intent();
        intent.setClass(mContext, AddTopicActivity.class);
        startActivity(intent);
    }

    @Override
    public void onGetTopics(ArrayList<Topic> topicList, boolean isMore) {
        // Feed results always go to mFriendAdapter, even while tab 1 is shown; they appear on
        // screen straight away only when tab 0 is current.
        mFriendAdapter.setData(topicList, isMore);
    }

    @Override
    public void onGetUserTopics(ArrayList<Topic> topicList, boolean isMore) {
        // The user's own topics go to mMyAdapter the same way, whatever tab is current.
        mMyAdapter.setData(topicList, isMore);
    }
}
