/*
 * Lists Driver entries with name and mobile per row, reusing convertView and a tagged ViewHolder
 * so the views are looked up only when a row is first inflated. The Driver getters turn null
 * fields into empty text.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;
import com.selleza.chezd.bean.Driver;

/**
 * 我的驾驶员Adapter
 */
public class MyDriverAdapter extends BaseListAdapter<Driver> {

    public MyDriverAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null the first time a row slot is drawn; only then is the layout
        // inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_my_driver, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row already carries the holder set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        //姓名、手机号
        holder.tvName.setText(mData.get(position).getName());
        holder.tvMobile.setText(mData.get(position).getMobile());
        return convertView;
    }

    /**
     * item_my_driver 的控件
     */
    final class ViewHolder {
        TextView tvName;
        TextView tvMobile;

        ViewHolder(View itemView) {
            tvName = ButterKnife.findById(itemView, R.id.tv_name);
            tvMobile = ButterKnife.findById(itemView, R.id.tv_mobile);
        }
    }

}
