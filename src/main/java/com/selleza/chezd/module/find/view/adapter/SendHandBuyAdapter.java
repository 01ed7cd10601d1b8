/*
 * Fills rows of a list of Deal entries with a running number, the vehicle brand, the vehicle type
 * and the creation time. getView either reuses a recycled row with the ViewHolder kept in its tag
 * or inflates item_sendhand_buy and tags a fresh holder. It then copies the entry at the position
 * into the four views. getItemId reports the deal's dealID as the row id.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;
import com.selleza.chezd.base.BaseViewHolder;
import com.selleza.chezd.bean.Deal;

public class SendHandBuyAdapter extends BaseListAdapter<Deal> {

    public SendHandBuyAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return mData.get(position).dealID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_sendhand_buy, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The holder stored in the tag when the row was first inflated is reused, so the child
            // views are not looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        // Numbering starts at one, so position 2 is shown as 3.
        holder.tvNo.setText(String.valueOf(position + 1));
        holder.tvBrand.setText(mData.get(position).getVehicleBrand());
        holder.tvCarType.setText(mData.get(position).getVehicleType());
        holder.tvCreateTime.setText(mData.get(position).getCreateTime());
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_no)
        TextView tvNo;

        @Bind(R.id.tv_brand)
        TextView tvBrand;

        @Bind(R.id.tv_car_type)
        TextView tvCarType;

        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
