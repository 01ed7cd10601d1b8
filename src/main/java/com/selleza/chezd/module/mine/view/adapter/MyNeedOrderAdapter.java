/*
 * Shows a recycler list of Order items awaiting acceptance, and each row shows the user's avatar,
 * nickname, quoted price, order count and creation time. onCreateViewHolder inflates
 * item_need_order and attaches two click handlers once per holder, and bindData then fills the row
 * for each position. The call button dials the order's user mobile through SystemUtil. The confirm
 * button goes to the base class's onItemClickListener, so the screen that sets that listener
 * decides what confirming does.
 */
package com.selleza.chezd.module.mine.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseRecyclerAdapter;
import com.selleza.chezd.base.BaseRecyclerViewHolder;
import com.selleza.chezd.bean.Order;
import com.selleza.chezd.util.SystemUtil;

import java.util.List;

/**
 * 待接单订单Adapter
 */
public class MyNeedOrderAdapter extends BaseRecyclerAdapter<Order> {


    public MyNeedOrderAdapter(Context context, List<Order> data) {
        super(context,data);
    }

    @Override
    protected int bindViewType(int position) {
        // Every row uses the same layout, so the single view type 0 is enough.
        return 0;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_need_order;
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each order's orderID, so two orders that share an ID also share a row
        // id.
        return mData.get(position).orderID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent but attachToRoot false, so the row gets the parent's layout params
        // while the list attaches the row itself.
        final ViewHolder holder = new ViewHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
        holder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set once per holder, so the position is read at click time
                // through getLayoutPosition rather than captured. A captured position would point
                // to the wrong order once the holder is reused for another row.
                SystemUtil.call(mContext, mData.get(holder.getLayoutPosition()).getUserMobile());
            }
        });
        holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until a listener is set. The view passed on is the confirm
                // button, not the whole row.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, Order item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mSdvPortrait.setImageURI(Uri.parse(mData.get(position).getUserAvatar()));
        viewHolder.tvName.setText(mData.get(position).getUserNickName());
        // Wraps the price in the label, e.g. a price of 200 becomes [报价：200].
        viewHolder.tvPrice.setText("[报价："+mData.get(position).getPrice()+"]");
        // e.g. userOrders of 5 gives 已结单（5).
        viewHolder.tvOrderCount.setText("已结单（"+mData.get(position).userOrders+")");
        viewHolder.tvCreateTime.setText(mData.get(position).getCreateTime());
    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.sdv_portrait)
        SimpleDraweeView mSdvPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_order_count)
        TextView tvOrderCount;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_call)
        TextView tvCall;
        @Bind(R.id.tv_confirm)
        TextView tvConfirm;


        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }


    }

}
