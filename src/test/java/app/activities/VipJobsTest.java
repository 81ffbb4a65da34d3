/*
 * Runs the VIP purchase flow end to end against the BackendServer that StandIns.pointAppAtBackend
 * starts: plan choice, charge creation, the pay page, status polling, order lists and the VIP
 * refresh. Each test first registers a new account and stores its token, and clears the VIP and
 * ad-free flags, so no test sees another's purchases. Repository calls finish off the main thread,
 * so tests wait with StandIns.await on a condition and a time limit instead of idling once. The
 * pay-status wait loops also move the main-looper clock, so polling retries can run.
 */
package app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityBuyVipBinding;
import com.pritafen.carparking.databinding.ActivityPayWebViewBinding;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import app.RepositoryProvider;
import app.text.AppContext2;
import app.video.dialog.PaySuccessDialog;
import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.StandIns;
import ve.cli.api.CineRepository;
import ve.cli.model.PayOrder;
import ve.cli.model.UserProfile;
import ve.cli.tc.web.PayWebViewActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.PayPoller;
import ve.mod.base.app.AppContext;

/** VIP jobs: buy a plan, pay-page polling, recharge records, purchase orders, VIP refresh.
 * ve.cli.util is instrumented so PayPoller's clock is the looper's and its 2-minute timeout can pass. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, instrumentedPackages = "ve.cli.util")
public class VipJobsTest {
    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext2.init(app);
        // A new random device id is stored before any request is made.
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        backend = StandIns.pointAppAtBackend();
        Map<String, Object> form = new HashMap<>();
        // The first 8 characters of a UUID string are hex digits, which makes each run's account
        // name new.
        form.put("account", "vip" + UUID.randomUUID().toString().substring(0, 8));
        form.put("password", "secret1");
        // blockingGet waits for the register-and-login call. The token it returns is stored for
        // the requests the test makes next.
        AppPrefs.setToken(repo().getRegieterUserAndAutoLogin(form).blockingGet().getResult().getNetCineVarToken());
        AppPrefs.setVip(false);
        AppPrefs.setFreeAd(false);
    }

    @Test
    public void pickPlanCreatesChargeAndOpensPayPage() {
        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        ActivityBuyVipBinding binding = binding(buy);
        // Three plan rows are expected. Rows exist only after layout, which rowCount forces on
        // each poll.
        StandIns.await(() -> rowCount(binding.rvList) == 3, 10000);
        assertEquals("1 Week VIP", binding.tvVipCommodity.getText().toString());
        assertEquals("51%", binding.tvVipMaxDiscountRate.getText().toString());
        TextView original = row(binding.rvList, 1).findViewById(R.id.tv_original_price);
        assertEquals("USD 15", original.getText().toString());
        // "USD 15" is six characters, so the span check covers the whole original price and
        // requires exactly one strike-through over it.
        assertEquals(1, ((Spanned) original.getText()).getSpans(0, 6, StrikethroughSpan.class).length);

        row(binding.rvList, 1).performClick();
        assertEquals("1 Month VIP", binding.tvVipCommodity.getText().toString());
        assertEquals("USD 9", binding.tvVipCommodityPrice.getText().toString());
        binding.sureBuyVip.performClick();
        // Creating the charge is asynchronous. peek leaves the intent in place, and getNext then
        // takes it, so the next peek sees only a later start.
        StandIns.await(() -> shadowOf(buy).peekNextStartedActivity() != null, 10000);

        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // Choosing the one-month plan must send vip_days=30 in the body of the charge request.
        assertTrue(backend.lastBody("/charge/create").contains("vip_days=30"));
        assertTrue(pay.getStringExtra("pay_url").endsWith("pay?order_id=" + pay.getStringExtra("order_id")));

        binding.actionbar.layoutActionbarRightIcon.performClick();
        StandIns.await(() -> shadowOf(buy).peekNextStartedActivity() != null, 5000);
        assertEquals(ChargeOrderListActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chargeMarkedPaidIsSeenByPollerAndScreens() {
        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        PayWebViewActivity page = openPayPage(createCharge(30));
        String orderId = page.getIntent().getStringExtra("order_id");
        ActivityPayWebViewBinding binding = binding(page);
        // The query count is recorded before the click, so the wait below sees only queries caused
        // by this click.
        int queries = backend.requestCount("/charge/queryStatus");
        assertTrue(binding.flPayFinish.isShown());
        binding.flPayFinish.performClick();
        StandIns.await(() -> backend.requestCount("/charge/queryStatus") > queries, 10000);
        // The finish button stays disabled while a poll is running, and the unpaid order grants
        // nothing.
        assertFalse(binding.flPayFinish.isEnabled());
        assertFalse(AppPrefs.isVip());

        assertTrue(backend.markPaid(orderId));
        StandIns.await(() -> {
            // Each wait step moves the looper ten seconds, so the poller's delayed queries run and
            // see the paid status.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            return ShadowDialog.getLatestDialog() instanceof PaySuccessDialog;
        }, 10000);
        assertTrue(AppPrefs.isVip());
        assertTrue(AppPrefs.isFreeAd());
        StandIns.await(buy::isFinishing, 10000);
        assertEquals(app.getString(R.string.vip_pay_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payPageHandsPaymentAppLinksOnAndLoadsWebLinksOnce() {
        PayWebViewActivity page = openPayPage(createCharge(30));
        ActivityPayWebViewBinding binding = binding(page);
        android.webkit.WebView web = binding.payWebView;
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        String loaded = shadowOf(web).getLastLoadedUrl();
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // A link on the backend's own host returns false, so the WebView loads it itself, and the
        // URL it last loaded must stay the same.
        assertFalse(client.shouldOverrideUrlLoading(web, backend.baseUrl() + "pay/step2"));
        assertEquals(loaded, shadowOf(web).getLastLoadedUrl());
        // A link with the upi scheme is handled by the page, which starts an ACTION_VIEW intent
        // carrying the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "upi://pay?pa=shop@bank&am=30"));
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("upi://pay?pa=shop@bank&am=30", out.getDataString());
    }

    @Test
    public void unpaidChargeGrantsNothing() {
        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        PayWebViewActivity page = openPayPage(createCharge(7));
        ActivityPayWebViewBinding binding = binding(page);
        binding.flPayFinish.performClick();
        StandIns.await(() -> {
            // Moves the clock only when the looper reports a scheduled task time above zero, so
            // the poller can reach its two-minute limit within the 20 s real wait.
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            }
            return !PayPoller.getInstance().hasPollingTask();
        }, 20000);

        assertEquals(app.getString(R.string.vip_pay_timeout), ShadowToast.getTextOfLatestToast());
        assertTrue(binding.flPayFinish.isEnabled());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        assertFalse(AppPrefs.isVip());
        assertFalse(AppPrefs.isFreeAd());
        assertFalse(buy.isFinishing());
        // The server's own user record must also still show the account as not VIP.
        assertEquals(0, me().getNetCineVarIs_vip());
    }

    @Test
    public void rechargeRecordsListTheStandInsCharges() {
        PayOrder first = createCharge(7);
        PayOrder second = createCharge(365);
        Activity list = Robolectric.buildActivity(ChargeOrderListActivity.class).setup().get();
        RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class);
        StandIns.await(() -> rowCount(rows) == 2, 10000);
        // Records are listed newest first, so the second charge, made for 365 days, is in row 0.
        assertTrue(texts(row(rows, 0)).contains(second.getNetCineVarOrderId()));
        assertTrue(texts(row(rows, 1)).contains(first.getNetCineVarOrderId()));
        assertTrue(texts(row(rows, 1)).contains("Awaiting payment"));
    }

    @Test
    public void purchaseOrdersListTheStandInsOrders() {
        PayOrder order = createCharge(30);
        Activity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class);
        StandIns.await(() -> rowCount(rows) == 1, 10000);
        String row = texts(row(rows, 0));
        assertTrue(row.contains(order.getNetCineVarOrderId()));
        assertTrue(row.contains("1 Month VIP"));
        // texts puts "|" after each TextView, so "|9|" matches only a view whose whole text is
        // "9".
        assertTrue(row.contains("|9|"));
        assertTrue(row.contains("|Awaiting payment|"));
    }

    @Test
    public void vipRefreshTakesTheStandInsState() {
        AtomicReference<Boolean> result = new AtomicReference<>();
        AppConfigManager.refreshVipStatus(result::set);
        StandIns.await(() -> result.get() != null, 10000);
        // A new account is expected to refresh to not VIP.
        assertFalse(result.get());

        backend.markPaid(createCharge(7).getNetCineVarOrderId());
        result.set(null);
        AppConfigManager.refreshVipStatus(result::set);
        StandIns.await(() -> result.get() != null, 10000);
        assertTrue(result.get());
        assertTrue(AppPrefs.isVip());
        // The refresh must also copy the server's VIP expiry into the app preferences.
        assertEquals(me().getNetCineVarVip_validity(), AppPrefs.getVipValidity());
    }

    private static CineRepository repo() {
        return RepositoryProvider.netCineFunProvideBrowserRepository();
    }

    private static UserProfile me() {
        return repo().getMineUserInfo(new HashMap<>()).blockingGet().getResult();
    }

    private static PayOrder createCharge(int days) {
        // Picks the price the plan needs: 7 days costs 3, 30 days costs 9, and any other length
        // costs 59, for example 365.
        int price = days == 7 ? 3 : days == 30 ? 9 : 59;
        AtomicReference<PayOrder> order = new AtomicReference<>();
        AppConfigManager.createCharge(days, price, new AppConfigManager.ChargeCallback() {
            @Override
            public void onChargeCreated(PayOrder created) {
                order.set(created);
            }

            @Override
            public void onFail() {
                // A failed charge throws AssertionError from the callback, so order stays null.
                throw new AssertionError("charge not created");
            }
        });
        StandIns.await(() -> order.get() != null, 10000);
        return order.get();
    }

    private static PayWebViewActivity openPayPage(PayOrder order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayWebViewActivity.class)
                .putExtra("pay_url", order.getNetCineVarPay_url()).putExtra("order_id", order.getNetCineVarOrderId());
        return Robolectric.buildActivity(PayWebViewActivity.class, intent).setup().get();
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // Returns the binding attached to the first child of the content view, or null when that
        // view was not inflated through data binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static int rowCount(RecyclerView rv) {
        // Measures and lays out the list at a fixed 1080 by 1920 size so view holders exist for
        // the visible rows. The count comes from the adapter and is 0 while no adapter is set.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        // Only rows that have been laid out have a holder, so call rowCount first. A row outside
        // the laid-out area fails this assertion.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Joins the text of every TextView in depth-first order, each followed by "|". A leaf that is
     * not a TextView adds nothing. For TextViews reading "1 Month VIP" and "9", the result is "1
     * Month VIP|9|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Returns the first view of the given type in a depth-first search, checking each view before
     * its children, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
