/*
 * Robolectric tests for the shared layer. They check that App.onCreate restores login from the
 * ShareUtil caches, and that a model's BaseSubscriber routes results and errors through
 * MainPresenter to a MainListener. They also check BaseListAdapter's replace-or-append rule and
 * that PullToRefreshView, driven by synthetic touches, runs one refresh at a time. Each test
 * builds its objects directly, not through screens.
 */
package com.selleza.chezd.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.User;
import com.selleza.chezd.bean.UserInfo;
import com.selleza.chezd.global.App;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.index.model.RequirementModel;
import com.selleza.chezd.module.index.presenter.MainPresenter;
import com.selleza.chezd.module.index.view.listener.MainListener;
import com.selleza.chezd.util.ShareUtil;
import com.selleza.chezd.widget.PullToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rules of the core layer that every screen rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreLayerTest {

    /** Records what a presenter hands to its view. */
    static class RecordingView implements MainListener {
        /**
         * Calls are appended as tokens ending in ';', so one string assertion checks both which
         * callbacks ran and their order.
         */
        final StringBuilder calls = new StringBuilder();
        ArrayList<Requirement> requirements;

        public void onSuppliers(ArrayList data, boolean isMore) { calls.append("suppliers;"); }
        /**
         * Keeps the delivered list so the test can check it is the content the result carried.
         */
        public void onRequirements(ArrayList<Requirement> data, boolean isMore) { calls.append("requirements " + isMore + ";"); requirements = data; }
        public void onRepairs(ArrayList data, boolean isMore) { calls.append("repairs;"); }
        public void showProgress() { calls.append("show;"); }
        public void hideProgress() { calls.append("hide;"); }
        public void toast(String info) { calls.append("toast " + info + ";"); }
    }

    /**
     * The caches are written first and onCreate is called again by hand, so the app reloads the
     * user and role from them. Group 3 is expected to read as owner and not as driver.
     */
    @Test
    public void appRestoresCachedLoginAndRoles() {
        User user = new User();
        user.uid = 7;
        user.isLogin = true;
        ShareUtil.setUserCache(user);
        UserInfo info = new UserInfo();
        info.user_id = 7;
        info.group_id = 3;
        ShareUtil.setUserInfoCache(info);

        ((App) RuntimeEnvironment.getApplication()).onCreate();

        assertTrue(UserCenter.getInstance().isLogin());
        assertEquals(7, UserCenter.getInstance().getUID());
        assertTrue(UserCenter.getInstance().isOwner());
        assertFalse(UserCenter.getInstance().isDriver());
    }

    @Test
    public void resultIsRoutedByTagAndEndsProgressOnce() {
        RecordingView view = new RecordingView();
        MainPresenter presenter = new MainPresenter(view);
        Result<ArrayList<Requirement>> result = new Result<>();
        result.status = 1;
        result.content = new ArrayList<>(Arrays.asList(new Requirement()));

        // The subscriber is an inner class of the model, so it is bound with the qualified new.
        // The test expects the true passed here to arrive at the view as isMore.
        new RequirementModel(presenter).new BaseSubscriber("api/requirements", true).onNext(result);

        // hide must come exactly once and before the data, and a status 1 result must produce no
        // toast.
        assertEquals("hide;requirements true;", view.calls.toString());
        assertEquals(1, view.requirements.size());
    }

    @Test
    public void requestErrorEndsProgressAndReachesTheView() {
        RecordingView view = new RecordingView();
        MainPresenter presenter = new MainPresenter(view);

        // An error also hides progress first, then toasts the exception's toString, here
        // "java.io.IOException: down".
        new RequirementModel(presenter).new BaseSubscriber("api/requirements", false).onError(new IOException("down"));

        assertEquals("hide;toast java.io.IOException: down;", view.calls.toString());
    }

    @Test
    public void listAdapterReplacesOrAppends() {
        // getView is stubbed because only data handling is tested.
        BaseListAdapter<String> adapter = new BaseListAdapter<String>(RuntimeEnvironment.getApplication()) {
            public View getView(int position, View convertView, ViewGroup parent) { return null; }
        };
        // Append adds to the end: [a, b] followed by [c] gives 3 items with c at index 2.
        adapter.setData(Arrays.asList("a", "b"), false);
        adapter.setData(Arrays.asList("c"), true);
        assertEquals(3, adapter.getCount());
        assertEquals("c", adapter.getItem(2));

        // Without append the data is replaced, so [d] leaves one item.
        adapter.setData(Arrays.asList("d"), false);
        assertEquals(1, adapter.getCount());
        // A null list with append leaves the data as it was.
        adapter.setData(null, true);
        assertEquals("d", adapter.getItem(0));
    }

    /**
     * A pull down at the top fires the header listener once, and a second identical pull is
     * ignored while the state is HEADER. After onHeaderRefreshComplete, a pull up fires the
     * footer, because two short rows in an 800px list leave it unable to scroll either way.
     */
    @Test
    public void pullDownAtTheTopRefreshesOnceUntilComplete() {
        PullToRefreshView pull = new PullToRefreshView(RuntimeEnvironment.getApplication());
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        pull.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        // Measuring and laying out give the list real bounds, which canScrollVertically needs to
        // answer.
        pull.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 480, 800);
        final StringBuilder fired = new StringBuilder();
        pull.setOnHeaderRefreshListener(v -> fired.append("header;"));
        pull.setOnFooterRefreshListener(v -> fired.append("footer;"));

        drag(pull, 100, 400);
        drag(pull, 100, 400);
        assertEquals("header;", fired.toString());

        pull.onHeaderRefreshComplete();
        drag(pull, 400, 100);
        assertEquals("header;footer;", fired.toString());
    }

    /**
     * A synthetic gesture: DOWN, a MOVE to the midpoint, a MOVE to the end, then UP, 10 ms apart.
     * A 300px drag is far past the touch slop.
     */
    private static void drag(ViewGroup view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
