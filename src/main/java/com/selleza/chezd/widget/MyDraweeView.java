/*
 * A Fresco image view that loads a Uri. When the final image arrives, it sets its own aspect ratio
 * from the image's pixel size, so the view's shape follows the picture.
 */
package com.selleza.chezd.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 按图片宽高比调整自身大小的图片控件
 */
public class MyDraweeView extends SimpleDraweeView {

    public MyDraweeView(Context context) {
        super(context);
    }

    public MyDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 加载图片，图片到达后按其宽高比设置大小
     */
    public void setAutoImage(Uri uri) {
        // Passing the current controller as the old one lets Fresco reuse it instead of building a
        // fresh one for each load.
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // The ratio is width over height, so 800×400 gives 2.0. A zero height is
                        // skipped because it would give an infinite ratio.
                        if (imageInfo != null && imageInfo.getHeight() > 0) {
                            setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                        }
                    }
                })
                .build());
    }
}
