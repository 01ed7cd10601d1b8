package com.selleza.chezd.module.user;

import static com.selleza.chezd.TestSupport.click;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.type;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.module.user.model.UserModel;
import com.selleza.chezd.module.user.view.AuthCenterActivity;
import com.selleza.chezd.util.PhotoUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Steps several screen tests share (index, user, need). */
public class AppSteps {

    /**
     * TestSupport.loginAs as it is meant to work: its click() asserts performClick() is true, which a
     * RadioButton without a click listener never returns, so here the radio is tapped without that check.
     */
    public static void loginAs(String mobile, int group) {
        TestSupport.login(mobile);
        AuthCenterActivity auth = start(AuthCenterActivity.class);
        ((RadioButton) auth.findViewById(group == 3 ? R.id.rb_owner : R.id.rb_driver)).performClick();
        type(auth, R.id.edt_true_name, "测试" + mobile.substring(7));
        type(auth, R.id.edt_person_id, "11010119900101" + mobile.substring(7));
        click(auth, R.id.btn_confirm);
        waitFor(() -> UserCenter.getInstance().isAuth());
        new UserModel(null).requestUserInfo("api/users/user");
        waitFor(() -> UserCenter.getInstance().getUserInfo().group_id == group);
    }

    /** Opens the screen's RadioDialog from the row, taps the entry at index and confirms. */
    public static void pick(Activity activity, int row, int index) {
        click(activity, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_content);
        shadowOf(list).populateItems();
        list.getChildAt(index).findViewById(R.id.rl_item).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a small picture file from the album, as the screen's photo window asks for it. */
    public static void addPhoto(Activity activity) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        PhotoUtil.getImageFromAlbum(activity);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The screen's image list holds count uploaded pictures. */
    public static void assertImages(AdapterView<?> images, int count) {
        assertEquals(count, images.getAdapter().getCount());
        for (int i = 0; i < count; i++) {
            assertTrue(((String) images.getAdapter().getItem(i)).startsWith("http://images.example/"));
        }
    }
}
