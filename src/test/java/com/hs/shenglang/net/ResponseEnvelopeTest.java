/*
 * Drives server answers through `RxUtils.rx` with a listener that puts each `onNext` into
 * `delivered` and each `onError` into `failed`, then waits for one of them. Some answers are built
 * in memory as `Flowable`s; others come from a local `HttpServer` whose port becomes the app's
 * host, so `RetrofitHelper`'s client with its token refresh runs for real. Signatures here are MD5
 * of `data_new`, the salt set as a system property, and the timestamp. `tearDown` resets the host
 * and the saved login only when a server was started.
 */
package com.hs.shenglang.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.GuessLikeBean;
import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.net.net.RefreshTokenApi;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.MD5Utils;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.OfficialData;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.VoiceAnchorDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/**
 * How a server answer reaches a screen: RxUtils.rx through QuietSubscriber (signature check and
 * decoding of data_new, expired login), and the client of RetrofitHelper (token refresh on 4300,
 * the profiler only with the proxy setting on).
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    /**
     * Put into the system property before each test, and also used here to sign answers the same
     * way.
     */
    private static final String SALT = "test-salt";

    private final List<Response<JsonObject>> delivered = new ArrayList<>();
    private final List<Response> failed = new ArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() {
        // Set before every test, so each signature the test builds matches what the app checks.
        System.setProperty(OfficialData.KEY_REQUEST_SALT, SALT);
    }

    @After
    public void tearDown() {
        // Only the server tests change the host and saved user info, so only they need to undo it.
        if (server != null) {
            server.stop(0);
            HostUtils.getInstance().setUrl("");
            UserInfoUtils.getInstance().saveUserInfoData("");
            UserInfoUtils.currentUserInfo = null;
        }
    }

    @Test
    public void signedDataIsDecodedBeforeDelivery() {
        long t = System.currentTimeMillis() / 1000;
        // `data` is an empty object while `data_new` holds the nickname in Base64. Finding the
        // nickname in the delivered data shows that the delivered data came from `data_new`.
        String dataNew = Base64.encodeToString("{\"nickname\":\"A\"}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        deliver(envelope(2000, "{}", t, dataNew, MD5Utils.digest(dataNew + SALT + t)));
        assertEquals("A", delivered.get(0).data.get("nickname").getAsString());
    }

    @Test
    public void aSuccessWithoutItsSignatureIsReportedAsAFailure() {
        String unsigned = envelope(2000, "{\"ok\":1}", System.currentTimeMillis() / 1000, "", "");
        // Two cases: an empty signature, and no signature key at all, which the replace removes
        // together with its comma.
        for (String json : new String[]{unsigned, unsigned.replace(",\"signature\":\"\"", "")}) {
            delivered.clear();
            failed.clear();
            RxUtils.rx(Flowable.just(new Gson().<Response<JsonObject>>fromJson(json, new TypeToken<Response<JsonObject>>() {
            }.getType())), listener());
            awaitAnswer();
            assertEquals(0, delivered.size());
            // Both unsigned answers go to `onError` with this message rather than being delivered.
            assertEquals("其他错误", failed.get(0).getMsg());
        }
    }

    @Test
    public void expiredLoginIsDeliveredWithTheReloginMessage() {
        deliver(envelope(4300, "{}", System.currentTimeMillis() / 1000, "", ""));
        // The expired login goes to `onNext` with its code kept, but with the message replaced.
        assertEquals(4300, delivered.get(0).Code());
        assertEquals("登录状态超时，请重新登录", delivered.get(0).getMsg());
    }

    @Test
    public void serverFailureIsReportedAsBusy() {
        retrofit2.Response<Object> http = retrofit2.Response.error(502,
                okhttp3.ResponseBody.create(okhttp3.MediaType.parse("application/json"), "{\"code\":5000}"));
        RxUtils.rx(Flowable.<Response<JsonObject>>error(new com.jakewharton.retrofit2.adapter.rxjava2.HttpException(http)), listener());
        awaitAnswer();
        assertEquals("服务器繁忙", failed.get(0).getMsg());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        UserInfoUtils.getInstance().saveUserInfoData("{\"token\":\"old\",\"access_token\":\"refresh-1\"}");
        final List<String> tokens = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body;
            // The refresh endpoint hands out the token `new`. Every other path records the token
            // header it was sent.
            if (path.endsWith("members/token")) {
                body = "{\"code\":2000,\"data\":{\"token\":\"new\",\"refreshToken\":\"refresh-2\"}}";
            } else {
                String token = exchange.getRequestHeaders().getFirst("token");
                tokens.add(token);
                long t = System.currentTimeMillis() / 1000;
                // Only a request carrying the refreshed token gets a signed success. One with an
                // empty `data_new` is signed over salt plus time alone.
                body = "new".equals(token) ? envelope(2000, "{\"ok\":1}", t, "", MD5Utils.digest(SALT + t))
                        : envelope(4300, "{}", t, "", "");
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        // The line the launcher found (a job test before may have left another).
        HostUtils.getInstance().setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).obtainSystemInitInfo(), listener());
        awaitAnswer();

        assertEquals(2000, delivered.get(0).Code());
        assertEquals(1, delivered.get(0).data.get("ok").getAsInt());
        // The first call went out with the saved token and got 4300. The retry carried the
        // refreshed one.
        assertEquals("old", tokens.get(0));
        assertEquals("new", tokens.get(1));
        // The refreshed token was also saved for later calls.
        assertEquals("new", UserInfoUtils.getInstance().getToken());
    }

    /** The reply as the server writes it; a null data leaves the key out. */
    private static String envelope(int code, String data, long t, String dataNew, String signature) {
        // `envelope(2000, null, t, "", s)` gives
        // `{"code":2000,"msg":"m","timestamp":t,"data_new":"","signature":"s"}`.
        return "{\"code\":" + code + ",\"msg\":\"m\"" + (data == null ? "" : ",\"data\":" + data) + ",\"timestamp\":" + t
                + ",\"data_new\":\"" + dataNew + "\",\"signature\":\"" + signature + "\"}";
    }

    private void deliver(String json) {
        Response<JsonObject> response = new Gson().fromJson(json, new TypeToken<Response<JsonObject>>() {
        }.getType());
        RxUtils.rx(Flowable.just(response), listener());
        awaitAnswer();
        // `assertNull` on the first failure's message makes a failure show that message in the
        // test report.
        assertNull(failed.isEmpty() ? null : failed.get(0).getMsg());
        assertNotNull(delivered.isEmpty() ? null : delivered.get(0));
    }

    private OnNextOnError<Response<JsonObject>> listener() {
        return new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                failed.add(response);
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                delivered.add(response);
            }
        };
    }

    /** The answer comes on the io scheduler and is handed to the main thread. */
    private void awaitAnswer() {
        long end = System.currentTimeMillis() + 10000;
        // Stops as soon as either list gets an entry, or after 10 s, by which time the assertions
        // after it will fail.
        while (delivered.isEmpty() && failed.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // One more idle runs anything posted after the first answer was handed over.
        ShadowLooper.idleMainLooper();
    }

    /** Serves a signed success without data to every request on this host, noting each request's query. */
    private void serveSignedSuccess(List<String> queries) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            long t = System.currentTimeMillis() / 1000;
            // Null data leaves the key out, so this is a success without data, signed for an empty
            // `data_new`.
            byte[] bytes = envelope(2000, null, t, "", MD5Utils.digest(SALT + t)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        // Points the app at this server for the rest of the test; `tearDown` clears it.
        HostUtils.getInstance().setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Test
    public void aQueryWithAnEmptyValueIsSentAndAnswered() throws Exception {
        final List<String> queries = new ArrayList<>();
        serveSignedSuccess(queries);
        // A search box left empty sends "keyword=".
        java.util.SortedMap<String, Object> params = new java.util.TreeMap<>();
        params.put("keyword", "");
        params.put("page", 1);

        RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getUserInfo(7, params), listener());
        awaitAnswer();

        // The empty value did not stop the request: exactly one reached the server.
        assertEquals(1, queries.size());
        assertEquals(2000, delivered.get(0).Code());
    }

    @Test
    public void trafficIsNotProfiledWithTheProxySettingOff() throws Exception {
        serveSignedSuccess(new ArrayList<>());
        NetworkConfig.getInstance().setUseProxy(false);
        try {
            RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).obtainSystemInitInfo(), listener());
            awaitAnswer();
            // The refresh client is called directly and synchronously, so its traffic is covered
            // as well.
            new RefreshTokenApi().getService().refreshToken(okhttp3.RequestBody.create(null, "{}")).execute();
        } finally {
            // Turned back on even if a call throws, so the tests that follow run with the proxy
            // setting on.
            NetworkConfig.getInstance().setUseProxy(true);
        }

        assertEquals(2000, delivered.get(0).Code());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // No log item may carry a tag with the `OKPRFL` prefix.
            assertFalse(item.tag, item.tag.startsWith("OKPRFL"));
        }
    }

    /** 设为管理员 on another member, answered by a success without data: the toast shows and the dialog closes. */
    @Test
    public void aSuccessWithoutDataClosesTheMemberDialog() throws Exception {
        serveSignedSuccess(new ArrayList<>());
        GuessLikeBean other = new GuessLikeBean();
        other.setMember_id(7);
        other.setMember_nickname("B");
        VoiceAnchorDialog dialog = new VoiceAnchorDialog(Robolectric.buildActivity(Activity.class).setup().get(), 1, other, 0);
        dialog.show();
        // Cleared after `show()`, so the toast checked below can only come from the click.
        ShadowToast.reset();
        dialog.findViewById(R.id.tv_set_manager).performClick();
        assertEquals(true, JobTestSupport.waitFor(() -> !dialog.isShowing()));
        // The toast shows the envelope's own message, since the answer has no data.
        assertEquals("m", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDroppedConnectionIsReportedToTheScreen() {
        RxUtils.rx(Flowable.<Response<JsonObject>>error(new java.net.SocketException("Connection reset")), listener());
        awaitAnswer();
        // A dropped connection reaches `onError` with the same message as an unsigned success.
        assertEquals("其他错误", failed.get(0).getMsg());
    }
}
