/*
 * Binds each view of a supplier list row to its holder field by id, failing with the quoted field
 * name when a required view is missing. It clears all six fields again on unbind.
 */
package com.selleza.chezd.module.index.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;

public class SupplierAdapter$ViewHolder$$ViewBinder<T extends SupplierAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView looks up each id in the source row. castView then converts the view to the
     * field's declared type, so a layout whose view has another type fails here at bind time
     * rather than later at use.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sdv_portrait, "field 'sdvPortrait'");
        target.sdvPortrait = finder.castView(view, R.id.sdv_portrait, "field 'sdvPortrait'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
        target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
        target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    }

    /**
     * Nulls every bound field so the holder no longer refers to the row's views. The fields must
     * be bound again before the holder is used.
     */
    @Override public void unbind(T target) {
        target.sdvPortrait = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvOrderCount = null;
        target.tvCreateTime = null;
        target.tvAddress = null;
    }
}
