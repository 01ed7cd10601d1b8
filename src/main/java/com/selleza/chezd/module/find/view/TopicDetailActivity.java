/*
 * Shows one topic and its comments in a RecyclerView, and lets the user comment, reply to a
 * comment through a popup, or favour the topic. initView reads the topic id from the intent and
 * asks the presenter for the topic and the first comments; these come back through onGetTopic and
 * onGetComments, which fill the adapter's header and comment rows. A tap on a comment row or on
 * rl_bottom opens the popup in showPopup, whose send button calls sendComment. sendComment posts
 * only once onGetTopic has stored a non-null topic. onPostComment and onFavour raise the shown
 * counts locally instead of reloading.
 */
package com.selleza.chezd.module.find.view;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.base.BaseRecyclerAdapter;
import com.selleza.chezd.bean.Comment;
import com.selleza.chezd.bean.Topic;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.find.presenter.TopicDetailPresenter;
import com.selleza.chezd.module.find.view.adapter.TopicDetailAdapter;
import com.selleza.chezd.module.find.view.listener.TopicDetailListener;
import com.selleza.chezd.util.InputUtil;

import java.util.ArrayList;

/**
 * 话题的详情
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_topic_detail)
public class TopicDetailActivity extends BaseActivity implements TopicDetailListener {

    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    /**
     * 列表
     */
    @Bind(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * 点赞次数
     */
    @Bind(R.id.tv_favor)
    TextView mTvFavour;

    /**
     * 评论数
     */
    @Bind(R.id.tv_comment)
    TextView mTvComment;

    private TopicDetailAdapter mAdapter;

    private long mTopicId;

    /**
     * Id of the comment being replied to; 0 means a comment on the topic itself, which is what
     * rl_bottom passes when it opens the popup.
     */
    private long mCommentId;

    private Topic mTopic;

    private PopupWindow mPopWindow;

    private EditText mPopEdtComment;

    private String mComment = "";

    /**
     * Reply prefix for the popup that is open, empty when commenting on the topic; sendComment
     * puts it in front of the typed text, followed by a space.
     */
    private String mReply = "";

    @Override
    public void initView() {
        mTvTitle.setText("详情");

        mAdapter = new TopicDetailAdapter(mContext);
        mRvList.setAdapter(mAdapter);
        mRvList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's item id becomes mCommentId, and its name goes into the hint as the
                // person being replied to.
                showPopup(mAdapter.getItemId(position), mAdapter.getCommentName(position));
            }
        });

        // The id is 0 when the extra is missing, and both requests below then go out with id 0.
        mTopicId = getIntent().getLongExtra(ExtraName.POST_ID, 0);
        mPresenter = new TopicDetailPresenter(this);
        ((TopicDetailPresenter) mPresenter).requestTopic(mTopicId);
        ((TopicDetailPresenter) mPresenter).requestComments(mTopicId, false);
    }

    /**
     * 显示评论操作
     */
    private void showPopup(long commentId, String replyName) {
        mComment = "";
        mCommentId = commentId;
        View v = getLayoutInflater().inflate(R.layout.popup_comment, null);
        mPopWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Focusable lets the popup's EditText take keyboard input, and ADJUST_RESIZE makes the
        // popup resize when the soft keyboard opens.
        mPopWindow.setFocusable(true);
        mPopWindow.setAnimationStyle(R.style.PopupAnimation);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x50000000));
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // mTvTitle only provides a view in this window, so that the popup can be placed at the
        // bottom of the screen.
        mPopWindow.showAtLocation(mTvTitle, Gravity.BOTTOM, 0, 0);

        mPopEdtComment = ButterKnife.findById(v, R.id.edt_comment);
        mPopEdtComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard closes the popup without sending; returning false
                // leaves the event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mPopWindow != null) {
                        mPopWindow.dismiss();
                    }
                }
                return false;
            }
        });
        Button btnSend = ButterKnife.findById(v, R.id.btn_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });

        // For example, replying to a comment by <name> sets the hint to "回复:<name>", and typing
        // "hi" then sends "回复:<name> hi". On the topic itself the hint is just "回复" and the text
        // is sent as typed.
        if (mCommentId > 0) {
            mReply = "回复:" + replyName;
            mPopEdtComment.setHint(mReply);
        } else {
            mReply = "";
            mPopEdtComment.setHint("回复");
        }
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // However the popup is closed, its keyboard is hidden here.
                InputUtil.hideInput(mContext, mPopEdtComment);
            }
        });
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        if (mReply.isEmpty()) {
            mComment = mPopEdtComment.getText().toString();
        } else {
            mComment = mReply + " " + mPopEdtComment.getText().toString();
        }
        // The input is cleared and the popup closed before the post, whether or not the post is
        // then sent.
        mPopEdtComment.setText("");

        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }

        // The post uses the loaded topic's postID rather than mTopicId, and nothing is sent while
        // the topic has not arrived.
        if (mTopic != null && mComment != null) {
            ((TopicDetailPresenter) mPresenter).postComment(mTopic.postID, mCommentId, mComment);
        }
    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.iv_left, R.id.rl_bottom, R.id.tv_favor, R.id.iv_favor})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_bottom:
                // Passing 0 makes this a comment on the topic, with no reply prefix.
                showPopup(0, "");
                break;
            case R.id.tv_favor:
            case R.id.iv_favor:
                ((TopicDetailPresenter) mPresenter).postFavour(mTopicId);
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then an open popup is dismissed, which also hides the
        // keyboard through its dismiss listener.
        super.onBackPressed();

        if(mPopWindow != null && mPopWindow.isShowing()){
            mPopWindow.dismiss();
        }
    }

    @Override
    public void onGetTopic(Topic topic) {
        if (topic != null) {
            mTopic = topic;
            mAdapter.setHeader(topic, topic.imageNames);
            mAdapter.notifyDataSetChanged();

            mTvFavour.setText("点赞（" + topic.favour + ")");
            mTvComment.setText("评论（" + topic.comment + ")");
        }
    }

    @Override
    public void onGetComments(ArrayList<Comment> commentList, boolean isMore) {
        mAdapter.setReply(commentList, isMore);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPostComment() {
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        // mTopic is set here, because sendComment posts only once it is non-null; the count is
        // raised locally rather than fetched again.
        mTopic.comment ++;
        mTvComment.setText("评论（" + mTopic.comment + ")");
    }

    @Override
    public void onFavour() {
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        // The label is updated locally from mTopic; before onGetTopic has set it, the count comes
        // with the topic.
        if (mTopic != null) {
            mTopic.favour ++;
            mTvFavour.setText("点赞（" + mTopic.favour + ")");
        }
    }
}
