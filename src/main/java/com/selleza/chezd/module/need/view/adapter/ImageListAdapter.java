/*
 * Same image adapter as the grid one, only inflating a row layout for each image.
 */
package com.selleza.chezd.module.need.view.adapter;

import android.content.Context;

import com.selleza.chezd.R;

/**
 * 图片列表Adapter，每行显示一张图片（数据为图片URL）
 */
public class ImageListAdapter extends ImageGridAdapter {

    public ImageListAdapter(Context context) {
        super(context);
        mItemLayoutId = R.layout.item_image_row;
    }
}
