/*
 * Screen for adding a vehicle: the user picks a car type and brand from RadioDialog and a driver
 * from SelectDriverActivity, types a license and an optional remark, and attaches up to five
 * photos. Choices come back through onConfirm and onActivityResult and are shown in text views.
 * postVehicle then checks those views and turns them into request parameters for
 * AddVehiclePresenter. The photo grid works on mData, which starts with one blank PhotoInfo and
 * receives new photos in front of it. The loading animation runs from posting until hideProgress
 * or onAddVehicle stops it.
 */
package com.selleza.chezd.module.mine.view;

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
import com.selleza.chezd.bean.Driver;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.global.RequestCode;
import com.selleza.chezd.global.TypeManager;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.mine.presenter.AddVehiclePresenter;
import com.selleza.chezd.module.mine.view.listener.AddVehicleListener;
import com.selleza.chezd.module.release.view.adapter.PhotoAdapter;
import com.selleza.chezd.module.release.view.adapter.RadioBean;
import com.selleza.chezd.module.release.view.dialog.RadioDialog;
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
 * 添加车辆activity
 * <br/>
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_add_vehicle)
public class AddVehicleActivity extends BaseActivity
        implements RadioDialog.RadioDialogListener,
        PhotoAdapter.OnPhotoClickListener, SelectPhotoWindow.OnSelectPhotoListener,
        AddVehicleListener {
    /**
     * 右上角发布
     */
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    /**
     * 车型
     */
    @Bind(R.id.tv_car_type)
    TextView mTvCarType;
    /**
     * 品牌
     */
    @Bind(R.id.tv_brand)
    TextView mTvBrand;
    /**
     * 选择司机
     */
    @Bind(R.id.tv_driver)
    TextView mTvDriver;
    /**
     * 车牌号
     */
    @Bind(R.id.edt_license)
    EditText mEdtLicense;
    /**
     * 备注
     */
    @Bind(R.id.edt_remark)
    EditText mEdtRemark;
    /**
     * 选择的图片数量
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
     * 司机
     */
    private Driver mDriver;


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
     * The grid list starts with a single blank PhotoInfo that stays last, which is why every
     * displayed count subtracts one.
     */
    @Override
    public void initView() {
        mTvTitle.setText("添加车辆");
        mIvRight.setVisibility(View.VISIBLE);
        mPresenter = new AddVehiclePresenter(this);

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
     * 发布车辆信息
     */
    private void postVehicle() {
        // Car type, brand, driver and license must be non-empty, while the remark and photos are
        // optional. The driver check reads mTvDriver's text, which onActivityResult sets in the
        // same step that assigns mDriver.
        if (StringUtils.isEmpty(mTvCarType.getText().toString())
                || StringUtils.isEmpty(mTvBrand.getText().toString())
                || StringUtils.isEmpty(mTvDriver.getText().toString())
                || StringUtils.isEmpty(mEdtLicense.getText().toString())) {
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", UserCenter.getInstance().getUID());
            // Type and brand are held only as displayed names and are translated through
            // TypeManager here, at posting time.
            params.put("type", TypeManager.getInstance().getVehicleType(mTvCarType.getText().toString()));
            params.put("brand", TypeManager.getInstance().getBrand(mTvBrand.getText().toString()));
            // driver_id comes from the Driver object returned by the picker, not from the
            // displayed name.
            params.put("driver_id", mDriver.driverID);
            params.put("license", mEdtLicense.getText().toString());
            // cover and images go empty in the map while the full photo list, blank entry
            // included, is passed to the presenter alongside it.
            params.put("cover", "");
            params.put("images", "");
            params.put("remark", mEdtRemark.getText().toString());

            ((AddVehiclePresenter) mPresenter).postVehicle(params, mData);

            // The keyboard closes and the animation starts once the request is handed over;
            // hideProgress or onAddVehicle stops it.
            InputUtil.hideInput(this, mEdtLicense);
            mLoadingView.play();
        }
    }

    @Override
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.rl_car_type, R.id.rl_brand, R.id.rl_driver})
    public void onClick(View v) {
        // All five ids arrive through the view binder's listeners. The three row ids open pickers
        // whose results come back later through onConfirm or onActivityResult.
        switch (v.getId()) {
            case R.id.iv_left://后退
                onBackPressed();
                break;
            case R.id.iv_right://发布
                postVehicle();
                break;
            case R.id.rl_car_type:
                showCarType();
                break;
            case R.id.rl_brand:
                showBrand();
                break;
            case R.id.rl_driver:
                showDrivers();
                break;
            default:
                break;
        }
    }


    /**
     * 显示品牌
     */
    private void showBrand() {
        // This activity serves as both context and listener, so the choice returns to onConfirm
        // tagged BRAND_TYPE; showCarType does the same with CAR_TYPE.
        RadioDialog dialog = new RadioDialog(this, this, RadioDialog.BRAND_TYPE);
        dialog.show();
    }


    /**
     * 显示车辆类型
     */
    private void showCarType() {
        RadioDialog dialog = new RadioDialog(this, this, RadioDialog.CAR_TYPE);
        dialog.show();
    }


    @Override
    public void onConfirm(RadioBean radioBean, int type) {
        // A null selection leaves the field unchanged. type tells which dialog answered, and only
        // the name is kept, to be mapped through TypeManager in postVehicle.
        if (radioBean != null) {
            switch (type) {
                case RadioDialog.CAR_TYPE://车辆类型
                    mTvCarType.setText(radioBean.name);
                    break;
                case RadioDialog.BRAND_TYPE://品牌
                    mTvBrand.setText(radioBean.name);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示司机列表
     */
    private void showDrivers() {
        // The request code lets onActivityResult tell the driver result apart from photo results.
        Intent intent = new Intent();
        intent.setClass(this, SelectDriverActivity.class);
        startActivityForResult(intent, RequestCode.SELECT_DRIVER);
    }

    /**
     * 发布车辆信息回调
     */
    @Override
    public void onAddVehicle() {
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
        // Any cancelled result, including a cancelled driver pick, changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        switch (requestCode) {
            case RequestCode.PICK_IMAGE://相册
                uri = data.getData();
                break;
            case RequestCode.CAPTURE_CAMERA://拍照
                // Camera shots bring no uri in the intent, so it is rebuilt from the file that
                // onTakePhoto stored before launching the camera.
                uri = PhotoUtil.getCurrentPhotoUri(this, mCurrentPhotoFile);
                break;
            case RequestCode.SELECT_DRIVER://选择司机
                // The driver is read from the ExtraName.DRIVER extra; a missing intent, extras or
                // driver keeps the previous choice. The return below skips the photo handling that
                // follows the switch.
                if (data != null && data.getExtras() != null) {
                    Driver driver = (Driver) data.getExtras().get(ExtraName.DRIVER);
                    if (driver != null) {
                        mDriver = driver;
                        mTvDriver.setText(mDriver.getName());
                    }
                }
                return;
            default:
                break;
        }

        String path = PhotoUtil.getPathFromUri(this, uri);
        // Only a uri that resolves to a non-empty path is added. Inserting at index 0 keeps the
        // blank entry last: with one photo held, mData goes from 2 to 3 and the label shows
        // "(2/5)".
        if (!StringUtils.isEmpty(path)) {
            mData.add(0, new PhotoInfo(uri, path));
            mAdapter.notifyDataSetChanged();
            mTvPhotoCount.setText("(" + (mData.size() - 1) + "/5)");
        }
    }


    @Override
    public void onClickAdd() {
        InputUtil.hideInput(this, mTvCarType);
        // size counts the blank entry, so a size above 5 means five photos are already held; at
        // size 5 one more is allowed.
        if (mData.size() > 5) {
            Toast.makeText(this, "最多上传5张照片", Toast.LENGTH_LONG).show();
        } else {
            SelectPhotoWindow selectPhotoWindow = new SelectPhotoWindow(this, this);
            selectPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    @Override
    public void onClickPhoto(int position) {
        // Closes the keyboard, then previews the tapped item's uri in a window centred over
        // rl_main.
        InputUtil.hideInput(this, mTvCarType);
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
                        // The only item is delete, at index 0. After removal the shown count
                        // drops, for example from "(3/5)" to "(2/5)".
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
        // The file is chosen and stored before launching the camera, because onActivityResult and
        // the saved instance state both need it to locate the shot.
        mCurrentPhotoFile = PhotoUtil.getCurrentPhotoFile();
        PhotoUtil.getImageFromCamera(this, mCurrentPhotoFile);
    }
}
