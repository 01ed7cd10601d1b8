/*
 * Screen for writing a news post and attaching up to five photos before sending it through
 * AddNewsPresenter. initView builds the presenter, a live character counter and a three-column
 * photo grid backed by mData, which starts with one blank PhotoInfo. Photos come back from the
 * album or camera through onActivityResult and are inserted ahead of that blank entry;
 * onLongClickPhoto removes them. Publishing checks the text, hands the parameters and photo list
 * to the presenter, and shows the loading animation until hideProgress or onAddNews stops it.
 */
package com.selleza.chezd.module.mine.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseActivity;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.global.RequestCode;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.mine.presenter.AddNewsPresenter;
import com.selleza.chezd.module.mine.view.listener.AddNewsListener;
import com.selleza.chezd.module.release.view.adapter.PhotoAdapter;
import com.selleza.chezd.module.release.view.dialog.SelectPhotoWindow;
import com.selleza.chezd.module.release.view.dialog.ShowPhotoWindow;
import com.selleza.chezd.util.InputUtil;
import com.selleza.chezd.util.PhotoUtil;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.widget.ThreePointLoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加新闻activity
 * <br/>
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_add_news)
public class AddNewsActivity extends BaseActivity
        implements AddNewsListener, PhotoAdapter.OnPhotoClickListener,
        SelectPhotoWindow.OnSelectPhotoListener {

    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    /**
     * 发布
     */
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    /**
     * 信息内容
     */
    @Bind(R.id.edt_news)
    EditText mEdtNews;
    /**
     * 字数
     */
    @Bind(R.id.tv_word_count)
    TextView mTvWordCount;
    /**
     * 图片数量
     */
    @Bind(R.id.tv_photo_count)
    TextView mTvPhotoCount;
    /**
     * 图片列表
     */
    @Bind(R.id.rv_photo)
    RecyclerView mRvPhoto;
    /**
     * 加载动画
     */
    @Bind(R.id.tpl_view)
    ThreePointLoadingView mLoadingView;
    /**
     * 图片列表
     */
    private ArrayList<PhotoInfo> mData;

    /**
     * 图片适配器
     */
    private PhotoAdapter mAdapter;

    /**
     * 当前拍照文件
     */
    private File mCurrentPhotoFile;


    /**
     * mData, mAdapter and mPresenter are created only here, so this must run before any other
     * callback in this class uses them.
     */
    @Override
    public void initView() {
        mTvTitle.setText("发布新闻");
        mIvRight.setVisibility(View.VISIBLE);
        mPresenter = new AddNewsPresenter(this);

        mEdtNews.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the label tracks the current length: for example, 12
                // characters shows "12/300". The 300 is only displayed; nothing here stops longer
                // input.
                mTvWordCount.setText(s.length() + "/" + "300");
            }
        });

        // New photos are inserted in front of this blank entry, so it stays last and is left out
        // of every count shown, which is why each count is size minus one.
        mData = new ArrayList<>();
        mData.add(new PhotoInfo());
        mAdapter = new PhotoAdapter(this, mData);
        mAdapter.setOnPhotoClickListener(this);
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPhoto.setAdapter(mAdapter);
    }


    @Override
    public void hideProgress() {
        mLoadingView.stop();
    }


    /**
     * 发布新闻
     */
    private void postEnterpriseNews() {
        // Only the text is required; posting with no photos is allowed.
        if (StringUtils.isEmpty(mEdtNews.getText().toString())) {
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
        } else {
            // images is sent empty in the map while the photo list goes to the presenter as a
            // separate argument; that list still holds the blank trailing entry.
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", UserCenter.getInstance().getUID());
            params.put("images", "");
            params.put("content", mEdtNews.getText().toString());

            ((AddNewsPresenter) mPresenter).postEnterpriseNews(params, mData);

            // The keyboard is hidden and the animation starts only after the request is handed
            // off; hideProgress or onAddNews stops it.
            InputUtil.hideInput(this, mEdtNews);
            mLoadingView.play();
        }
    }

    @Override
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View v) {
        // Both ids arrive through the listeners attached by the view binder; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.iv_left://后退
                onBackPressed();
                break;
            case R.id.iv_right://发布
                postEnterpriseNews();
                break;
            default:
                break;
        }
    }

    /**
     * 添加新闻回调
     */
    @Override
    public void onAddNews() {
        // On success the animation stops, a toast confirms the post and the screen closes.
        mLoadingView.stop();
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        finish();
    }



    /**
     * 拍照时界面可能被回收，保存拍照文件，重建后拍照结果仍能读到
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photoFile", mCurrentPhotoFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the camera file saved above; it is null when no shot was pending.
        mCurrentPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        switch (requestCode) {
            case RequestCode.PICK_IMAGE://相册
                // Album picks carry the image uri in the result intent. Camera shots do not, so
                // their uri is rebuilt from mCurrentPhotoFile, which onTakePhoto set before
                // launching the camera.
                uri = data.getData();
                break;
            case RequestCode.CAPTURE_CAMERA://拍照
                uri = PhotoUtil.getCurrentPhotoUri(this, mCurrentPhotoFile);
                break;
            default:
                break;
        }
        String path = PhotoUtil.getPathFromUri(this, uri);
        // Only a uri that resolves to a non-empty path is added. Inserting at index 0 keeps the
        // blank entry last: with two photos already held, mData grows from 3 to 4 and the label
        // reads "(3/5)".
        if (!StringUtils.isEmpty(path)) {
            mData.add(0, new PhotoInfo(uri, path));
            mAdapter.notifyDataSetChanged();
            mTvPhotoCount.setText("(" + (mData.size() - 1) + "/5)");
        }
    }


    @Override
    public void onClickAdd() {
        InputUtil.hideInput(this, mTvWordCount);
        // size includes the blank entry, so a size above 5 means five photos are already held. At
        // size 5, which is four photos, one more may be added to reach the limit.
        if (mData.size() > 5) {
            Toast.makeText(this, "最多上传5张照片", Toast.LENGTH_LONG).show();
        } else {
            SelectPhotoWindow selectPhotoWindow = new SelectPhotoWindow(this, this);
            selectPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    @Override
    public void onClickPhoto(int position) {
        InputUtil.hideInput(this, mTvWordCount);
        // Closes the keyboard first, then previews the tapped item's uri in a window centred over
        // rl_main.
        ShowPhotoWindow showPhotoWindow = new ShowPhotoWindow(this, mData.get(position).uri);
        showPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onLongClickPhoto(final int position) {
        new AlertDialog
                .Builder(mContext)
                .setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog has a single item, so which 0 is the delete choice. Removing
                        // the entry and refreshing updates the count, so three photos drop to
                        // "(2/5)".
                        if (which == 0) {
                            mData.remove(position);
                            mAdapter.notifyDataSetChanged();
                            mTvPhotoCount.setText("(" + (mData.size() - 1) + "/5)");
                            dialog.dismiss();
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onPickPhoto() {
        PhotoUtil.getImageFromAlbum(this);
    }

    @Override
    public void onTakePhoto() {
        // The target file is chosen and stored before the camera starts, because onActivityResult
        // needs it to find the shot and onSaveInstanceState keeps it across recreation.
        mCurrentPhotoFile = PhotoUtil.getCurrentPhotoFile();
        PhotoUtil.getImageFromCamera(this, mCurrentPhotoFile);
    }
}
