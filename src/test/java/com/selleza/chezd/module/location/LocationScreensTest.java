package com.selleza.chezd.module.location;

import static com.selleza.chezd.TestSupport.shows;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The two location screens: the nearby POI list (AMap search stand-in) and the position shown as text.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void poiSearchListsGasStationsNearestFirst() {
        PoiAroundSearchActivity a = start(PoiAroundSearchActivity.class, new Intent()
                .putExtra("keyword", "加油站").putExtra("search_type", "")
                .putExtra("latitude", 39.907348).putExtra("longitude", 116.4074));
        ListView list = a.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() > 1);
        assertTrue(shows(a, "周边加油站"));

        int last = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String title = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
            String distance = ((TextView) row.findViewById(R.id.tv_distance)).getText().toString();
            assertTrue(title, title.contains("加油站"));
            int metres = Integer.parseInt(distance.replace("米", ""));
            assertTrue(distance, metres >= last && metres <= 5000);
            last = metres;
            if (i == 0) {
                assertEquals("华通加油站(东单站)", title);
                assertEquals("东城区东单北大街10号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
                assertEquals("0米", distance);
            }
        }
    }

    @Test
    public void locationShowsAddressAndCoordinates() {
        LocationActivity a = start(LocationActivity.class, new Intent()
                .putExtra("address", "东城区东单北大街10号").putExtra("latitude", "39.907348")
                .putExtra("longitude", "116.4074"));
        assertTrue(shows(a, "东城区东单北大街10号"));
        assertTrue(shows(a, "纬度：39.907348"));
        assertTrue(shows(a, "经度：116.4074"));
    }
}
