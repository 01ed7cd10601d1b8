/*
 * Checks SMS-code login: a correct code logs the user in and opens the main screen, a missing
 * mobile or a wrong code leaves the user logged out, and a cached login makes the login screen
 * close at once.
 */
package com.selleza.chezd.module.user;

import static com.selleza.chezd.TestSupport.click;
import static com.selleza.chezd.TestSupport.latestToast;
import static com.selleza.chezd.TestSupport.newMobile;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.type;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.index.view.MainActivity;
import com.selleza.chezd.module.user.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void loginWithTheSmsCodeEntersMain() {
        String mobile = newMobile();
        // The asserts below check what TestSupport.login left behind: the user center's state and
        // the activity it started.
        TestSupport.login(mobile);

        assertTrue(UserCenter.getInstance().isLogin());
        assertEquals(mobile, UserCenter.getInstance().getMobile());
        assertEquals(MainActivity.class.getName(), shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeFailsAndEmptyMobileIsRefused() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_sms);
        // With an empty mobile the SMS button only shows a toast and requests no code.
        assertEquals("请输入手机号", latestToast());

        String mobile = newMobile();
        type(login, R.id.edt_mobile, mobile);
        click(login, R.id.btn_sms);
        // The code is sent asynchronously; StubServer.smsCode returns the code issued for this
        // mobile once there is one.
        waitFor(() -> StubServer.smsCode(mobile) != null);
        // Prefixing 0 makes the entered code one character longer than the real one, so it can
        // never match.
        type(login, R.id.edt_sms, "0" + StubServer.smsCode(mobile));
        click(login, R.id.btn_login);
        waitFor(() -> "登陆失败".equals(latestToast()));
        assertFalse(UserCenter.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void cachedLoginGoesStraightIn() {
        TestSupport.login(newMobile());
        LoginActivity again = start(LoginActivity.class);
        // Finishing immediately on start shows that a stored login skips the form.
        assertTrue(again.isFinishing());
    }
}
