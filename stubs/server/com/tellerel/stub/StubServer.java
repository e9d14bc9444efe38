// Stand-in for the app's own server, which can't be had here. It answers the app's API
// (src/main/java/com/tellerel/core/api/ApiPaths.kt, ApiService.kt) on 127.0.0.1 from a small data
// set it ships (StubData) and state it keeps in memory (StubState), and serves placeholder images,
// small download files (whole or the Range asked for) and a cashier page that leads to the payment
// app but never takes payment.
package com.tellerel.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server. Wire rules (as the app expects them):
 * <ul>
 * <li>Every API answer is HTTP 200 with {"code","message","data"}; code 200 = success, 500 = refused
 * (Chinese message), 401 = "请先登录" (missing/unknown token), 405 = wrong method. An unknown route
 * is HTTP 404 with {code:404}.</li>
 * <li>Auth: header {@code Authorization: <raw token>}, no "Bearer".</li>
 * <li>Parameters are read from the query string and from the body, which may be JSON
 * ({"phone":"..."}) or form-urlencoded. Repeated slashes in the path are folded.</li>
 * <li>Lists that the app pages (a "page" or "limit" parameter is present) come 5 to a page; without
 * one, the whole list is one page.</li>
 * </ul>
 * Sign-in body fields accepted: phone = "phone" | "mobile" | "account" | "userMobile";
 * SMS code = "code" | "captcha" | "smsCode" | "verifyCode"; password = "password" | "pwd" |
 * "passWord" | "newPassword". Seeded demo user: 13800000000 / 123456.
 */
public final class StubServer {

    public static final String DEMO_PHONE = "13800000000", DEMO_PASSWORD = "123456";
    static final int PAGE_SIZE = 5;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    /** A refusal: answered as the envelope {code, message, data:null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A success with its own message (otherwise the message is "success"). */
    record Msg(String message, Object data) {}

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(List<String> methods, Handler handler) {}

    final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    final StubState state = new StubState();
    final StubData data;
    int appVersion = 1, updateConstraint = 1;
    /** How often each API route was asked, by path. */
    private final Map<String, Integer> hits = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<String> downloadRanges = new ArrayList<>();
    private volatile int paceChunk;
    private volatile long paceDelayMs;
    private volatile CountDownLatch downloadGate;

    private StubServer(HttpServer http) {
        this.http = http;
        this.data = new StubData(baseUrl());
        StubState.User demo = state.createUser(DEMO_PHONE, DEMO_PASSWORD, data);
        demo.nickname = "演示用户";
        demo.integral = 500;
        demo.balance = 100;
        demo.collected.addAll(List.of(3, 1));
        demo.played.addAll(List.of(5, 2, 1));
        data.subAccounts.forEach(a -> demo.subAccounts.add(a.id()));
        demo.boughtGames.add(4); // a game account the demo user has bought
        UserRoutes.register(this);
        GameRoutes.register(this);
        WelfareRoutes.register(this);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            StubServer s = new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8099"));
        StubServer s = start(port);
        System.out.println("[stub] serving " + s.baseUrl());
        System.out.println("[stub] demo user " + DEMO_PHONE + " / " + DEMO_PASSWORD);
        Thread.currentThread().join();
    }

    // ---- test hooks ----

    /** The SMS code last made for phone by sendCode, or null. */
    public synchronized String lastCode(String phone) {
        return state.smsCodes.get(phone);
    }

    /** How many requests the API route at path (e.g. "/api/front/game/homePage") has answered. */
    public synchronized int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** Marks an order paid (nothing else can) and applies what it bought. */
    public synchronized void markPaid(String orderNumber) {
        StubState.Order o = state.orders.get(orderNumber);
        if (o == null) throw new IllegalArgumentException("no order " + orderNumber);
        WelfareRoutes.paid(this, o);
    }

    /** The app version the server reports as newest (default 1). */
    public synchronized void setVersion(int version) {
        appVersion = version;
    }

    /** updateConstraint of the version answer: 1 the update may be skipped (default), 2 forced. */
    public synchronized void setUpdateConstraint(int constraint) {
        updateConstraint = constraint;
    }

    /**
     * Sends download files slowly, as a slow network would: the answer starts after delayMs and then
     * comes chunkBytes at a time, delayMs apart. chunkBytes 0 (default) sends at once.
     */
    public void setDownloadPace(int chunkBytes, long delayMs) {
        paceChunk = chunkBytes;
        paceDelayMs = delayMs;
    }

    /** Holds download answers (before they start) until releaseDownloads(), as a stalled network would. */
    public void holdDownloads() {
        downloadGate = new CountDownLatch(1);
    }

    public void releaseDownloads() {
        CountDownLatch gate = downloadGate;
        downloadGate = null;
        if (gate != null) gate.countDown();
    }

    /** The Range headers of the download requests so far ("bytes=N-"), in order. */
    public synchronized List<String> downloadRanges() {
        return new ArrayList<>(downloadRanges);
    }

    /** The bytes a download URL's file holds (what /download/name serves). */
    public static byte[] downloadFile(String name) {
        return fileBytes(name);
    }

    // ---- routing ----

    /** Registers an API route; methods is "GET", "POST" or "GET,POST". */
    void route(String methods, String path, Handler h) {
        routes.put(path, new Route(Arrays.asList(methods.split(",")), h));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The paged shape {limit, list, page, total, totalPage}. */
    <T> Map<String, Object> page(Req r, List<T> items, Function<T, Object> view) {
        boolean paged = r.has("page") || r.has("limit");
        int limit = paged ? Math.max(1, r.num("limit", PAGE_SIZE)) : Math.max(PAGE_SIZE, items.size());
        int page = paged ? Math.max(1, r.num("page", 1)) : 1;
        return page(items, page, limit, view);
    }

    /** Page [page] of [items], [limit] items a page. */
    <T> Map<String, Object> page(List<T> items, int page, int limit, Function<T, Object> view) {
        List<Object> list = items.stream().skip((long) (page - 1) * limit).limit(limit).map(view).toList();
        return obj("limit", limit, "list", list, "page", page, "total", items.size(),
                "totalPage", (items.size() + limit - 1) / limit);
    }

    /** One request: its parameters (query + body), token and caller. */
    final class Req {
        final String method, path, token, contentType;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex, String path) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.token = ex.getRequestHeaders().getFirst("Authorization");
            this.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            this.body = ex.getRequestBody().readAllBytes();
            form(ex.getRequestURI().getRawQuery(), params);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (contentType.toLowerCase().startsWith("multipart/")) return;
            if (text.startsWith("{")) {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (!e.getValue().isJsonNull())
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else if (text.contains("=")) {
                form(text, params);
            }
        }

        boolean has(String name) {
            return str(name) != null;
        }

        /** The first non-blank of the named parameters, trimmed, or null. */
        String str(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.isBlank()) return v.trim();
            }
            return null;
        }

        /** Like str, but refuses with "请输入<what>" when none is given. */
        String need(String what, String... names) {
            String v = str(names);
            if (v == null) throw new Fail(500, "请输入" + what);
            return v;
        }

        int num(String name, int def) {
            String v = str(name);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(500, "参数错误：" + name);
            }
        }

        int needNum(String name) {
            if (!has(name)) throw new Fail(500, "缺少参数：" + name);
            return num(name, 0);
        }

        StubState.User userOrNull() {
            return state.userByToken(token);
        }

        StubState.User user() {
            StubState.User u = userOrNull();
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }
    }

    /** Adds the pairs of a query string or form-urlencoded body to into. */
    private static Map<String, String> form(String s, Map<String, String> into) {
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
        return into;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            try {
                if (path.startsWith("/api/")) api(ex, path);
                else staticFile(ex, path);
            } catch (Exception e) {
                e.printStackTrace();
                envelope(ex, 200, 500, "服务器内部错误", null);
            }
        } catch (IOException e) {
            System.err.println("[stub] " + e);
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        Route route = routes.get(path);
        if (route == null) {
            envelope(ex, 404, 404, "接口不存在：" + path, null);
            return;
        }
        if (!route.methods().contains(ex.getRequestMethod())) {
            envelope(ex, 405, 405, "请求方法不支持：" + ex.getRequestMethod(), null);
            return;
        }
        Object result;
        try {
            Req r;
            try {
                r = new Req(ex, path);
            } catch (RuntimeException e) {
                throw new Fail(500, "请求格式错误");
            }
            synchronized (this) {
                hits.merge(path, 1, Integer::sum);
                result = route.handler().handle(r);
            }
        } catch (Fail f) {
            envelope(ex, 200, f.code, f.getMessage(), null);
            return;
        }
        if (result instanceof Msg m) envelope(ex, 200, 200, m.message(), m.data());
        else envelope(ex, 200, 200, "success", result);
    }

    private void envelope(HttpExchange ex, int status, int code, String message, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- images, downloads, uploads, cashier ----

    private void staticFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/img/")) {
            byte[] png;
            synchronized (this) {
                png = images.computeIfAbsent(path, StubServer::image);
            }
            send(ex, 200, "image/png", png);
        } else if (path.startsWith("/download/") || path.startsWith("/video/")) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
            sendFile(ex, path.startsWith("/video/") ? "video/mp4" : "application/vnd.android.package-archive", fileBytes(name));
        } else if (path.startsWith("/upload/") && upload(name) != null) {
            send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", upload(name));
        } else if (path.equals("/pay/cashier")) {
            String number = form(ex.getRequestURI().getRawQuery(), new HashMap<>()).get("order");
            StubState.Order o;
            synchronized (this) {
                o = state.orders.get(String.valueOf(number));
            }
            StubData.PayType type = o == null ? null : data.payTypes.stream().filter(p -> p.payType() == o.payType).findFirst().orElseThrow();
            String text = o == null ? "<h2>订单不存在</h2>"
                    : "<h2>收银台（演示）</h2><p>订单号：" + o.number + "</p><p>金额：" + o.amount + " 元</p><p>支付方式：" + type.name() + "</p><p>状态："
                    + (o.paid ? "已支付" : "未支付") + "</p><p>这是计费服务的替身页面，不会发生真实付款。</p>";
            // An unpaid order goes on to the payment app, as a real cashier does.
            String appLink = o == null || o.paid ? "" : type.appLink() + o.number;
            send(ex, o == null ? 404 : 200, "text/html; charset=utf-8",
                    ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>收银台</title>"
                            + (appLink.isEmpty() ? "" : "<meta http-equiv=\"refresh\" content=\"1;url=" + appLink + "\">")
                            + "</head><body>" + text + (appLink.isEmpty() ? "" : "<p><a href=\"" + appLink + "\">打开" + type.name() + "</a></p>")
                            + "</body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            envelope(ex, 404, 404, "资源不存在：" + path, null);
        }
    }

    /** A file, or the part a "Range: bytes=from-[to]" header asks for (206), at the pace set. */
    private void sendFile(HttpExchange ex, String type, byte[] bytes) throws IOException {
        CountDownLatch gate = downloadGate;
        try {
            if (gate != null) gate.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        int status = 200, from = 0, to = bytes.length - 1;
        if (range != null) {
            synchronized (this) {
                downloadRanges.add(range);
            }
            Matcher m = RANGE.matcher(range.trim());
            if (m.matches()) {
                from = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
                if (!m.group(2).isEmpty()) to = (int) Math.min(Long.parseLong(m.group(2)), to);
                if (from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                    send(ex, 416, type, new byte[0]);
                    return;
                }
                status = 206;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            }
        }
        byte[] part = Arrays.copyOfRange(bytes, from, to + 1);
        int chunk = paceChunk;
        long delay = paceDelayMs;
        if (chunk <= 0 || ex.getRequestMethod().equals("HEAD")) {
            send(ex, status, type, part);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        try {
            Thread.sleep(delay);
            ex.sendResponseHeaders(status, part.length);
            for (int at = 0; at < part.length; at += chunk) {
                if (at > 0) Thread.sleep(delay);
                ex.getResponseBody().write(part, at, Math.min(chunk, part.length - at));
                ex.getResponseBody().flush();
            }
        } catch (InterruptedException | IOException e) {
            // The client went away (a paused download) or the server stops: nothing more to send.
        }
    }

    private synchronized byte[] upload(String name) {
        return state.uploads.get(name);
    }

    /** A solid-colour PNG; the folder after /img/ picks the size, the path picks the colour. */
    private static byte[] image(String path) {
        String kind = path.split("/")[2];
        int[] size = switch (kind) {
            case "icon" -> new int[]{128, 128};
            case "avatar" -> new int[]{96, 96};
            case "shot" -> new int[]{360, 640};
            case "banner", "picture" -> new int[]{720, 300};
            case "thumb" -> new int[]{640, 360};
            case "launch" -> new int[]{540, 960};
            default -> new int[]{64, 64};
        };
        BufferedImage img = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, size[0], size[1]);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A few KB of bytes that stand for the named file (always the same for a name). */
    private static byte[] fileBytes(String name) {
        byte[] b = new byte[4096 + Math.floorMod(name.hashCode(), 2048)];
        new Random(name.hashCode()).nextBytes(b);
        byte[] head = ("stub file " + name + "\n").getBytes(StandardCharsets.UTF_8);
        System.arraycopy(head, 0, b, 0, Math.min(head.length, b.length));
        return b;
    }
}
