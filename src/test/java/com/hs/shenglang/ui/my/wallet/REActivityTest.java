package com.hs.shenglang.ui.my.wallet;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.my.RealProveActivity;
import com.hs.shenglang.ui.my.wallet.fragment.ExchangeFragment;
import com.hs.shenglang.ui.my.wallet.fragment.RechargeFragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A recharge orders diamonds and hands the order to the payment SDK, which is a billing
 * service here left unpaid: nothing is credited. Without a real name the server asks for it first.
 * Beans exchange for diamonds, never more than the member holds.
 */
@RunWith(RobolectricTestRunner.class)
public class REActivityTest {

    private StubServer server;
    private AccountRoutes account;
    private JsonObject member;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        account = server.account();
        member = JobTestSupport.signIn(server, "13600000008", "我");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void rechargeOrdersButCreditsNothingUnpaid() {
        member.addProperty("realname_status", 1);
        View recharge = payScreen();
        // The second price (30 yuan), picked by tapping its row.
        GridView prices = recharge.findViewById(R.id.gview);
        assertTrue(waitFor(() -> prices.getChildCount() > 1));
        JobTestSupport.tap(prices.getChildAt(1).findViewById(R.id.lly_root));
        assertTrue(waitFor(() -> "确认支付30元".equals(((TextView) recharge.findViewById(R.id.tv_confirm_pay)).getText().toString())));
        // The web payment (the Alipay app's flow would leave this machine).
        JobTestSupport.tap((View) JobTestSupport.findText(recharge, "微信").getParent());
        JobTestSupport.tap(recharge.findViewById(R.id.tv_confirm_pay));

        assertTrue(waitFor(() -> account.orders().size() == 1));
        assertEquals("2", account.orders().get(0).get("payment_method_id").getAsString());
        assertEquals("2", account.orders().get(0).get("payment_rule_id").getAsString());
        assertEquals(0, account.orders().get(0).get("paid").getAsInt());
        assertEquals("0", member.getAsJsonObject("balance").get("diamond").getAsString());
    }

    @Test
    public void rechargeWithoutRealNameAsksForIt() {
        View recharge = payScreen();
        JobTestSupport.tap(recharge.findViewById(R.id.tv_confirm_pay));

        assertTrue(waitFor(() -> realNamePrompt() != null));
        JobTestSupport.tap(realNamePrompt().findViewById(R.id.tv_confirm));
        assertEquals(RealProveActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(account.orders().isEmpty());
    }

    @Test
    public void beansExchangeForDiamonds() {
        account.credit(server, member.get("id").getAsInt(), "bean", 100);
        View exchange = exchangePage();
        ((EditText) exchange.findViewById(R.id.et_coin_price)).setText("30");
        JobTestSupport.tap(exchange.findViewById(R.id.tv_confirm_pay));

        assertTrue(waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("70", member.getAsJsonObject("balance").get("bean").getAsString());
        assertEquals("30", member.getAsJsonObject("balance").get("diamond").getAsString());
    }

    @Test
    public void tooFewBeansExchangeNothing() {
        account.credit(server, member.get("id").getAsInt(), "bean", 20);
        View exchange = exchangePage();
        ((EditText) exchange.findViewById(R.id.et_coin_price)).setText("30");
        JobTestSupport.tap(exchange.findViewById(R.id.tv_confirm_pay));

        assertTrue(waitFor(() -> "金钻不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("20", member.getAsJsonObject("balance").get("bean").getAsString());
        assertEquals("0", member.getAsJsonObject("balance").get("diamond").getAsString());
    }

    /** The shown dialog that sends the user to verify the real name. */
    private static Dialog realNamePrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_confirm) != null) {
                return d;
            }
        }
        return null;
    }

    private static View page(REActivity re, Class<? extends Fragment> type) {
        for (Fragment f : re.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Opens the recharge screen and taps its 金钻兑换 tab. Nothing draws the window under the test, so
     * the pager's slide (run by its frames on a phone) is run here until the page is on the screen.
     */
    private static View exchangePage() {
        REActivity re = Robolectric.buildActivity(REActivity.class).setup().get();
        JobTestSupport.tap(JobTestSupport.findText(re.getWindow().getDecorView(), "金钻兑换"));
        ViewPager pager = re.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        JobTestSupport.slideIn(pager);
        return page(re, ExchangeFragment.class);
    }

    /** Opens the recharge page and waits until its payment methods and prices have loaded. */
    private View payScreen() {
        account.credit(server, member.get("id").getAsInt(), "diamond", 0);
        REActivity re = Robolectric.buildActivity(REActivity.class).setup().get();
        View recharge = page(re, RechargeFragment.class);
        assertTrue(waitFor(() -> ((GridView) recharge.findViewById(R.id.gview)).getAdapter().getCount() > 0));
        return recharge;
    }
}
