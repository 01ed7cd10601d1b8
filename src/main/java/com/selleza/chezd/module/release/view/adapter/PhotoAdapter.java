/*
 * Grid adapter for the photo list. Each item is shown either as a photo or, when its PhotoInfo
 * reports blank, as the add button, and that view type chooses both the layout and the click
 * handlers. Clicks go to one OnPhotoClickListener together with the holder's current position, so
 * the owner decides what to show, add or delete.
 */
package com.selleza.chezd.module.release.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseRecyclerAdapter;
import com.selleza.chezd.base.BaseRecyclerViewHolder;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.util.PhotoUtil;

import java.util.List;

public class PhotoAdapter extends BaseRecyclerAdapter<PhotoInfo> {
    /**
     * The two view types; getItemLayoutId also uses item_photo for any other value.
     */
    private final int TYPE_PHOTO = 0;//普通item
    private final int TYPE_ADD = 1;//添加按钮

    private OnPhotoClickListener mClickListener;

    public PhotoAdapter(Context context, List<PhotoInfo> data) {
        super(context, data);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    protected int bindViewType(int position) {
        // A blank item gets the add layout, and every other item is a photo.
        if (mData.get(position).isBlank())
            return TYPE_ADD;
        else return TYPE_PHOTO;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        int layoutId = R.layout.item_photo;
        switch (viewType) {
            case TYPE_PHOTO:
                layoutId = R.layout.item_photo;
                break;
            case TYPE_ADD:
                layoutId = R.layout.item_add;
                break;
        }
        return layoutId;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached once per holder, when it is created, and read getLayoutPosition
        // only when they fire. They therefore report the current index even after items have been
        // inserted at the front or removed.
        final PhotoHolder holder = new PhotoHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
        switch (viewType) {
            case TYPE_PHOTO:
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onClickPhoto(holder.getLayoutPosition());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onLongClickPhoto(holder.getLayoutPosition());
                            return true;
                        }
                        return false;
                    }
                });
                break;
            case TYPE_ADD:
                // The add slot has only a tap action and no long press, so it cannot reach
                // onLongClickPhoto to be deleted.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onClickAdd();
                        }
                    }
                });
                break;
        }
        return holder;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, PhotoInfo item) {
        PhotoHolder photoHolder = (PhotoHolder) holder;
        int type = bindViewType(position);
        switch (type) {
            case TYPE_PHOTO:
                // ivPhoto is bound as optional, so a photo holder whose layout lacks that view is
                // left without an image instead of failing.
                if (photoHolder.ivPhoto != null)
                    PhotoUtil.setImageUri(photoHolder.ivPhoto, item.uri);
                break;
            case TYPE_ADD:
                break;
        }
    }

    /**
     * onClickAdd serves the add slot; the other two receive the tapped photo's adapter position.
     */
    public interface OnPhotoClickListener {
        void onClickAdd();

        void onClickPhoto(int position);

        void onLongClickPhoto(int position);
    }


    /**
     * Both fields may stay null because they are bound as optional; only ivPhoto is read in this
     * adapter.
     */
    public class PhotoHolder extends BaseRecyclerViewHolder {
        @Nullable
        @Bind({R.id.iv_add})
        ImageView ivAdd;
        @Nullable
        @Bind({R.id.iv_photo})
        ImageView ivPhoto;

        public PhotoHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }
}
