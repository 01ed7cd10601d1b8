/*
 * Pager adapter that serves fragments from a caller's list by position; the list is kept as
 * passed, so its order sets the page order and its size the page count.
 */
package com.selleza.chezd.module.index.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 主页ViewPager的Fragment Adapter，按列表顺序显示各页
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * 各页的Fragment（使用调用者传入的列表）
     */
    private ArrayList<Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
