/*
 * Drives one signed-in account through adding a driver, adding a vehicle assigned to that driver
 * and posting a news item. It then finds the account's row in the supplier tab of the main screen
 * and checks that the supplier page lists the vehicle and the news, and that each opens its detail
 * screen. Every step depends on the one before it: the vehicle needs a driver to pick, and the
 * supplier page can only show what the account has already posted. Screens are started one at a
 * time and linked by reading the intent each one fired, not by real navigation.
 */
package com.selleza.chezd.module.need;

import static com.selleza.chezd.TestSupport.addFromAlbum;
import static com.selleza.chezd.TestSupport.assertImages;
import static com.selleza.chezd.TestSupport.click;
import static com.selleza.chezd.TestSupport.laidOut;
import static com.selleza.chezd.TestSupport.newMobile;
import static com.selleza.chezd.TestSupport.opened;
import static com.selleza.chezd.TestSupport.photo;
import static com.selleza.chezd.TestSupport.pick;
import static com.selleza.chezd.TestSupport.shows;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.type;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.index.view.MainActivity;
import com.selleza.chezd.module.mine.view.AddDriverActivity;
import com.selleza.chezd.module.mine.view.AddNewsActivity;
import com.selleza.chezd.module.mine.view.AddVehicleActivity;
import com.selleza.chezd.module.mine.view.SelectDriverActivity;
import com.selleza.chezd.module.need.view.CarDetailActivity;
import com.selleza.chezd.module.need.view.CarSourceActivity;
import com.selleza.chezd.module.need.view.EnterpriseNewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** A supplier's page, opened from the demand page, and the vehicle and news it lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarSourceScreenTest {

    @Before
    public void setUp() {
        // Each test begins with the test server started, so every post below goes to it and every
        // list reads from it.
        TestSupport.startServer();
    }

    @Test
    public void carSourceListsTheVehiclesAndNewsOfTheSupplierAndOpensThem() {
        String mobile = newMobile();
        // A fresh mobile keeps the supplier row, vehicle and news found later specific to this
        // run.
        TestSupport.loginAs(mobile, 3);
        AddDriverActivity driver = start(AddDriverActivity.class);
        type(driver, R.id.edt_name, "司机" + mobile);
        type(driver, R.id.edt_mobile, newMobile());
        click(driver, R.id.iv_right);
        // Waiting for the screen to finish means the driver was saved, and the vehicle screen's
        // driver picker needs at least one row to choose.
        waitFor(driver::isFinishing);

        // The plate reuses the mobile's characters from index 7 on, so it differs per run and can
        // be searched for on the supplier page.
        String license = "京A" + mobile.substring(7);
        AddVehicleActivity vehicle = start(AddVehicleActivity.class);
        // Type index 2 and brand index 1 are what the supplier page later shows as 渣土车 品牌2.
        pick(vehicle, R.id.rl_car_type, 2);
        pick(vehicle, R.id.rl_brand, 1);
        click(vehicle, R.id.rl_driver);
        // The driver picker is started for a result; its intent is taken from the shadow and
        // launched by hand, and its result is handed back to the vehicle screen under that same
        // intent.
        ShadowActivity.IntentForResult request = shadowOf(vehicle).getNextStartedActivityForResult();
        SelectDriverActivity select = start(SelectDriverActivity.class, request.intent);
        // The picker's list fills from the server, so confirming waits until it has rows.
        waitFor(() -> ((ListView) select.findViewById(R.id.lv_content)).getAdapter().getCount() > 0);
        click(select, R.id.iv_right);
        shadowOf(vehicle).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        type(vehicle, R.id.edt_license, license);
        type(vehicle, R.id.edt_remark, "车况良好" + mobile);
        // One photo is attached so the detail screen later shows a count of one and a single grid
        // image.
        addFromAlbum(vehicle, photo(license));
        click(vehicle, R.id.iv_right);
        waitFor(vehicle::isFinishing);

        AddNewsActivity news = start(AddNewsActivity.class);
        type(news, R.id.edt_news, "新闻" + mobile);
        addFromAlbum(news, photo("新闻" + mobile));
        click(news, R.id.iv_right);
        waitFor(news::isFinishing);

        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_rl_2);
        ListView suppliers = main.findViewById(R.id.listView);
        waitFor(() -> row(suppliers) >= 0);
        // The click passes the account's UID as the row id, the same value row() matched on, and
        // the supplier screen this fires is then started from its intent.
        suppliers.performItemClick(null, row(suppliers), UserCenter.getInstance().getUID());
        CarSourceActivity source = start(CarSourceActivity.class, opened(CarSourceActivity.class));
        RecyclerView list = source.findViewById(R.id.rv_list);
        // The assertions and clicks below rely on four adapter items, with the vehicle at position
        // 1 and the news at position 3.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Laying out the list creates the view holders that shows() and the item clicks read.
        laidOut(list);
        assertTrue(shows(source.findViewById(R.id.tv_name), mobile) && shows(list, "渣土车 品牌2") && shows(list, license) && shows(list, "新闻" + mobile));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        CarDetailActivity detail = start(CarDetailActivity.class, opened(CarDetailActivity.class));
        waitFor(() -> shows(detail, license));
        // The detail screen writes its photo count with full-width parentheses, one photo out of
        // five.
        assertTrue(shows(detail, "渣土车") && shows(detail, "品牌2") && shows(detail, "车况良好" + mobile) && shows(detail, "（1/5）"));
        assertImages(detail.findViewById(R.id.gridView), 1);

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        EnterpriseNewsActivity item = start(EnterpriseNewsActivity.class, opened(EnterpriseNewsActivity.class));
        waitFor(() -> shows(item, "新闻" + mobile));
        assertImages(item.findViewById(R.id.lv_images), 1);
    }

    /** The position of the logged-in owner's row in the supplier list, or -1. */
    private static int row(ListView suppliers) {
        // The adapter is checked on every pass because the list has none until its data arrives;
        // with no adapter or no match the loop ends and -1 is returned.
        for (int i = 0; suppliers.getAdapter() != null && i < suppliers.getAdapter().getCount(); i++) {
            if (suppliers.getAdapter().getItemId(i) == UserCenter.getInstance().getUID()) {
                return i;
            }
        }
        return -1;
    }
}
