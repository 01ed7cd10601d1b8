/*
 * Lists Dispatcher entries in a list view. Each row shows the driver's portrait, name, order
 * count, creation time, status, phone, address and vehicle type. getView reuses the passed row and
 * the holder kept in its tag, inflating item_out_manage only for new rows. It then copies eight
 * values from mData at that position into the views.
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
import com.selleza.chezd.bean.Dispatcher;

/**
 * 外调管理Adapter
 */
public class OutManageAdapter extends BaseListAdapter<Dispatcher> {

    public OutManageAdapter(Context context){
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are each entry's dispatcherID.
        return mData.get(position).dispatcherID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row already has its holder in the tag, so the eight id lookups run only once
        // per row.
        if(convertView == null){
            // Inflated with a null parent, so the layout params on the row root in the XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_out_manage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        //组件内容
        holder.sdvPortrait.setImageURI(Uri.parse(mData.get(position).getDriverAvatar()));
        holder.tvName.setText(mData.get(position).getDriverName());
        // Formats the count inside the label, e.g. driverOrders of 12 gives 已结单（12).
        holder.tvOrderCount.setText("已结单（"+mData.get(position).driverOrders+")");
        holder.tvCreateTime.setText(mData.get(position).getCreateTime());
        // The status string from getOutStatus is shown unchanged.
        holder.tvStatus.setText(mData.get(position).getOutStatus());
        holder.tvPhone.setText(mData.get(position).getMobile());
        holder.tvAddress.setText(mData.get(position).getAddress());
        // Every view is rewritten on each call, because a reused row still shows the last entry's
        // values.
        holder.tvCarType.setText(mData.get(position).getVehicleType());
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {

        @Bind(R.id.sdv_portrait)
        SimpleDraweeView sdvPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_order_count)
        TextView tvOrderCount;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_car_type)
        TextView tvCarType;

        protected ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
