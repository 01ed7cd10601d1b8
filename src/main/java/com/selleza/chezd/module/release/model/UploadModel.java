/*
 * Uploads one local photo in two steps and reports the outcome through the ReqCallback given to
 * the constructor. uploadPhoto first asks the API for an upload token, sending the user's
 * X-API-KEY; the request runs on an io thread and its result arrives on the Android main thread.
 * The token is then passed to simpleUpload, which sends the file through the Qiniu UploadManager
 * to the host of Domains.UPLOAD. On success it writes a public url onto the same PhotoInfo and
 * reports it as a ReqType.UPLOAD success. Token request errors and failed uploads go to
 * requestError.
 */
package com.selleza.chezd.module.release.model;

import android.net.Uri;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.Token;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.Domains;
import com.selleza.chezd.http.HttpManager;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.http.ReqType;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片上传数据请求
 */
public class UploadModel extends BaseModel {

    public UploadModel(ReqCallback callback) {
        super(callback);
    }

    /**
     * 上传图片
     * @param photoInfo
     */
    public Subscription uploadPhoto(final PhotoInfo photoInfo) {
        // A null photo, or a path that is not an existing regular file, starts no request and
        // returns null, and the callback then hears nothing.
        if (photoInfo != null && new File(photoInfo.path).isFile()) {
            return HttpManager.getInstance(Domains.DEFAULT).getService(UploadService.class).getUpToken(UserCenter.getInstance().getXApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Result<Token>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mCallback != null) {
                                mCallback.requestError(e.toString());
                            }
                        }

                        @Override
                        public void onNext(Result<Token> result) {
                            // Each call fetches its own token, and the photo goes on to the upload
                            // only after that token arrives.
                            Token token = result.content;
                            simpleUpload(photoInfo, token.token);
                        }

                    });
        }

        return null;
    }

    /**
     * 简单上传
     */
    private void simpleUpload(final PhotoInfo photoInfo, String token) {
        if (photoInfo != null) {
            // A new manager is built for each upload, with its zone fixed to the single host
            // parsed from Domains.UPLOAD.
            UploadManager uploadManager = new UploadManager(new Configuration.Builder()
                    .zone(new FixedZone(new String[]{Uri.parse(Domains.UPLOAD).getHost()})).build());
            // With no key given here, the stored name is known only from the key field of res
            // after completion.
            String key = null;
            uploadManager.put(photoInfo.path, key, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            // A failed upload (network error, rejected token) has no res; it is
                            // reported as an error.
                            if (!info.isOK()) {
                                if (mCallback != null) {
                                    mCallback.requestError(info.error);
                                }
                                return;
                            }
                            Result<PhotoInfo> result = new Result<>();
                            result.status = 1;
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            try {
                                // The url is the fixed base plus the returned key. It is set on
                                // the caller's own PhotoInfo, so the presenter's list sees it.
                                photoInfo.url = "http://images.example/" + res.getString("key");
                                result.content = photoInfo;
                                if (mCallback != null) {
                                    mCallback.requestSuccess(result, ReqType.UPLOAD);
                                }
                            } catch (JSONException e) {
                                // A response without a key string ends here, and no callback
                                // fires.
                                e.printStackTrace();
                            }
                        }
                    }, null);
        }
    }
}
