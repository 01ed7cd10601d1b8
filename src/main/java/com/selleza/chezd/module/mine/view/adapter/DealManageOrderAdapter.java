/*
 * Turns a list of Order records into rows of item_deal_manage_need, the same layout the
 * requirement adapter uses. getView reuses a row's tagged ViewHolder or inflates a new row and
 * tags it, then writes seven text fields from the order at that position. getItemId gives the
 * order's orderID, which is also the number shown in the first field.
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
import com.selleza.chezd.bean.Order;

public class DealManageOrderAdapter extends BaseListAdapter<Order> {

    public DealManageOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The row id is orderID rather than the position, so listeners get the order's own id.
        return mData.get(position).orderID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row came from this method, so its tag is this adapter's ViewHolder.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // The requirement layout is reused, so the holder binds to the same ids that layout
            // defines.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_deal_manage_need, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // The order number shown is orderID itself. For example, orderID 1024 displays "订单号：1024".
        viewHolder.tvOrderNo.setText("订单号：" + mData.get(position).orderID);
        // With userOrders equal to 2, this reads "已结单（2）" in full-width brackets.
        viewHolder.tvOrderCount.setText("已结单（" + mData.get(position).userOrders + "）");
        viewHolder.tvCreateTime.setText(mData.get(position).getCreateTime());
        viewHolder.tvStatus.setText(mData.get(position).getOrderStatus());
        viewHolder.tvPhone.setText(mData.get(position).getUserMobile());
        viewHolder.tvAddress.setText(mData.get(position).getAddress());
        viewHolder.tvCarType.setText(mData.get(position).getVehicleType());
        return convertView;
    }

    /**
     * The tag on each row holds its holder. Its fields are filled by
     * DealManageOrderAdapter$ViewHolder$$ViewBinder.
     */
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
        TextView tvCarType;

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
