/*
 * Exercises the "mine" screens end to end by tapping their views, with TestSupport.startServer
 * called before each test. A chain of users is built once and shared through static fields: a
 * needer posts three requirements, an owner bids on two of them, and the needer selects one bid.
 * The owner then adds two drivers, dispatches one and adds a vehicle. flow(stage) runs only the
 * steps that sStage says have not yet been taken, and a test that takes a step itself raises
 * sStage, so the name-ordered tests a to i build on each other while any one of them run alone
 * still builds what it needs. as() switches the logged-in user before each action, and tests j to
 * l use fresh users of their own.
 */
package com.selleza.chezd.module.mine;

import static com.selleza.chezd.TestSupport.addFromAlbum;
import static com.selleza.chezd.TestSupport.click;
import static com.selleza.chezd.TestSupport.deletePhoto;
import static com.selleza.chezd.TestSupport.laidOut;
import static com.selleza.chezd.TestSupport.latestToast;
import static com.selleza.chezd.TestSupport.newMobile;
import static com.selleza.chezd.TestSupport.photo;
import static com.selleza.chezd.TestSupport.pick;
import static com.selleza.chezd.TestSupport.settle;
import static com.selleza.chezd.TestSupport.shows;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.text;
import static com.selleza.chezd.TestSupport.type;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.bean.Driver;
import com.selleza.chezd.bean.EnterpriseNews;
import com.selleza.chezd.bean.Vehicle;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.find.view.RecruitDetailActivity;
import com.selleza.chezd.module.find.view.SecondHandBuyActivity;
import com.selleza.chezd.module.find.view.SecondHandSellActivity;
import com.selleza.chezd.module.mine.view.AboutUsActivity;
import com.selleza.chezd.module.mine.view.AddDriverActivity;
import com.selleza.chezd.module.mine.view.AddNewsActivity;
import com.selleza.chezd.module.mine.view.AddVehicleActivity;
import com.selleza.chezd.module.mine.view.DealManageActivity;
import com.selleza.chezd.module.mine.view.MyNeedActivity;
import com.selleza.chezd.module.mine.view.MyNewsActivity;
import com.selleza.chezd.module.mine.view.MyOrderActivity;
import com.selleza.chezd.module.mine.view.MyReleaseActivity;
import com.selleza.chezd.module.mine.view.MyVehicleActivity;
import com.selleza.chezd.module.mine.view.OutDetailActivity;
import com.selleza.chezd.module.mine.view.OutManageActivity;
import com.selleza.chezd.module.mine.view.SelectDriverActivity;
import com.selleza.chezd.module.need.view.CarDetailActivity;
import com.selleza.chezd.module.need.view.EnterpriseNewsActivity;
import com.selleza.chezd.module.need.view.RepairCarActivity;
import com.selleza.chezd.module.need.view.UseCarActivity;
import com.selleza.chezd.module.user.view.MyselfActivity;
import com.selleza.chezd.module.release.view.ReleaseBuyActivity;
import com.selleza.chezd.module.release.view.ReleaseRecruitActivity;
import com.selleza.chezd.module.release.view.ReleaseRepairActivity;
import com.selleza.chezd.module.release.view.ReleaseSellActivity;
import com.selleza.chezd.module.release.view.ReleaseUseCarActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/**
 * The mine screens, driven from the screen with the server stand-in running. The main flow (a needer
 * posts, an owner bids, the needer selects, the owner adds drivers and dispatches, the driver walks the
 * statuses) is built once: flow(stage) runs the steps not yet taken, and the tests, run in name order,
 * each take their own step and check it. NATIVE graphics: the photo grids decode the picked file
 * (ImageView.setImageURI → ImageDecoder), which the legacy graphics mode cannot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MineScreensTest {

    /**
     * Suffix added to every text this class types, so a lookup such as "工地1"+TAG matches only rows
     * this run posted. Taking nanoTime modulo 1000000 keeps it to at most six digits.
     */
    private static final String TAG = String.valueOf(System.nanoTime() % 1000000);
    /**
     * The stages in the order flow takes them. flow compares them with < and >=, so their values
     * must rise in this order.
     */
    private static final int POSTED = 1, BID = 2, SELECTED = 3, DRIVERS = 4, DISPATCHED = 5, VEHICLE = 6;

    /**
     * Highest stage reached so far, 0 before anything is posted. It is static so later test
     * methods see the steps earlier ones took.
     */
    private static int sStage;
    /**
     * Mobiles from newMobile, set once by postRequirements. Each is both a login and the text the
     * screens show for that user.
     */
    private static String sNeeder, sOwner, sDriver1, sDriver2;
    /** Requirements 1 (the main flow), 2 (cancelled and posted again), 3 (its bid is cancelled); the owner's bids. */
    private static long sReq1, sReq2, sReq3, sOrder1, sOrder3;
    /**
     * Mobiles that have already taken their role through loginAs; as() uses plain login for them
     * from then on.
     */
    private static final Set<String> sRoled = new HashSet<>();

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void a_dealManageListsMyRequirementsAndOwnersOrders() {
        // At flow(BID) the requirements are posted and the bids placed, but nothing is selected
        // yet.
        flow(BID);
        as(sNeeder, 5);
        DealManageActivity n = start(DealManageActivity.class);
        ListView lv = n.findViewById(R.id.listView);
        // The needer has three requirements, listed newest first, so requirement 1 is at position
        // 2.
        waitFor(() -> lv.getCount() == 3);
        // The tab_rl_1 tab is hidden for the needer's group and shown for the owner's group below.
        assertEquals(View.GONE, n.findViewById(R.id.tab_rl_1).getVisibility());
        assertTrue(shows(row(lv, 2), "工地1" + TAG) && shows(row(lv, 2), "1人接单") && shows(row(lv, 2), "接单中"));
        MyNeedActivity need = start(MyNeedActivity.class, openRow(n, lv, 2));
        waitFor(() -> shows(need, "备注1" + TAG));

        as(sOwner, 3);
        DealManageActivity o = start(DealManageActivity.class);
        ListView ol = o.findViewById(R.id.listView);
        assertEquals(View.VISIBLE, o.findViewById(R.id.tab_rl_1).getVisibility());
        // The owner's bids are listed newest first, so the bid on requirement 1 sits at position
        // 1, below the bid on requirement 3.
        click(o, R.id.tab_rl_1);
        waitFor(() -> ol.getCount() == 2);
        assertTrue(shows(row(ol, 1), "工地1" + TAG) && shows(row(ol, 1), "未中"));
        MyOrderActivity order = start(MyOrderActivity.class, openRow(o, ol, 1));
        waitFor(() -> shows(order, "备注1" + TAG));
    }

    @Test
    public void b_myNeedShowsBiddersSelectsCancelsAndPostsAgain() {
        flow(BID);
        // This test takes the select step itself and records it in sStage, so flow won't repeat it
        // in later tests.
        MyNeedActivity a = select();
        sStage = SELECTED;
        assertEquals("选择成功", latestToast());
        assertTrue(shows(a, "工地1" + TAG) && shows(a, "1人接单"));
        View bidder = laidOut(a.findViewById(R.id.rv_orders)).findViewHolderForAdapterPosition(0).itemView;
        // The bid amount was typed as "50" followed by the requirement id, so id 17 gives 5017.
        assertTrue(shows(bidder, sOwner) && shows(bidder, "[报价：50" + sReq1 + "]"));
        bidder.findViewById(R.id.tv_call).performClick();
        // The call button is checked through the next started activity: a dial intent to the
        // owner's mobile.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + sOwner, dial.getDataString());
        assertEquals("等待派遣", text(need(sReq1), R.id.tv_status));

        // Requirement 2 has no bid; it is cancelled here and then posted again.
        MyNeedActivity two = need(sReq2);
        click(two, R.id.btn_cancel);
        waitFor(two::isFinishing);
        assertEquals("取消成功", latestToast());
        MyNeedActivity again = need(sReq2);
        assertEquals("主动取消", text(again, R.id.tv_status));
        // Once cancelled, the cancel button is disabled and btn_retry reposts the requirement.
        assertFalse(again.findViewById(R.id.btn_cancel).isEnabled());
        click(again, R.id.btn_retry);
        waitFor(again::isFinishing);
        assertEquals("重发成功", latestToast());
        ListView lv = start(DealManageActivity.class).findViewById(R.id.listView);
        // The repost adds a fourth row at the top, so the needer's list goes from 3 rows to 4 and
        // row 0 is 工地2.
        waitFor(() -> lv.getCount() == 4);
        assertTrue(shows(row(lv, 0), "工地2" + TAG) && shows(row(lv, 0), "接单中"));
    }

    @Test
    public void c_addDriverPostsAndRefusesAMissingMobile() {
        flow(SELECTED);
        as(sOwner, 3);
        // No driver exists yet. Sending opens SelectDriverActivity with an empty list, and
        // confirming it leaves the order screen open with its status unchanged.
        MyOrderActivity none = order(sOrder1);
        click(none, R.id.btn_send);
        chooseDriver(none, -1);
        settle();
        assertFalse(none.isFinishing());
        assertEquals("等待派遣", text(order(sOrder1), R.id.tv_order_status));

        AddDriverActivity a = addDriver("司机甲" + TAG, sDriver1);
        assertEquals("发布成功", latestToast());
        assertTrue(a.isFinishing());
        addDriver("司机乙" + TAG, sDriver2);
        // Both drivers exist now, so flow(DRIVERS) won't add them again.
        sStage = DRIVERS;

        // A name with no mobile is refused with a toast, and the screen stays open.
        AddDriverActivity bad = start(AddDriverActivity.class);
        type(bad, R.id.edt_name, "无号" + TAG);
        click(bad, R.id.iv_right);
        assertEquals("请填写必要信息", latestToast());
        assertFalse(bad.isFinishing());
        // settle runs the pending work before the list is counted, so the count of 2 also shows
        // the refused driver was not added.
        settle();
        ListView lv = start(SelectDriverActivity.class).findViewById(R.id.lv_content);
        waitFor(() -> lv.getCount() == 2);
        // Rows are newest first: 司机乙, added second, is at row 0.
        assertTrue(shows(row(lv, 0), "司机乙" + TAG) && shows(row(lv, 1), "司机甲" + TAG) && shows(row(lv, 1), sDriver1));
    }

    @Test
    public void d_selectDriverReturnsTheOneCheckedDriver() {
        flow(DRIVERS);
        as(sOwner, 3);
        SelectDriverActivity s = start(SelectDriverActivity.class);
        ListView lv = s.findViewById(R.id.lv_content);
        waitFor(() -> lv.getCount() == 2);
        // The first row starts checked; tapping row 1 moves the single check to it.
        assertTrue(checked(lv, 0) && !checked(lv, 1));
        row(lv, 1).findViewById(R.id.rl_item).performClick();
        assertTrue(!checked(lv, 0) && checked(lv, 1));
        click(s, R.id.iv_right);
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        // The checked driver comes back with RESULT_OK as the serializable "driver" extra.
        Driver d = (Driver) shadowOf(s).getResultIntent().getSerializableExtra("driver");
        assertEquals("司机甲" + TAG, d.getName());
        assertEquals(sDriver1, d.getMobile());
    }

    @Test
    public void e_myOrderCancelsOneBidAndDispatchesTheOther() {
        flow(DRIVERS);
        as(sOwner, 3);
        // The bid on requirement 3 is cancelled before the bid on requirement 1 is dispatched.
        MyOrderActivity three = order(sOrder3);
        assertTrue(shows(three, "备注3" + TAG));
        click(three, R.id.btn_cancel);
        waitFor(three::isFinishing);
        assertEquals("取消成功", latestToast());

        MyOrderActivity a = dispatch();
        sStage = DISPATCHED;
        assertEquals("派遣成功", latestToast());
        // The screen that dispatched still shows the status it loaded, while a fresh load of order
        // 1 shows 派遣中.
        assertEquals("等待派遣", text(a, R.id.tv_order_status));
        assertEquals("派遣中", text(order(sOrder1), R.id.tv_order_status));
        DealManageActivity m = start(DealManageActivity.class);
        ListView lv = m.findViewById(R.id.listView);
        click(m, R.id.tab_rl_1);
        waitFor(() -> lv.getCount() == 2);
        // Rows are newest first: row 0 is the cancelled bid on requirement 3, and row 1 is the won
        // bid on requirement 1.
        assertTrue(shows(row(lv, 0), "取消") && shows(row(lv, 1), "中标"));
    }

    @Test
    public void f_outManageListsTheDispatchForOwnerAndDriver() {
        flow(DISPATCHED);
        // The one dispatch appears in both the owner's list and the driver's list. Each user logs
        // in with their own group: the owner's group for the owner, the driver's for driver 1.
        for (String who : new String[]{sOwner, sDriver1}) {
            as(who, who.equals(sOwner) ? 3 : 4);
            OutManageActivity o = start(OutManageActivity.class);
            ListView lv = o.findViewById(R.id.listView);
            waitFor(() -> lv.getCount() == 1);
            View r = row(lv, 0);
            assertTrue(shows(r, "司机甲" + TAG) && shows(r, "已分配") && shows(r, "工地1" + TAG) && shows(r, sNeeder));
            OutDetailActivity d = start(OutDetailActivity.class, openRow(o, lv, 0));
            waitFor(() -> shows(d, "备注1" + TAG));
        }
    }

    @Test
    public void g_outDetailRedispatchesCancelsAndWalksTheDriverStatuses() {
        flow(DISPATCHED);
        as(sOwner, 3);
        // The dispatch made in flow is the only one so far, so the first id is that dispatch.
        long first = dispatchIds()[0];
        OutDetailActivity o = out(first);
        click(o, R.id.btn_dispatch);
        // Redispatching to row 0, driver 乙, creates a second dispatch.
        chooseDriver(o, 0);
        waitFor(o::isFinishing);
        assertEquals("分配成功", latestToast());
        long[] ids = dispatchIds();
        // The new dispatch is listed first, which pushes the original one to position 1.
        assertEquals(first, ids[1]);
        OutDetailActivity second = out(ids[0]);
        assertTrue(shows(second, "司机乙" + TAG) && shows(second, "工地1" + TAG) && shows(second, "备注1" + TAG));
        click(second, R.id.btn_cancel);
        // Cancelling updates the status in place instead of closing the screen, so the test waits
        // on tv_status.
        waitFor(() -> "取消".equals(text(second, R.id.tv_status)));
        assertEquals("更新成功", latestToast());
        assertFalse(second.findViewById(R.id.btn_cancel).isEnabled());

        // Driver 1 still holds the original dispatch, whose first button reads 确认.
        as(sDriver1, 4);
        OutDetailActivity d = out(first);
        assertEquals("确认", text(d, R.id.btn_dispatch));
        // Each button must be enabled in turn, and tapping it moves tv_status to the label at the
        // same index. The two arrays must stay aligned and in this order.
        int[] buttons = {R.id.btn_dispatch, R.id.btn_out, R.id.btn_job, R.id.btn_complete};
        String[] labels = {"已确认", "出车中", "作业中", "已完成"};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(d.findViewById(buttons[i]).isEnabled());
            click(d, buttons[i]);
            String label = labels[i];
            waitFor(() -> label.equals(text(d, R.id.tv_status)));
        }
        // After 已完成 the dispatch can no longer be cancelled.
        assertFalse(d.findViewById(R.id.btn_cancel).isEnabled());
    }

    @Test
    public void h_addVehicleUploadsItsPhotoAndPosts() throws Exception {
        flow(DISPATCHED);
        AddVehicleActivity a = addVehicle();
        // Recording the step keeps flow(VEHICLE) in later tests from adding a second vehicle,
        // which test i's count of 1 depends on.
        sStage = VEHICLE;
        assertEquals("发布成功", latestToast());
        assertEquals("搅拌车", text(a, R.id.tv_car_type));
        assertEquals("司机甲" + TAG, text(a, R.id.tv_driver));
        assertEquals("(1/5)", text(a, R.id.tv_photo_count));
        ListView lv = start(MyVehicleActivity.class).findViewById(R.id.listView);
        waitFor(() -> lv.getCount() == 1);
        assertTrue(shows(row(lv, 0), "京A" + TAG) && shows(row(lv, 0), "车况" + TAG));
        assertTrue(((Vehicle) lv.getItemAtPosition(0)).getCover().startsWith("http://images.example/"));
    }

    @Test
    public void i_myVehicleListsVehiclesAndDriversAndOpensTheAddScreens() {
        flow(VEHICLE);
        as(sOwner, 3);
        MyVehicleActivity m = start(MyVehicleActivity.class);
        ListView lv = m.findViewById(R.id.listView);
        waitFor(() -> lv.getCount() == 1);
        CarDetailActivity car = start(CarDetailActivity.class, openRow(m, lv, 0));
        // The detail screen shows the photo count in full-width brackets, unlike the (1/5) on the
        // add screens.
        waitFor(() -> shows(car, "京A" + TAG) && shows(car, "（1/5）"));
        click(m, R.id.iv_right);
        // The iv_right tap is checked only by the class of the activity it would start; that
        // screen is not run.
        assertEquals(AddVehicleActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        click(m, R.id.tab_rl_1);
        // tab_rl_1 switches the same list to drivers: two of them, newest first.
        waitFor(() -> lv.getCount() == 2);
        assertTrue(shows(row(lv, 0), "司机乙" + TAG) && shows(row(lv, 0), sDriver2));
        click(m, R.id.iv_right);
        assertEquals(AddDriverActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j_myReleaseOpensMyRepairsDealsAndJobs() {
        // A fresh user, outside the main flow, posts one item of each of four kinds through the
        // release screens.
        TestSupport.login(newMobile());
        Activity p = start(ReleaseRepairActivity.class);
        pick(p, R.id.rl_car_type, 0);
        pick(p, R.id.rl_brand, 0);
        send(p, "修车" + TAG);
        p = start(ReleaseSellActivity.class);
        pick(p, R.id.rl_car_type, 1);
        pick(p, R.id.rl_brand, 1);
        send(p, "转让" + TAG);
        p = start(ReleaseBuyActivity.class);
        pick(p, R.id.rl_car_type, 2);
        pick(p, R.id.rl_brand, 2);
        send(p, "求购" + TAG);
        p = start(ReleaseRecruitActivity.class);
        type(p, R.id.edt_name, "公司" + TAG);
        type(p, R.id.edt_address, "地址" + TAG);
        pick(p, R.id.rl_job, 0);
        send(p, "招聘" + TAG);

        MyReleaseActivity r = start(MyReleaseActivity.class);
        ListView lv = r.findViewById(R.id.listView);
        // Tabs, detail screens and remark prefixes are matched by index, and each tab lists
        // exactly the one post of its kind.
        int[] tabs = {R.id.tab_rl_0, R.id.tab_rl_1, R.id.tab_rl_2, R.id.tab_rl_3};
        Class<?>[] details = {RepairCarActivity.class, SecondHandSellActivity.class, SecondHandBuyActivity.class,
                RecruitDetailActivity.class};
        String[] remarks = {"修车", "转让", "求购", "招聘"};
        for (int i = 0; i < tabs.length; i++) {
            click(r, tabs[i]);
            waitFor(() -> lv.getCount() == 1);
            Intent in = openRow(r, lv, 0);
            assertEquals(details[i].getName(), in.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity d = start((Class<Activity>) details[i], in);
            // The remark is copied into a local because the lambda can capture only effectively
            // final variables, and i is not one.
            String remark = remarks[i] + TAG;
            waitFor(() -> shows(d, remark));
        }
    }

    @Test
    public void k_myNewsAddsNewsWithAPhotoAndOpensIt() throws Exception {
        TestSupport.login(newMobile());
        MyNewsActivity m = start(MyNewsActivity.class);
        click(m, R.id.iv_right);
        AddNewsActivity a = start(AddNewsActivity.class, shadowOf(m).getNextStartedActivity());
        String news = "新闻" + TAG;
        type(a, R.id.edt_news, news);
        // The counter shows the typed length over 300: with a six-digit TAG, "新闻" plus the TAG is
        // 8 characters, giving "8/300".
        assertEquals(news.length() + "/300", text(a, R.id.tv_word_count));
        addFromAlbum(a, photo(news));
        // A second photo is added and deleted again, so the count returns to 1 and only the first
        // photo is posted.
        addFromAlbum(a, photo("删"));
        deletePhoto(a, 1);
        assertEquals("(1/5)", text(a, R.id.tv_photo_count));
        click(a, R.id.iv_right);
        waitFor(a::isFinishing);
        assertEquals("发布成功", latestToast());

        MyNewsActivity back = start(MyNewsActivity.class);
        ListView lv = back.findViewById(R.id.listView);
        waitFor(() -> lv.getCount() == 1);
        assertTrue(shows(row(lv, 0), news));
        assertTrue(((EnterpriseNews) lv.getItemAtPosition(0)).getCover().startsWith("http://images.example/"));
        EnterpriseNewsActivity e = start(EnterpriseNewsActivity.class, openRow(back, lv, 0));
        waitFor(() -> shows(e, news));
    }

    @Test
    public void l_aboutUsShowsTheAppNameAndVersion() {
        AboutUsActivity a = start(AboutUsActivity.class);
        // The version text is the app name followed by V1.0.
        assertEquals(a.getString(R.string.app_name) + "V1.0", text(a, R.id.tv_version));
    }

    // ---------------------------------------------------------------- the main flow's steps

    /** Runs the steps of the main flow not yet taken, up to the stage. */
    private static void flow(int stage) {
        // The posting step has no stage check, so any call posts first. At sStage 0, flow(DRIVERS)
        // posts, bids, selects and adds the drivers; at sStage SELECTED it only adds the two
        // drivers.
        if (sStage < POSTED) {
            postRequirements();
            sStage = POSTED;
        }
        if (stage >= BID && sStage < BID) {
            bid();
            sStage = BID;
        }
        if (stage >= SELECTED && sStage < SELECTED) {
            select();
            sStage = SELECTED;
        }
        if (stage >= DRIVERS && sStage < DRIVERS) {
            addDriver("司机甲" + TAG, sDriver1);
            addDriver("司机乙" + TAG, sDriver2);
            sStage = DRIVERS;
        }
        if (stage >= DISPATCHED && sStage < DISPATCHED) {
            dispatch();
            sStage = DISPATCHED;
        }
        if (stage >= VEHICLE && sStage < VEHICLE) {
            addVehicle();
            sStage = VEHICLE;
        }
    }

    /** The needer posts three requirements through ReleaseUseCarActivity; their ids come from 交易管理. */
    private static void postRequirements() {
        // Four fresh mobiles are made per class run. None has a role yet, so as() gives each its
        // role on first use.
        sNeeder = newMobile();
        sOwner = newMobile();
        sDriver1 = newMobile();
        sDriver2 = newMobile();
        as(sNeeder, 5);
        for (int i = 1; i <= 3; i++) {
            ReleaseUseCarActivity a = start(ReleaseUseCarActivity.class);
            pick(a, R.id.rl_car_type, 0);
            type(a, R.id.edt_location, "工地" + i + TAG);
            send(a, "备注" + i + TAG);
        }
        ListView lv = start(DealManageActivity.class).findViewById(R.id.listView);
        waitFor(() -> lv.getCount() == 3);
        // The list is newest first, so requirement 3 is at position 0 and requirement 1 at
        // position 2. The ids are the adapter's item ids.
        sReq3 = lv.getItemIdAtPosition(0);
        sReq2 = lv.getItemIdAtPosition(1);
        sReq1 = lv.getItemIdAtPosition(2);
    }

    /** The owner bids on requirements 1 and 3 through UseCarActivity's 接单 and TakeOrderDialog. */
    private static void bid() {
        as(sOwner, 3);
        // Requirement 2 gets no bid, so test b can cancel it and post it again.
        for (long id : new long[]{sReq1, sReq3}) {
            UseCarActivity u = start(UseCarActivity.class, new Intent().putExtra("requirementId", id));
            // The address starting with 工地 means the requirement has loaded before 接单 is tapped.
            waitFor(() -> text(u, R.id.tv_address).startsWith("工地"));
            click(u, R.id.btn_take_order);
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.edt_money)).setText("50" + id);
            d.findViewById(R.id.btn_take_order).performClick();
            // The dialog closing marks the end of the bid.
            waitFor(() -> !d.isShowing());
        }
        DealManageActivity m = start(DealManageActivity.class);
        ListView lv = m.findViewById(R.id.listView);
        click(m, R.id.tab_rl_1);
        waitFor(() -> lv.getCount() == 2);
        // The owner's bids are newest first: requirement 3's bid at 0, requirement 1's at 1.
        sOrder3 = lv.getItemIdAtPosition(0);
        sOrder1 = lv.getItemIdAtPosition(1);
    }

    /** The needer selects the owner's bid (tv_confirm) in MyNeedActivity; returns the finished screen. */
    private static MyNeedActivity select() {
        as(sNeeder, 5);
        MyNeedActivity a = need(sReq1);
        // The bidder row is tapped only after the adapter is set, since a RecyclerView with no
        // adapter has no view holders.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_orders)).getAdapter() != null);
        // Requirement 1 has a single bid, at adapter position 0; its tv_confirm selects it.
        laidOut(a.findViewById(R.id.rv_orders)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_confirm).performClick();
        waitFor(a::isFinishing);
        return a;
    }

    /**
     * Adds a driver as the owner and waits for the add screen to close. It returns the closed
     * screen so callers can check it.
     */
    private static AddDriverActivity addDriver(String name, String mobile) {
        as(sOwner, 3);
        AddDriverActivity a = start(AddDriverActivity.class);
        type(a, R.id.edt_name, name);
        type(a, R.id.edt_mobile, mobile);
        click(a, R.id.iv_right);
        waitFor(a::isFinishing);
        return a;
    }

    /** The owner dispatches driver 1 from MyOrderActivity (btn_send → SelectDriverActivity). */
    private static MyOrderActivity dispatch() {
        as(sOwner, 3);
        MyOrderActivity a = order(sOrder1);
        click(a, R.id.btn_send);
        // Position 1 is 司机甲, since the two drivers are listed newest first.
        chooseDriver(a, 1);
        waitFor(a::isFinishing);
        return a;
    }

    /** The owner adds a vehicle with driver 1 and one album photo. */
    private static AddVehicleActivity addVehicle() {
        as(sOwner, 3);
        AddVehicleActivity a = start(AddVehicleActivity.class);
        pick(a, R.id.rl_car_type, 0);
        pick(a, R.id.rl_brand, 1);
        click(a, R.id.rl_driver);
        // As in dispatch, position 1 is driver 1, 司机甲.
        chooseDriver(a, 1);
        type(a, R.id.edt_license, "京A" + TAG);
        type(a, R.id.edt_remark, "车况" + TAG);
        addFromAlbum(a, photo("京A" + TAG));
        // A second photo is added and then deleted, so exactly one photo is posted.
        addFromAlbum(a, photo("删"));
        deletePhoto(a, 1);
        assertEquals("(1/5)", text(a, R.id.tv_photo_count));
        click(a, R.id.iv_right);
        waitFor(a::isFinishing);
        return a;
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Becomes the user: logs out through 我的资料 if another user is in, logs in with the printed code
     * and, the first time, takes the role through AuthCenterActivity.
     */
    private static void as(String mobile, int group) {
        UserCenter uc = UserCenter.getInstance();
        // Nothing is done when the same mobile is already logged in with the wanted group.
        if (uc.isLogin() && mobile.equals(uc.getMobile()) && uc.getUserInfo().group_id == group) {
            return;
        }
        if (uc.isLogin()) {
            // Any other session is ended through the logout button, and the wait lasts until
            // UserCenter reports logged out.
            click(start(MyselfActivity.class), R.id.btn_logout);
            waitFor(() -> !uc.isLogin());
        }
        // add returns true only the first time a mobile is seen, so loginAs runs once per mobile
        // and later switches use plain login.
        if (sRoled.add(mobile)) {
            TestSupport.loginAs(mobile, group);
        } else {
            TestSupport.login(mobile);
        }
        // The wait ends only when the loaded user info belongs to the current uid and carries the
        // wanted group, so a stale profile from the previous user cannot pass.
        waitFor(() -> uc.getUserInfo().user_id == uc.getUID() && uc.getUserInfo().group_id == group);
    }

    private static MyNeedActivity need(long id) {
        MyNeedActivity a = start(MyNeedActivity.class, new Intent().putExtra("requirementId", id));
        // A non-empty order number marks the detail as loaded.
        waitFor(() -> text(a, R.id.tv_order_no).length() > 0);
        return a;
    }

    private static MyOrderActivity order(long id) {
        MyOrderActivity a = start(MyOrderActivity.class, new Intent().putExtra("orderId", id));
        waitFor(() -> text(a, R.id.tv_order_no).length() > 0);
        return a;
    }

    private static OutDetailActivity out(long id) {
        OutDetailActivity a = start(OutDetailActivity.class, new Intent().putExtra("dispatcherID", id));
        waitFor(() -> text(a, R.id.tv_order_no).length() > 3);
        return a;
    }

    /** The owner's dispatch ids as OutManageActivity lists them, newest first. */
    private static long[] dispatchIds() {
        ListView lv = start(OutManageActivity.class).findViewById(R.id.listView);
        waitFor(() -> lv.getCount() > 0);
        // Running settle after the first row appears lets the rest of the list arrive before the
        // ids are copied.
        settle();
        long[] ids = new long[lv.getCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = lv.getItemIdAtPosition(i);
        }
        return ids;
    }

    /**
     * Answers the screen's SelectDriverActivity request with the driver at the position (newest first)
     * checked, or, at -1, confirms the empty list of an owner with no drivers.
     */
    private static void chooseDriver(Activity a, int position) {
        // Takes the pending startActivityForResult request that the tap made and checks that it
        // targets SelectDriverActivity.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectDriverActivity.class.getName(), req.intent.getComponent().getClassName());
        // The selector is started from a copy of the request intent. The original goes back to
        // receiveResult below, which pairs the result with the request.
        SelectDriverActivity s = start(SelectDriverActivity.class, new Intent(req.intent));
        ListView lv = s.findViewById(R.id.lv_content);
        if (position < 0) {
            // At -1 nothing loads, so settle replaces the wait and the list must be empty.
            settle();
            assertEquals(0, lv.getCount());
        } else {
            waitFor(() -> lv.getCount() == 2);
            row(lv, position).findViewById(R.id.rl_item).performClick();
        }
        click(s, R.id.iv_right);
        // Delivers the selector's result code and intent to the calling screen as its activity
        // result.
        shadowOf(a).receiveResult(req.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        // Idling runs the work that the result posted to the main looper before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the remark and taps 发布; waits for the screen to close. */
    private static void send(Activity a, String remark) {
        type(a, R.id.edt_remark, remark);
        click(a, R.id.iv_right);
        waitFor(a::isFinishing);
    }

    /** The row the list's adapter draws at the position. */
    private static View row(ListView lv, int position) {
        // Each call builds a fresh row from the adapter with no recycled view, so the row reflects
        // the adapter's current data.
        return lv.getAdapter().getView(position, null, lv);
    }

    private static boolean checked(ListView lv, int position) {
        return ((RadioButton) row(lv, position).findViewById(R.id.rb_item)).isChecked();
    }

    /** Taps the row and returns the Intent the screen started. */
    private static Intent openRow(Activity a, ListView lv, int position) {
        // performItemClick fires the list's item click listener with the row's position and id.
        // The screen's response is then read as its next started activity.
        lv.performItemClick(row(lv, position), position, lv.getItemIdAtPosition(position));
        return shadowOf(a).getNextStartedActivity();
    }
}
