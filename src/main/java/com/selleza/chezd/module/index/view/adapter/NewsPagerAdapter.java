/*
 * Supplies the news carousel pages for a ViewPager. setData appends News items and refreshes the
 * pager. instantiateItem builds or finds one page per position showing the item's cover image.
 * Tapping the image opens NewsActivity with the News as a serializable extra. The page view itself
 * is the key object returned to the pager, which is why isViewFromObject compares by identity and
 * destroyItem removes that same view. The context must be an Activity, because page inflation
 * casts it to one.
 */
package com.selleza.chezd.module.index.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.base.BaseViewHolder;
import com.selleza.chezd.bean.News;
import com.selleza.chezd.global.ExtraName;
import com.selleza.chezd.module.index.view.NewsActivity;

import java.util.ArrayList;

public class NewsPagerAdapter extends PagerAdapter {

    private Context mContext;
    ArrayList<News> mNewsList;

    public NewsPagerAdapter(Context context) {
        // The list starts empty, so getCount is 0 until setData is called.
        mNewsList = new ArrayList<>();
        this.mContext = context;
    }

    public void setData(ArrayList<News> list) {
        // addAll appends without checking for duplicates: two calls with three items each give six
        // pages.
        mNewsList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNewsList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Pages are tagged with their newsID, and the container is searched for that tag before a
        // new page is inflated; a page found there is already attached, so it is not used again.
        View view = container.findViewWithTag(mNewsList.get(position).newsID);
        if (null == view || null != view.getParent()) {
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_vp_news, null);
            view.setTag(mNewsList.get(position).newsID);
        }
        // A fresh holder is bound on every call, even when a tagged view is reused.
        ViewHolder holder = new ViewHolder(view);
        holder.sdvNews.setImageURI(Uri.parse(mNewsList.get(position).getCover()));
        // Captures the position, not the News, so the click reads the item at that index when
        // tapped.
        holder.sdvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickNews(position);
            }
        });
        container.addView(view);
        return view;
    }

    private void clickNews(int position) {
        News news = mNewsList.get(position);
        // Nothing is started when either the context or the item is null.
        if (null != mContext && null != news) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ExtraName.NEWS, news);
            intent.putExtras(bundle);
            intent.setClass(mContext, NewsActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the exact view that instantiateItem added, letting the pager drop pages that
        // fall outside its kept range.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    public final class ViewHolder extends BaseViewHolder {
        @Bind(R.id.sdv_news)
        SimpleDraweeView sdvNews;

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
