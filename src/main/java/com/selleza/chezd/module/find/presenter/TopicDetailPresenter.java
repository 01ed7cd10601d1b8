/*
 * Backs the topic detail screen. It loads the topic, pages through its comments, and posts
 * comments and favours through one TopicModel. requestSuccess sends each successful response to
 * the view callback that matches its request type. Only comment paging keeps state between calls.
 */
package com.selleza.chezd.module.find.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.Topic;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.ReqType;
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

    int mCommentPage = 1;

    public TopicDetailPresenter(TopicDetailListener view) { super(view); }

    /**
     * 获取话题内容
     */
    public void requestTopic(long postId) {
        mTopicModel.requestTopic(postId, ReqType.TOPIC);
    }

    /**
     * 获取评论列表
     */
    public void requestComments(long postId, boolean isMore) {
        if (!isMore)
            mCommentPage = 1;

        // A refresh sends page 1 and the next load-more sends page 2, because the counter advances
        // after each request.
        mTopicModel.requestComments(postId, mCommentPage++, ReqType.GET_COMMENT, isMore);
    }

    /**
     * 发布评论
     */
    public void postComment(long postId, long commentId, String content) {
        // The user id is read from UserCenter each time a comment is sent, and commentId is sent
        // exactly as given.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserCenter.getInstance().getUID());
        params.put("post_id", postId);
        params.put("comment_id", commentId);
        params.put("content", content);

        mTopicModel.postComment(params, ReqType.POST_COMMENT);
    }

    /**
     * 点赞
     */
    public void postFavour(long postId) {
        // The user id comes from the same place as for comments; only the user id and the post id
        // are sent.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserCenter.getInstance().getUID());
        params.put("post_id", postId);

        mTopicModel.postFavour(params, ReqType.FAVOUR);
    }

    @Override
    public void requestSuccess(Result result, String reqType, boolean isMore) {
        super.requestSuccess(result, reqType, isMore);

        // POST_COMMENT and FAVOUR successes only signal completion to the view and pass on none of
        // the result content.
        if (result != null && result.isSuccess())
            switch (reqType) {
                case ReqType.TOPIC:
                    mView.onGetTopic((Topic)result.content);
                    break;
                case ReqType.GET_COMMENT:
                    mView.onGetComments((ArrayList)result.content, isMore);
                    break;
                case ReqType.POST_COMMENT:
                    mView.onPostComment();
                    break;
                case ReqType.FAVOUR:
                    mView.onFavour();
                    break;
            }
    }
}
