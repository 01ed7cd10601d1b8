/*
 * Publishes a topic, uploading its photos first when there are any. postTopic starts one upload
 * per photo. requestSuccess counts the UPLOAD responses that succeed, and once every upload has
 * reported back it puts the uploaded urls into the form parameters and sends the TOPIC request. A
 * successful TOPIC response notifies the view. The photo list, the counters and the parameter map
 * are shared state that each postTopic call resets, so one publish should finish before the next
 * starts.
 */
package com.selleza.chezd.module.find.presenter;

import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.http.ReqType;
import com.selleza.chezd.module.find.model.TopicModel;
import com.selleza.chezd.module.find.view.listener.AddTopicListener;
import com.selleza.chezd.module.release.model.UploadModel;

import java.util.ArrayList;
import java.util.Map;

/**
 * 发布话题Presenter
 */
public class AddTopicPresenter extends BasePresenterImpl<AddTopicListener, Result<?>> {

    TopicModel mTopicModel = new TopicModel(this);
    UploadModel mUploadModel = new UploadModel(this);

    ArrayList<PhotoInfo> mPhotoList = new ArrayList<>();

    /**
     * Number of uploads that have succeeded so far; requestSuccess compares it with
     * mTotalPhotoCount to decide when to post.
     */
    int mCurPhotoCount;
    int mTotalPhotoCount;

    Map<String, Object> mParams;

    public AddTopicPresenter(AddTopicListener view) {
        super(view);
    }

    /**
     * 发布话题
     */
    public void postTopic(Map<String, Object> params, ArrayList<PhotoInfo> photoList) {
        mPhotoList.clear();
        mCurPhotoCount = 0;

        mParams = params;

        // With zero or one entries nothing is uploaded and the topic posts at once; otherwise the
        // last entry is not uploaded, so 4 entries upload 3 photos.
        if (photoList != null && photoList.size() > 1) {
            mTotalPhotoCount = photoList.size() - 1;
            for (int i = 0; i < mTotalPhotoCount; i++) {
                // Kept in the chosen order; the upload fills in url on this same PhotoInfo.
                mPhotoList.add(photoList.get(i));
                mUploadModel.uploadPhoto(photoList.get(i));
            }
        }
        else
            mTopicModel.postTopic(params, ReqType.TOPIC);
    }

    @Override
    public void requestSuccess(Result result, String reqType) {
        super.requestSuccess(result, reqType);

        if (result != null && result.isSuccess())
            switch (reqType) {
                case ReqType.UPLOAD:
                    mCurPhotoCount++;

                    // Example: after 3 successful uploads, cover becomes the first url and images
                    // becomes "u0|u1|u2" in list order; a failed upload never raises the count, so
                    // the topic is not posted.
                    if (mCurPhotoCount == mTotalPhotoCount) {
                        StringBuffer images = new StringBuffer(mPhotoList.get(0).url);
                        mParams.put("cover", images.toString());

                        for (int i = 1; i < mCurPhotoCount; i++) {
                            images.append("|");
                            images.append(mPhotoList.get(i).url);
                        }

                        mParams.put("images", images);

                        mTopicModel.postTopic(mParams, ReqType.TOPIC);
                    }
                    break;
                case ReqType.TOPIC:
                    mView.onAddTopic();
                    break;
            }
    }
}
