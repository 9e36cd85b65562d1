// Stand-in for the app's own server (the api.php HTTP API that HostUtils points at, and the line
// list the launcher downloads), for runs and tests on this machine only. It answers, from the
// request, the calls of the start and of the login: the line list and probe, members/{id},
// system_initinfos (its version_info offers the version a run published, to callers whose
// version-code is lower), sms, members/mobile and members/password, the token refresh and the log-out
// (which drops the token it came with); every other
// call goes to the areas (AccountRoutes, DiscoverRoutes, RoomRoutes, SocialRoutes; OssRoutes, the
// object store that uploads go to, answers its own object calls) that start() adds, each acting
// for the member whose login token came with the call; in the app's envelope (code, msg,
// data, timestamp, data_new = Base64 of data, signature = MD5(data_new + salt + timestamp)) and
// with its cipher (AES/CBC/PKCS5Padding, IV = the key's first 16 bytes, Base64).
package com.hs.shenglang.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {

    /** Settings the app reads (HostUtils, utils.DownloadUtil, OfficialData); start() fills them. */
    public static final String KEY_HOST = "shenglang.host";
    public static final String KEY_HOST_LIST_URL = "shenglang.host_list_url";
    public static final String KEY_AES_KEY = "shenglang.aes_key";
    public static final String KEY_REQUEST_SALT = "shenglang.request_salt";
    /** The voice engine's app id (the local voice stand-in refuses an empty one). */
    public static final String KEY_SW_APP_ID = "shenglang.sw_app_id";
    /** Port to listen on; 0 or unset takes a free one. */
    public static final String KEY_PORT = "shenglang.stub_port";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final String base;
    private final Map<String, JsonObject> membersByMobile = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> membersById = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(10001);
    private final List<Routes> routes = new CopyOnWriteArrayList<>();
    /** Login tokens and refresh (access) tokens handed out, with their member's id. */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();
    /** The member whose token came with the call being answered; 0 for none. */
    private final ThreadLocal<Integer> caller = ThreadLocal.withInitial(() -> 0);
    /** Files served as they are (pages, packages, stored objects), by path. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The newest version published (new_version_info), and whether it is forced; null if none. */
    private volatile JsonObject newVersion;
    private volatile boolean versionForced;
    private final AccountRoutes account = new AccountRoutes();
    private final RoomRoutes rooms = new RoomRoutes();
    private final DiscoverRoutes discover = new DiscoverRoutes(rooms, account);
    private final SocialRoutes social = new SocialRoutes();
    private final OssRoutes oss = new OssRoutes();

    /** The answers of one area of the API (rooms, posts, wallet, ...), kept in a file of its own. */
    public interface Routes {
        /** The envelope to send for this call, or null when the call is not this area's. */
        String answer(StubServer server, String method, String path, Map<String, String> query, JsonObject body);

        /** Adds this area's part of the init info (system_initinfos data: configure, advert, ...). */
        default void initInfo(StubServer server, JsonObject data) {
        }
    }

    public AccountRoutes account() {
        return account;
    }

    public RoomRoutes rooms() {
        return rooms;
    }

    public DiscoverRoutes discover() {
        return discover;
    }

    public SocialRoutes social() {
        return social;
    }

    /** The OSS object store stand-in that the init info's oss_* values name. */
    public OssRoutes oss() {
        return oss;
    }

    /** The id of the member whose token came with the call being answered; 0 if none. */
    public int callerId() {
        return caller.get();
    }

    /** The member whose token came with the call being answered; null if none. */
    public JsonObject caller() {
        return membersById.get(caller.get());
    }

    /** Serves bytes at that path (a page, a package, a stored object) to any GET. */
    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The bytes served at that path; null if none. */
    public byte[] file(String path) {
        return files.get(path);
    }

    /** Publishes a newer version of the app; its apk is served from this server. */
    public void publishVersion(int code, String name, String content, boolean forced, byte[] apk) {
        String path = "/apk/shenglang-" + code + ".apk";
        putFile(path, apk);
        JsonObject v = new JsonObject();
        v.addProperty("name", name);
        v.addProperty("code", code);
        v.addProperty("download_url", base + path);
        v.addProperty("content", content);
        v.addProperty("android_update_type", 0);
        versionForced = forced;
        newVersion = v;
    }

    /** Answers an area's call as that member's client would get it (another member acting). */
    public String as(int memberId, String method, String path, Map<String, String> query, JsonObject body) {
        caller.set(memberId);
        try {
            return route(method, path, query, body);
        } finally {
            caller.set(0);
        }
    }

    /** The member with that id, as the server keeps it; null if none. */
    public JsonObject member(int id) {
        return membersById.get(id);
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        rooms.pictureGifts(this); // the gifts made with the rooms carry their pictures from the start
        // Account and discover before rooms: RoomRoutes answers all products and voice_* paths.
        routes.add(account);
        routes.add(discover);
        routes.add(rooms);
        routes.add(social);
        routes.add(oss);
    }

    /**
     * Starts the server and points the app's settings at it; a key or salt not set yet gets a
     * fresh random value, shared with the app through the same settings.
     */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer(Integer.getInteger(KEY_PORT, 0));
        System.setProperty(KEY_HOST, s.base + "/");
        System.setProperty(KEY_HOST_LIST_URL, s.base + "/hosts.txt");
        if (System.getProperty(KEY_AES_KEY, "").isEmpty()) {
            System.setProperty(KEY_AES_KEY, randomHex(16));
        }
        if (System.getProperty(KEY_REQUEST_SALT, "").isEmpty()) {
            System.setProperty(KEY_REQUEST_SALT, randomHex(16));
        }
        if (System.getProperty(KEY_SW_APP_ID, "").isEmpty()) {
            System.setProperty(KEY_SW_APP_ID, randomHex(16));
        }
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    /** "http://127.0.0.1:port", without a trailing slash. */
    public String baseUrl() {
        return base;
    }

    /** The last code sent by SMS to that number, as the phone would show it; null if none. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Registers a member that logs in with a password (a member set up before the run). */
    public JsonObject addMember(String mobile, String password, int gender) {
        JsonObject member = register(mobile);
        member.addProperty("gender", gender);
        passwords.put(mobile, password);
        return member;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonObject body = readJson(raw);
            Integer known = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            caller.set(known == null ? 0 : known);
            if (oss.handle(ex, method, path, raw)) {
                // An OSS object call (put, delete) or a stored object served back.
            } else if (method.equals("GET") && files.containsKey(path)) {
                byte[] file = files.get(path);
                boolean page = path.endsWith(".html") || file.length > 0 && file[0] == '<';
                send(ex, 200, file, page ? "text/html; charset=utf-8" : "application/octet-stream");
            } else if (path.equals("/hosts.txt")) {
                send(ex, 200, encrypt(base));
            } else if (path.equals("/host.txt")) {
                send(ex, 200, "1");
            } else if (path.equals("/api.php/v1/system_initinfos") && method.equals("GET")) {
                send(ex, 200, ok(initInfo(ex.getRequestHeaders().getFirst("version-code"))));
            } else if (path.startsWith("/api.php/v1/members/") && method.equals("GET")
                    && path.substring("/api.php/v1/members/".length()).matches("\\d+")) {
                JsonObject member = membersById.get(Integer.parseInt(path.substring("/api.php/v1/members/".length())));
                send(ex, 200, member == null ? fail(100004, "用户不存在") : ok(account.member(this, member)));
            } else if (path.equals("/api.php/v1/sms") && method.equals("POST")) {
                String mobile = param(body, query, "mobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) {
                    send(ex, 200, fail(100001, "手机号格式错误"));
                } else {
                    smsCodes.put(mobile, String.format("%04d", RANDOM.nextInt(10000)));
                    send(ex, 200, ok(new JsonObject()));
                }
            } else if (path.equals("/api.php/v1/members/mobile") && method.equals("POST")) {
                String mobile = param(body, query, "mobile");
                String code = param(body, query, "sms_code");
                if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) {
                    send(ex, 200, fail(100001, "验证码错误"));
                } else {
                    smsCodes.remove(mobile);
                    JsonObject member = membersByMobile.get(mobile);
                    send(ex, 200, ok(login(member != null ? member : register(mobile))));
                }
            } else if (path.equals("/api.php/v1/members/password") && method.equals("POST")) {
                send(ex, 200, passwordLogin(param(body, query, "mobile"), param(body, query, "entry_str")));
            } else if (path.equals("/api.php/v1/members/token") && method.equals("PUT")) {
                send(ex, 200, refresh(param(body, query, "access_token")));
            } else if (path.startsWith("/api.php/") && known == null) {
                // An unknown or expired login: the app refreshes its token with the access token.
                send(ex, 200, fail(4300, "登录已过期"));
            } else if (path.equals("/api.php/v1/members/token") && method.equals("DELETE")) {
                // Log out: the token that came with the call no longer signs anything in.
                tokens.remove(ex.getRequestHeaders().getFirst("token"));
                send(ex, 200, ok(new JsonObject()));
            } else {
                String answer = route(method, path, query, body);
                send(ex, answer == null ? 404 : 200, answer == null ? fail(100404, "not found: " + method + " " + path) : answer);
            }
        } catch (RuntimeException e) {
            send(ex, 500, fail(100002, String.valueOf(e)));
        } finally {
            caller.set(0);
        }
    }

    /** The first area's answer to the call, or null when no area has it. */
    private String route(String method, String path, Map<String, String> query, JsonObject body) {
        for (Routes r : routes) {
            String answer = r.answer(this, method, path, query, body);
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }

    /** A new login token for the member of that access token; an unknown one ends the login (4301). */
    private String refresh(String accessToken) {
        Integer id = accessToken == null ? null : accessTokens.remove(accessToken);
        if (id == null) {
            return fail(4301, "登录已失效，请重新登录");
        }
        JsonObject login = login(membersById.get(id));
        JsonObject sample = new JsonObject();
        sample.addProperty("token", login.get("token").getAsString());
        sample.addProperty("refreshToken", login.get("access_token").getAsString());
        return ok(sample);
    }

    private String passwordLogin(String mobile, String entryStr) {
        JsonObject member = mobile == null ? null : membersByMobile.get(mobile);
        if (member == null) {
            return fail(100004, "用户不存在");
        }
        String password = passwords.get(mobile);
        if (password == null) {
            return fail(4703, "未设置密码");
        }
        String given = null;
        try {
            JsonObject entry = JsonParser.parseString(decrypt(entryStr)).getAsJsonObject();
            given = entry.has("password") ? entry.get("password").getAsString() : null;
        } catch (Exception e) {
            // An entry that does not decrypt under the shared key carries no password.
        }
        return password.equals(given) ? ok(login(member)) : fail(100005, "密码错误");
    }

    private synchronized JsonObject register(String mobile) {
        JsonObject member = membersByMobile.get(mobile);
        if (member != null) {
            return member;
        }
        int id = nextId.getAndIncrement();
        member = new JsonObject();
        member.addProperty("id", id);
        member.addProperty("member_uid", 800000 + id);
        member.addProperty("mobile", mobile);
        member.addProperty("nickname", "");
        member.addProperty("gender", 0);
        member.addProperty("avatar_url", "");
        member.addProperty("yunxin_account", SocialRoutes.PREFIX + "m" + id);
        member.addProperty("yunxin_token", UUID.randomUUID().toString().replace("-", ""));
        membersByMobile.put(mobile, member);
        membersById.put(id, member);
        return member;
    }

    private JsonObject login(JsonObject member) {
        JsonObject user = new JsonObject();
        String token = UUID.randomUUID().toString().replace("-", "");
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member.get("id").getAsInt());
        accessTokens.put(accessToken, member.get("id").getAsInt());
        user.addProperty("token", token);
        user.addProperty("access_token", accessToken);
        user.add("member", member);
        return user;
    }

    private JsonObject initInfo(String versionCode) {
        JsonObject published = newVersion;
        boolean hasNew = published != null && (versionCode == null || !versionCode.matches("\\d+")
                || published.get("code").getAsInt() > Integer.parseInt(versionCode));
        JsonObject version = new JsonObject();
        version.addProperty("has_new", hasNew ? 1 : 0);
        version.addProperty("is_forced", hasNew && versionForced ? 1 : 0);
        if (hasNew) {
            version.add("new_version_info", published);
        }
        JsonObject configure = new JsonObject();
        configure.addProperty("file_path_host", base + "/");
        configure.addProperty("personal_room_status", "1");
        JsonObject data = new JsonObject();
        data.add("version_info", version);
        data.add("configure", configure);
        for (Routes r : routes) {
            r.initInfo(this, data);
        }
        return data;
    }

    public static String ok(JsonElement data) {
        long timestamp = System.currentTimeMillis() / 1000;
        String dataNew = Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject r = new JsonObject();
        r.addProperty("code", 2000);
        r.addProperty("msg", "success");
        r.add("data", data);
        r.addProperty("timestamp", timestamp);
        r.addProperty("data_new", dataNew);
        r.addProperty("signature", md5(dataNew + System.getProperty(KEY_REQUEST_SALT, "") + timestamp));
        return r.toString();
    }

    public static String fail(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", new JsonObject());
        r.addProperty("timestamp", System.currentTimeMillis() / 1000);
        r.addProperty("data_new", "");
        r.addProperty("signature", "");
        return r.toString();
    }

    /** One page of the list (page from 1, page_size 10 unless the query names them). */
    public static JsonArray page(List<? extends JsonElement> all, Map<String, String> query) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("page_size", "10")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        return list;
    }

    /** A page, or {} where it holds none: the app's lists take only that as an empty page. */
    public static JsonElement orEmpty(JsonArray page) {
        return page.size() == 0 ? new JsonObject() : page;
    }

    /** The first of the named parameters that holds a number (ids go by several names). */
    public static String first(JsonObject body, Map<String, String> query, String... names) {
        for (String name : names) {
            String v = param(body, query, name);
            if (v != null && v.matches("\\d+")) {
                return v;
            }
        }
        return null;
    }

    /** A member's balance object ("diamond", "gold", "bean", "shard" as strings; zero when new). */
    public static JsonObject balance(JsonObject member) {
        if (!member.has("balance")) {
            JsonObject b = new JsonObject();
            for (String c : new String[]{"diamond", "gold", "bean", "shard"}) {
                b.addProperty(c, "0");
            }
            member.add("balance", b);
        }
        return member.getAsJsonObject("balance");
    }

    public static String param(JsonObject body, Map<String, String> query, String name) {
        if (body != null && body.has(name) && !body.get(name).isJsonNull()) {
            return body.get(name).getAsString();
        }
        return query.get(name);
    }

    private static JsonObject readJson(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) {
            return null;
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, text.getBytes(StandardCharsets.UTF_8),
                text.startsWith("{") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String encrypt(String text) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String text) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = System.getProperty(KEY_AES_KEY, "").getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(key, 16)));
        return cipher;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }
}
