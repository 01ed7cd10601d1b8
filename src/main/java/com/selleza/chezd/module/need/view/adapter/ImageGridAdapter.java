/*
 * Shows image URLs through Fresco drawee views, one per cell. The String[] setData overload drops
 * names that StringUtils.isEmpty rejects, then hands the rest to the base list setData. Subclasses
 * change only mItemLayoutId to reuse the same binding with another item layout.
 */
package com.selleza.chezd.module.need.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;
import com.selleza.chezd.util.StringUtils;

import java.util.ArrayList;

/**
 * 图片网格Adapter，每格显示一张图片（数据为图片URL）
 */
public class ImageGridAdapter extends BaseListAdapter<String> {

    /**
     * 每张图片的布局
     */
    protected int mItemLayoutId = R.layout.item_image_grid;

    public ImageGridAdapter(Context context) {
        super(context);
    }

    /**
     * 设置图片，跳过空的图片名
     * @param imageNames 图片URL，可为null
     * @param isMore true追加到末尾，false替换原有图片
     */
    public void setData(String[] imageNames, boolean isMore) {
        // A null array still ends in setData, so setData(null, false) clears the images; an array
        // holding one URL and one empty string adds just the URL.
        ArrayList<String> list = new ArrayList<>();
        if (imageNames != null) {
            for (String name : imageNames) {
                if (!StringUtils.isEmpty(name)) {
                    list.add(name);
                }
            }
        }
        setData(list, isMore);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = mInflater.inflate(mItemLayoutId, viewGroup, false);
        }
        SimpleDraweeView sdvPhoto = ButterKnife.findById(view, R.id.sdv_photo);
        sdvPhoto.setImageURI(Uri.parse(mData.get(position)));
        return view;
    }
}
