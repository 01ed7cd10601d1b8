/*
 * Item holder that keeps the adapter's context and binds any ButterKnife fields a subclass
 * declares against the item view when it is built.
 */
package com.selleza.chezd.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * RecyclerView ViewHolder基类，绑定子类注解的视图
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseRecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        ButterKnife.bind(this, itemView);
    }
}
