/*
 * Exercises the five release screens end to end: each form test logs in, fills the form, submits,
 * waits for the screen to finish and reads the posted row back through the model a list screen
 * uses. Each row is matched by a remark made unique with System.nanoTime. Other tests cover the
 * photo grid (album and camera adds, long-press delete, the count label, surviving recreation),
 * the upload model's success and error callbacks, and the order in which uploaded URLs are joined
 * into a post. read() turns a model callback into a returned list, and find() picks the run's row
 * out of a list that may also hold rows posted by other tests.
 */
package com.selleza.chezd.module.release;

import static com.selleza.chezd.TestSupport.addFromAlbum;
import static com.selleza.chezd.TestSupport.click;
import static com.selleza.chezd.TestSupport.deletePhoto;
import static com.selleza.chezd.TestSupport.laidOut;
import static com.selleza.chezd.TestSupport.latestToast;
import static com.selleza.chezd.TestSupport.newMobile;
import static com.selleza.chezd.TestSupport.photo;
import static com.selleza.chezd.TestSupport.pick;
import static com.selleza.chezd.TestSupport.popup;
import static com.selleza.chezd.TestSupport.start;
import static com.selleza.chezd.TestSupport.text;
import static com.selleza.chezd.TestSupport.type;
import static com.selleza.chezd.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.RadioButton;

import com.selleza.chezd.R;
import com.selleza.chezd.TestSupport;
import com.selleza.chezd.base.BasePresenterImpl;
import com.selleza.chezd.base.BaseViewListener;
import com.selleza.chezd.bean.Deal;
import com.selleza.chezd.bean.Job;
import com.selleza.chezd.bean.PhotoInfo;
import com.selleza.chezd.bean.Repair;
import com.selleza.chezd.bean.Requirement;
import com.selleza.chezd.bean.Result;
import com.selleza.chezd.bean.User;
import com.selleza.chezd.global.UserCenter;
import com.selleza.chezd.http.ReqCallback;
import com.selleza.chezd.module.find.model.DealModel;
import com.selleza.chezd.module.find.model.JobModel;
import com.selleza.chezd.module.find.presenter.AddTopicPresenter;
import com.selleza.chezd.module.index.model.RepairModel;
import com.selleza.chezd.module.index.model.RequirementModel;
import com.selleza.chezd.module.mine.presenter.AddNewsPresenter;
import com.selleza.chezd.module.mine.presenter.AddVehiclePresenter;
import com.selleza.chezd.module.release.model.UploadModel;
import com.selleza.chezd.module.release.presenter.ReleaseDealPresenter;
import com.selleza.chezd.module.release.presenter.ReleaseRepairPresenter;
import com.selleza.chezd.module.release.presenter.ReleaseUseCarPresenter;
import com.selleza.chezd.module.release.view.ReleaseBuyActivity;
import com.selleza.chezd.module.release.view.ReleaseRecruitActivity;
import com.selleza.chezd.module.release.view.ReleaseRepairActivity;
import com.selleza.chezd.module.release.view.ReleaseSellActivity;
import com.selleza.chezd.module.release.view.ReleaseUseCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The five release screens post through the server stand-in and the rows are read back through the
 * models the list screens use; photos go through the album/camera results and the Qiniu upload join.
 * NATIVE graphics: the photo grid decodes the picked files (ImageView.setImageURI → ImageDecoder).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReleaseScreensTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void useCarPostsLocatedRequirementWithPhoto() throws Exception {
        TestSupport.login(newMobile());
        // nanoTime keeps the remark unique, so find() matches exactly one row even though earlier
        // tests post to the same server.
        String remark = "用车" + System.nanoTime();
        File photo = photo(remark);
        ReleaseUseCarActivity a = start(ReleaseUseCarActivity.class);
        click(a, R.id.iv_loc);
        // The location button fills the address asynchronously; the latitude and longitude checked
        // later come from the same lookup.
        waitFor(() -> "北京市东城区".equals(text(a, R.id.edt_location)));
        type(a, R.id.edt_remark, remark);
        addFromAlbum(a, photo);

        click(a, R.id.iv_right);   // no car type yet
        // Submitting without a car type is refused with a toast and the screen stays open, so the
        // required-field check runs before any post.
        assertEquals("请填写必要信息", latestToast());
        assertFalse(a.isFinishing());

        // Index 1 of the car type list reads 吊车.
        pick(a, R.id.rl_car_type, 1);
        assertEquals("吊车", text(a, R.id.tv_car_type));
        click(a, R.id.iv_right);
        waitFor(a::isFinishing);

        Requirement r = find(read(cb -> new RequirementModel(cb).requestRequirements(1, 2, "api/requirements", false)), remark);
        assertEquals("北京市东城区", r.address);
        assertEquals("39.9042", r.latitude);
        assertEquals("116.4074", r.longitude);
        // One image name that is an uploaded URL whose bytes equal the picked file shows the album
        // photo was uploaded before the requirement was posted.
        assertEquals(1, r.imageNames.length);
        assertTrue(r.imageNames[0].startsWith("http://images.example/"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(r.imageNames[0]));
    }

    @Test
    public void recruitPostsJob() {
        TestSupport.login(newMobile());
        String remark = "招聘" + System.nanoTime();
        ReleaseRecruitActivity a = start(ReleaseRecruitActivity.class);
        type(a, R.id.edt_name, "测试公司");
        type(a, R.id.edt_address, "东城区1号");
        // Job index 2 is shown as 工作岗位3 and stored as jobType 3, the index plus one.
        pick(a, R.id.rl_job, 2);
        assertEquals("工作岗位3", text(a, R.id.tv_job));
        type(a, R.id.edt_num, "4");
        type(a, R.id.edt_salary, "8000");
        a.findViewById(R.id.rb_three).performClick();
        assertTrue(((RadioButton) a.findViewById(R.id.rb_three)).isChecked());
        type(a, R.id.edt_remark, remark);
        click(a, R.id.iv_right);
        waitFor(a::isFinishing);

        Job j = find(read(cb -> new JobModel(cb).requestJobs(1, "api/jobs", false)), remark);
        assertEquals("测试公司", j.enterprise);
        assertEquals("东城区1号", j.address);
        // num comes back as a number while salary stays the typed string.
        assertEquals(3, j.jobType);
        assertEquals(4, j.num);
        assertEquals("8000", j.salary);
    }

    @Test
    public void repairPostsRequest() {
        TestSupport.login(newMobile());
        String remark = "修车" + System.nanoTime();
        ReleaseRepairActivity a = start(ReleaseRepairActivity.class);
        // Type index 2 and brand index 1 are stored as 3 and 2, each the index plus one.
        pick(a, R.id.rl_car_type, 2);
        pick(a, R.id.rl_brand, 1);
        type(a, R.id.edt_remark, remark);
        click(a, R.id.iv_right);
        waitFor(a::isFinishing);

        Repair p = find(read(cb -> new RepairModel(cb).requestRepairs(1, 3, "api/repairs", false)), remark);
        assertEquals(3, p.vehicleType);
        assertEquals(2, p.vehicleBrand);
    }

    @Test
    public void sellPostsDealWithFirstRegistration() {
        TestSupport.login(newMobile());
        String remark = "转让" + System.nanoTime();
        ReleaseSellActivity a = start(ReleaseSellActivity.class);
        // Type index 0 and brand index 2 come back as vehicleType 1 and vehicleBrand 3.
        pick(a, R.id.rl_car_type, 0);
        pick(a, R.id.rl_brand, 2);
        click(a, R.id.rl_sptime);
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(2015, 2, 1);
        // DatePicker months count from zero, so updateDate(2015, 2, 1) is March 1st: the screen
        // shows 3月 and the deal stores boardMonth 3.
        d.findViewById(R.id.btn_ok).performClick();
        assertEquals("2015年3月1日", text(a, R.id.edt_first_time));
        type(a, R.id.edt_money, "35");
        type(a, R.id.edt_remark, remark);
        click(a, R.id.iv_right);
        waitFor(a::isFinishing);

        // The sell row is read with a first argument of 1 and carries type 1; buyPostsDeal reads
        // with 2 and gets type 2.
        Deal deal = find(read(cb -> new DealModel(cb).requestDeals(1, 1, "api/deals", false)), remark);
        assertEquals(1, deal.type);
        assertEquals(1, deal.vehicleType);
        assertEquals(3, deal.vehicleBrand);
        assertEquals(2015, deal.boardYear);
        assertEquals(3, deal.boardMonth);
        assertEquals("35", deal.price);
    }

    @Test
    public void buyPostsDeal() {
        TestSupport.login(newMobile());
        String remark = "求购" + System.nanoTime();
        ReleaseBuyActivity a = start(ReleaseBuyActivity.class);
        pick(a, R.id.rl_car_type, 1);
        pick(a, R.id.rl_brand, 0);
        type(a, R.id.edt_remark, remark);
        click(a, R.id.iv_right);
        waitFor(a::isFinishing);

        Deal deal = find(read(cb -> new DealModel(cb).requestDeals(2, 1, "api/deals", false)), remark);
        assertEquals(2, deal.type);
        assertEquals(2, deal.vehicleType);
        assertEquals(1, deal.vehicleBrand);
    }

    @Test
    public void photosJoinTheGridFromAlbumAndCameraAndLongPressDeletes() throws Exception {
        // No login is needed here, since only the local photo grid is exercised and nothing is
        // posted.
        ReleaseRepairActivity a = start(ReleaseRepairActivity.class);
        addFromAlbum(a, photo("album"));
        // One photo plus the add tile puts the tile at adapter position 1.
        assertEquals("(1/5)", text(a, R.id.tv_photo_count));

        RecyclerView rv = grid(a);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();   // the add tile
        popup().getContentView().findViewById(R.id.btn_take_photo).performClick();
        // The camera intent is captured, not run: the test writes the picture to the EXTRA_OUTPUT
        // path itself and returns RESULT_OK with no data, as a camera app writing to that path
        // would.
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        // The camera is started with request code 1.
        assertEquals(1, shot.requestCode);
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(photo("camera").toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals("(2/5)", text(a, R.id.tv_photo_count));
        // Two photos plus the add tile make three adapter items.
        assertEquals(3, grid(a).getAdapter().getItemCount());

        // Deleting position 0 leaves one photo and the tile, and the label falls back to (1/5).
        deletePhoto(a, 0);
        assertEquals(2, grid(a).getAdapter().getItemCount());
        assertEquals("(1/5)", text(a, R.id.tv_photo_count));
    }

    @Test
    public void uploadPhotoReturnsItsImageUrl() throws Exception {
        TestSupport.login(newMobile());
        File file = photo("upload");
        AtomicReference<Result<?>> got = new AtomicReference<>();
        // The presenter gets a null view and overrides only requestSuccess, keeping the answer
        // tagged upload.
        new UploadModel(new BasePresenterImpl<BaseViewListener, Result<?>>(null) {
            @Override
            public void requestSuccess(Result<?> data, String tag) {
                if ("upload".equals(tag)) {
                    got.set(data);
                }
            }
        }).uploadPhoto(new PhotoInfo(Uri.fromFile(file), file.getPath()));
        waitFor(() -> got.get() != null);
        // The answer's content is the uploaded PhotoInfo with its url filled in.
        String url = ((PhotoInfo) got.get().content).url;
        assertTrue(url, url.startsWith("http://images.example/"));
        assertArrayEquals(Files.readAllBytes(file.toPath()), fetch(url));

        // an empty file fails at the upload itself: that failure reaches the error callback
        File empty = photo("");
        Files.write(empty.toPath(), new byte[0]);
        AtomicReference<String> error = new AtomicReference<>();
        new UploadModel(new BasePresenterImpl<BaseViewListener, Result<?>>(null) {
            @Override
            public void requestError(String message) {
                error.set(message);
            }
        }).uploadPhoto(new PhotoInfo(Uri.fromFile(empty), empty.getPath()));
        waitFor(() -> error.get() != null);
        assertEquals("file or data size is zero", error.get());
    }

    /** Uploads that finish in another order than the photos were chosen in still post them in the chosen order. */
    @Test
    public void photosArePostedInTheChosenOrderWhicheverUploadFinishesFirst() {
        UserCenter.getInstance().setUser(new User());   // logged out: the posts that follow are refused
        // The boolean says whether a cover is also checked; only the topic, news and vehicle posts
        // are checked for one.
        assertChosenOrder(new AddTopicPresenter(null), AddTopicPresenter::postTopic, true);
        assertChosenOrder(new AddNewsPresenter(null), AddNewsPresenter::postEnterpriseNews, true);
        assertChosenOrder(new AddVehiclePresenter(null), AddVehiclePresenter::postVehicle, true);
        assertChosenOrder(new ReleaseUseCarPresenter(null), ReleaseUseCarPresenter::postRequirement, false);
        assertChosenOrder(new ReleaseDealPresenter(null), ReleaseDealPresenter::postDeal, false);
        assertChosenOrder(new ReleaseRepairPresenter(null), ReleaseRepairPresenter::postRepair, false);
    }

    /** The camera's file survives the screen being recreated while the camera app is open. */
    @Test
    public void aPhotoTakenWhileTheScreenWasRecreatedJoinsTheGrid() throws Exception {
        // An ActivityController is used instead of start() so the same screen can be recreated
        // later.
        ActivityController<ReleaseRepairActivity> controller = Robolectric.buildActivity(ReleaseRepairActivity.class).setup();
        RecyclerView rv = grid(controller.get());
        // With no photos yet the add tile is at position 0.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();   // the add tile
        popup().getContentView().findViewById(R.id.btn_take_photo).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(controller.get()).getNextStartedActivityForResult();
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written before the recreate, so the new instance must find an output path
        // it did not choose itself.
        Files.copy(photo("camera").toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);

        controller.recreate();
        // The result goes to the recreated instance, so the screen is read from controller.get()
        // again.
        shadowOf(controller.get()).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals("(1/5)", text(controller.get(), R.id.tv_photo_count));
    }

    // ---------------------------------------------------------------- helpers

    private interface Post<P> {
        /**
         * Has the shape of the presenters' post methods, so one helper can drive all six.
         */
        void post(P presenter, Map<String, Object> params, ArrayList<PhotoInfo> photos);
    }

    /**
     * Posts two photos (and the add tile) whose files are missing, so no upload starts, then reports
     * the second photo's upload before the first one's, as UploadModel would: url filled in, status 1.
     */
    @SuppressWarnings("unchecked")
    private static <P extends ReqCallback> void assertChosenOrder(P presenter, Post<P> post, boolean cover) {
        PhotoInfo first = new PhotoInfo(null, "/missing/a.png"), second = new PhotoInfo(null, "/missing/b.png");
        Map<String, Object> params = new HashMap<>();
        // The post methods take an ArrayList, so the fixed-size list from Arrays.asList is copied
        // into one.
        post.post(presenter, params, new ArrayList<>(Arrays.asList(first, second, new PhotoInfo())));
        // second is answered before first to act out uploads finishing out of order.
        for (PhotoInfo photo : new PhotoInfo[]{second, first}) {
            photo.url = "http://images.example/" + photo.path.substring(9);
            Result<PhotoInfo> result = new Result<>();
            result.status = 1;
            result.content = photo;
            // Calling requestSuccess with the upload tag directly drives the path an upload answer
            // takes.
            presenter.requestSuccess(result, "upload");
        }
        // The joined value keeps a before b, the chosen order, even though b was answered first.
        assertEquals("http://images.example/a.png|http://images.example/b.png", params.get("images").toString());
        if (cover) {
            // The cover is the first chosen photo, not the first answered.
            assertEquals("http://images.example/a.png", params.get("cover"));
        }
    }

    private static RecyclerView grid(Activity a) {
        // Laying out the grid creates the view holders that the tile clicks and deletes use.
        return laidOut(a.findViewById(R.id.rv_photo));
    }

    private static byte[] fetch(String url) throws Exception {
        // The uploaded URL is read back over a plain connection, and the try block closes the
        // stream.
        try (InputStream in = new URL(url).openConnection().getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop; each chunk is copied
            // with its actual length.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Runs a model request with a recording callback and returns the list it answers. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> read(Consumer<ReqCallback> request) {
        AtomicReference<Result<?>> got = new AtomicReference<>();
        // Only the success callback records anything, and waitFor returns once an answer has
        // arrived.
        request.accept(new BasePresenterImpl<BaseViewListener, Result<?>>(null) {
            @Override
            public void requestSuccess(Result<?> data, String tag) {
                got.set(data);
            }
        });
        waitFor(() -> got.get() != null);
        // The cast to a list is unchecked; a row of the wrong type only fails where one of its
        // fields is read.
        return (List<T>) got.get().content;
    }

    /** The one row whose remark is the given text. */
    private static <T> T find(List<T> rows, String remark) {
        List<T> mine = new ArrayList<>();
        for (T row : rows) {
            try {
                // The remark is read by reflection as a public field, so one helper serves
                // Requirement, Job, Repair and Deal; a type without that field fails the test.
                if (remark.equals(row.getClass().getField("remark").get(row))) {
                    mine.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // Exactly one match is required, so both a duplicate post and a missing one fail here.
        assertEquals(1, mine.size());
        return mine.get(0);
    }
}
