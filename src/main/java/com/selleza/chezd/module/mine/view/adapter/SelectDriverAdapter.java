/*
 * Shows drivers as numbered list rows, each with a name, a phone number and a radio button, and
 * tracks one selected row. Tapping a row records its position in mCheckedPosition, marks it true
 * in mStates and refreshes the list. getView then reads both to set each radio button, and
 * getCheckedItem returns the driver at the recorded position.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;
import com.selleza.chezd.base.BaseViewHolder;
import com.selleza.chezd.bean.Driver;

public class SelectDriverAdapter extends BaseListAdapter<Driver> {

    /**
     * Position of the selected row, -1 until setChecked or a tap sets one.
     */
    private int mCheckedPosition = -1;
    /**
     * Per-position checked flags, filled as rows are drawn; a missing entry counts as unchecked.
     */
    SparseArray<Boolean> mStates = new SparseArray<>();

    public SelectDriverAdapter(Context context) {
        super(context);
    }

    public void setChecked(int position) {
        mCheckedPosition = position;
    }

    /**
     * Looks the driver up through getItem at mCheckedPosition, so a position must have been set
     * first.
     */
    public Driver getCheckedItem() {
        return getItem(mCheckedPosition);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Driver driver = mData.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder viewHolder;
        // A recycled view already carries its holder in its tag, so inflation and view lookup
        // happen once per view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_radio_driver, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Numbers are 1-based: position 0 shows "1".
        viewHolder.tvNo.setText(String.valueOf(position + 1));
        viewHolder.tvName.setText(driver.getName());
        viewHolder.tvPhone.setText(driver.getMobile());
        viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the flags at keys 0 through size-1 to false, then marks the tapped position
                // true and stores it. notifyDataSetChanged redraws the rows so their radio buttons
                // follow.
                for (int i = 0; i < mStates.size(); i++) {
                    mStates.put(i, false);
                }
                mStates.put(position, true);
                mCheckedPosition = position;
                notifyDataSetChanged();
            }
        });
        boolean checked = false;
        // An unset or false flag defers to mCheckedPosition and stores the result, so a row chosen
        // through setChecked is written into mStates the first time it is drawn; a true flag
        // checks the button directly. Example: with mCheckedPosition 2 and no flags, row 2 is
        // checked and stored true, while row 1 is stored false.
        if (mStates.get(position) == null || mStates.get(position) == false) {
            if (mCheckedPosition == position) {
                checked = true;
            }
            mStates.put(position, mCheckedPosition == position);
        } else {
            checked = true;
        }
        viewHolder.rbItem.setChecked(checked);
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.rl_item)
        RelativeLayout rlItem;
        @Bind(R.id.tv_no)
        TextView tvNo;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.rb_item)
        RadioButton rbItem;

        protected ViewHolder(final View itemView) {
            super(itemView);
        }
    }

}
