/*
 * Exercises MainActivity's demand page and the screens it opens, logged in with role 3.
 * Requirements and a repair are posted through the release screens, then found in the page's three
 * tabs by the key that rows builds from each adapter item. Paging is driven by calling
 * DemandFragment's footer and header refresh directly, and filtering goes through the type panel
 * behind iv_right. Rows are opened through openRow, which fires the list's item click and reads
 * the started intent with TestSupport.opened. One test checks SupplierAdapter's view reuse on its
 * own, without posting any data.
 */
package com.selleza.chezd.module.index;

import static com.selleza.chezd.TestSupport.addFromAlbum;
import static com.selleza.chezd.TestSupport.assertImages;
import static com.selleza.chezd.TestSupport.click;
import static com.selleza.chezd.TestSupport.latestToast;
import static com.selleza.chezd.TestSupport.newMobile;
import static com.selleza.chezd.TestSupport.opened;
import static com.selleza.chezd.TestSupport.photo;
import static com.selleza.chezd.TestSupport.pick;
import static com.selleza.chezd.TestSupport.settle;
import static com.selleza.chezd.TestSupport.shows;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.type;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.bean.Repair;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.bean.Supplier;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.index.view.DemandFragment;
import com.selleza.chezd.module.index.view.MainActivity;
import com.selleza.chezd.module.index.view.adapter.SupplierAdapter;
import com.selleza.chezd.module.index.view.dialog.TakeOrderDialog;
import com.selleza.chezd.module.location.LocationActivity;
import com.selleza.chezd.module.need.view.CarSourceActivity;
import com.selleza.chezd.module.need.view.RepairCarActivity;
import com.selleza.chezd.module.need.view.UseCarActivity;
import com.selleza.chezd.module.release.view.ReleaseRepairActivity;
import com.selleza.chezd.module.release.view.ReleaseUseCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The demand page's three lists, the requirement screen and taking an order, as an owner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemandScreenTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void demandTabsListFilterPageAndOpenTheirRecords() {
        String mobile = newMobile();
        TestSupport.loginAs(mobile, 3);
        String at = "需求" + mobile + "-";
        // Posts at+0 with entry 1 and the ten after it with entry 0. The filter checks below show
        // entry 1 listed under type 2 and entry 0 under type 1.
        postRequirement(at + 0, 1, false);
        for (int i = 1; i <= 10; i++) {
            postRequirement(at + i, 0, false);
        }
        // Posts one repair with a photo, so the third tab has a row to open.
        ReleaseRepairActivity repair = start(ReleaseRepairActivity.class);
        pick(repair, R.id.rl_car_type, 0);
        pick(repair, R.id.rl_brand, 0);
        type(repair, R.id.edt_remark, "修车" + mobile);
        addFromAlbum(repair, photo("修车" + mobile));
        click(repair, R.id.iv_right);
        waitFor(repair::isFinishing);

        MainActivity main = start(MainActivity.class);
        // Takes item 0 of the pager's adapter as the demand fragment whose refresh callbacks the
        // test calls.
        DemandFragment demand = (DemandFragment) ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getItem(0);
        ListView list = main.findViewById(R.id.listView);
        waitFor(() -> rows(list).contains(at + 10));
        settle();   // the page asks for page 1 twice (onCreate, then initView); both answers land first
        // Ten rows a page, newest first, so at+0, the oldest, is left for page two.
        assertEquals(10, list.getAdapter().getCount());
        assertFalse(rows(list).contains(at + 0));
        // The footer refresh appends page two with at+0, and the header refresh goes back to one
        // page of 10 rows.
        demand.onFooterRefresh(null);
        waitFor(() -> rows(list).contains(at + 0));
        demand.onHeaderRefresh(null);
        waitFor(() -> list.getAdapter().getCount() == 10);

        // iv_right opens the type panel, and rl_type_2 lists only vehicle type 2, including at+0.
        click(main, R.id.iv_right);
        click(main, R.id.rl_type_2);
        waitFor(() -> rows(list).contains(at + 0));
        settle();   // the type-2 repairs answer lands too, before the next type asks again
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertEquals(2, ((Requirement) list.getAdapter().getItem(i)).vehicleType);
        }
        // Type 1 lists the entry-0 requirements, so at+10 is there and at+0 is not.
        click(main, R.id.iv_right);
        click(main, R.id.rl_type_1);
        waitFor(() -> rows(list).contains(at + 10));
        assertFalse(rows(list).contains(at + 0));

        // at+10's row opens UseCarActivity with that row's item id as requirementId, and its
        // take-order button opens a TakeOrderDialog that names the same address.
        int row = rows(list).indexOf(at + 10);
        Intent open = openRow(list, row, UseCarActivity.class);
        assertEquals(list.getAdapter().getItemId(row), open.getLongExtra("requirementId", 0));
        assertTrue(list.getAdapter().getView(row, null, list).findViewById(R.id.tv_take_order).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TakeOrderDialog && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), at + 10));

        // The second tab lists suppliers. This user's own uid row opens CarSourceActivity carrying
        // a Supplier with that id.
        click(main, R.id.tab_rl_2);
        String uid = String.valueOf(UserCenter.getInstance().getUID());
        waitFor(() -> rows(list).contains(uid));
        open = openRow(list, rows(list).indexOf(uid), CarSourceActivity.class);
        assertEquals(UserCenter.getInstance().getUID(), ((Supplier) open.getSerializableExtra("supplier")).supplierID);

        // The third tab lists repairs by remark. The detail shows the picked type and brand
        // entries and the one photo as （1/5）.
        click(main, R.id.tab_rl_3);
        waitFor(() -> rows(list).contains("修车" + mobile));
        RepairCarActivity repairCar = start(RepairCarActivity.class,
                openRow(list, rows(list).indexOf("修车" + mobile), RepairCarActivity.class));
        waitFor(() -> shows(repairCar, "修车" + mobile));
        assertTrue(shows(repairCar, "搅拌车") && shows(repairCar, "品牌1") && shows(repairCar, "（1/5）"));
        assertImages(repairCar.findViewById(R.id.gridView), 1);
    }

    /** A row drawn for one supplier and reused for one with no avatar, name or place keeps nothing of the first. */
    @Test
    public void supplierRowReusedForASupplierWithMissingFieldsShowsNoneOfTheLast() {
        MainActivity main = start(MainActivity.class);
        ListView list = main.findViewById(R.id.listView);
        // bare leaves every field unset, so binding it must clear everything full left on the
        // reused row.
        Supplier full = new Supplier(), bare = new Supplier();
        full.avatar = "http://images.example/a.png";
        full.nickname = "车主甲";
        full.location = "东城区";
        SupplierAdapter adapter = new SupplierAdapter(main);
        adapter.setData(new ArrayList<>(Arrays.asList(full, bare)), false);
        View row = adapter.getView(0, null, list);
        SimpleDraweeView avatar = row.findViewById(R.id.sdv_portrait);
        assertTrue(shows(row, "车主甲") && shows(row, "东城区") && avatar.getController().toString().contains("a.png"));
        // Passing row as the convert view makes the adapter reuse it, which assertSame confirms
        // before the texts and avatar are checked.
        assertSame(row, adapter.getView(1, row, list));
        assertFalse(shows(row, "车主甲") || shows(row, "东城区") || avatar.getController().toString().contains("a.png"));
    }

    @Test
    public void useCarShowsTheRequirementWithImagesAndOpensLocationAndTakeOrder() {
        String mobile = newMobile();
        TestSupport.loginAs(mobile, 3);
        // Posts with entry 1 and one photo. The detail must show that type's label, the poster's
        // mobile, the remark, a take-order count of 0 and one image.
        postRequirement("用车" + mobile, 1, true);
        UseCarActivity use = openRequirement("用车" + mobile);
        waitFor(() -> shows(use, "用车" + mobile));
        assertTrue(shows(use, "吊车") && shows(use.findViewById(R.id.tv_phone), mobile) && shows(use, "备注" + mobile) && shows(use, "接单（0）"));
        assertImages(use.findViewById(R.id.gridView), 1);

        // iv_loc starts LocationActivity with the requirement's address as an extra.
        click(use, R.id.iv_loc);
        Intent loc = opened(LocationActivity.class);
        assertEquals("用车" + mobile, loc.getStringExtra("address"));
        click(use, R.id.btn_take_order);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TakeOrderDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void takeOrderNeedsAPriceThenPostsTheOrder() {
        String mobile = newMobile();
        TestSupport.loginAs(mobile, 3);
        postRequirement("接单" + mobile, 0, false);
        UseCarActivity use = openRequirement("接单" + mobile);
        waitFor(() -> shows(use, "接单（0）"));
        click(use, R.id.btn_take_order);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending with no price shows a toast and keeps the dialog open. With 800 the dialog
        // closes, and reopening from the same intent shows the count at 1.
        dialog.findViewById(R.id.btn_take_order).performClick();
        settle();
        assertEquals("请填写意向价格", latestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edt_money)).setText("800");
        dialog.findViewById(R.id.btn_take_order).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("接单成功", latestToast());
        UseCarActivity again = start(UseCarActivity.class, use.getIntent());
        waitFor(() -> shows(again, "接单（1）"));
    }

    /** Posts a requirement through ReleaseUseCarActivity: car type entry, address, remark, photo. */
    private static void postRequirement(String address, int carType, boolean photo) {
        ReleaseUseCarActivity release = start(ReleaseUseCarActivity.class);
        pick(release, R.id.rl_car_type, carType);
        type(release, R.id.edt_location, address);
        // The remark is 备注 plus the address minus its first two characters. For 用车 plus a mobile
        // that is 备注 plus the mobile, which the use-car test expects.
        type(release, R.id.edt_remark, "备注" + address.substring(2));
        if (photo) {
            addFromAlbum(release, photo(address));
        }
        click(release, R.id.iv_right);
        // Waiting for the screen to finish keeps the posts in order, so each later one is newer.
        waitFor(release::isFinishing);
    }

    /** Opens the requirement from the demand list, as a tap on its row does. */
    private static UseCarActivity openRequirement(String address) {
        MainActivity main = start(MainActivity.class);
        ListView list = main.findViewById(R.id.listView);
        waitFor(() -> rows(list).contains(address));
        return start(UseCarActivity.class, openRow(list, rows(list).indexOf(address), UseCarActivity.class));
    }

    private static Intent openRow(ListView list, int position, Class<?> screen) {
        // The row view is passed as null, so only the position and item id reach the click
        // handling.
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        return opened(screen);
    }

    /** What identifies each row: a requirement's address, a repair's remark, a supplier's id. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A null adapter gives an empty list. Any item that is neither a Requirement nor a Repair
        // is read as a Supplier.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            out.add(item instanceof Requirement ? ((Requirement) item).getAddress() : item instanceof Repair
                    ? ((Repair) item).getRemark() : String.valueOf(((Supplier) item).supplierID));
        }
        return out;
    }
}
