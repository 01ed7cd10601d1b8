/*
 * Drives the location screens under Robolectric and checks what they render, with
 * TestSupport.startServer called before each test. Each test starts an activity through
 * TestSupport.start, then either waits with waitFor or advances the main looper, and reads the
 * views or ShadowToast. The failed-location test sets the "amap.errorCode" system property only
 * around the activity's start, so no other test sees it.
 */
package com.selleza.chezd.module.location;

import static com.selleza.chezd.TestSupport.settle;
import static com.selleza.chezd.TestSupport.shows;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.module.find.view.GasStationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The two location screens: the nearby POI list (AMap search stand-in) and the position shown as text;
 * the location presenter's failed fix and the short toast.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void poiSearchListsGasStationsNearestFirst() {
        // Extras are the keyword, an empty search_type and the centre as double latitude and
        // longitude.
        PoiAroundSearchActivity a = start(PoiAroundSearchActivity.class, new Intent()
                .putExtra("keyword", "加油站").putExtra("search_type", "")
                .putExtra("latitude", 39.907348).putExtra("longitude", 116.4074));
        ListView list = a.findViewById(R.id.listView);
        // More than one row is awaited, so the ordering check below always compares at least two
        // distances.
        waitFor(() -> list.getAdapter().getCount() > 1);
        assertTrue(shows(a, "周边加油站"));

        // Distances must not decrease from row to row. Starting at -1 lets any first distance
        // pass: 0, 120, 480 passes, while 0, 480, 120 fails at the third row.
        int last = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String title = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
            String distance = ((TextView) row.findViewById(R.id.tv_distance)).getText().toString();
            assertTrue(title, title.contains("加油站"));
            // A distance such as "120米" becomes 120. Any text left after removing 米 makes parseInt
            // throw, which fails the test.
            int metres = Integer.parseInt(distance.replace("米", ""));
            assertTrue(distance, metres >= last && metres <= 5000);
            last = metres;
            // Only the first row is pinned exactly: it lies at the search centre itself, 0 metres
            // away.
            if (i == 0) {
                assertEquals("华通加油站(东单站)", title);
                assertEquals("东城区东单北大街10号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
                assertEquals("0米", distance);
            }
        }
    }

    /** A failed fix (no permission, no network) is no position: the one search waits for a good fix. */
    @Test
    public void nearbySearchSkipsAFailedFix() {
        GasStationActivity gas;
        // The property is set before the start so the activity sees it when it first asks for a
        // location.
        System.setProperty("amap.errorCode", "12");
        try {
            gas = start(GasStationActivity.class);
            settle();
        } finally {
            System.clearProperty("amap.errorCode");
        }
        ListView list = gas.findViewById(R.id.listView);
        // After the failed location no search has filled the list, so it has no rows.
        assertEquals(0, list.getAdapter().getCount());
        // Advancing the main looper's clock by one second runs delayed work. The list then fills
        // with the 20 rows of the search made once a good location arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> list.getAdapter().getCount() == 20);
    }

    /** A second short toast while the first is up shows the second text, for its own second. */
    @Test
    public void aSecondShortToastShowsItsText() {
        ToastUtil.showShortToast(RuntimeEnvironment.getApplication(), "第一条");
        ToastUtil.showShortToast(RuntimeEnvironment.getApplication(), "第二条");
        // Running the queued main-looper work lets both toast calls take effect before the latest
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("第二条", ((TextView) toast.getView()).getText().toString());
        // The toast is checked before and after a one-second advance: the second text stays up,
        // then it is cancelled.
        assertFalse(shadowOf(toast).isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(toast).isCancelled());
    }

    @Test
    public void locationShowsAddressAndCoordinates() {
        // Latitude and longitude go in as strings here, unlike the doubles of the POI test.
        LocationActivity a = start(LocationActivity.class, new Intent()
                .putExtra("address", "东城区东单北大街10号").putExtra("latitude", "39.907348")
                .putExtra("longitude", "116.4074"));
        assertTrue(shows(a, "东城区东单北大街10号"));
        assertTrue(shows(a, "纬度：39.907348"));
        assertTrue(shows(a, "经度：116.4074"));
    }
}
