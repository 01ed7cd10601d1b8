/*
 * Screen for writing a text post with up to five photos and sending it through AddTopicPresenter.
 * initView sets up the presenter, a live character counter and a three-column photo grid backed by
 * mData. mData starts with one empty PhotoInfo that acts as the add cell, and new photos go in at
 * index 0, so that cell stays last and the photo count is mData.size() - 1. Photos come back
 * through onActivityResult from the album or the camera. The camera path reads mCurrentPhotoFile,
 * which onTakePhoto sets and the saved-instance bundle keeps across recreation. The right header
 * icon calls postTopic, which starts the loading animation that onAddTopic or hideProgress stops.
 */
package com.selleza.chezd.module.find.view;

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
import com.selleza.chezd.module.find.presenter.AddTopicPresenter;
import com.selleza.chezd.module.find.view.listener.AddTopicListener;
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

@ActivityFragmentInject(contentViewId = R.layout.activity_add_topic)
public class AddTopicActivity extends BaseActivity implements AddTopicListener,
        PhotoAdapter.OnPhotoClickListener, SelectPhotoWindow.OnSelectPhotoListener {

    /**
     * Aliases of the shared request codes that onActivityResult switches on to tell an album pick
     * from a camera capture.
     */
    private static final int REQUEST_LOCAL_PHOTO = RequestCode.PICK_IMAGE;
    private static final int REQUEST_TAKE_PHOTO = RequestCode.CAPTURE_CAMERA;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.edt_topic)
    EditText mEdtTopic;
    @Bind(R.id.tv_word_count)
    TextView mTvWordCount;
    @Bind(R.id.tv_photo_count)
    TextView mTvPhotoCount;
    @Bind(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @Bind(R.id.tpl_view)
    ThreePointLoadingView mLoadingView;
    /**
     * Target file for a camera capture, set right before the camera is launched and read back when
     * its result arrives.
     */
    private File mCurrentPhotoFile;
    /**
     * Backing list of the photo grid, shared with mAdapter. Every change here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<PhotoInfo> mData;
    private PhotoAdapter mAdapter;

    @Override
    public void initView() {
        mTvTitle.setText("发布新帖");
        mIvRight.setVisibility(View.VISIBLE);
        // The presenter must exist before postTopic casts mPresenter to AddTopicPresenter.
        mPresenter = new AddTopicPresenter(this);

        mEdtTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300, e.g. 12 typed characters give "12/300".
                // This only displays the count.
                mTvWordCount.setText(s.length() + "/300");
            }
        });
        mData = new ArrayList<>();
        // Empty entry acts as the "add photo" cell
        mData.add(new PhotoInfo());
        mAdapter = new PhotoAdapter(this, mData);
        mAdapter.setOnPhotoClickListener(this);
        // Three photo cells per row.
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPhoto.setAdapter(mAdapter);

    }

    @Override
    public void hideProgress() {
        mLoadingView.stop();
    }

    private void postTopic() {
        // Empty text blocks the post with a toast, even when photos have been added.
        if (StringUtils.isEmpty(mEdtTopic.getText().toString())) {
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", UserCenter.getInstance().getUID());
            params.put("images", "");
            params.put("content", mEdtTopic.getText().toString());
            ((AddTopicPresenter) mPresenter).postTopic(params, mData);
            // Hides the keyboard and starts the loading animation. onAddTopic stops it on success
            // and hideProgress stops it otherwise.
            InputUtil.hideInput(this, mEdtTopic);
            mLoadingView.play();
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    @Override
    public void onClick(View v) {
        // Both header icons arrive here through the view binder and are told apart by id.
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                postTopic();
                break;
        }
    }

    @Override
    public void onAddTopic() {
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
        // Stored under the "photoFile" key that onRestoreInstanceState reads. The value is null if
        // no photo was taken.
        outState.putSerializable("photoFile", mCurrentPhotoFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        // Cancelled or failed results are ignored and leave the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOCAL_PHOTO:
                    // An album pick returns its content uri in the result intent.
                    uri = data.getData();
                    break;
                case REQUEST_TAKE_PHOTO:
                    // A camera capture returns its uri derived from the file chosen in
                    // onTakePhoto, not from the intent.
                    uri = PhotoUtil.getCurrentPhotoUri(this, mCurrentPhotoFile);
                    break;
            }
            String path = PhotoUtil.getPathFromUri(this, uri);
            // A uri that resolves to no path adds nothing.
            if (!StringUtils.isEmpty(path)) {
                // Inserting at index 0 keeps the add cell last. With one photo already present,
                // size goes from 2 to 3 and the label reads "(2/5)".
                mData.add(0, new PhotoInfo(uri, path));
                mAdapter.notifyDataSetChanged();
                mTvPhotoCount.setText("(" + (mData.size() - 1) + "/5)");
            }
        }
    }


    @Override
    public void onClickAdd() {
        InputUtil.hideInput(this, mTvWordCount);
        // The size includes the add cell, so five photos give 6 > 5 and are refused, while four
        // photos give 5 and are allowed.
        if (mData.size() > 5) {
            Toast.makeText(this, "最多上传5张照片", Toast.LENGTH_LONG).show();
            return;
        }
        SelectPhotoWindow selectPhotoWindow = new SelectPhotoWindow(this, this);
        // The photo source picker is anchored to the bottom centre of the root layout, and its
        // choice returns through onPickPhoto or onTakePhoto.
        selectPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClickPhoto(int position) {
        InputUtil.hideInput(this, mTvWordCount);
        // position indexes mData directly, the same list the adapter displays.
        ShowPhotoWindow showPhotoWindow = new ShowPhotoWindow(this, mData.get(position).uri);
        showPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void onLongClickPhoto(final int position) {
        // The dialog has a single item, so which == 0 means that item was tapped.
        new AlertDialog.Builder(mContext).setItems(new String[]{"删除"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Removes the entry, refreshes the grid and recounts, again treating
                            // one entry as the add cell.
                            mData.remove(position);
                            mAdapter.notifyDataSetChanged();
                            mTvPhotoCount.setText("(" + (mData.size() - 1) + "/5)");
                            dialog.dismiss();
                        }
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onPickPhoto() {
        PhotoUtil.getImageFromAlbum(this);
    }

    @Override
    public void onTakePhoto() {
        // The file is fixed before the camera starts so onActivityResult can resolve it, even
        // after recreation.
        mCurrentPhotoFile = PhotoUtil.getCurrentPhotoFile();
        PhotoUtil.getImageFromCamera(this, mCurrentPhotoFile);
    }
}
