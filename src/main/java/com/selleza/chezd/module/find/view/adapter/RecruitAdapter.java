/*
 * Fills rows of a list of Job entries with a running number, the job type, a head count and the
 * creation time. getView reuses a recycled row and its tagged ViewHolder, or else inflates
 * item_recruit and tags a new holder. It then writes the entry at the position into the four
 * views. getItemId makes the list identify rows by jobID instead of by position.
 */
package com.selleza.chezd.module.find.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseListAdapter;
import com.selleza.chezd.base.BaseViewHolder;
import com.selleza.chezd.bean.Job;

public class RecruitAdapter extends BaseListAdapter<Job> {

    public RecruitAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return mData.get(position).jobID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_recruit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Row numbers count from one: position 0 shows 1, position 4 shows 5.
        holder.tvNo.setText(String.valueOf(position + 1));
        holder.tvRecruitType.setText(mData.get(position).getJobType());
        // The count is followed by the 人 unit character, so num 3 shows as 3人.
        holder.tvRecruitCount.setText(mData.get(position).num + "人");
        holder.tvCreateTime.setText(mData.get(position).getCreateTime());
        return convertView;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_no)
        TextView tvNo;

        @Bind(R.id.tv_recruit_type)
        TextView tvRecruitType;

        @Bind(R.id.tv_recruit_count)
        TextView tvRecruitCount;

        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
