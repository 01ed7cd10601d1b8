/*
 * Screen for posting a repair request. The user picks a car type and a brand in radio dialogs,
 * types a remark and attaches up to five photos from the album or the camera. The right icon then
 * sends everything through the presenter, which calls onPostRepair to stop the loading view and
 * close the screen. mData is shared by the grid adapter and the photo handlers. It starts with one
 * empty PhotoInfo, and new photos are inserted in front of it, so the photo count is always its
 * size minus one. mCurrentPhotoFile links a camera launch to its result and is kept across
 * activity recreation.
 */
package com.selleza.chezd.module.release.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.release.presenter.ReleaseRepairPresenter;
import com.selleza.chezd.module.release.view.adapter.PhotoAdapter;
import com.selleza.chezd.module.release.view.adapter.RadioBean;
import com.selleza.chezd.module.release.view.dialog.RadioDialog;
import com.selleza.chezd.module.release.view.dialog.SelectPhotoWindow;
import com.selleza.chezd.module.release.view.dialog.ShowPhotoWindow;
import com.selleza.chezd.module.release.view.listener.ReleaseRepairListener;
import com.selleza.chezd.util.InputUtil;
import com.selleza.chezd.util.PhotoUtil;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.widget.ThreePointLoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 我要修车
 */

@ActivityFragmentInject(
        contentViewId = R.layout.activity_release_repair
)
public class ReleaseRepairActivity extends BaseActivity implements RadioDialog.RadioDialogListener, ReleaseRepairListener, PhotoAdapter.OnPhotoClickListener, SelectPhotoWindow.OnSelectPhotoListener {


    /**
     * Photos backing the grid, plus the empty PhotoInfo added in initView.
     */
    private ArrayList<PhotoInfo> mData;
    private PhotoAdapter mAdapter;

    /**
     * Target file for a camera capture. It is set in onTakePhoto and read back in
     * onActivityResult.
     */
    private File mCurrentPhotoFile;

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.iv_right)
    ImageView mIvRight;

    @Bind(R.id.tv_car_type)
    TextView mTvCarType;

    @Bind(R.id.tv_brand)
    TextView mTvBrand;

    @Bind(R.id.edt_remark)
    EditText mEdtRemark;

    @Bind(R.id.tv_photo_count)
    TextView mTvPhotoCount;

    @Bind(R.id.rv_photo)
    RecyclerView mRvPhoto;

    @Bind(R.id.tpl_view)
    ThreePointLoadingView mLoadingView;


    @Override
    public void initView() {
        mTvTitle.setText("我要修车");
        mIvRight.setVisibility(View.VISIBLE);

        // The presenter is built with this activity as its listener, so its result comes back
        // through onPostRepair.
        mPresenter = new ReleaseRepairPresenter(this);
        mData = new ArrayList<>();
        // Placeholder entry: with no photos the list has size 1 and the label logic shows 0.
        mData.add(new PhotoInfo());
        mAdapter = new PhotoAdapter(this, mData);
        mAdapter.setOnPhotoClickListener(this);
        // Three-column grid, so five photos plus the placeholder fill two rows.
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPhoto.setAdapter(mAdapter);
    }


    private void releaseRepair() {
        // Car type and brand are required; the remark may be empty.
        if ((!StringUtils.isEmpty(mTvCarType.getText().toString())) && (!StringUtils.isEmpty(mTvBrand.getText().toString()))) {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", UserCenter.getInstance().getUID());
            // The displayed names are mapped back to the values the request needs through
            // TypeManager, so the text must match what the dialogs set.
            params.put("type", TypeManager.getInstance().getVehicleType(mTvCarType.getText().toString()));
            params.put("brand", TypeManager.getInstance().getBrand(mTvBrand.getText().toString()));
            // The photos are not encoded here; the whole mData list, placeholder included, goes to
            // postRepair next to the params.
            params.put("images", "");
            params.put("remark", mEdtRemark.getText().toString());

            ((ReleaseRepairPresenter) mPresenter).postRepair(params, mData);

            InputUtil.hideInput(this, mTvCarType);

            // The animation runs until onPostRepair stops it.
            mLoadingView.play();
        } else {
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick({R.id.iv_left, R.id.rl_car_type, R.id.rl_brand, R.id.iv_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.rl_car_type:
                showCarType();
                break;
            case R.id.rl_brand:
                showBrand();
                break;
            case R.id.iv_right:
                releaseRepair();
                break;
        }
    }

    private void showBrand() {
        RadioDialog dialog = new RadioDialog(this, this, RadioDialog.BRAND_TYPE);
        dialog.show();
    }

    private void showCarType() {
        RadioDialog dialog = new RadioDialog(this, this, RadioDialog.CAR_TYPE);
        dialog.show();

    }

    @Override
    public void onConfirm(RadioBean radioBean, int type) {
        // A null bean leaves the current text unchanged. type tells which dialog answered, since
        // both dialogs share this callback.
        if (radioBean != null) {
            switch (type) {
                case RadioDialog.BRAND_TYPE:
                    mTvBrand.setText(radioBean.name);
                    break;
                case RadioDialog.CAR_TYPE:
                    mTvCarType.setText(radioBean.name);
                    break;
            }
        }
    }

    @Override
    public void onPostRepair() {
        // Called by the presenter when the post succeeds; finish closes the screen after the
        // toast.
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
        mCurrentPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        // Cancelled or failed results are ignored. Album picks carry the Uri in the Intent, while
        // camera results are rebuilt from the file chosen in onTakePhoto.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.PICK_IMAGE:
                    uri = data.getData();
                    break;
                case RequestCode.CAPTURE_CAMERA:
                    uri = PhotoUtil.getCurrentPhotoUri(this, mCurrentPhotoFile);
                    break;
            }

            String path = PhotoUtil.getPathFromUri(this, uri);
            // If no path can be resolved, nothing is added and the count is unchanged.
            if (!StringUtils.isEmpty(path)) {
                // Inserting at 0 keeps the placeholder last. For example, after two photos the
                // list is [second, first, placeholder] and the label reads (2/5).
                mData.add(0, new PhotoInfo(uri, path));
                mAdapter.notifyDataSetChanged();

                mTvPhotoCount.setText("(" + (mData.size() - 1) + "/5)");
            }


        }
    }

    @Override
    public void onClickAdd() {
        InputUtil.hideInput(this, mTvCarType);

        // With five photos the list holds six entries, and 6 > 5 shows the limit toast. With four
        // photos the size is 5, which still opens the picker.
        if (mData.size() > 5) {
            Toast.makeText(this, "最多上传5张照片", Toast.LENGTH_LONG).show();
        } else {
            SelectPhotoWindow selectPhotoWindow = new SelectPhotoWindow(this, this);
            // The popup is anchored to rl_main and slides from the bottom center.
            selectPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onClickPhoto(final int position) { // 展示大图
        InputUtil.hideInput(this, mTvCarType);

        // position indexes mData directly, so it must match the adapter's current order.
        ShowPhotoWindow showPhotoWindow = new ShowPhotoWindow(this, mData.get(position).uri);
        showPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main), Gravity.CENTER, 0, 0);

    }

    @Override
    public void onLongClickPhoto(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        // The count label is recomputed from the new size, e.g. three photos
                        // becoming two shows (2/5).
                        mData.remove(position);
                        mAdapter.notifyDataSetChanged();
                        mTvPhotoCount.setText("(" + (mData.size() - 1) + "/5)");

                        // Both branches dismiss, since the dialog has only one item.
                        dialogInterface.dismiss();
                        break;
                    default:
                        dialogInterface.dismiss();
                        break;
                }
            }
        });
        builder.create().show();
    }

    @Override
    public void onPickPhoto() {
        PhotoUtil.getImageFromAlbum(this);
    }

    @Override
    public void onTakePhoto() {
        // The file is chosen before the camera starts and saved in onSaveInstanceState, so the
        // result can still be located if the activity is recreated meanwhile.
        mCurrentPhotoFile = PhotoUtil.getCurrentPhotoFile();

        PhotoUtil.getImageFromCamera(this, mCurrentPhotoFile);
    }


}
