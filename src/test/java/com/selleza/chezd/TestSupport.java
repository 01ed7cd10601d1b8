package com.selleza.chezd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selleza.chezd.bean.User;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.user.view.AuthCenterActivity;
import com.selleza.chezd.module.user.view.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * Helpers the screen tests share: the server stand-in, waiting on the main looper, a login
 * (with a role) done through the app's own login and identification screens, and the steps
 * several screens take alike (a RadioDialog pick, an album photo).
 */
public class TestSupport {

    private static final AtomicInteger sMobile = new AtomicInteger((int) (System.nanoTime() % 100000));

    /** Starts the server stand-in once for this JVM. */
    public static void startServer() {
        StubServer.start();
    }

    /** A mobile number no other test has used in this run. */
    public static String newMobile() {
        return String.valueOf(13900000000L + sMobile.incrementAndGet());
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
            assertTrue("timed out waiting", Boolean.TRUE.equals(condition.call()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets outstanding requests finish for a moment, for checks that nothing changed. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a visible TextView under the view shows the text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Logs in with the code the SMS stand-in prints, through LoginActivity; a user logged in
     * before is first dropped as on a new install (the login screen skips itself otherwise).
     */
    public static void login(String mobile) {
        UserCenter.getInstance().setUser(new User());
        String used = StubServer.smsCode(mobile);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_mobile, mobile);
        click(login, R.id.btn_sms);
        waitFor(() -> StubServer.smsCode(mobile) != null && !StubServer.smsCode(mobile).equals(used));
        type(login, R.id.edt_sms, StubServer.smsCode(mobile));
        click(login, R.id.btn_login);
        waitFor(() -> UserCenter.getInstance().isLogin() && login.isFinishing());
    }

    /**
     * Logs in and takes a role (2 boss, 3 owner, 4 driver, 5 needer) through AuthCenterActivity,
     * then lets the user info be read again as MineFragment does after a change.
     */
    public static void loginAs(String mobile, int group) {
        login(mobile);
        AuthCenterActivity auth = start(AuthCenterActivity.class);
        int radio = group == 2 ? R.id.rb_employer : group == 3 ? R.id.rb_owner : group == 4 ? R.id.rb_driver : R.id.rb_needer;
        click(auth, radio);
        type(auth, R.id.edt_true_name, "测试" + mobile.substring(7));
        type(auth, R.id.edt_person_id, "11010119900101" + mobile.substring(7));
        click(auth, R.id.btn_confirm);
        waitFor(() -> UserCenter.getInstance().isAuth());
        new com.selleza.chezd.module.user.model.UserModel(null).requestUserInfo("api/users/user");
        waitFor(() -> UserCenter.getInstance().getUserInfo().group_id == group);
    }

    /** Taps the row that opens a RadioDialog, taps the option at index, then 确定. */
    public static void pick(Activity activity, int row, int index) {
        click(activity, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertTrue(list.getChildAt(index).performClick());
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small real PNG file (40×20) in the cache folder, made unique by the tag after its end. */
    public static File photo(String tag) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + System.nanoTime() + ".png");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", out);
            out.write(tag.getBytes(StandardCharsets.UTF_8));
            Files.write(file.toPath(), out.toByteArray());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The add tile → SelectPhotoWindow 相册 → album result (request code 0) with the file. */
    public static void addFromAlbum(Activity activity, File file) {
        RecyclerView rv = laidOut(activity.findViewById(R.id.rv_photo));
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
        popup().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Long-presses the photo at the position in the screen's grid and taps the dialog's 删除. */
    public static void deletePhoto(Activity activity, int position) {
        RecyclerView rv = laidOut(activity.findViewById(R.id.rv_photo));
        assertTrue(rv.findViewHolderForAdapterPosition(position).itemView.performLongClick());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's image list holds count uploaded pictures. */
    public static void assertImages(AdapterView<?> images, int count) {
        assertEquals(count, images.getAdapter().getCount());
        for (int i = 0; i < count; i++) {
            assertTrue(((String) images.getAdapter().getItem(i)).startsWith("http://images.example/"));
        }
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Measures and lays the RecyclerView out on a 1080×1920 screen, so its rows exist. */
    public static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Runs the looper and returns the Intent of the screen started next, which must be the given one. */
    public static Intent opened(Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
