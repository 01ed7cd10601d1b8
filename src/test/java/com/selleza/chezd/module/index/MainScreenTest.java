/*
 * Checks MainActivity's four pages through the bottom buttons and the entries each page offers,
 * reading the screen each click starts from Robolectric's queue of started activities. tap clicks,
 * idles the main looper and pops one start through nextStarted. nextStarted also keeps that intent
 * in lastStarted, so openBanner can open the news screen the tap asked for. page fetches a page's
 * fragment from the pager adapter and insists it is added, so its view is the one on screen.
 * NewsPagerAdapter is also checked alone on a bare activity.
 */
package com.selleza.chezd.module.index;

import static com.selleza.chezd.TestSupport.click;
import static com.selleza.chezd.TestSupport.latestToast;
import static com.selleza.chezd.TestSupport.newMobile;
import static com.selleza.chezd.TestSupport.shows;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.bean.News;
import com.selleza.chezd.module.find.view.ForHelpActivity;
import com.selleza.chezd.module.find.view.GasStationActivity;
import com.selleza.chezd.module.find.view.RecruitActivity;
import com.selleza.chezd.module.find.view.RepairStationActivity;
import com.selleza.chezd.module.find.view.SecondHandActivity;
import com.selleza.chezd.module.find.view.TopicActivity;
import com.selleza.chezd.module.index.view.MainActivity;
import com.selleza.chezd.module.index.view.NewsActivity;
import com.selleza.chezd.module.index.view.adapter.NewsPagerAdapter;
import com.selleza.chezd.module.mine.view.AboutUsActivity;
import com.selleza.chezd.module.mine.view.DealManageActivity;
import com.selleza.chezd.module.mine.view.MyNewsActivity;
import com.selleza.chezd.module.mine.view.MyReleaseActivity;
import com.selleza.chezd.module.mine.view.MyVehicleActivity;
import com.selleza.chezd.module.mine.view.OutManageActivity;
import com.selleza.chezd.module.release.view.ReleaseBuyActivity;
import com.selleza.chezd.module.release.view.ReleaseRecruitActivity;
import com.selleza.chezd.module.release.view.ReleaseRepairActivity;
import com.selleza.chezd.module.release.view.ReleaseSellActivity;
import com.selleza.chezd.module.release.view.ReleaseUseCarActivity;
import com.selleza.chezd.module.user.view.LoginActivity;
import com.selleza.chezd.module.user.view.MyselfActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The main screen: its four pages (demand, release, find, mine) and what each page opens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void tabsSwitchPagesAndTitleAndMenuTogglesTypePanel() {
        TestSupport.loginAs(newMobile(), 3);   // an owner, so 找货车源 lists a supplier
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        click(main, R.id.tab_rl_2);
        // Waits for the second tab's list to fill, so the check after the loop shows the rows
        // survived the page switches.
        waitFor(() -> ((ListView) main.findViewById(R.id.listView)).getCount() > 0);
        int[] tabs = {R.id.rb_post, R.id.rb_find, R.id.rb_my, R.id.rb_need};
        String[] titles = {"发布", "发现", "我的", "需求"};
        String[] labels = {"用车需求", "壮丁圈", "关于我们", "使用车辆"};
        // The buttons map to pages 1, 2, 3 and 0 by (i + 1) % 4. iv_right is shown only on the
        // demand page, which is reached last.
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals((i + 1) % 4, pager.getCurrentItem());
            assertEquals(titles[i], ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
            assertTrue(labels[i], shows(page(main, (i + 1) % 4), labels[i]));
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, main.findViewById(R.id.iv_right).getVisibility());
        }
        assertTrue(((ListView) main.findViewById(R.id.listView)).getCount() > 0);   // 找货车源 kept its rows
        // iv_right toggles: first the type panel replaces the tab row, then the tab row comes
        // back.
        click(main, R.id.iv_right);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_car_type).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab).getVisibility());
        click(main, R.id.iv_right);
        assertEquals(View.GONE, main.findViewById(R.id.ll_car_type).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab).getVisibility());
    }

    /** The same news list given twice: its two pages share a newsID, and each gets a page of its own. */
    @Test
    public void newsPagerTakesTheSameListTwice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);   // a pager fills its pages only once attached
        NewsPagerAdapter adapter = new NewsPagerAdapter(activity);
        pager.setAdapter(adapter);
        News news = new News();
        news.newsID = 1;
        ArrayList<News> list = new ArrayList<>(Collections.singletonList(news));
        // Giving the same list twice, with a layout after each, must leave two distinct page views
        // even though both entries share one newsID.
        adapter.setData(list);
        lay(pager);
        adapter.setData(list);
        lay(pager);
        assertEquals(2, pager.getChildCount());
        assertNotSame(pager.getChildAt(0), pager.getChildAt(1));
    }

    @Test
    public void releasePageOpensNewsAndReleaseScreensOrLoginAndPostsHelp() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_post);
        View page = page(main, 1);
        // The first banner opens NewsActivity showing these title and content texts.
        openBanner(page, "发布用车需求，附近车主来接单", "提交后附近的车主可以看到并报价");

        int[] entries = {R.id.ll_use_car, R.id.ll_my_demand, R.id.ll_recruit, R.id.ll_repair, R.id.ll_sell, R.id.ll_buy, R.id.ll_help};
        // Logged out, every entry, help included, starts LoginActivity.
        for (int id : entries) {
            assertEquals(LoginActivity.class.getName(), tap(page, id));
        }
        String mobile = newMobile();
        TestSupport.login(mobile);
        // Drops any start still queued after logging in, so each tap below reads its own.
        nextStarted();
        Class<?>[] screens = {ReleaseUseCarActivity.class, DealManageActivity.class, ReleaseRecruitActivity.class,
                ReleaseRepairActivity.class, ReleaseSellActivity.class, ReleaseBuyActivity.class};
        // Logged in, the first six entries open their screens in order. Help starts nothing; it
        // posts a help, which ForHelpActivity then lists with this mobile.
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tap(page, entries[i]));
        }
        assertEquals(null, tap(page, R.id.ll_help));
        waitFor(() -> "求助成功！".equals(latestToast()));
        ForHelpActivity help = start(ForHelpActivity.class);
        waitFor(() -> shows(help, mobile));
    }

    @Test
    public void findPageOpensNewsAndFindScreens() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_find);
        View page = page(main, 2);
        openBanner(page, "车友圈上线", "分享作业现场的照片和心得");
        int[] entries = {R.id.rl_community, R.id.rl_recruit, R.id.rl_second_hand, R.id.rl_gas_station, R.id.rl_repair_station, R.id.rl_help};
        Class<?>[] screens = {TopicActivity.class, RecruitActivity.class, SecondHandActivity.class,
                GasStationActivity.class, RepairStationActivity.class, ForHelpActivity.class};
        // Each of the six entries must start the screen at the same index.
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tap(page, entries[i]));
        }
    }

    @Test
    public void minePageShowsLoginOrTheUserAndTheRowsOfTheRole() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_my);
        View page = page(main, 3);
        // Logged out, the user header and all five rows are hidden, and the login button opens
        // LoginActivity.
        assertEquals(View.GONE, page.findViewById(R.id.rl_myself).getVisibility());
        int[] rows = {R.id.ll_deal_manage, R.id.ll_my_vehicles, R.id.ll_out_manage, R.id.ll_my_release, R.id.ll_my_news};
        assertRows(page, rows, false, false, false, false, false);
        assertEquals(LoginActivity.class.getName(), tap(page, R.id.btn_login));

        String owner = newMobile();
        // Role 3 shows all five rows, each opening the screen at its index, plus About and the
        // user header.
        TestSupport.loginAs(owner, 3);
        main = start(MainActivity.class);
        click(main, R.id.rb_my);
        View ownerPage = page(main, 3);
        waitFor(() -> shows(ownerPage.findViewById(R.id.tv_name), owner) && shows(ownerPage, "车主"));
        assertEquals(View.GONE, ownerPage.findViewById(R.id.btn_login).getVisibility());
        assertRows(ownerPage, rows, true, true, true, true, true);
        Class<?>[] screens = {DealManageActivity.class, MyVehicleActivity.class, OutManageActivity.class,
                MyReleaseActivity.class, MyNewsActivity.class};
        nextStarted();
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), tap(ownerPage, rows[i]));
        }
        assertEquals(AboutUsActivity.class.getName(), tap(ownerPage, R.id.ll_about_us));
        assertEquals(MyselfActivity.class.getName(), tap(ownerPage, R.id.rl_myself));
        MyselfActivity myself = start(MyselfActivity.class);
        // Logging out and waiting for MyselfActivity to finish ends this session before the role 4
        // login.
        click(myself, R.id.btn_logout);
        waitFor(myself::isFinishing);

        TestSupport.loginAs(newMobile(), 4);
        main = start(MainActivity.class);
        click(main, R.id.rb_my);
        View driverPage = page(main, 3);
        // Role 4 keeps only the deal manage and out manage rows.
        waitFor(() -> shows(driverPage, "司机"));
        assertRows(driverPage, rows, true, false, true, false, false);
    }

    private static View page(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // getItem is expected to return the pager's own fragment; isAdded fails the test if it
        // returned one that is not attached.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        assertTrue(fragment.isAdded());
        return fragment.getView();
    }

    /** Taps the first banner once the news arrived; NewsActivity shows its title and content. */
    private static void openBanner(View page, String title, String content) {
        ViewPager news = page.findViewById(R.id.vp_news);
        // The banner pager only gets children once the news has arrived.
        waitFor(() -> news.getChildCount() > 0);
        assertEquals(NewsActivity.class.getName(), tap(news.getChildAt(0), R.id.sdv_news));
        NewsActivity activity = start(NewsActivity.class, lastStarted);
        assertTrue(shows(activity, title) && shows(activity, content));
    }

    /**
     * Shared static state: every nextStarted sets it, and openBanner reads it right after its tap,
     * so any start popped in between would replace it.
     */
    private static Intent lastStarted;

    /** Clicks the view and returns the class of the screen it started (null if none). */
    private static String tap(View parent, int id) {
        // performClick returns true only when the view has a click listener. Idling the main
        // looper runs any start that listener posted.
        assertTrue(parent.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    private static String nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // or null when none is left.
        lastStarted = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return lastStarted == null ? null : lastStarted.getComponent().getClassName();
    }

    private static void assertRows(View page, int[] rows, boolean... visible) {
        // visible is read by the same index as rows, so it needs at least as many values.
        for (int i = 0; i < rows.length; i++) {
            assertEquals("row " + i, visible[i] ? View.VISIBLE : View.GONE, page.findViewById(rows[i]).getVisibility());
        }
    }

    private static void lay(View view) {
        // An exact 1080 by 400 measure and layout make the pager create its page views.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 400);
    }
}
