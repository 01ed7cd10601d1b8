/*
 * Screen for posting a vehicle-use request: the user picks a car type from a radio dialog, locates
 * or types an address, adds a remark and up to five photos, then taps the right icon to send.
 * Photos live in mData, which is shared with PhotoAdapter. Its last element is the no-argument
 * PhotoInfo added in initView, and it stays last because new photos are inserted at index 0.
 * Location fixes arrive through LocationPresenter's callback and fill in the coordinates and the
 * address field. releaseDemand hands the fields and the photo list to ReleaseUseCarPresenter and
 * starts the loading view, which onPostRequirement stops before closing the screen.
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
import com.selleza.chezd.module.location.LocationPresenter;
import com.selleza.chezd.module.release.presenter.ReleaseUseCarPresenter;
import com.selleza.chezd.module.release.view.adapter.PhotoAdapter;
import com.selleza.chezd.module.release.view.adapter.RadioBean;
import com.selleza.chezd.module.release.view.dialog.RadioDialog;
import com.selleza.chezd.module.release.view.dialog.SelectPhotoWindow;
import com.selleza.chezd.module.release.view.dialog.ShowPhotoWindow;
import com.selleza.chezd.module.release.view.listener.ReleaseUseCarListener;
import com.selleza.chezd.util.InputUtil;
import com.selleza.chezd.util.PhotoUtil;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.widget.ThreePointLoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用车需求发布页面
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_release_use_car)
public class ReleaseUseCarActivity extends BaseActivity implements ReleaseUseCarListener, RadioDialog.RadioDialogListener, PhotoAdapter.OnPhotoClickListener, SelectPhotoWindow.OnSelectPhotoListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.tv_car_type)
    TextView mTvCarType;
    @Bind(R.id.edt_remark)
    EditText mEdtRemark;
    @Bind(R.id.edt_location)
    EditText mEdtLocation;
    @Bind(R.id.tv_photo_count)
    TextView mTvPhotoCount;
    @Bind(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @Bind(R.id.tpl_view)
    ThreePointLoadingView mLoadingView;
    private PhotoAdapter mAdapter;
    /**
     * Photo list shared with mAdapter; it ends with the placeholder from initView, so the photo
     * count shown is size minus one.
     */
    private ArrayList<PhotoInfo> mData;
    /**
     * Target file for a camera shot: set in onTakePhoto before the camera starts, read in
     * onActivityResult, and carried across recreation through the saved state.
     */
    private File mCurrentPhotoFile;
    private LocationPresenter mLocationPresenter;
    /**
     * Coordinates from the latest location fix; they are zero until a fix arrives and again after
     * the location icon resets them.
     */
    private double mLongitude;
    private double mLatitude;

    @Override
    protected void initView() {
        mTvTitle.setText("用车需求");
        mIvRight.setVisibility(View.VISIBLE);
        mPresenter = new ReleaseUseCarPresenter(this);

        // The empty PhotoInfo becomes the add slot; later photos go in at index 0, so it stays at
        // the end of the three-column grid.
        mData = new ArrayList<>();
        mData.add(new PhotoInfo());
        mAdapter = new PhotoAdapter(ReleaseUseCarActivity.this, mData);
        mAdapter.setOnPhotoClickListener(this);
        mRvPhoto.setLayoutManager(new GridLayoutManager(ReleaseUseCarActivity.this, 3));
        mRvPhoto.setAdapter(mAdapter);

        // Each fix overwrites both coordinates and the address text; the null check skips the text
        // update if the field has already been cleared.
        mLocationPresenter = new LocationPresenter(this).setOnLocChangedListener(new LocationPresenter.OnLocChangedListener() {
            @Override
            public void onLocChanged(String content, double longitude, double latitude) {
                mLongitude = longitude;
                mLatitude = latitude;
                if (mEdtLocation != null)
                    mEdtLocation.setText(content);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates so that no fix callback reaches the activity after it is
        // destroyed.
        mLocationPresenter.stopLocation();
    }

    @Override
    public void hideProgress() {
        mLoadingView.stop();
    }

    @OnClick({R.id.iv_left, R.id.rl_car_type, R.id.iv_right, R.id.iv_loc})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_car_type:
                showCarType();
                break;
            case R.id.iv_loc:
                // Coordinates go back to zero before a new fix is requested, so a request sent
                // before the fix arrives carries 0 and 0 rather than an older position.
                mLongitude = 0;
                mLatitude = 0;
                mLocationPresenter.startLocation();
                break;
            case R.id.iv_right:
                releaseDemand();
                break;
        }
    }

    /**
     * 显示车型选择框
     */
    private void showCarType() {
        RadioDialog dialog = new RadioDialog(this, this, RadioDialog.CAR_TYPE);
        dialog.show();
    }

    /**
     * 发布需求
     */
    private void releaseDemand() {
        // Car type and location text are the only required fields; the remark and photos may be
        // empty.
        if (StringUtils.isEmpty(mTvCarType.getText().toString()) || StringUtils.isEmpty(mEdtLocation.getText().toString())) {
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserCenter.getInstance().getUID());
        // The displayed car-type name is mapped back to a type value through TypeManager, so the
        // names set in onConfirm must be names it recognises.
        params.put("vehicle_type", TypeManager.getInstance().getVehicleType(mTvCarType.getText().toString()));
        params.put("address", mEdtLocation.getText().toString());
        // Coordinates are sent as strings built by concatenation; for example, a longitude of
        // 113.25 becomes "113.25" and an unset one becomes "0.0".
        params.put("longitude", mLongitude + "");
        params.put("latitude", mLatitude + "");
        // images is sent empty here; the photo list itself, placeholder included, is passed to the
        // presenter alongside the map.
        params.put("images", "");
        params.put("remark", mEdtRemark.getText().toString());
        ((ReleaseUseCarPresenter) mPresenter).postRequirement(params, mData);
        // The loading animation runs until onPostRequirement or hideProgress stops it.
        mLoadingView.play();
    }

    @Override
    public void onPostRequirement() {
        mLoadingView.stop();
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onConfirm(RadioBean radioBean, int type) {
        // A null choice leaves the current car type unchanged, and only CAR_TYPE dialogs update
        // the screen.
        if (radioBean == null) return;
        switch (type) {
            case RadioDialog.CAR_TYPE:
                mTvCarType.setText(radioBean.name);
                break;
        }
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
        // Restores the camera target file so a capture result delivered after recreation can still
        // be found; it is null if no photo was being taken.
        mCurrentPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        // Cancelled or failed results change nothing. An album result carries the picked uri in
        // the intent, while a camera result is rebuilt from mCurrentPhotoFile.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.PICK_IMAGE:
                    uri = data.getData();
                    break;
                case RequestCode.CAPTURE_CAMERA:
                    uri = PhotoUtil.getCurrentPhotoUri(this, mCurrentPhotoFile);
                    break;
            }
            String filePath = PhotoUtil.getPathFromUri(this, uri);
            // A photo is kept only when its uri resolves to a file path. It goes in at index 0,
            // ahead of the add slot, and the count text subtracts that slot; for example, three
            // photos plus the slot give "(3/5)".
            if (!StringUtils.isEmpty(filePath)) {
                mData.add(0, new PhotoInfo(uri, filePath));
                mAdapter.notifyDataSetChanged();
                mTvPhotoCount.setText("(" + (mData.size() - 1) + "/5)");
            }
        }
    }

    @Override
    public void onClickAdd() {
        InputUtil.hideInput(this, mTvCarType);
        // The size includes the add slot, so a size of six means five photos are already chosen;
        // at a size of five or less the picker window still opens.
        if (mData.size() > 5) {
            Toast.makeText(ReleaseUseCarActivity.this, "最多上传5张照片", Toast.LENGTH_LONG).show();
            return;
        }
        SelectPhotoWindow selectPhotoWindow = new SelectPhotoWindow(this, this);
        selectPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClickPhoto(int position) {
        InputUtil.hideInput(this, mTvCarType);
        ShowPhotoWindow showPhotoWindow = new ShowPhotoWindow(this, mData.get(position).uri);
        showPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onLongClickPhoto(final int position) {
        // A long press offers a single delete item; removing that position updates the grid and
        // the count text the same way adding does.
        new AlertDialog.Builder(mContext).setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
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
        // The target file is chosen and stored before the camera starts, because the result
        // callback has only mCurrentPhotoFile to locate the new image.
        mCurrentPhotoFile = PhotoUtil.getCurrentPhotoFile();
        PhotoUtil.getImageFromCamera(this, mCurrentPhotoFile);
    }
}
