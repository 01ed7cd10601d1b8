/*
 * Template for RecyclerView adapters: the subclass maps a position to a view type, a view type to
 * a layout, and fills a holder from one item. onCreateViewHolder inflates that layout into a
 * BaseRecyclerViewHolder, and onBindViewHolder hands mData.get(position) to bindData. getItemCount
 * also reads mData, so the count and the bound items come from the same list.
 */
package com.selleza.chezd.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter基类：子类给出条目类型、布局和绑定方法
 * @param <T> 条目数据
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected Context mContext;

    protected LayoutInflater mInflater;

    /**
     * 条目数据（使用调用者传入的列表）
     */
    protected List<T> mData;

    /**
     * 条目点击监听
     */
    protected OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so no method needs a null check; a non-null list is
        // kept as passed, so caller edits show after a notify call.
        mData = data == null ? new ArrayList<T>() : data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 条目类型
     */
    protected abstract int bindViewType(int position);

    /**
     * 条目类型对应的布局
     */
    public abstract int getItemLayoutId(int viewType);

    /**
     * 绑定条目数据
     */
    public abstract void bindData(BaseRecyclerViewHolder holder, int position, T item);

    @Override
    public int getItemViewType(int position) {
        return bindViewType(position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the item view itself.
        return new BaseRecyclerViewHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 条目点击
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
