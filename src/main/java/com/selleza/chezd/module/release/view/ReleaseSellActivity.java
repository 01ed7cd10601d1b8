/*
 * Screen for publishing a vehicle transfer: pickers fill car type, brand and first-registration
 * time, the user adds up to five photos, and the right icon submits. Photos live in `mData`, which
 * always ends with an empty `PhotoInfo` placeholder used as the add slot. New picks are inserted
 * in front of it, so the photo count is the list size minus one. Submission validates two fields,
 * builds a parameter map and hands it with `mData` to the presenter. The loading animation then
 * plays until `onPostDeal` or `hideProgress` stops it.
 */
package com.selleza.chezd.module.release.view;

import android.app.Activity;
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
import com.selleza.chezd.module.release.presenter.ReleaseDealPresenter;
import com.selleza.chezd.module.release.view.adapter.PhotoAdapter;
import com.selleza.chezd.module.release.view.adapter.RadioBean;
import com.selleza.chezd.module.release.view.dialog.RadioDialog;
import com.selleza.chezd.module.release.view.dialog.SelectPhotoWindow;
import com.selleza.chezd.module.release.view.dialog.ShowPhotoWindow;
import com.selleza.chezd.module.release.view.dialog.TimeDialog;
import com.selleza.chezd.module.release.view.listener.ReleaseDealListener;
import com.selleza.chezd.util.InputUtil;
import com.selleza.chezd.util.PhotoUtil;
import com.selleza.chezd.util.StringUtils;
import com.selleza.chezd.util.TimeUtil;
import com.selleza.chezd.widget.ThreePointLoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发布车辆转让 Activity
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_release_sell)
public class ReleaseSellActivity extends BaseActivity
        implements RadioDialog.RadioDialogListener, TimeDialog.TimeDialogListener, ReleaseDealListener, PhotoAdapter.OnPhotoClickListener, SelectPhotoWindow.OnSelectPhotoListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.tv_car_type)
    TextView mTvCarType;
    @Bind(R.id.tv_brand)
    TextView mTvBrand;
    @Bind(R.id.edt_first_time)
    EditText mEdtFirstTime;
    @Bind(R.id.edt_money)
    EditText mEdtMoney;
    @Bind(R.id.edt_remark)
    EditText mEdtRemark;
    @Bind(R.id.tv_photo_count)
    TextView mTvPhotoCount;
    @Bind(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @Bind(R.id.tpl_view)
    ThreePointLoadingView mLoadingView;

    /**
     * Adapter backing list: real photos first, then one trailing placeholder from `initView`.
     * Example: after two photos the list holds photo, photo, placeholder, so size is 3 and the
     * label shows (2/5).
     */
    private ArrayList<PhotoInfo> mData;
    private PhotoAdapter mAdapter;
    /**
     * Target file for the camera, set before the camera is launched and read in
     * `onActivityResult`, so it must survive activity recreation.
     */
    private File mCurrentPhotoFile;

    @Override
    public void initView() {
        mTvTitle.setText("车辆转让");
        mIvRight.setVisibility(View.VISIBLE);
        // Stored in the base-class field and cast back to `ReleaseDealPresenter` when posting.
        mPresenter = new ReleaseDealPresenter(this);

        mData = new ArrayList<>();
        // The lone initial element is the placeholder that the adapter presents as the add slot.
        mData.add(new PhotoInfo());
        mAdapter = new PhotoAdapter(this, mData);
        mAdapter.setOnPhotoClickListener(this);
        // Three-column grid, so five photos plus the add slot fill two rows.
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPhoto.setAdapter(mAdapter);
    }

    @Override
    public void hideProgress() {
        mLoadingView.stop();
    }

    private void releaseSellDeal() {
        // Only car type and brand are required; price, time, remark and photos may be empty.
        if (StringUtils.isEmpty(mTvCarType.getText().toString())
                || StringUtils.isEmpty(mTvBrand.getText().toString())) {
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("type", 1);
            params.put("user_id", UserCenter.getInstance().getUID());
            params.put("vehicle_id", "");
            // Display names chosen in the dialogs are translated back to type and brand codes by
            // `TypeManager`.
            params.put("vehicle_type", TypeManager.getInstance().getVehicleType(mTvCarType.getText().toString()));
            params.put("vehicle_brand", TypeManager.getInstance().getBrand(mTvBrand.getText().toString()));
            // Year and month both come from the same first-time text written by the time dialog.
            params.put("board_year", TimeUtil.parseYear(mEdtFirstTime.getText().toString()));
            params.put("board_month", TimeUtil.parseMonth(mEdtFirstTime.getText().toString()));
            params.put("price", mEdtMoney.getText().toString());
            params.put("images", "");
            params.put("remark", mEdtRemark.getText().toString());
            ((ReleaseDealPresenter) mPresenter).postDeal(params, mData);
            // Started after the post is issued; stopped in `onPostDeal` or `hideProgress`.
            mLoadingView.play();
        }
    }

    /**
     * Receives every click bound by the view binder and dispatches by view id; ids not listed fall
     * through the switch and are ignored.
     */
    @Override
    @OnClick({R.id.rl_brand, R.id.rl_sptime, R.id.iv_left, R.id.iv_right, R.id.rl_car_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_brand:
                showBrand();
                break;
            case R.id.rl_car_type:
                showCarType();
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                releaseSellDeal();
                break;
            case R.id.rl_sptime:
                showTime();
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

    private void showTime() {
        TimeDialog dialog = new TimeDialog(this, this);
        dialog.show();
    }

    @Override
    public void onConfirm(RadioBean radioBean, int type) {
        // A null selection leaves both fields unchanged; the `type` argument picks which text view
        // receives the name.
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
    public void onConfirm(String spTime) {
        mEdtFirstTime.setText(spTime);
    }

    @Override
    public void onPostDeal() {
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
        // Cancelled results are ignored. An unknown request code leaves `uri` null, and the path
        // lookup then decides whether anything is added.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RequestCode.PICK_IMAGE://本地相册获取
                    uri = data.getData();
                    break;
                case RequestCode.CAPTURE_CAMERA://相机拍照获取
                    uri = PhotoUtil.getCurrentPhotoUri(this, mCurrentPhotoFile);
                    break;
                default:
                    break;
            }

            String path = PhotoUtil.getPathFromUri(this, uri);
            if (!StringUtils.isEmpty(path)) {
                // Inserting at index 0 keeps the placeholder last, so newest photos appear first
                // in the grid.
                mData.add(0, new PhotoInfo(uri, path));
                mAdapter.notifyDataSetChanged();
                // Minus one removes the placeholder from the count. Example: one photo gives size
                // 2 and the label (1/5).
                mTvPhotoCount.setText("(" + (mData.size() - 1) + "/5)");
            }
        }
    }

    @Override
    public void onClickAdd() {
        InputUtil.hideInput(this, mTvCarType);
        // The size includes the placeholder, so five photos make size 6 and the picker is refused;
        // with four photos (size 5) it still opens.
        if (mData.size() > 5) {
            Toast.makeText(this, "最多上传5张照片", Toast.LENGTH_LONG).show();
        } else {
            SelectPhotoWindow selectPhotoWindow = new SelectPhotoWindow(this, this);
            selectPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onClickPhoto(int position) {
        InputUtil.hideInput(this, mTvCarType);
        ShowPhotoWindow showPhotoWindow = new ShowPhotoWindow(this, mData.get(position).uri);
        showPhotoWindow.showAtLocation((View) findViewById(R.id.rl_main), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onLongClickPhoto(final int position) {
        new AlertDialog.Builder(mContext).setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // Removing by the clicked position shifts later items down; the label is
                    // recomputed from the new size.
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
        // The file is created and stored before the camera starts, so the result handler and
        // `onSaveInstanceState` see the same file.
        mCurrentPhotoFile = PhotoUtil.getCurrentPhotoFile();
        PhotoUtil.getImageFromCamera(this, mCurrentPhotoFile);
    }
}
