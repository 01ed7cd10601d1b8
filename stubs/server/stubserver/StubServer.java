/*
 * STAND-IN for the app's real server (development and tests only) — NOT part of the app.
 * Listens on api.example:8088 for the API (api.example, api-server.example, app-server.example and
 * server.example all map to one loopback address through stubs/hosts, the JVM's hosts file) and on
 * uploads.example:80 for the upload endpoint
 * (uploads.example, Qiniu's form upload) and the uploaded files (images.example/<key>).
 * Run alone: java -cp <gson jar>:<classes> stubserver.StubServer   (from the project folder)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts the stand-in server and gives tests what a person reads on its console. */
public final class StubServer {

    public static final int API_PORT = 8088;
    public static final int FILE_PORT = 80;
    /** Bound at the address the hosts file gives this name (127.0.0.1 in stubs/hosts). */
    private static final String HOST = "api.example";

    private static boolean started;
    /** False when another copy (another JVM, or another class loader in this one) already serves the API port. */
    private static boolean owner = true;
    private static HttpServer api, files;

    private StubServer() {
    }

    /** Binds api.example:8088 and api.example:80 once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        Api.reset();
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        try {
            api = bind(API_PORT, StubServer::handleApi, pool);
        } catch (IOException e) {
            owner = false;
            pool.shutdown();
            log("port " + API_PORT + " already bound (" + e + "); using the stub server running there");
            return;
        }
        try {
            files = bind(FILE_PORT, StubServer::handleFiles, pool);
        } catch (IOException e) {
            log("cannot bind " + HOST + ":" + FILE_PORT + " for uploads/images: " + e);
        }
        log("API on http://" + HOST + ":" + API_PORT + (files != null ? ", uploads/images on http://" + HOST + ":"
                + FILE_PORT : ""));
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** The last SMS code made for this mobile (also printed on System.out), or null. */
    public static String smsCode(String mobile) {
        if (isLocal()) {
            return Api.lastCode(mobile);
        }
        try {
            return remote("GET", "/stub/sms?mobile=" + URLEncoder.encode(mobile, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException("stub server not reachable", e);
        }
    }

    /** Clears all in-memory data and reloads the seed. */
    public static synchronized void reset() {
        if (isLocal()) {
            Api.reset();
            return;
        }
        try {
            remote("POST", "/stub/reset");
        } catch (IOException e) {
            throw new IllegalStateException("stub server not reachable", e);
        }
    }

    private static synchronized boolean isLocal() {
        return !started || owner;
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private static HttpServer bind(int port, HttpHandler handler, ExecutorService pool) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        s.createContext("/", handler);
        s.setExecutor(pool);
        s.start();
        return s;
    }

    /** Asks the copy that owns the API port; returns the envelope's content as text. */
    private static String remote(String method, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + HOST + ":" + API_PORT + path)
                .openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        if ("POST".equals(method)) {
            c.setDoOutput(true);
            c.getOutputStream().close();
        }
        try (InputStream in = c.getInputStream()) {
            com.google.gson.JsonElement content = Api.GSON.fromJson(
                    new String(readAll(in), StandardCharsets.UTF_8), com.google.gson.JsonObject.class).get("content");
            return content == null || content.isJsonNull() ? null : content.getAsString();
        }
    }

    // ------------------------------------------------------------------ port 8088: the API

    private static void handleApi(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            Map<String, String> params = new HashMap<>();
            parseForm(x.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(x.getRequestBody());
            String type = x.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (type == null || type.toLowerCase(Locale.ROOT).contains("urlencoded"))) {
                parseForm(new String(body, StandardCharsets.ISO_8859_1), params);
            }
            String json = Api.call(x.getRequestMethod(), path, params, x.getRequestHeaders().getFirst("X-API-KEY"));
            int code = 200;
            if (json == null) {
                code = 404;
                json = Api.envelope(0, "no such endpoint: " + x.getRequestMethod() + " " + path, null);
            }
            send(x, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "application/json; charset=utf-8",
                    Api.envelope(0, String.valueOf(e), null).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** application/x-www-form-urlencoded (also the query string), UTF-8. */
    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    // ------------------------------------------------------------------ port 80: uploads and files

    private static void handleFiles(HttpExchange x) throws IOException {
        try {
            String method = x.getRequestMethod();
            String path = x.getRequestURI().getPath();
            if ("POST".equals(method) && "/".equals(path)) {
                upload(x);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                String key = path.substring(1);
                byte[] data = Api.file(key);
                if (data == null) {
                    send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(x, 200, contentType(key), "HEAD".equals(method) ? null : data);
                }
            } else {
                send(x, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(x, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    /** Qiniu's form upload: multipart/form-data with token, file and an optional key. */
    private static void upload(HttpExchange x) throws Exception {
        String type = x.getRequestHeaders().getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=(\"?)([^\";]+)\\1").matcher(type == null ? "" : type);
        if (!m.find()) {
            sendJson(x, 400, "{\"error\":\"multipart/form-data expected\"}");
            return;
        }
        Map<String, String> fields = new HashMap<>();
        String[] fileName = new String[1];
        byte[][] file = new byte[1][];
        parseMultipart(readAll(x.getRequestBody()), m.group(2), fields, fileName, file);
        if (file[0] == null) {
            sendJson(x, 400, "{\"error\":\"file is missing\"}");
            return;
        }
        String answer = Api.upload(fields.get("token"), fields.get("key"), fileName[0], file[0]);
        if (answer == null) {
            sendJson(x, 401, "{\"error\":\"bad token\"}");
            return;
        }
        sendJson(x, 200, answer);
    }

    /** Splits a multipart body (binary safe): text fields into `fields`, the part named "file" into file/fileName. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, String[] fileName,
                                       byte[][] file) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headersAt = start + 2;
            int headersEnd = indexOf(body, headerEnd, headersAt);
            if (headersEnd < 0) {
                break;
            }
            int dataAt = headersEnd + headerEnd.length;
            int dataEnd = indexOf(body, next, dataAt);
            if (dataEnd < 0) {
                break;
            }
            String headers = new String(body, headersAt, headersEnd - headersAt, StandardCharsets.UTF_8);
            String name = param(headers, "name");
            String filename = param(headers, "filename");
            byte[] data = Arrays.copyOfRange(body, dataAt, dataEnd);
            if ("file".equals(name)) {
                file[0] = data;
                fileName[0] = filename;
            } else if (name != null) {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = dataEnd + 2;
        }
    }

    private static String param(String headers, String name) {
        Matcher m = Pattern.compile("(?i);\\s*" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * The Content-Type of a served file is guessed only from the key's extension, and anything
     * other than png, gif, webp or bmp is reported as image/jpeg. Qiniu instead serves the MIME
     * type it recorded when the file was uploaded.
     */
    private static String contentType(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".png")) {
            return "image/png";
        } else if (k.endsWith(".gif")) {
            return "image/gif";
        } else if (k.endsWith(".webp")) {
            return "image/webp";
        } else if (k.endsWith(".bmp")) {
            return "image/bmp";
        }
        return "image/jpeg";
    }

    // ------------------------------------------------------------------ I/O

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange x, int code, String json) throws IOException {
        x.getResponseHeaders().set("X-Reqid", Api.random(12));
        send(x, code, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** data null: headers only (HEAD). */
    private static void send(HttpExchange x, int code, String type, byte[] data) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, data == null ? -1 : data.length);
        try (OutputStream out = x.getResponseBody()) {
            if (data != null) {
                out.write(data);
            }
        }
    }
}
