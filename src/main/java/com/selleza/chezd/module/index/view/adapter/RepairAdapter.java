/*
 * Lists Repair items with recycled rows. getView inflates item_repair only for a new row, stores
 * the ViewHolder in the view's tag and fetches it back on reuse. It then writes the avatar, name,
 * phone, remark and creation time of the item at that position. Item ids are each repair's
 * repairID, so an id follows its item rather than its index.
 */
package com.selleza.chezd.module.index.view.adapter;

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
import com.selleza.chezd.bean.Repair;

public class RepairAdapter extends BaseListAdapter<Repair> {
    public RepairAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return mData.get(position).repairID;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Rows are inflated without a parent, so no parent layout parameters are applied at
            // inflation.
            view = mInflater.inflate(R.layout.item_repair, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only five of the seven bound views are filled. tvStatus and tvOrderCount keep whatever
        // text the layout gives them.
        holder.sdvPortrait.setImageURI(Uri.parse(mData.get(position).getUserAvatar()));
        holder.tvName.setText(mData.get(position).getUserNickName());
        holder.tvPhone.setText(mData.get(position).getUserMobile());
        holder.tvRemark.setText(mData.get(position).getRemark());
        holder.tvCreateTime.setText(mData.get(position).getCreateTime());
        return view;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.sdv_portrait)
        SimpleDraweeView sdvPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_order_count)
        TextView tvOrderCount;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_remark)
        TextView tvRemark;

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
