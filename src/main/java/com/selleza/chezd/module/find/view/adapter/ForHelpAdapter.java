/*
 * Fills rows of a list of Help entries, each showing an avatar image, a nickname and a mobile
 * number. getView reuses a recycled row when given one, taking its ViewHolder back from the view
 * tag, and otherwise inflates item_for_help and attaches a new holder. It then copies the entry at
 * the position into the three views. getMobile lets callers read an entry's number by position.
 */
package com.selleza.chezd.module.find.view.adapter;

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
import com.selleza.chezd.bean.Help;

public class ForHelpAdapter extends BaseListAdapter<Help> {

    public ForHelpAdapter(Context context) {
        super(context);
    }

    /**
     * Reads the number straight from mData, so position must be a valid index into it.
     */
    public String getMobile(int position) {
        return mData.get(position).getMobile();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_for_help, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.sdvPortrait.setImageURI(Uri.parse(mData.get(position).getAvatar()));
        holder.tvName.setText(mData.get(position).getNickName());
        holder.tvPhone.setText(mData.get(position).getMobile());
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.sdv_portrait)
        SimpleDraweeView sdvPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
