/*
 * Fills rows of a list of Deal entries for the sell listing with a running number, brand, board
 * time, vehicle type, creation time and price. getView reuses a recycled row and its tagged
 * ViewHolder, or else inflates item_sendhand_sell and tags a new one. It then writes the entry at
 * the position into the six views. getItemId uses the deal's dealID, so rows are identified by
 * deal rather than by position.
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

public class SendHandSellAdapter extends BaseListAdapter<Deal> {

    public SendHandSellAdapter(Context context) {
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
            convertView = mInflater.inflate(R.layout.item_sendhand_sell, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Row numbers are one-based: the first entry, at position 0, shows 1.
        holder.tvNo.setText(String.valueOf(position + 1));
        holder.tvBrand.setText(mData.get(position).getVehicleBrand());
        holder.tvBoardTime.setText(mData.get(position).getBoardTime());
        holder.tvCarType.setText(mData.get(position).getVehicleType());
        holder.tvCreateTime.setText(mData.get(position).getCreateTime());
        // The value goes to the view exactly as getPrice returns it, with no unit or formatting
        // added here.
        holder.tvMoney.setText(mData.get(position).getPrice());
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_no)
        TextView tvNo;

        @Bind(R.id.tv_brand)
        TextView tvBrand;

        @Bind(R.id.tv_board_time)
        TextView tvBoardTime;

        @Bind(R.id.tv_car_type)
        TextView tvCarType;

        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;

        @Bind(R.id.tv_money)
        TextView tvMoney;


        protected ViewHolder(View view) {
            super(view);
        }
    }
}
