/*
 * Shows Vehicle entries in a list view, with a cover image, license, vehicle type and remark on
 * each row. getView reuses the row handed back by the list, together with the holder stored in its
 * tag, and inflates item_my_vehicle only for new rows. It then sets all four views from mData at
 * that position.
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
import com.selleza.chezd.bean.Vehicle;

/**
 * 我的车辆Adapter
 */
public class MyVehicleAdapter extends BaseListAdapter<Vehicle> {

    public MyVehicleAdapter(Context context){
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are each vehicle's vehicleID.
        return mData.get(position).vehicleID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a holder that binds its views once and is kept as the tag, so later reuse
        // skips the id lookups.
        if(convertView == null){
            // A null parent means the layout params declared on the row's root in XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_vehicle, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        //组件内容
        holder.sdvImg.setImageURI(Uri.parse(mData.get(position).getCover()));
        // The cover URI set just above and these texts are rewritten for every position, because a
        // reused row still shows the previous vehicle.
        holder.tvCarLicense.setText(mData.get(position).getLicense());
        holder.tvCarType.setText(mData.get(position).getVehicleType());
        holder.tvRemark.setText(mData.get(position).getRemark());
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {

        @Bind(R.id.sdv_img)
        SimpleDraweeView sdvImg;
        @Bind(R.id.tv_car_license)
        TextView tvCarLicense;
        @Bind(R.id.tv_car_type)
        TextView tvCarType;
        @Bind(R.id.tv_remark)
        TextView tvRemark;

        protected ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
