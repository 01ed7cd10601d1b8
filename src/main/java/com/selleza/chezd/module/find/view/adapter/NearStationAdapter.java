/*
 * Lists map POI search results, one row per PoiItem with its title, snippet and distance. getView
 * reuses convertView and keeps the looked-up TextViews in a ViewHolder stored as the row's tag, so
 * the lookups run only when a row is first inflated.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;

/**
 * 附近站点列表（加油站、维修站）
 */
public class NearStationAdapter extends BaseListAdapter<PoiItem> {

    public NearStationAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_near_station, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PoiItem item = mData.get(position);
        holder.tvName.setText(item.getTitle());
        holder.tvAddress.setText(item.getSnippet());
        // The distance gets the 米 suffix, so 350 is shown as 350米.
        holder.tvDistance.setText(item.getDistance() + "米");
        return convertView;
    }

    /**
     * 站点名称、地址、距离
     */
    static final class ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvDistance;

        /**
         * Runs once per inflated row; reused rows get this holder back from the tag.
         */
        ViewHolder(View view) {
            tvName = ButterKnife.findById(view, R.id.tv_name);
            tvAddress = ButterKnife.findById(view, R.id.tv_address);
            tvDistance = ButterKnife.findById(view, R.id.tv_distance);
        }
    }
}
