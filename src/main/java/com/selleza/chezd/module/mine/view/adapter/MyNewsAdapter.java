/*
 * Feeds a list view with EnterpriseNews items, showing each item's cover image, content text and
 * creation time. getView recycles rows through the holder stored as the view's tag, inflating
 * item_my_news only when no row is passed in. It then rebinds every field from mData at that
 * position.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;
import com.selleza.chezd.base.BaseViewHolder;
import com.selleza.chezd.bean.EnterpriseNews;

/**
 * 我的资讯Adapter
 */
public class MyNewsAdapter extends BaseListAdapter<EnterpriseNews> {

    public MyNewsAdapter(Context context){
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are each item's enterprisenewsID.
        return mData.get(position).enterprisenewsID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so inflation and view lookup
        // happen only for new rows.
        if(convertView == null){
            // Inflating with a null parent means the layout params on the row's root in the XML
            // are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_news, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // All three views are set on every call, because a recycled row still shows the previous
        // item's values.
        holder.sdvImg.setImageURI(Uri.parse(mData.get(position).getCover()));
        holder.tvNews.setText(mData.get(position).getContent());
        holder.tvCreateTime.setText(mData.get(position).getCreateTime());
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {

        @Bind(R.id.sdv_img)
        SimpleDraweeView sdvImg;
        @Bind(R.id.tv_news)
        TextView tvNews;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;

        protected ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
