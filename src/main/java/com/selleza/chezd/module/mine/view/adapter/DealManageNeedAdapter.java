/*
 * Turns a list of Requirement records into rows of item_deal_manage_need. getView takes a recycled
 * row's ViewHolder from its tag, or inflates a new row and tags it with a new holder. It then
 * fills seven text fields from the record at that position. getItemId gives the record's
 * requirementID, so a tapped row can be identified by it.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;
import com.selleza.chezd.base.BaseViewHolder;
import com.selleza.chezd.bean.Requirement;

public class DealManageNeedAdapter extends BaseListAdapter<Requirement> {

    public DealManageNeedAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the record's requirementID, not its position. For example, position 2
        // holding requirementID 57 reports 57.
        return mData.get(position).requirementID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled convertView was made by this method, so its tag holds a ViewHolder of this
        // class.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // With a null parent, the layout params on the XML root are not applied to the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_deal_manage_need, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Every field is set on each call, because a recycled row still shows the previous
        // record's values.
        viewHolder.tvOrderNo.setText("单号：" + mData.get(position).getSN());
        // With haveOrders equal to 3, this shows "3人接单".
        viewHolder.tvOrderCount.setText(mData.get(position).haveOrders + "人接单");
        viewHolder.tvCreateTime.setText(mData.get(position).getCreateTime());
        viewHolder.tvStatus.setText(mData.get(position).getOrderStatus());
        viewHolder.tvPhone.setText(mData.get(position).getUserMobile());
        viewHolder.tvAddress.setText(mData.get(position).getAddress());
        viewHolder.tvCar.setText(mData.get(position).getVehicleType());
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_order_no)
        TextView tvOrderNo;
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
        TextView tvCar;

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
