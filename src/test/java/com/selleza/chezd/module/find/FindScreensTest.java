/*
 * Drives the find tab's screens end to end under Robolectric. Each test logs in with a new mobile,
 * makes its data through the app's own posting screens, then opens the list screens and asserts on
 * their rows, their paging and the intents that taps start. Rows are found by their text with row,
 * which builds each adapter view afresh. Taps go through tapRow or startedIntent, which first
 * clear the application's queue of started activities, so the intent read back belongs to that
 * tap. Paging is driven by pull, which fakes a drag on the screen's pull_refresh_view, and most
 * checks wait because the screens fill in after their requests return.
 */
package com.selleza.chezd.module.find;

import static com.selleza.chezd.TestSupport.addFromAlbum;
import static com.selleza.chezd.TestSupport.click;
import static com.selleza.chezd.TestSupport.deletePhoto;
import static com.selleza.chezd.TestSupport.laidOut;
import static com.selleza.chezd.TestSupport.latestToast;
import static com.selleza.chezd.TestSupport.login;
import static com.selleza.chezd.TestSupport.newMobile;
import static com.selleza.chezd.TestSupport.photo;
import static com.selleza.chezd.TestSupport.popup;
import static com.selleza.chezd.TestSupport.settle;
import static com.selleza.chezd.TestSupport.shows;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.text;
import static com.selleza.chezd.TestSupport.type;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.find.view.AddTopicActivity;
import com.selleza.chezd.module.find.view.ForHelpActivity;
import com.selleza.chezd.module.find.view.GasStationActivity;
import com.selleza.chezd.module.find.view.RecruitActivity;
import com.selleza.chezd.module.find.view.RecruitDetailActivity;
import com.selleza.chezd.module.find.view.RepairStationActivity;
import com.selleza.chezd.module.find.view.SecondHandActivity;
import com.selleza.chezd.module.find.view.SecondHandBuyActivity;
import com.selleza.chezd.module.find.view.SecondHandSellActivity;
import com.selleza.chezd.module.find.view.TopicActivity;
import com.selleza.chezd.module.find.view.TopicDetailActivity;
import com.selleza.chezd.module.index.view.MainActivity;
import com.selleza.chezd.module.location.PoiAroundSearchActivity;
import com.selleza.chezd.module.release.view.ReleaseBuyActivity;
import com.selleza.chezd.module.release.view.ReleaseRecruitActivity;
import com.selleza.chezd.module.release.view.ReleaseSellActivity;
import com.selleza.chezd.module.release.view.dialog.ShowPhotoWindow;
import com.selleza.chezd.module.user.view.LoginActivity;
import com.selleza.chezd.module.user.view.MyselfActivity;
import com.selleza.chezd.widget.MyDraweeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * The find tab's screens (topics, recruiting, second-hand deals, nearby stations, help), driven from
 * the screens with the server and AMap stand-ins; data is made through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindScreensTest {

    /**
     * Runs before every test, and each test relies on it for its logins, posts and lists.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Friend and mine tabs, pull down/up, row → detail, iv_right → add; logged out, Mine asks for a login. */
    @Test
    public void topicTabsPageAndOpen() {
        // A second user posts one topic first, so it is the oldest row; later it must show up in
        // the friend tab but never under Mine.
        String other = newMobile();
        login(other);
        String tag = "话题" + other + "-";
        postTopic(tag + "别人");
        // Logging out through MyselfActivity, then waiting until UserCenter agrees, makes the next
        // tab click run logged out.
        MyselfActivity myself = start(MyselfActivity.class);
        click(myself, R.id.btn_logout);
        waitFor(() -> !UserCenter.getInstance().isLogin());

        TopicActivity topics = start(TopicActivity.class);
        ListView list = topics.findViewById(R.id.listView);
        // Logged out, tapping Mine starts LoginActivity and leaves the friend tab's indicator
        // shown, as the next two asserts check.
        assertEquals(LoginActivity.class.getName(), started(() -> click(topics, R.id.rl_tab_mine)));
        assertEquals(View.VISIBLE, topics.findViewById(R.id.line_tab_friend).getVisibility());
        assertEquals(View.GONE, topics.findViewById(R.id.line_tab_mine).getVisibility());

        String mobile = newMobile();
        login(mobile);
        // Once logged in, the right icon starts AddTopicActivity.
        assertEquals(AddTopicActivity.class.getName(), started(() -> click(topics, R.id.iv_right)));
        // Posts eleven topics, 0号 to 10号, which is one more than a page, so page one holds 10号
        // down to 1号 and 0号 only arrives with page two.
        for (int i = 0; i <= 10; i++) {
            postTopic(tag + i + "号");
        }
        // the friend tab is still the one shown: pulling down reloads it, ten a page, newest first
        pull(topics, true);
        waitFor(() -> row(list, tag + "10号") == 0);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(-1, row(list, tag + "0号"));
        // Pulling up appends page two, so 0号 lands at row 10 and the other user's older topic at
        // row 11.
        pull(topics, false);
        waitFor(() -> row(list, tag + "0号") == 10);
        assertEquals(11, row(list, tag + "别人"));

        // Row 1 is 9号, the second newest, so the detail opened from it must show that text.
        Intent open = tapRow(list, 1);
        assertEquals(TopicDetailActivity.class.getName(), open.getComponent().getClassName());
        TopicDetailActivity detail = start(TopicDetailActivity.class, open);
        waitFor(() -> rvShows(detail, tag + "9号"));

        // Mine lists only this user's eleven topics: the same paging, but 11 rows in all and no
        // row for the other user.
        click(topics, R.id.rl_tab_mine);
        assertEquals(View.VISIBLE, topics.findViewById(R.id.line_tab_mine).getVisibility());
        pull(topics, true);
        waitFor(() -> row(list, tag + "10号") == 0);
        pull(topics, false);
        waitFor(() -> row(list, tag + "0号") == 10);
        // settle lets any answer still pending land before the count is read.
        settle();
        assertEquals(11, list.getAdapter().getCount());
        assertEquals(-1, row(list, tag + "别人"));
    }

    /** Header, favour, comment and reply, each read back by opening the topic again. */
    @Test
    public void topicDetailFavoursAndComments() {
        String mobile = newMobile();
        login(mobile);
        String text = "详情" + mobile;
        postTopic(text);
        TopicActivity topics = start(TopicActivity.class);
        ListView list = topics.findViewById(R.id.listView);
        waitFor(() -> row(list, text) == 0);
        Intent open = tapRow(list, 0);
        TopicDetailActivity detail = start(TopicDetailActivity.class, open);
        // The detail starts at zero favours, and tv_favor and iv_favor each add one, so two clicks
        // bring the count to 2.
        waitFor(() -> rvShows(detail, text) && "点赞（0)".equals(text(detail, R.id.tv_favor)));

        click(detail, R.id.tv_favor);
        waitFor(() -> "点赞（1)".equals(text(detail, R.id.tv_favor)));
        click(detail, R.id.iv_favor);
        waitFor(() -> "点赞（2)".equals(text(detail, R.id.tv_favor)));
        // rl_bottom opens the comment popup, which send then fills and submits.
        click(detail, R.id.rl_bottom);
        send("沙发" + mobile);
        waitFor(() -> "评论（1)".equals(text(detail, R.id.tv_comment)));
        assertEquals("评论成功", latestToast());

        // A copy of the same intent opens the topic again, so the favour and comment counts are
        // read back fresh rather than kept by the first screen.
        TopicDetailActivity again = start(TopicDetailActivity.class, new Intent(open));
        waitFor(() -> rvShows(again, "沙发" + mobile) && "点赞（2)".equals(text(again, R.id.tv_favor)));
        assertEquals("评论（1)", text(again, R.id.tv_comment));
        // Adapter position 1 is the first comment below the topic, and tapping it turns the popup
        // into a reply whose hint names the commenter's mobile.
        laidOut(again.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        EditText edit = popup().getContentView().findViewById(R.id.edt_comment);
        assertEquals("回复:" + mobile, edit.getHint().toString());
        send("同意");
        waitFor(() -> "评论（2)".equals(text(again, R.id.tv_comment)));

        // A third opening must show the reply, prefixed with the replied-to mobile, beside the
        // first comment.
        TopicDetailActivity third = start(TopicDetailActivity.class, new Intent(open));
        waitFor(() -> rvShows(third, "回复:" + mobile + " 同意") && rvShows(third, "沙发" + mobile));
    }

    /** Empty text is refused; text and one album photo are posted and shown in both lists and the detail. */
    @Test
    public void addTopicWithAlbumPhoto() {
        String mobile = newMobile();
        login(mobile);
        AddTopicActivity add = start(AddTopicActivity.class);
        // Submitting with no text is refused with a toast, and the screen stays open.
        click(add, R.id.iv_right);
        assertEquals("请填写必要信息", latestToast());
        String text = "新帖" + mobile;
        type(add, R.id.edt_topic, text);
        // The counter shows the typed length over 300. For example, 新帖 plus an 11-digit mobile is
        // 13 characters and reads 13/300.
        assertEquals(text.length() + "/300", text(add, R.id.tv_word_count));
        // Two album photos give (2/5), and deleting index 1, the second photo, leaves (1/5), so
        // only the photo made from the topic text is posted.
        addFromAlbum(add, photo(text));
        addFromAlbum(add, photo("删"));
        assertEquals("(2/5)", text(add, R.id.tv_photo_count));
        deletePhoto(add, 1);
        assertEquals("(1/5)", text(add, R.id.tv_photo_count));
        click(add, R.id.iv_right);
        waitFor(add::isFinishing);
        assertEquals("发布成功", latestToast());

        // The new topic heads the friend tab and is the only row under Mine for this new user.
        TopicActivity topics = start(TopicActivity.class);
        ListView list = topics.findViewById(R.id.listView);
        waitFor(() -> row(list, text) == 0);
        click(topics, R.id.rl_tab_mine);
        waitFor(() -> row(list, text) == 0);
        assertEquals(1, list.getAdapter().getCount());

        TopicDetailActivity detail = start(TopicDetailActivity.class, tapRow(list, 0));
        waitFor(() -> rvShows(detail, text));
        // The detail's recycler holds two items, the topic and its single photo at position 1, and
        // tapping the photo opens a ShowPhotoWindow.
        RecyclerView rv = laidOut(detail.findViewById(R.id.rv_list));
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        PopupWindow preview = popup();
        assertTrue(preview instanceof ShowPhotoWindow);
        MyDraweeView photo = preview.getContentView().findViewById(R.id.mdv_photo);
        waitFor(() -> photo.getAspectRatio() == 2f);
    }

    /** Jobs posted through the release screen, paged on pull up, a row opens its detail. */
    @Test
    public void recruitListPagesAndOpensDetail() {
        String mobile = newMobile();
        login(mobile);
        // Posts eleven jobs with head counts 9000 to 9010. 9010人 is newest, so it heads the list;
        // page one stops at ten rows, so 9000人 only appears at row 10 after pulling up.
        for (int i = 0; i <= 10; i++) {
            ReleaseRecruitActivity release = start(ReleaseRecruitActivity.class);
            type(release, R.id.edt_name, "公司" + mobile + "-" + i);
            type(release, R.id.edt_address, "地址" + mobile);
            type(release, R.id.edt_num, String.valueOf(9000 + i));
            type(release, R.id.edt_salary, "月薪" + i);
            click(release, R.id.rl_job);
            // Confirms the job dialog as it opens, which keeps its first entry, as chooseFirst
            // does.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
            click(release, R.id.iv_right);
            waitFor(release::isFinishing);
        }
        RecruitActivity recruit = start(RecruitActivity.class);
        ListView list = recruit.findViewById(R.id.listView);
        waitFor(() -> row(list, "9010人") == 0);
        assertEquals(10, list.getAdapter().getCount());
        pull(recruit, false);
        waitFor(() -> row(list, "9000人") == 10);

        // Row 0 is the last job posted, so its detail must show company -10, 9010人, 月薪10, the
        // first job entry and the poster's mobile.
        RecruitDetailActivity detail = start(RecruitDetailActivity.class, tapRow(list, 0));
        waitFor(() -> shows(detail, "公司" + mobile + "-10"));
        for (String s : new String[]{"地址" + mobile, "9010人", "月薪10", "工作岗位1", mobile}) {
            assertTrue(s, shows(detail, s));
        }
    }

    /** A sell and a buy deal posted through the release screens, each in its tab and its detail. */
    @Test
    public void secondHandTabsOpenSellAndBuyDetails() {
        String mobile = newMobile();
        login(mobile);
        // Builds a price tied to this mobile: for an 11-digit mobile such as 13800001234 it is
        // 1234.5, and the sell detail shows it followed by 万.
        String price = mobile.substring(7) + ".5";
        ReleaseSellActivity sell = start(ReleaseSellActivity.class);
        chooseFirst(sell, R.id.rl_car_type);
        chooseFirst(sell, R.id.rl_brand);
        type(sell, R.id.edt_first_time, "2018年6月");
        type(sell, R.id.edt_money, price);
        type(sell, R.id.edt_remark, "卖车" + mobile);
        addFromAlbum(sell, photo("卖车" + mobile));
        click(sell, R.id.iv_right);
        waitFor(sell::isFinishing);
        ReleaseBuyActivity buy = start(ReleaseBuyActivity.class);
        chooseFirst(buy, R.id.rl_car_type);
        chooseFirst(buy, R.id.rl_brand);
        type(buy, R.id.edt_remark, "求购" + mobile);
        click(buy, R.id.iv_right);
        waitFor(buy::isFinishing);

        // The sell tab is shown first. Its newest row carries the price, and its detail shows the
        // board time, the price and the one album photo, both as （1/5） and as a single grid cell.
        SecondHandActivity hand = start(SecondHandActivity.class);
        ListView list = hand.findViewById(R.id.listView);
        waitFor(() -> row(list, price) == 0);
        SecondHandSellActivity sold = start(SecondHandSellActivity.class, tapRow(list, 0));
        waitFor(() -> shows(sold, "卖车" + mobile));
        assertEquals("2018年6月", text(sold, R.id.tv_board_time));
        assertEquals(price + "万", text(sold, R.id.tv_money));
        assertEquals("（1/5）", text(sold, R.id.tv_image_count));
        assertEquals(1, ((GridView) sold.findViewById(R.id.gridView)).getAdapter().getCount());

        // Switching to the buy tab reuses the same ListView. Its row 0 opens
        // SecondHandBuyActivity, which hides the money row.
        click(hand, R.id.tab_rl_buy);
        Intent open = tapRow(list, 0);
        assertEquals(SecondHandBuyActivity.class.getName(), open.getComponent().getClassName());
        SecondHandBuyActivity wanted = start(SecondHandBuyActivity.class, open);
        waitFor(() -> shows(wanted, "求购" + mobile));
        assertEquals(View.GONE, wanted.findViewById(R.id.rl_money).getVisibility());
    }

    /** Nearby gas and repair stations from the AMap stand-in, paged on pull up, opening the map search. */
    @Test
    public void nearbyStationsPageAndOpenTheMap() {
        // No login happens here, and the gas list's first page holds exactly 20 places.
        GasStationActivity gas = start(GasStationActivity.class);
        ListView list = gas.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 20);
        pull(gas, false);
        // After pulling up, every title is distinct, so page two added new places rather than
        // repeating page one, and no row shows 维修.
        waitFor(() -> list.getAdapter().getCount() > 20);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((PoiItem) list.getAdapter().getItem(i)).getTitle());
        }
        assertEquals(list.getAdapter().getCount(), titles.size());
        assertEquals(-1, row(list, "维修"));
        // Tapping a row passes the keyword, the search type and that place's coordinates to
        // PoiAroundSearchActivity. The right icon passes the same keyword and type but no
        // coordinates.
        PoiItem item = (PoiItem) list.getAdapter().getItem(3);
        checkMap(tapRow(list, 3), "加油站", "公共设施", item);
        checkMap(startedIntent(() -> click(gas, R.id.iv_right)), "加油站", "公共设施", null);

        // The repair list sends its own keyword and type and has no row showing 加油站.
        RepairStationActivity repair = start(RepairStationActivity.class);
        ListView repairs = repair.findViewById(R.id.listView);
        waitFor(() -> repairs.getAdapter().getCount() > 0);
        assertEquals(-1, row(repairs, "加油站"));
        item = (PoiItem) repairs.getAdapter().getItem(0);
        checkMap(tapRow(repairs, 0), "汽车维修", "维修", item);
        checkMap(startedIntent(() -> click(repair, R.id.iv_right)), "汽车维修", "维修", null);
    }

    /** Helps asked for through ReleaseFragment's ll_help, paged on pull up; a row dials the helper. */
    @Test
    public void forHelpListsHelpersAndDials() {
        String mobile = newMobile();
        login(mobile);
        MainActivity main = start(MainActivity.class);
        // Asks for eleven helps through MainActivity's ll_help. Each round waits for the toast
        // count to grow, because the latest toast alone would still match the previous round's
        // toast.
        for (int i = 0; i <= 10; i++) {
            int shown = ShadowToast.shownToastCount();
            click(main, R.id.ll_help);
            waitFor(() -> ShadowToast.shownToastCount() > shown && "求助成功！".equals(latestToast()));
        }
        ForHelpActivity help = start(ForHelpActivity.class);
        ListView list = help.findViewById(R.id.listView);
        // Page one stops at 10 rows, with this user's newest help at row 0.
        waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals(0, row(list, mobile));
        pull(help, false);
        waitFor(() -> list.getAdapter().getCount() > 10);
        // page 2 starts with the eleventh help; anything after it is someone else's
        for (int i = 10; i < list.getAdapter().getCount(); i++) {
            assertEquals(i == 10, shows(list.getAdapter().getView(i, null, list), mobile));
        }

        // Tapping a row starts a dial intent for the helper's number, not a direct call.
        Intent dial = tapRow(list, 0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + mobile, dial.getDataString());
    }

    // ---- helpers ----

    /** Posts a text topic through AddTopicActivity. */
    private static void postTopic(String text) {
        // Waiting for the screen to finish keeps posts in order, so each later topic is newer than
        // the one before.
        AddTopicActivity add = start(AddTopicActivity.class);
        type(add, R.id.edt_topic, text);
        click(add, R.id.iv_right);
        waitFor(add::isFinishing);
    }

    /** Opens a RadioDialog row and confirms its first entry. */
    private static void chooseFirst(Activity activity, int id) {
        // ShadowDialog.getLatestDialog returns the dialog this click opened, provided the click
        // opens one.
        click(activity, id);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    /** Types into the comment popup and sends it. */
    private static void send(String text) {
        // The popup used is whichever one is current, so the caller must first open it, with
        // rl_bottom or by tapping a comment.
        View content = popup().getContentView();
        ((EditText) content.findViewById(R.id.edt_comment)).setText(text);
        content.findViewById(R.id.btn_send).performClick();
    }

    /** The first list row showing the text, or -1. */
    private static int row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no convert view builds a fresh row for each position, so rows scrolled
            // out of sight are searched too.
            if (shows(list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps a list row; returns the intent it started. */
    private static Intent tapRow(ListView list, int position) {
        // The row view is built fresh because rows off screen have no child view in the list.
        return startedIntent(() -> list.performItemClick(list.getAdapter().getView(position, null, list),
                position, list.getAdapter().getItemId(position)));
    }

    /**
     * Clearing the queue first means the returned intent is the first one this action started;
     * Robolectric returns null if it started none.
     */
    private static Intent startedIntent(Runnable action) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        action.run();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Needs the action to start a screen, since it reads the component of the returned intent.
     */
    private static String started(Runnable action) {
        return startedIntent(action).getComponent().getClassName();
    }

    /** Pulls the screen's PullToRefreshView down (refresh) or, scrolled to the end, up (more). */
    private static void pull(Activity activity, boolean down) {
        // Selecting the first or last row puts the list at its top or end, so the drag counts as a
        // refresh or a load more. Idling the main looper applies the selection before the touches
        // arrive.
        ListView list = activity.findViewById(R.id.listView);
        list.setSelection(down ? 0 : list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.findViewById(R.id.pull_refresh_view);
        // All three events share one timestamp. The drag runs 400 pixels, from y 500 down to 900
        // or up to 100.
        long t = SystemClock.uptimeMillis();
        float to = down ? 900 : 100;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, to, 0));
    }

    /**
     * Lays out rv_list first so its rows exist before the text search.
     */
    private static boolean rvShows(Activity activity, String text) {
        return shows(laidOut(activity.findViewById(R.id.rv_list)), text);
    }

    /**
     * Coordinates are expected only when a place was tapped, and then they must match that place
     * within 1e-9. A missing extra would read as 0.
     */
    private static void checkMap(Intent intent, String keyword, String type, PoiItem item) {
        assertEquals(PoiAroundSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(keyword, intent.getStringExtra("keyword"));
        assertEquals(type, intent.getStringExtra("search_type"));
        assertEquals(item != null, intent.hasExtra("latitude"));
        if (item != null) {
            assertEquals(item.getLatLonPoint().getLatitude(), intent.getDoubleExtra("latitude", 0), 1e-9);
            assertEquals(item.getLatLonPoint().getLongitude(), intent.getDoubleExtra("longitude", 0), 1e-9);
        }
    }
}
