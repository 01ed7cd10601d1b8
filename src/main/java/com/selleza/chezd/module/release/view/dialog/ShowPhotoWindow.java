/*
 * Builds a full-screen, dimmed popup that previews one image and closes on tap. A String is parsed
 * into a Uri and loaded by the custom drawee view, while a Uri goes straight into a plain
 * ImageView. Both constructors inflate the same layout and then share the window setup in show().
 */
package com.selleza.chezd.module.release.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.selleza.chezd.R;
import com.selleza.chezd.widget.MyDraweeView;

public class ShowPhotoWindow extends PopupWindow {
    private View mView;

    public ShowPhotoWindow(Context context, String url) {
        super(context);
        mView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_photo, null);

        MyDraweeView sdvPhoto = ButterKnife.findById(mView, R.id.mdv_photo);
        sdvPhoto.setAutoImage(Uri.parse(url));

        show();
    }

    public ShowPhotoWindow(Context context, Uri uri) {
        super(context);
        mView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_photo, null);

        ImageView ivPhoto = ButterKnife.findById(mView, R.id.iv_photo);
        ivPhoto.setImageURI(uri);

        show();
    }

    /**
     * Configures the window but does not display it; a PopupWindow show call such as
     * showAtLocation is still needed.
     */
    private void show() {
        if (mView != null) {
            this.setContentView(mView);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setFocusable(true);

            this.setAnimationStyle(R.style.FadeAnimation);
            // ARGB color: alpha 0x50, about 31% opacity, over black, so the screen behind shows
            // through dimmed.
            ColorDrawable dw = new ColorDrawable(0x50000000);
            this.setBackgroundDrawable(dw);

            // Tapping anywhere closes the preview
            mView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        dismiss();
                    }
                    // Consuming every event keeps touches from reaching anything below; closing on
                    // ACTION_UP waits for the finger to lift.
                    return true;
                }
            });
        }
    }
}
