/*
 * Builds a sectioned RecyclerView list from two separately set sources, vehicles and enterprise
 * news. Each setter updates its own list, then updateData rebuilds mData from scratch: an optional
 * vehicle title row plus vehicles, then an optional news title row plus news, each wrapped in a
 * CarSource. Each row's view type comes from CarSource.getItemType and picks one of three layouts;
 * bindData fills the row by type. Item clicks are forwarded with the holder's current adapter
 * position.
 */
package com.selleza.chezd.module.need.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseRecyclerAdapter;
import com.selleza.chezd.base.BaseRecyclerViewHolder;
import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.bean.Vehicle;

import java.util.ArrayList;

/**
 * 车源列表：车辆在前，企业新闻在后，每部分前有一个标题行
 */
public class CarSourceAdapter extends BaseRecyclerAdapter<CarSource> {

    /**
     * 条目类型，与CarSource.getItemType()一致
     */
    public static final int TITLE = 0;
    public static final int VEHICLE = 1;
    public static final int NEWS = 2;

    /**
     * Source lists owned by the adapter; mData is derived from them and rebuilt on every change.
     */
    private ArrayList<Vehicle> mVehicleList = new ArrayList<>();
    private ArrayList<EnterpriseNews> mNewsList = new ArrayList<>();

    public CarSourceAdapter(Context context) {
        super(context, null);
    }

    /**
     * 设置车辆
     * @param isMore true追加到末尾，false替换原有车辆
     */
    public void setVehicleData(ArrayList<Vehicle> list, boolean isMore) {
        // Replacing vehicles keeps the news list, and the reverse, because each setter clears only
        // its own list.
        if (!isMore) {
            mVehicleList.clear();
        }
        if (list != null) {
            mVehicleList.addAll(list);
        }
        updateData();
    }

    /**
     * 设置企业新闻
     * @param isMore true追加到末尾，false替换原有新闻
     */
    public void setNewsData(ArrayList<EnterpriseNews> list, boolean isMore) {
        if (!isMore) {
            mNewsList.clear();
        }
        if (list != null) {
            mNewsList.addAll(list);
        }
        updateData();
    }

    /**
     * 重排条目：车辆标题、车辆、新闻标题、新闻（没有内容的部分不显示标题）
     */
    private void updateData() {
        // Rebuilding keeps the title rows in place: 2 vehicles and 3 news give 7 rows, with the
        // vehicle title at 0, vehicles at 1 and 2, the news title at 3 and news at 4 to 6.
        mData.clear();
        // A section with no items gets no title row; with no vehicles and 3 news, position 0 is
        // the news title.
        if (mVehicleList.size() > 0) {
            mData.add(new CarSource("车辆"));
            for (Vehicle vehicle : mVehicleList) {
                mData.add(new CarSource(vehicle));
            }
        }
        if (mNewsList.size() > 0) {
            mData.add(new CarSource("企业新闻"));
            for (EnterpriseNews news : mNewsList) {
                mData.add(new CarSource(news));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int bindViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Any other type, TITLE included, falls back to the title layout.
        switch (viewType) {
            case VEHICLE:
                return R.layout.item_car_source_vehicle;
            case NEWS:
                return R.layout.item_car_source_news;
        }
        return R.layout.item_car_source_title;
    }

    /**
     * 条目id：车辆为vehicleID，新闻为enterprisenewsID，标题为0
     */
    @Override
    public long getItemId(int position) {
        // Ids come from the wrapped record, so a vehicle keeps its id when a rebuild shifts its
        // row.
        switch (mData.get(position).getItemType()) {
            case VEHICLE:
                return mData.get(position).getVehicle().vehicleID;
            case NEWS:
                return mData.get(position).getEnterpriseNews().enterprisenewsID;
        }
        return 0;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseRecyclerViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The listener is set once per holder, not per bind, and reads the position at click time,
        // so it stays right after rows move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder is not tied to a row just now, e.g. while a data
                // change awaits layout; such clicks are dropped.
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, CarSource item) {
        switch (item.getItemType()) {
            case TITLE:
                // Views are looked up on every bind because the plain holder keeps no field per
                // layout.
                TextView tvSectionTitle = ButterKnife.findById(holder.itemView, R.id.tv_section_title);
                tvSectionTitle.setText(item.getTitle());
                break;
            case VEHICLE:
                Vehicle vehicle = item.getVehicle();
                SimpleDraweeView sdvVehicle = ButterKnife.findById(holder.itemView, R.id.sdv_cover);
                sdvVehicle.setImageURI(Uri.parse(vehicle.getCover()));
                TextView tvCarType = ButterKnife.findById(holder.itemView, R.id.tv_car_type);
                tvCarType.setText(vehicle.getVehicleType() + " " + vehicle.getBrand());
                TextView tvCarLicense = ButterKnife.findById(holder.itemView, R.id.tv_car_license);
                tvCarLicense.setText(vehicle.getLicense());
                TextView tvRemark = ButterKnife.findById(holder.itemView, R.id.tv_remark);
                tvRemark.setText(vehicle.getRemark());
                break;
            case NEWS:
                EnterpriseNews news = item.getEnterpriseNews();
                SimpleDraweeView sdvNews = ButterKnife.findById(holder.itemView, R.id.sdv_cover);
                sdvNews.setImageURI(Uri.parse(news.getCover()));
                TextView tvContent = ButterKnife.findById(holder.itemView, R.id.tv_content);
                tvContent.setText(news.getContent());
                TextView tvCreateTime = ButterKnife.findById(holder.itemView, R.id.tv_create_time);
                tvCreateTime.setText(news.getCreateTime());
                break;
        }
    }
}
