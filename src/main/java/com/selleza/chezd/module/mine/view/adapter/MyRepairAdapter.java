/*
 * Lists Repair records in a list view, and each row shows a running number, brand, vehicle type,
 * remark and creation time. When a row is passed in, getView reuses it together with its tagged
 * holder. Otherwise it inflates item_my_repair through the base class's mInflater. It then writes
 * every view from mData at that position.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;
import com.selleza.chezd.base.BaseViewHolder;
import com.selleza.chezd.bean.Repair;

/**
 * 我的维修Adapter
 */
public class MyRepairAdapter extends BaseListAdapter<Repair> {

    public MyRepairAdapter(Context context){
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are each record's repairID.
        return mData.get(position).repairID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a null convertView is inflated, and a reused row brings its holder back through
        // getTag.
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.item_my_repair, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        //组件内容
        holder.tvNo.setText(String.valueOf(position + 1));
        // tvNo, set just above, shows a 1-based row number from position, e.g. position 0 shows 1.
        // The number follows list order, not repairID.
        holder.tvBrand.setText(mData.get(position).getBrand());
        holder.tvCarType.setText(mData.get(position).getVehicleType());
        holder.tvRemark.setText(mData.get(position).getRemark());
        // Every view is rewritten because a reused row still holds the old item's text.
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
        @Bind(R.id.tv_remark)
        TextView tvRemark;

        protected ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
