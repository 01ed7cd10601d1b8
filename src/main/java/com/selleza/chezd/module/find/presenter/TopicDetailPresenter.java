package com.selleza.chezd.module.find.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.Topic;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.find.model.TopicModel;
import com.selleza.chezd.module.find.view.listener.TopicDetailListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 文章详情页Presenter
 */
public class TopicDetailPresenter extends BasePresenterImpl<TopicDetailListener, Result<?>> {

    TopicModel mTopicModel = new TopicModel(this);

    /**
     * Only comments are paged; a refresh resets to 1 and each request advances it, even a failed
     * one.
     */
    int mCommentPage = 1;

    public TopicDetailPresenter(TopicDetailListener view) { super(view); }

    /**
     * 获取话题内容
     */
    public void requestTopic(long postId) {
        mTopicModel.requestTopic(postId, "api/posts/post");
    }

    /**
     * 获取评论列表
     */
    public void requestComments(long postId, boolean isMore) {
        if (!isMore)
            mCommentPage = 1;

        mTopicModel.requestComments(postId, mCommentPage++, "api/comments/post", isMore);
    }

    /**
     * 发布评论
     */
    public void postComment(long postId, long commentId, String content) {
        Map<String, Object> params = new HashMap<>();
        // The user id is read when the comment is sent, not when the presenter is built.
        params.put("user_id", UserCenter.getInstance().getUID());
        params.put("post_id", postId);
        params.put("comment_id", commentId);
        params.put("content", content);

        mTopicModel.postComment(params, "api/comments/comment");
    }

    /**
     * 点赞
     */
    public void postFavour(long postId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserCenter.getInstance().getUID());
        params.put("post_id", postId);

        mTopicModel.postFavour(params, "api/favours/favour");
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean isMore) {
        super.requestSuccess(result, reqType, isMore);

        // Each case must match the reqType its request passed. Null or failed results reach no
        // callback, so onPostComment and onFavour follow only a successful post.
        if (result != null && result.isSuccess())
            switch (reqType) {
                case "api/posts/post":
                    mView.onGetTopic((Topic)result.content);
                    break;
                case "api/comments/post":
                    mView.onGetComments((ArrayList)result.content, isMore);
                    break;
                case "api/comments/comment":
                    mView.onPostComment();
                    break;
                case "api/favours/favour":
                    mView.onFavour();
                    break;
            }
    }
}
