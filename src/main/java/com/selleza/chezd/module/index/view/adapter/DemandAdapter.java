/*
 * Shows Requirement items in a list with recycled rows. getView inflates item_demand only for a
 * new row and keeps its ViewHolder in the row's tag. On reuse it takes the holder back from the
 * tag, then writes the current item's fields into it. The take-order button appears only when
 * UserCenter reports the user as an owner, and tapping it opens a TakeOrderDialog for that row's
 * Requirement. mData, mInflater and mContext come from BaseListAdapter.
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
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.index.view.dialog.TakeOrderDialog;

public class DemandAdapter extends BaseListAdapter<Requirement> {
    public DemandAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Returns the requirement's own id rather than the position, so the id stays with the item
        // if the list order changes.
        return mData.get(position).requirementID;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // The holder is built once per new row and parked in the tag, so reused rows skip the
            // view lookups.
            view = mInflater.inflate(R.layout.item_demand, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.sdvPortrait.setImageURI(Uri.parse(mData.get(position).getUserAvatar()));
        holder.tvName.setText(mData.get(position).getUserNickName());
        // Labels combine fixed text with item data. For example, SN "A12" displays as "[单号：A12]".
        holder.tvOrderNo.setText("[单号：" + mData.get(position).getSN() + "]");
        holder.tvOrderCount.setText("已结单（" + mData.get(position).userOrders + ")");
        holder.tvPhone.setText(mData.get(position).getUserMobile());
        holder.tvAddress.setText(mData.get(position).getAddress());
        holder.tvVehicleType.setText(mData.get(position).getVehicleType());
        holder.tvCreateTime.setText(mData.get(position).getCreateTime());

        // Both branches set visibility because rows are reused. A row last bound while the owner
        // check passed would otherwise keep its button visible.
        if (UserCenter.getInstance().isOwner()) {
            holder.tvTakeOrder.setVisibility(View.VISIBLE);
            holder.tvTakeOrder.setText("接单\n(" + mData.get(position).haveOrders + ")");
            // The listener captures position and reads mData at click time, so it opens whatever
            // item sits at that index when tapped. Each binding replaces the row's previous
            // listener.
            holder.tvTakeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TakeOrderDialog dialog = new TakeOrderDialog(mContext, mData.get(position));
                    dialog.show();
                }
            });
        } else {
            holder.tvTakeOrder.setVisibility(View.GONE);
        }

        return view;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.sdv_portrait)
        SimpleDraweeView sdvPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_order_no)
        TextView tvOrderNo;
        @Bind(R.id.tv_order_count)
        TextView tvOrderCount;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_vehicle_type)
        TextView tvVehicleType;
        @Bind(R.id.tv_take_order)
        TextView tvTakeOrder;

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
