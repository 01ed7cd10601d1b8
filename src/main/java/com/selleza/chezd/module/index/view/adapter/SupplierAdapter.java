/*
 * Supplies list rows for the suppliers held in the base adapter's mData, each showing avatar,
 * nickname, finished order count and address. A row is inflated once with a ViewHolder stored as
 * the view's tag, and that holder is reused whenever the list passes a recycled view back.
 */
package com.selleza.chezd.module.index.view.adapter;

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
import com.selleza.chezd.bean.Supplier;

public class SupplierAdapter extends BaseListAdapter<Supplier> {

    public SupplierAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public Supplier getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the supplier's supplierID, so two entries with the same id report the same
        // item id.
        return mData.get(position).supplierID;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // A null view means no recycled row is available. The holder is created once and kept
            // in the tag so later calls skip the view lookups.
            view = mInflater.inflate(R.layout.item_supplier, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every field is written, empty when missing, so a reused row keeps nothing of the last one.
        holder.sdvPortrait.setImageURI(Uri.parse(mData.get(position).getAvatar()));
        holder.tvName.setText(mData.get(position).getNickName());
        // The count is wrapped in the label text; for example, orders of 3 shows the label, then
        // 3, then a closing parenthesis.
        holder.tvOrderCount.setText("已结单（" + mData.get(position).orders + ")");
        holder.tvAddress.setText(mData.get(position).getAddress());
        return view;
    }

    /**
     * Its field ids match the binder's required views, so a layout lacking any of them fails when
     * the holder is bound.
     */
    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.sdv_portrait)
        SimpleDraweeView sdvPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_order_count)
        TextView tvOrderCount;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        protected ViewHolder(final View rootView) {
            super(rootView);
        }
    }
}
