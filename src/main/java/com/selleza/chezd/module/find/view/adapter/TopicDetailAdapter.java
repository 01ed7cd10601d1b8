/*
 * Shows one topic with its photos and replies as a single RecyclerView list of three row kinds.
 * Every entry in mData is a TopicDetail whose item type picks the layout, the holder and the
 * binding branch. setHeader puts the topic at index 0 and its photos right after it, while
 * setReply removes or keeps the existing replies and appends new ones at the end, so rows stay
 * ordered as header, images, replies. Photo rows open a centered ShowPhotoWindow on click, and
 * reply rows report clicks through onItemClickListener.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseRecyclerAdapter;
import com.selleza.chezd.base.BaseRecyclerViewHolder;
import com.selleza.chezd.bean.Comment;
import com.selleza.chezd.bean.Topic;
import com.selleza.chezd.module.release.view.dialog.ShowPhotoWindow;
import com.selleza.chezd.util.StringUtils;

import java.util.ArrayList;

public class TopicDetailAdapter extends BaseRecyclerAdapter<TopicDetail> {

    /**
     * Row kinds; these are compared with TopicDetail.getItemType, and bindViewType passes that
     * value straight to the layout and holder switches.
     */
    public static final int HEADER = 0;
    public static final int IMAGE = 1;
    public static final int REPLY = 2;

    public TopicDetailAdapter(Context context) {
        super(context, null);
    }

    /**
     * Inserts at the front, so replies already in the list stay after the header and images.
     * Example: three urls of which StringUtils.isEmpty rejects one give the topic at 0 and two
     * image rows at 1 and 2, and any earlier rows shift to 3 onward. A null or empty array adds
     * only the topic.
     */
    public void setHeader(Topic topic, String[] photoUrls){
        mData.add(0, new TopicDetail(topic));

        ArrayList<TopicDetail> data = new ArrayList<>();
        if (photoUrls != null && photoUrls.length > 0){
            for (String url : photoUrls){
                if (!StringUtils.isEmpty(url))
                    data.add(new TopicDetail(url));
            }
        }
        mData.addAll(1 ,data);
    }

    /**
     * With isMore false the list is reset to its non-reply rows plus the new comments; with isMore
     * true the comments are appended after the existing replies. Example: header, image, r1, r2
     * with one comment c3 gives header, image, c3 for a first page and header, image, r1, r2, c3
     * for a further page. Null comments are skipped, and a null list still clears replies when
     * isMore is false.
     */
    public void setReply(ArrayList<Comment> comments, boolean isMore){
        if (!isMore) {
            // walk backwards so removals don't skip adjacent replies
            for (int i = mData.size() - 1; i >= 0; i--){
                if (mData.get(i).getItemType() == REPLY)
                    mData.remove(i);
            }
        }
        if (comments != null && comments.size() > 0){
            for (Comment comment : comments){
                if (comment != null)
                    mData.add(new TopicDetail(comment));
            }
        }
    }

    /**
     * The view type is read from the item itself, so the entry at a position decides which holder
     * and layout that row gets.
     */
    @Override
    protected int bindViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType){
            case HEADER:
                return R.layout.item_topic_detail_head;
            case IMAGE:
                return R.layout.item_image_list;
            case REPLY:
                return R.layout.item_topic_detail;
        }
        // Types outside the three constants fall back to the reply layout, matching the default
        // holder in onCreateViewHolder.
        return R.layout.item_topic_detail;
    }

    /**
     * Reads the name from the row at the given position, such as the position a ReplyHolder click
     * reports.
     */
    public String getCommentName(int position){
        return mData.get(position).getCommentName();
    }

    /**
     * Row ids come from each item's comment id, whatever the row kind.
     */
    @Override
    public long getItemId(int position) {
        return mData.get(position).getCommentId();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        switch (viewType){
            case HEADER:
                holder = new HeaderHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
                break;
            case IMAGE:
                final ImageHolder ih = new ImageHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
                ih.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time instead of being captured when the
                        // holder is made, because a recycled holder moves between rows.
                        ShowPhotoWindow showPhotoWindow = new ShowPhotoWindow(mContext, mData.get(ih.getLayoutPosition()).getUrl());
                        showPhotoWindow.showAtLocation(ih.itemView, Gravity.CENTER, 0, 0);
                    }
                });
                holder = ih;
                break;
            case REPLY:
                holder = new ReplyHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
                break;
            default:
                holder = new ReplyHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
        }
        return holder;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder h, int position, TopicDetail data) {
        // Switches on the row's type and reads rows from mData by position instead of through the
        // data argument.
        switch (bindViewType(position)){
            case HEADER:
                HeaderHolder hh = (HeaderHolder) h;
                // Header fields are read from index 0, not from position, so the topic row must be
                // the first entry, as setHeader leaves it.
                hh.sdvPortrait.setImageURI(Uri.parse(mData.get(0).getTopic().getUserAvatar()));
                hh.tvName.setText(mData.get(0).getTopic().getUserNickName());
                hh.tvContent.setText(mData.get(0).getTopic().getContent());
                hh.tvCreateTime.setText(mData.get(0).getTopic().getCreateTime());
                break;
            case IMAGE:
                ImageHolder ih = (ImageHolder) h;
                ih.sdvPhoto.setImageURI(Uri.parse(mData.get(position).getUrl()));
                break;
            case REPLY:
                ReplyHolder rh = (ReplyHolder) h;
                rh.sdvPortrait.setImageURI(Uri.parse(mData.get(position).getComment().getUserAvatar()));
                rh.tvName.setText(mData.get(position).getComment().getUserNickName());
                rh.tvReply.setText(mData.get(position).getComment().getContent());
                rh.tvCreateTime.setText(mData.get(position).getComment().getCreateTime());
                break;
        }
    }

    public class HeaderHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.sdv_portrait)
        SimpleDraweeView sdvPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;

        public HeaderHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

    public class ImageHolder extends BaseRecyclerViewHolder {
        @Bind(R.id.sdv_photo)
        SimpleDraweeView sdvPhoto;

        public ImageHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

    public class ReplyHolder extends BaseRecyclerViewHolder implements View.OnClickListener{
        @Bind(R.id.sdv_portrait)
        SimpleDraweeView sdvPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_reply)
        TextView tvReply;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;

        public ReplyHolder(Context context, View itemView) {
            super(context, itemView);
            // The holder itself is the click listener, set once when the row view is created.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until a listener is set; getAdapterPosition gives the row's
            // current position in the data.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
