package com.hs.shenglang;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.braritec.android.basic.util.SPDeviceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.UserInfoUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the job tests share: a member signed in as the login leaves it, and waiting on the app. */
public final class JobTestSupport {

    private JobTestSupport() {
    }

    /**
     * Registers a member on the server and signs the app in as that member by SMS code, past the
     * launcher: the login's answer (token, access token, member) is saved as the login saves it.
     */
    public static JsonObject signIn(StubServer server, String mobile, String nickname) {
        JsonObject member = server.addMember(mobile, "pw123456", 1);
        member.addProperty("nickname", nickname);
        HostUtils.getInstance().setUrl(server.baseUrl() + "/");
        SPDeviceUtil.getInstance().putBool("is_first_user_agree", true);
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        post(server, "api.php/v1/sms", sms);
        sms.addProperty("sms_code", server.smsCode(mobile));
        JsonObject login = post(server, "api.php/v1/members/mobile", sms).getAsJsonObject("data");
        UserInfoUtils.currentUserInfo = null;
        UserInfoUtils.getInstance().saveUserInfoData(login.toString());
        UserInfoUtils.getInstance().saveMemberData(login.get("member").toString());
        return member;
    }

    private static JsonObject post(StubServer server, String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds (10 s at most); the app's calls run on io threads. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /**
     * Nothing draws the window under the test, so a pager's slide to the page it was sent to (run by
     * its frames on a phone) is run here until the page is on the screen.
     */
    public static void slideIn(ViewPager pager) {
        if (!waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        })) {
            throw new AssertionError("the pager's page never slid in");
        }
    }

    /** Taps a view as a user can: only while it is shown, laid out with a size and on the screen. */
    public static void tap(View view) {
        if (!waitFor(() -> reachable(view))) {
            StringBuilder chain = new StringBuilder();
            for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
                View w = (View) v;
                chain.append(w.getClass().getSimpleName()).append(w.getId() != View.NO_ID && w.getId() >>> 24 != 0 ? "#" + w.getResources().getResourceEntryName(w.getId()) : "")
                        .append('[').append(w.getVisibility()).append(' ').append(w.getWidth()).append('x').append(w.getHeight()).append("] < ");
            }
            throw new AssertionError("not tappable: " + chain);
        }
        view.performClick();
    }

    /**
     * Whether a finger can reach the view: shown, with a size, and some of it inside its window on the
     * screen. One that its scrolling parents hold off the screen is scrolled in, as a user would.
     */
    public static boolean reachable(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Rect seen = new Rect();
        View root = view.getRootView();
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        if (view.getGlobalVisibleRect(seen) && seen.intersect(0, 0, Math.min(root.getWidth(), screen.widthPixels),
                Math.min(root.getHeight(), screen.heightPixels))) {
            return true;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return false;
    }

    /** The shown TextView under root whose text is exactly that, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
