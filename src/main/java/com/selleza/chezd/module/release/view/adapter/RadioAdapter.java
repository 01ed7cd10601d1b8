/*
 * List adapter for the single-choice rows of RadioDialog. The type passed in picks a fixed set of
 * rows: three numbered brands, three named car types with icons, or seven numbered job posts.
 * Tapping a row makes it the only checked one. The chosen position is kept in mCheckedPosition and
 * per-row flags in mStates; getView derives each row's checked state from both, and the list
 * refreshes on every tap.
 */
package com.selleza.chezd.module.release.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.selleza.chezd.R;
import com.selleza.chezd.module.release.view.dialog.RadioDialog;

import java.util.ArrayList;

public class RadioAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<RadioBean> mData = new ArrayList<>();
    /**
     * -1 means nothing is chosen yet; call getCheckedItem only after a tap or setChecked has
     * stored a valid index, because -1 is not a list index.
     */
    private int mCheckedPosition = -1;
    /**
     * Per-position checked flags, filled in as rows are drawn and reset on each tap.
     */
    SparseArray<Boolean> mStates = new SparseArray<>();

    public RadioAdapter(Context context, int type) {
        initData(type);
        mContext = context;
    }

    private void initData(int type) {
        // An unknown type leaves the list empty.
        switch (type) {
            case RadioDialog.BRAND_TYPE:
                for (int i = 0; i < 3; i++) {
                    mData.add(new RadioBean("品牌" + (i + 1)));
                }
                break;
            case RadioDialog.CAR_TYPE:
                mData.add(new RadioBean("搅拌车", R.drawable.selector_car_type_1));
                mData.add(new RadioBean("吊车", R.drawable.selector_car_type_2));
                mData.add(new RadioBean("渣土车", R.drawable.selector_car_type_3));
                break;
            case RadioDialog.JOB_TYPE:
                for (int i = 0; i < 7; i++) {
                    mData.add(new RadioBean("工作岗位" + (i + 1)));
                }
                break;
        }

    }

    public void setChecked(int position) {
        mCheckedPosition = position;
    }

    public RadioBean getCheckedItem() {
        return (RadioBean) getItem(mCheckedPosition);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RadioBean bean = mData.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.item_radio, null);
            holder = new ViewHolder();
            holder.rlItem = convertView.findViewById(R.id.rl_item);
            holder.rbImage = convertView.findViewById(R.id.rb_image);
            holder.rbName = convertView.findViewById(R.id.rb_name);
            holder.rbItem = convertView.findViewById(R.id.rb_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only rows built with an icon show rbImage; a resId of 0 from the name-only constructor
        // leaves it as inflated.
        if (bean.resId > 0) {
            holder.rbImage.setVisibility(View.VISIBLE);
            holder.rbImage.setBackgroundResource(bean.resId);
        }

        holder.rbName.setText(bean.name);


        holder.rlItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap clears the flag of every position recorded so far, marks this one, records
                // it as the choice and redraws. For example, with rows 0 to 2 and row 1 tapped,
                // the flags become false, true, false and mCheckedPosition becomes 1.
                for (int i = 0; i < mStates.size(); i++) {
                    mStates.put(i, false);
                }
                mStates.put(position, true);
                mCheckedPosition = position;
                notifyDataSetChanged();
            }
        });

        boolean checked = false;
        // If the row has no flag or a false flag, it is checked only when it is the chosen
        // position, and that answer is stored. A stored true keeps the row checked without
        // consulting mCheckedPosition.
        if (mStates.get(position) == null || mStates.get(position) == false) {
            if (mCheckedPosition == position) {
                checked = true;
            } else {
                checked = false;
            }
            mStates.put(position, (mCheckedPosition == position));
        } else {
            checked = true;
        }
        // Both radio buttons show the same checked state.
        holder.rbName.setChecked(checked);
        holder.rbItem.setChecked(checked);
        return convertView;
    }

    class ViewHolder {
        RelativeLayout rlItem;
        RadioButton rbName;
        RadioButton rbImage;
        RadioButton rbItem;
    }
}
