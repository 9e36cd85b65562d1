package com.hs.shenglang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braritec.android.basic.util.SPDeviceUtil;
import com.google.gson.JsonObject;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.UserInfoUtils;

import java.util.function.BooleanSupplier;

/** What the job tests share: a member signed in as the login leaves it, and waiting on the app. */
public final class JobTestSupport {

    private JobTestSupport() {
    }

    /** Registers a member on the server and signs the app in as that member, past the launcher. */
    public static JsonObject signIn(StubServer server, String mobile, String nickname) {
        JsonObject member = server.addMember(mobile, "pw123456", 1);
        member.addProperty("nickname", nickname);
        HostUtils.getInstance().setUrl(server.baseUrl() + "/");
        SPDeviceUtil.getInstance().putBool("is_first_user_agree", true);
        UserInfoUtils.currentUserInfo = null;
        UserInfoUtils.getInstance().saveUserInfoData("{\"token\":\"tk\",\"access_token\":\"at\",\"member\":" + member + "}");
        UserInfoUtils.getInstance().saveMemberData(member.toString());
        return member;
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
