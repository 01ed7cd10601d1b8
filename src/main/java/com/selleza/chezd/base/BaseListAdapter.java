/*
 * Holds list data for a ListView adapter in one ArrayList owned by the adapter; setData replaces
 * or appends and then notifies the view, so subclasses only write getView. Item ids are simply
 * positions.
 */
package com.selleza.chezd.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表Adapter基类
 * @param <T> 列表项数据
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;

    protected LayoutInflater mInflater;

    /**
     * 列表数据
     */
    protected List<T> mData = new ArrayList<>();

    public BaseListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 设置数据
     * @param list 新数据，可为null
     * @param isMore true追加到末尾，false替换原有数据
     */
    public void setData(List<T> list, boolean isMore) {
        // When isMore is false the old items go first, so setData(null, false) leaves the adapter
        // empty.
        if (!isMore) {
            mData.clear();
        }
        if (list != null) {
            // addAll puts the items into the adapter's own list, so later adds or removals on the
            // caller's list do not reach the adapter.
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * @return 该位置的数据，位置不在数据范围内时为null
     */
    @Override
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
