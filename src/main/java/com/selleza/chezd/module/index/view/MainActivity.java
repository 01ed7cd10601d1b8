/*
 * Hosts four tab pages in a swipeable pager and keeps the tab buttons, the title text and the
 * top-right menu icon in step with whichever page is showing. initView sets the first tab's state
 * and builds the pager. Tab clicks move the pager, and the pager's page-selected callback calls
 * update, which checks the matching radio button, sets the title and shows the menu icon only on
 * page 0. The menu icon forwards to the first page's fragment, so initViewPager must create the
 * fragments before any click is handled.
 */
package com.selleza.chezd.module.index.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selleza.chezd.R;
import com.selleza.chezd.annotation.ActivityFragmentInject;
import com.selleza.chezd.base.BaseFragmentActivity;
import com.selleza.chezd.module.index.view.adapter.FragmentAdapter;
import com.selleza.chezd.widget.ParentViewPager;

import java.util.ArrayList;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_main
)
public class MainActivity extends BaseFragmentActivity {

    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.rb_need)
    RadioButton mRbNeed;
    @Bind(R.id.rb_post)
    RadioButton mRbPost;
    @Bind(R.id.rb_find)
    RadioButton mRbFind;
    @Bind(R.id.rb_my)
    RadioButton mRbMy;
    @Bind(R.id.viewpager)
    ParentViewPager viewPager;

    /**
     * Kept as fields so that click can reach the first page's fragment directly; initViewPager
     * creates them.
     */
    private DemandFragment demandFragment;
    private ReleaseFragment releaseFragment;
    private FindFragment findFragment;
    private MineFragment mineFragment;
    private ArrayList<Fragment> list;

    @Override
    public void initView() {
        // This matches what update does for position 0, so the first screen looks the same as
        // coming back to page 0 later.
        mIvLeft.setVisibility(View.GONE);
        mTvTitle.setText("需求");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_main_menu);
        mRbNeed.setChecked(true);
        initViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewPager != null)
            viewPager.removeAllViews();
        if (list != null)
            list.clear();
    }

    @OnClick({R.id.rb_need, R.id.rb_post, R.id.rb_find, R.id.rb_my, R.id.iv_right})
    public void click(View view) {

        // Each tab both moves the pager and sets the title. When the page actually changes, update
        // sets the same title again and also sets the menu icon's visibility.
        switch (view.getId()) {
            case R.id.rb_need:
                viewPager.setCurrentItem(0);
                mTvTitle.setText("需求");
                break;
            case R.id.rb_post:
                viewPager.setCurrentItem(1);
                mTvTitle.setText("发布");
                break;
            case R.id.rb_find:
                viewPager.setCurrentItem(2);
                mTvTitle.setText("发现");
                break;
            case R.id.rb_my:
                viewPager.setCurrentItem(3);
                mTvTitle.setText("我的");
                break;
            // This is only reachable while page 0 shows, because update hides the icon on every
            // other page.
            case R.id.iv_right:
                demandFragment.toggleShowCarType();
                break;
            default:
                break;
        }

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        demandFragment = new DemandFragment();
        releaseFragment = new ReleaseFragment();
        findFragment = new FindFragment();
        mineFragment = new MineFragment();

        list = new ArrayList<>();
        list.add(demandFragment);
        list.add(releaseFragment);
        list.add(findFragment);
        list.add(mineFragment);

        // List order fixes the page positions: indexes 0 to 3 must agree with the cases in click
        // and update.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list));
        // 各页一直保留：页的View不会在Fragment仍在时被销毁再重建
        viewPager.setOffscreenPageLimit(list.size() - 1);
        //默认设置进入第一个界面
        viewPager.setCurrentItem(0);

        // Swipes also go through this listener, so update keeps the radio buttons and title
        // correct when the user drags instead of tapping.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                update(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Positions outside 0 to 3 fall to the default case and change nothing.
     */
    private void update(int position) {
        switch (position) {
            case 0:
                mRbNeed.setChecked(true);
                mIvRight.setVisibility(View.VISIBLE);
                mTvTitle.setText("需求");
                break;
            case 1:
                mRbPost.setChecked(true);
                mIvRight.setVisibility(View.GONE);
                mTvTitle.setText("发布");
                break;
            case 2:
                mRbFind.setChecked(true);
                mIvRight.setVisibility(View.GONE);
                mTvTitle.setText("发现");
                break;
            case 3:
                mRbMy.setChecked(true);
                mIvRight.setVisibility(View.GONE);
                mTvTitle.setText("我的");
                break;
            default:
                break;
        }
    }
}
