/*
 * STAND-IN for the app's real server (development and tests only) — NOT part of the app.
 * In-memory data and every endpoint of the REST contract (shared/rest-api.md) §1, answered in the envelope of §2
 * with the JSON field names of the app's beans; the writes of §6 change what later reads return.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/** The stand-in server's data and endpoints; every entry point is synchronized on this class. */
final class Api {

    static final int PAGE_SIZE = 10;
    /** User ids start here, so that they never pass for the id of another record. */
    static final int UID_BASE = 10001;
    static final String IMAGE_URL = "http://images.example/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();

    private Api() {
    }

    // ------------------------------------------------------------------ records
    // Field names are the app's bean names; transient fields stay on the server.

    /** A user; serialized as the app's UserInfo. */
    static final class User {
        int user_id, group_id, sex;
        String nickname = "", location = "", avatar = "";
        transient String mobile = "";
        /** Finished orders ("已结单") of this user. */
        transient int orders;
    }

    static final class Ident {
        int userID, status;
        String truename = "", idNumber = "", idImage = "", driverImage = "", jobImage = "", remark = "";
    }

    static final class Topic {
        int postID, favour, comment, createtime;
        String userNickname = "", content = "", userAvatar = "";
        String[] imageNames = {};
        transient int uid;
        transient String cover = "";

        Topic fill() {
            User u = user(uid);
            userNickname = u.nickname;
            userAvatar = u.avatar;
            return this;
        }
    }

    static final class Comment {
        int commentID, userID, postID, createtime;
        String userNickname = "", content = "", userAvatar = "";
        transient int replyTo;

        Comment fill() {
            User u = user(userID);
            userNickname = u.nickname;
            userAvatar = u.avatar;
            return this;
        }
    }

    static final class Deal {
        int dealID, type, vehicleType, vehicleBrand, boardYear, boardMonth, createtime;
        String userNickname = "", price = "", remark = "", userMobile = "", userAvatar = "";
        String[] imageNames = {};
        transient int uid;

        Deal fill() {
            User u = user(uid);
            userNickname = u.nickname;
            userMobile = u.mobile;
            userAvatar = u.avatar;
            return this;
        }
    }

    static final class Job {
        int jobID, jobType, num, createtime;
        String userNickname = "", enterprise = "", address = "", salary = "", remark = "", userMobile = "",
                userAvatar = "";
        transient int uid, valid;

        Job fill() {
            User u = user(uid);
            userNickname = u.nickname;
            userMobile = u.mobile;
            userAvatar = u.avatar;
            return this;
        }
    }

    static final class Help {
        int userID;
        String nickname = "", mobile = "", avatar = "", longitude = "", latitude = "";

        Help fill() {
            User u = user(userID);
            nickname = u.nickname;
            mobile = u.mobile;
            avatar = u.avatar;
            return this;
        }
    }

    static final class Requirement {
        int requirementID;
        String sn = "";
        int userID;
        String userNickname = "";
        int userOrders, vehicleType;
        String longitude = "", latitude = "", address = "", remark = "";
        String[] imageNames = {};
        String userAvatar = "", userMobile = "";
        int status, groupID;
        long createtime;
        int haveOrders;

        Requirement fill() {
            User u = user(userID);
            userNickname = u.nickname;
            userOrders = u.orders;
            userAvatar = u.avatar;
            userMobile = u.mobile;
            groupID = u.group_id;
            return this;
        }
    }

    static final class Order {
        int orderID, userID, requirementID;
        String sn = "", userNickname = "";
        int status, createtime, requirementStatus;
        String price = "", remark = "", userMobile = "";
        int vehicleType;
        String address = "";
        int userOrders;
        String[] imageNames = {};
        String userAvatar = "";
        transient int bidder;

        /** Requirement fields, plus the user* fields of the bidder (showBidder) or of the requirement's poster. */
        Order fill(boolean showBidder) {
            Requirement q = get(reqs, requirementID, "requirement");
            sn = q.sn;
            requirementStatus = q.status;
            remark = q.remark;
            vehicleType = q.vehicleType;
            address = q.address;
            imageNames = q.imageNames;
            User u = user(showBidder ? bidder : q.userID);
            userID = u.user_id;
            userNickname = u.nickname;
            userMobile = u.mobile;
            userAvatar = u.avatar;
            userOrders = u.orders;
            return this;
        }
    }

    static final class Repair {
        int repairID;
        String userNickname = "";
        int vehicleType, vehicleBrand;
        String remark = "";
        long createtime;
        String userMobile = "";
        String[] imageNames = {};
        String userAvatar = "";
        transient int uid;

        Repair fill() {
            User u = user(uid);
            userNickname = u.nickname;
            userMobile = u.mobile;
            userAvatar = u.avatar;
            return this;
        }
    }

    static final class Vehicle {
        int vehicleID, vehicleType, vehicleBrand;
        String license = "", cover = "", remark = "";
        int createtime;
        String[] imageNames = {};
        transient int uid, driverID;
    }

    static final class Supplier {
        int supplierID;
        String nickname, mobile, avatar, location;
        int orders;
    }

    static final class Driver {
        int driverID;
        String name = "", mobile = "";
        transient int masterID;
    }

    static final class Dispatcher {
        int dispatcherID, driverOrders;
        String driverName = "", remark = "";
        int status, createtime;
        String sn = "", driverAvatar = "";
        String[] imageNames = {};
        int requirementID;
        long requirementUserID;
        int requirementVehicleType;
        String requirementUserOrders = "", requirementUserMobile = "", requirementUserAvatar = "",
                requirementUserNickname = "", requirementAddress = "";
        transient int creator, driverID;

        Dispatcher fill() {
            User d = user(driverID);
            driverName = d.nickname;
            for (Driver dr : drivers) {
                if (dr.masterID == creator && dr.driverID == driverID) {
                    driverName = dr.name;
                }
            }
            driverAvatar = d.avatar;
            driverOrders = d.orders;
            Requirement q = get(reqs, requirementID, "requirement");
            sn = q.sn;
            remark = q.remark;
            imageNames = q.imageNames;
            requirementVehicleType = q.vehicleType;
            requirementAddress = q.address;
            User u = user(q.userID);
            requirementUserID = u.user_id;
            requirementUserOrders = String.valueOf(u.orders);
            requirementUserMobile = u.mobile;
            requirementUserAvatar = u.avatar;
            requirementUserNickname = u.nickname;
            return this;
        }
    }

    static final class News {
        int newsID;
        String title = "", content = "", cover = "", url = "";
    }

    static final class EnterpriseNews {
        int enterprisenewsID;
        String content = "", cover = "";
        int createtime;
        String[] imageNames = {};
        transient int uid;
    }

    static final class Token {
        String token;
    }

    static final class Login {
        int uid;
        String key;
    }

    // ------------------------------------------------------------------ data

    static final List<User> users = new ArrayList<>();
    /** API key → uid. */
    static final Map<String, Integer> keys = new HashMap<>();
    /** mobile → code still waiting to be used; mobile → last code made (for StubServer.smsCode). */
    static final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
    static final Map<Integer, Ident> idents = new HashMap<>();
    static final List<Topic> topics = new ArrayList<>();
    static final List<Comment> comments = new ArrayList<>();
    static final List<Deal> deals = new ArrayList<>();
    static final List<Job> jobs = new ArrayList<>();
    static final List<Help> helps = new ArrayList<>();
    static final List<Requirement> reqs = new ArrayList<>();
    static final List<Order> orders = new ArrayList<>();
    static final List<Repair> repairs = new ArrayList<>();
    static final List<Vehicle> vehicles = new ArrayList<>();
    static final List<Driver> drivers = new ArrayList<>();
    static final List<Dispatcher> dispatchers = new ArrayList<>();
    static final List<EnterpriseNews> enews = new ArrayList<>();
    static final Map<Integer, List<News>> news = new HashMap<>();
    /** Upload token → deadline (epoch seconds). */
    static final Map<String, Long> upTokens = new HashMap<>();
    /** Uploaded or seeded files by key, served on images.example/<key>. */
    static final Map<String, byte[]> files = new HashMap<>();

    /** Clears all data and loads the seed (news banners and their cover images). */
    static synchronized void reset() {
        for (List<?> l : new List<?>[]{users, topics, comments, deals, jobs, helps, reqs, orders, repairs, vehicles,
                drivers, dispatchers, enews}) {
            l.clear();
        }
        for (Map<?, ?> m : new Map<?, ?>[]{keys, codes, lastCodes, idents, news, upTokens, files}) {
            m.clear();
        }
        File f = new File(System.getProperty("stub.news", "stubs/server/news.json"));
        try (Reader in = new InputStreamReader(new java.io.FileInputStream(f), StandardCharsets.UTF_8)) {
            JsonArray arr = GSON.fromJson(in, JsonArray.class);
            int shade = 0;
            for (JsonElement e : arr) {
                JsonObject o = e.getAsJsonObject();
                News n = GSON.fromJson(o, News.class);
                int pos = o.has("position") ? o.get("position").getAsInt() : 1;
                news.computeIfAbsent(pos, k -> new ArrayList<>()).add(n);
                if (n.cover != null && n.cover.startsWith(IMAGE_URL)) {
                    files.put(n.cover.substring(IMAGE_URL.length()), banner(shade++));
                }
            }
        } catch (IOException | RuntimeException e) {
            StubServer.log("no news seed loaded from " + f.getAbsolutePath() + ": " + e);
        }
    }

    /** A plain banner picture (PNG) in one of a few colours. */
    private static byte[] banner(int shade) throws IOException {
        int[] colours = {0x45BB9B, 0x3F7FBF, 0xE0A030, 0xC04F6F};
        BufferedImage img = new BufferedImage(640, 280, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(colours[shade % colours.length]));
        g.fillRect(0, 0, 640, 280);
        g.setColor(Color.WHITE);
        g.fillRect(40, 110, 560, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ helpers

    /** Thrown by an endpoint to answer status 0 (content null) with its message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message, null, false, false);
        }
    }

    /** One request: query and form parameters merged, and the caller's uid from X-API-KEY (0 if none). */
    static final class Req {
        final Map<String, String> p;
        final int uid;
        final String key;

        Req(Map<String, String> p, String key) {
            this.p = p;
            this.key = key == null ? "" : key;
            Integer u = keys.get(this.key);
            this.uid = u == null ? 0 : u;
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    interface Handler {
        Object run(Req r);
    }

    /** Wall-clock epoch seconds (java.time, so that a test host's fake clock does not apply). */
    static int now() {
        return (int) java.time.Instant.now().getEpochSecond();
    }

    static <T> T get(List<T> list, int id, String what) {
        if (id < 1 || id > list.size()) {
            throw new Fail(what + " not found");
        }
        return list.get(id - 1);
    }

    static User user(int uid) {
        return get(users, uid - UID_BASE + 1, "user");
    }

    static User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        User u = new User();
        u.user_id = UID_BASE + users.size();
        u.mobile = mobile;
        u.nickname = mobile;
        users.add(u);
        return u;
    }

    /** Newest first, page `page` of `size`, [] past the end. */
    static <T> List<T> page(List<T> list, int page, int size, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        int skip = (Math.max(1, page) - 1) * size;
        for (int i = list.size() - 1; i >= 0 && out.size() < size; i--) {
            if (keep.test(list.get(i)) && skip-- <= 0) {
                out.add(list.get(i));
            }
        }
        return out;
    }

    static <T> List<T> page(List<T> list, Req r, Predicate<T> keep) {
        return page(list, r.i("page"), PAGE_SIZE, keep);
    }

    /** The posted "a|b|c" images string as the imageNames array (empties dropped). */
    static String[] split(String images) {
        List<String> out = new ArrayList<>();
        for (String s : images.split("\\|")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out.toArray(new String[0]);
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ------------------------------------------------------------------ routing

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Routes that need a valid X-API-KEY. */
    private static final Set<String> KEYED = new HashSet<>();

    private static void on(boolean keyed, String route, Handler h) {
        ROUTES.put(route, h);
        if (keyed) {
            KEYED.add(route);
        }
    }

    /** Answers one API call; null if no such route. */
    static synchronized String call(String method, String path, Map<String, String> params, String apiKey) {
        String route = method + " " + path;
        Handler h = ROUTES.get(route);
        if (h == null) {
            return null;
        }
        Req r = new Req(params, apiKey);
        int status = 1;
        String message = "ok";
        Object content;
        try {
            if (KEYED.contains(route) && r.uid == 0) {
                throw new Fail("invalid X-API-KEY");
            }
            content = h.run(r);
        } catch (Fail f) {
            status = 0;
            message = f.getMessage();
            content = null;
        }
        return envelope(status, message, content);
    }

    static String envelope(int status, String message, Object content) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("content", GSON.toJsonTree(content));
        return GSON.toJson(o);
    }

    // ------------------------------------------------------------------ uploads

    /** Stores an upload if the token was issued here; returns the answer JSON, or null for a bad token. */
    static synchronized String upload(String token, String key, String fileName, byte[] data) throws Exception {
        Long deadline = token == null ? null : upTokens.get(token);
        if (deadline == null || deadline < now()) {
            return null;
        }
        // The hash is the SHA-1 of the whole body behind a fixed one-byte prefix, in URL-safe
        // Base64. Qiniu's etag takes this form only for files of at most 4 MB; it hashes larger
        // files in 4 MB blocks with another prefix, so a large upload gets a hash here that Qiniu
        // would not give.
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(data);
        byte[] etag = new byte[21];
        etag[0] = 0x16;
        System.arraycopy(sha1, 0, etag, 1, 20);
        String hash = Base64.getUrlEncoder().encodeToString(etag);
        // With no key given, the stored key is the hash plus the lower-cased extension of the file
        // name, so photo.JPG gives the hash followed by ".jpg" and a name with no dot gives the
        // hash alone. Qiniu, given no key and no saveKey in the put policy, names the file by the
        // hash alone.
        if (key == null || key.isEmpty()) {
            String ext = fileName == null ? "" : fileName.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
            key = hash + ext.toLowerCase();
        }
        files.put(key, data);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("hash", hash);
        return GSON.toJson(o);
    }

    static synchronized byte[] file(String key) {
        return files.get(key);
    }

    static synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    // ------------------------------------------------------------------ endpoints (rest-api.md §1)

    static {
        // 1a. users and login
        on(false, "POST api/auth", r -> {
            String mobile = r.s("mobile").trim();
            String code = codes.get(mobile);
            if (mobile.isEmpty() || code == null || !code.equals(r.s("code").trim())) {
                throw new Fail("wrong code");
            }
            codes.remove(mobile);
            Login l = new Login();
            l.uid = userByMobile(mobile).user_id;
            l.key = random(24);
            keys.put(l.key, l.uid);
            return l;
        });
        on(true, "PUT api/auth", r -> {
            keys.remove(r.s("key"));
            keys.remove(r.key);
            return "ok";
        });
        on(false, "GET api/sms", r -> {
            String mobile = r.s("mobile").trim();
            if (mobile.isEmpty()) {
                throw new Fail("mobile required");
            }
            String code = String.valueOf(1000 + RND.nextInt(9000));
            codes.put(mobile, code);
            lastCodes.put(mobile, code);
            StubServer.log("SMS code for " + mobile + ": " + code);
            return "sent";
        });
        on(true, "GET api/captcha/start", r -> "{\"success\":0,\"challenge\":\"" + random(16) + "\"}");
        on(true, "GET api/captcha/verify", r -> "ok");
        on(true, "GET api/users/user", r -> user(r.i("user_id")));
        on(true, "PUT api/users/user", r -> {
            User u = user(r.uid);
            if (r.has("nickname")) {
                u.nickname = r.s("nickname");
            }
            if (r.has("avatar")) {
                u.avatar = r.s("avatar");
            }
            if (r.has("sex")) {
                u.sex = r.i("sex");
            }
            if (r.has("location")) {
                u.location = r.s("location");
            }
            return "ok";
        });
        on(true, "POST api/identifications/identification", r -> {
            int group = r.i("group_id");
            if (group < 2 || group > 5) {
                throw new Fail("group_id must be 2, 3, 4 or 5");
            }
            Ident i = new Ident();
            i.userID = r.uid;
            i.truename = r.s("truename");
            i.idNumber = r.s("id_number");
            i.idImage = r.s("id_image");
            i.driverImage = r.s("driver_image");
            i.jobImage = r.s("job_image");
            i.status = 1;
            idents.put(r.uid, i);
            user(r.uid).group_id = group;
            return "ok";
        });
        on(true, "GET api/identifications/identification", r -> idents.get(r.i("user_id")));

        // 1b. topics
        on(true, "GET api/posts", r -> fillTopics(page(topics, r, t -> true)));
        on(true, "GET api/posts/user", r -> {
            int uid = r.i("user_id");
            return fillTopics(page(topics, r, t -> t.uid == uid));
        });
        on(true, "GET api/posts/post", r -> get(topics, r.i("post_id"), "post").fill());
        on(true, "GET api/comments/post", r -> {
            int id = r.i("post_id");
            List<Comment> l = page(comments, r, c -> c.postID == id);
            l.forEach(Comment::fill);
            return l;
        });
        on(true, "POST api/favours/favour", r -> {
            get(topics, r.i("post_id"), "post").favour++;
            return "ok";
        });
        on(true, "POST api/comments/comment", r -> {
            Topic t = get(topics, r.i("post_id"), "post");
            Comment c = new Comment();
            c.commentID = comments.size() + 1;
            c.userID = r.uid;
            c.postID = t.postID;
            c.replyTo = r.i("comment_id");
            c.content = r.s("content");
            c.createtime = now();
            comments.add(c);
            t.comment++;
            return "ok";
        });
        on(true, "POST api/posts/post", r -> {
            Topic t = new Topic();
            t.postID = topics.size() + 1;
            t.uid = r.uid;
            t.content = r.s("content");
            t.imageNames = split(r.s("images"));
            t.cover = r.s("cover");
            t.createtime = now();
            topics.add(t);
            return "ok";
        });

        // 1c. second-hand deals
        on(true, "GET api/deals", r -> {
            int type = r.i("type");
            return fillDeals(page(deals, r, d -> d.type == type));
        });
        on(true, "GET api/deals/deal", r -> get(deals, r.i("deal_id"), "deal").fill());
        on(true, "GET api/deals/user", r -> {
            int uid = r.i("user_id"), type = r.i("type");
            return fillDeals(page(deals, r, d -> d.uid == uid && d.type == type));
        });
        on(true, "POST api/deals/deal", r -> {
            Deal d = new Deal();
            d.type = r.i("type");
            if (d.type != 1 && d.type != 2) {
                throw new Fail("type must be 1 or 2");
            }
            d.dealID = deals.size() + 1;
            d.uid = r.uid;
            d.vehicleType = r.i("vehicle_type");
            d.vehicleBrand = r.i("vehicle_brand");
            d.boardYear = r.i("board_year");
            d.boardMonth = r.i("board_month");
            d.price = r.s("price");
            d.remark = r.s("remark");
            d.imageNames = split(r.s("images"));
            d.createtime = now();
            deals.add(d);
            return "ok";
        });

        // 1d. jobs
        on(true, "GET api/jobs", r -> fillJobs(page(jobs, r, j -> true)));
        on(true, "GET api/jobs/job", r -> get(jobs, r.i("job_id"), "job").fill());
        on(true, "GET api/jobs/user", r -> {
            int uid = r.i("user_id");
            return fillJobs(page(jobs, r, j -> j.uid == uid));
        });
        on(true, "POST api/jobs/job", r -> {
            Job j = new Job();
            j.jobID = jobs.size() + 1;
            j.uid = r.uid;
            j.enterprise = r.s("enterprise");
            j.address = r.s("address");
            j.jobType = r.i("job_type");
            j.num = r.i("num");
            j.salary = r.s("salary");
            j.valid = r.i("valid");
            j.remark = r.s("remark");
            j.createtime = now();
            jobs.add(j);
            return "ok";
        });

        // 1e. helps
        on(false, "GET api/helps", r -> {
            List<Help> l = page(helps, r, h -> true);
            l.forEach(Help::fill);
            return l;
        });
        on(true, "POST api/helps/help", r -> {
            Help h = new Help();
            h.userID = r.uid;
            h.longitude = r.s("longitude");
            h.latitude = r.s("latitude");
            helps.add(h);
            return "ok";
        });

        // 1f. requirements (status 3 接单中 → 4 等待派遣 → 5 派遣中 → 6 作业中 → 7 结单; 1 canceled)
        on(false, "GET api/requirements", r -> {
            int type = r.i("vehicle_type");
            return fillReqs(page(reqs, r, q -> type == 0 || q.vehicleType == type));
        });
        on(false, "GET api/requirements/requirement", r -> get(reqs, r.i("requirement_id"), "requirement").fill());
        on(true, "GET api/requirements/user", r -> {
            int uid = r.i("user_id");
            return fillReqs(page(reqs, r, q -> q.userID == uid));
        });
        on(true, "POST api/requirements/requirement", r -> {
            Requirement q = new Requirement();
            q.requirementID = reqs.size() + 1;
            q.sn = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())
                    + String.format("%04d", q.requirementID);
            q.userID = r.uid;
            q.vehicleType = r.i("vehicle_type");
            q.address = r.s("address");
            q.longitude = r.s("longitude");
            q.latitude = r.s("latitude");
            q.remark = r.s("remark");
            q.imageNames = split(r.s("images"));
            q.status = 3;
            q.createtime = now();
            reqs.add(q);
            return "ok";
        });
        on(true, "PUT api/requirements/requirement", r -> {
            Requirement q = get(reqs, r.i("requirement_id"), "requirement");
            if (q.userID != r.uid) {
                throw new Fail("not your requirement");
            }
            q.status = r.i("status");
            return "ok";
        });

        // 1g. orders (bids): status 0 未中, 1 中标, 2 取消
        on(true, "GET api/orders/user", r -> {
            int uid = r.i("user_id");
            return fillOrders(page(orders, r, o -> o.bidder == uid), false);
        });
        on(true, "GET api/orders/requirement", r -> {
            int id = r.i("requirement_id");
            return fillOrders(page(orders, 1, Integer.MAX_VALUE, o -> o.requirementID == id), true);
        });
        on(true, "GET api/orders/order", r -> get(orders, r.i("order_id"), "order").fill(false));
        on(true, "POST api/orders/order", r -> {
            Requirement q = get(reqs, r.i("requirement_id"), "requirement");
            Order o = new Order();
            o.orderID = orders.size() + 1;
            o.bidder = r.uid;
            o.requirementID = q.requirementID;
            o.price = r.s("price");
            o.createtime = now();
            orders.add(o);
            q.haveOrders++;
            return "ok";
        });
        on(true, "PUT api/orders/order", r -> {
            Order o = get(orders, r.i("order_id"), "order");
            Requirement q = get(reqs, o.requirementID, "requirement");
            int status = r.i("status");
            if (status == 1) {
                if (q.status == 3) {
                    q.status = 4;
                }
            } else if (status == 2 && o.status == 1 && q.status == 4) {
                q.status = 3;
            }
            o.status = status;
            return "ok";
        });

        // 1h. repairs
        on(false, "GET api/repairs", r -> {
            int type = r.i("vehicle_type");
            return fillRepairs(page(repairs, r, p -> type == 0 || p.vehicleType == type));
        });
        on(false, "GET api/repairs/repair", r -> get(repairs, r.i("repair_id"), "repair").fill());
        on(true, "GET api/repairs/user", r -> {
            int uid = r.i("user_id");
            return fillRepairs(page(repairs, r, p -> p.uid == uid));
        });
        on(true, "POST api/repairs/repair", r -> {
            Repair p = new Repair();
            p.repairID = repairs.size() + 1;
            p.uid = r.uid;
            p.vehicleType = r.i("type");
            p.vehicleBrand = r.i("brand");
            p.remark = r.s("remark");
            p.imageNames = split(r.s("images"));
            p.createtime = now();
            repairs.add(p);
            return "ok";
        });

        // 1i. vehicles, suppliers, drivers
        on(false, "GET api/vehicles", r -> {
            int uid = r.i("user_id");
            return page(vehicles, r, v -> v.uid == uid);
        });
        on(false, "GET api/vehicles/vehicle", r -> get(vehicles, r.i("vehicle_id"), "vehicle"));
        on(true, "GET api/vehicles/user", r -> {
            int uid = r.i("user_id");
            return page(vehicles, r, v -> v.uid == uid);
        });
        on(true, "POST api/vehicles/vehicle", r -> {
            Vehicle v = new Vehicle();
            v.vehicleID = vehicles.size() + 1;
            v.uid = r.uid;
            v.vehicleType = r.i("type");
            v.vehicleBrand = r.i("brand");
            v.driverID = user(r.i("driver_id")).user_id;
            v.license = r.s("license");
            v.cover = r.s("cover");
            v.remark = r.s("remark");
            v.imageNames = split(r.s("images"));
            v.createtime = now();
            vehicles.add(v);
            return "ok";
        });
        on(false, "GET api/suppliers", r -> {
            List<Supplier> out = new ArrayList<>();
            for (User u : page(users, r, x -> x.group_id == 3)) {
                Supplier s = new Supplier();
                s.supplierID = u.user_id;
                s.nickname = u.nickname;
                s.mobile = u.mobile;
                s.avatar = u.avatar;
                s.location = u.location;
                s.orders = u.orders;
                out.add(s);
            }
            return out;
        });
        on(true, "GET api/drivers/user", r -> {
            int uid = r.i("user_id");
            return page(drivers, r, d -> d.masterID == uid);
        });
        on(true, "POST api/drivers/driver", r -> {
            String mobile = r.s("mobile").trim();
            if (mobile.isEmpty()) {
                throw new Fail("mobile required");
            }
            int before = users.size();
            User u = userByMobile(mobile);
            if (users.size() > before && !r.s("name").isEmpty()) {
                u.nickname = r.s("name");
            }
            u.group_id = 4;
            Driver d = null;
            for (Driver x : drivers) {
                if (x.masterID == r.uid && x.driverID == u.user_id) {
                    d = x;
                }
            }
            if (d == null) {
                d = new Driver();
                d.masterID = r.uid;
                d.driverID = u.user_id;
                drivers.add(d);
            }
            d.name = r.s("name");
            d.mobile = mobile;
            return "ok";
        });

        // 1j. dispatches: status 0 取消, 1 已分配, 2 已确认, 3 出车中, 4 作业中, 5 已完成
        on(true, "GET api/dispatchers/user", r -> {
            int uid = r.i("user_id");
            return fillDispatchers(page(dispatchers, r, d -> d.creator == uid));
        });
        on(true, "GET api/dispatchers/driver", r -> {
            int uid = r.i("driver_id");
            return fillDispatchers(page(dispatchers, r, d -> d.driverID == uid));
        });
        on(true, "GET api/dispatchers/dispatcher", r -> get(dispatchers, r.i("dispatcher_id"), "dispatcher").fill());
        on(true, "POST api/dispatchers/dispatcher", r -> {
            Requirement q = get(reqs, r.i("requirement_id"), "requirement");
            if (q.status == 1 || q.status == 2) {
                throw new Fail("requirement canceled");
            }
            Dispatcher d = new Dispatcher();
            d.dispatcherID = dispatchers.size() + 1;
            d.creator = r.uid;
            d.driverID = user(r.i("driver_id")).user_id;
            d.requirementID = q.requirementID;
            d.status = 1;
            d.createtime = now();
            dispatchers.add(d);
            if (q.status < 5) {
                q.status = 5;
            }
            return "ok";
        });
        on(true, "PUT api/dispatchers/dispatcher", r -> {
            Dispatcher d = get(dispatchers, r.i("dispatcher_id"), "dispatcher");
            Requirement q = get(reqs, d.requirementID, "requirement");
            int status = r.i("status");
            if (status == d.status) {
                return "ok";
            }
            d.status = status;
            if (status == 4) {
                q.status = 6;
            } else if (status == 5) {
                q.status = 7;
                for (int uid : new LinkedHashSet<>(java.util.Arrays.asList(d.driverID, d.creator, q.userID))) {
                    user(uid).orders++;
                }
            } else if (status == 0 && (q.status == 5 || q.status == 6)) {
                q.status = 4;
            }
            return "ok";
        });

        // 1k. upload token (Qiniu shape: <ak>:<sign>:<url-safe base64 of the put policy>)
        on(true, "GET api/uptoken", r -> {
            long deadline = now() + 3600;
            String policy = "{\"scope\":\"stub-bucket\",\"deadline\":" + deadline + "}";
            Token t = new Token();
            // The middle part is random bytes rather than the HMAC-SHA1 signature of the encoded
            // put policy that Qiniu checks. Qiniu would refuse such a token; upload here accepts
            // it only because it looks the whole string up in upTokens.
            t.token = "stub-ak-" + r.uid + ":" + random(20) + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            upTokens.put(t.token, deadline);
            return t;
        });

        // 1l. news
        on(false, "GET api/news", r -> {
            List<News> l = news.get(r.i("position"));
            return l == null || r.i("page") > 1 ? new ArrayList<News>() : l;
        });
        on(false, "GET api/enterprisenews", r -> {
            int uid = r.i("user_id");
            return page(enews, r, e -> e.uid == uid);
        });
        on(true, "GET api/enterprisenews/user", r -> {
            int uid = r.i("user_id");
            return page(enews, r, e -> e.uid == uid);
        });
        on(false, "GET api/enterprisenews/enterprisenews",
                r -> get(enews, r.i("enterprisenews_id"), "enterprise news"));
        on(true, "POST api/enterprisenews/enterprisenews", r -> {
            EnterpriseNews e = new EnterpriseNews();
            e.enterprisenewsID = enews.size() + 1;
            e.uid = r.uid;
            e.content = r.s("content");
            e.cover = r.s("cover");
            e.imageNames = split(r.s("images"));
            e.createtime = now();
            enews.add(e);
            return "ok";
        });

        // the stand-in's own calls (used by StubServer.smsCode/reset from another class loader's copy)
        on(false, "GET stub/sms", r -> lastCodes.get(r.s("mobile")));
        on(false, "POST stub/reset", r -> {
            reset();
            return "ok";
        });
    }

    private static List<Topic> fillTopics(List<Topic> l) {
        l.forEach(Topic::fill);
        return l;
    }

    private static List<Deal> fillDeals(List<Deal> l) {
        l.forEach(Deal::fill);
        return l;
    }

    private static List<Job> fillJobs(List<Job> l) {
        l.forEach(Job::fill);
        return l;
    }

    private static List<Requirement> fillReqs(List<Requirement> l) {
        l.forEach(Requirement::fill);
        return l;
    }

    private static List<Order> fillOrders(List<Order> l, boolean showBidder) {
        l.forEach(o -> o.fill(showBidder));
        return l;
    }

    private static List<Repair> fillRepairs(List<Repair> l) {
        l.forEach(Repair::fill);
        return l;
    }

    private static List<Dispatcher> fillDispatchers(List<Dispatcher> l) {
        l.forEach(Dispatcher::fill);
        return l;
    }
}
