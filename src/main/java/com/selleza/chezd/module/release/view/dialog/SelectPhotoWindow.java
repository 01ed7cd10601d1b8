/*
 * Popup offering three buttons: pick from the gallery, take a photo, or cancel. The constructor
 * inflates the layout, routes all three clicks to onClick, and sets full width, wrapped height,
 * focus, an animation style and a background drawable. onClick notifies the listener for the first
 * two buttons and dismisses the window after any button.
 */
package com.selleza.chezd.module.release.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.selleza.chezd.R;

/**
 * 选择图片弹窗：相册 / 拍照 / 取消
 */
public class SelectPhotoWindow extends PopupWindow implements View.OnClickListener {
    private OnSelectPhotoListener mListener;

    public SelectPhotoWindow(Activity context, OnSelectPhotoListener listener) {
        super(context);
        mListener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_photo, null);
        ButterKnife.findById(view, R.id.btn_pick_photo).setOnClickListener(this);
        ButterKnife.findById(view, R.id.btn_take_photo).setOnClickListener(this);
        ButterKnife.findById(view, R.id.btn_cancel).setOnClickListener(this);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes touches and key events such as back before the activity does.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pick_photo:
                if (mListener != null) {
                    mListener.onPickPhoto();
                }
                break;
            case R.id.btn_take_photo:
                if (mListener != null) {
                    mListener.onTakePhoto();
                }
                break;
            // Cancel, like any other id, reaches the dismissal below without calling the listener.
            default:
                break;
        }
        dismiss();
    }

    /**
     * 选择图片来源的回调
     */
    public interface OnSelectPhotoListener {
        void onPickPhoto();

        void onTakePhoto();
    }
}
