/*
 * Covers saving the profile and reading it back, both on the main screen's mine page and in a
 * reopened profile screen. From there the test opens identification and logs out, and a second
 * test submits identification, after which its fields lock. Each test logs in with a fresh mobile
 * and folds it into the entered text, so the values checked belong to that run. minePage() starts
 * a new main screen on each call, so it reflects the user state at the moment it is called.
 */
package com.selleza.chezd.module.user;

import static com.selleza.chezd.TestSupport.click;
import static com.selleza.chezd.TestSupport.newMobile;
import static com.selleza.chezd.TestSupport.shows;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.type;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.index.view.MainActivity;
import com.selleza.chezd.module.user.view.AuthCenterActivity;
import com.selleza.chezd.module.user.view.MyselfActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile screen (edit, identification entry, logout) and the identification screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void myselfSavesTheProfileShownInMineOpensAuthAndLogsOut() {
        String mobile = newMobile();
        TestSupport.login(mobile);
        MyselfActivity myself = start(MyselfActivity.class);
        type(myself, R.id.edt_nickname, "昵称" + mobile);
        ((RadioButton) myself.findViewById(R.id.rb_girl)).setChecked(true);
        type(myself, R.id.edt_location, "北京" + mobile);
        click(myself, R.id.iv_right);
        // Waiting for the profile screen to finish means the save was answered before the mine
        // page is read.
        waitFor(myself::isFinishing);

        View mine = minePage();
        // The mine page fills from the server, so the test waits until it shows both the nickname
        // and the location.
        waitFor(() -> shows(mine, "昵称" + mobile) && shows(mine, "北京" + mobile));
        MyselfActivity again = start(MyselfActivity.class);
        assertEquals("昵称" + mobile, ((EditText) again.findViewById(R.id.edt_nickname)).getText().toString());
        // A fresh profile screen shows the saved values, including the checked girl radio.
        assertTrue(((RadioButton) again.findViewById(R.id.rb_girl)).isChecked());

        click(again, R.id.rl_auth);
        // Only the started intent is checked; the identification screen is not run here.
        assertEquals(AuthCenterActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        click(again, R.id.btn_logout);
        waitFor(again::isFinishing);
        // After logout the user center reports no login, and a newly built mine page offers the
        // login button again.
        assertFalse(UserCenter.getInstance().isLogin());
        assertEquals(View.VISIBLE, minePage().findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void authCenterPostsTheIdentificationAndShowsItLocked() {
        String mobile = newMobile();
        TestSupport.login(mobile);
        AuthCenterActivity auth = start(AuthCenterActivity.class);
        EditText name = auth.findViewById(R.id.edt_true_name);
        EditText id = auth.findViewById(R.id.edt_person_id);
        assertTrue(name.isEnabled());
        ((RadioButton) auth.findViewById(R.id.rb_driver)).performClick();
        type(auth, R.id.edt_true_name, "王" + mobile);
        type(auth, R.id.edt_person_id, "110101" + mobile);
        click(auth, R.id.btn_confirm);
        // Disabled fields show the confirm was answered, and both must still hold what was typed.
        waitFor(() -> !name.isEnabled());
        assertFalse(id.isEnabled());
        assertEquals("王" + mobile, name.getText().toString());
        assertEquals("110101" + mobile, id.getText().toString());
        assertTrue(UserCenter.getInstance().isAuth());
    }

    private static View minePage() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_my);
        // The mine page is item 3 of the pager, reached after selecting its tab; its view is
        // returned so it can be searched.
        return ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getItem(3).getView();
    }
}
