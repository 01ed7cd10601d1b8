/*
 * Fills rows of a list of Topic posts with the author's avatar and nickname, the post content, its
 * creation time and its favour and comment counts. getView reuses a recycled row and the
 * ViewHolder in its tag, or else inflates item_topic and tags a new holder. It then copies the
 * post at the position into the six views. getItemId returns the post's postID as the row id.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;
import com.selleza.chezd.base.BaseViewHolder;
import com.selleza.chezd.bean.Topic;

public class TopicAdapter extends BaseListAdapter<Topic> {

    public TopicAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return mData.get(position).postID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_topic, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The avatar string is parsed into a Uri and handed to the drawee view, which loads the
        // image from it.
        holder.sdvPortrait.setImageURI(Uri.parse(mData.get(position).getUserAvatar()));
        holder.tvName.setText(mData.get(position).getUserNickName());
        holder.tvContent.setText(mData.get(position).getContent());
        holder.tvCreateTime.setText(mData.get(position).getCreateTime());
        // The counts are wrapped in labels: favour 5 shows as 点赞（5) and comment 2 as 评论（2).
        holder.tvFavor.setText("点赞（" + mData.get(position).favour + ")");
        holder.tvComment.setText("评论（" + mData.get(position).comment + ")");
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.sdv_portrait)
        SimpleDraweeView sdvPortrait;

        @Bind(R.id.tv_name)
        TextView tvName;

        @Bind(R.id.tv_content)
        TextView tvContent;

        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;

        @Bind(R.id.tv_favor)
        TextView tvFavor;

        @Bind(R.id.tv_comment)
        TextView tvComment;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
