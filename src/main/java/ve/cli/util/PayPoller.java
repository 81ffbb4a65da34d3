/*
 * Polls the server for one order's payment status until it is paid or two minutes have passed.
 * startPolling queries at once, and each result or failure schedules the next query 10 seconds
 * later on the main thread. On success it marks the user VIP and ad-free, refreshes user info and
 * posts a PaymentEvent. A set listener replaces the success toast. Only one order is polled at a
 * time.
 */
package ve.cli.util;

import android.os.Handler;
import android.os.Looper;

import com.pritafen.carparking.R;

import bus.EventBus;
import pe.PaymentEvent;
import app.text.ToastUtils;

public class PayPoller {
    private static volatile PayPoller instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String orderId;
    private long startTime;
    private boolean polling = false;
    private int failCount = 0;
    /**
     * Ensures the failure toast is shown at most once per polling run.
     */
    private boolean queryFailed = false;

    private static final long POLL_INTERVAL_MS = 10_000; // 10s
    /**
     * 2 × 60,000 = 120,000 ms, measured from startPolling.
     */
    private static final long TIMEOUT_MS = 2 * 60_000;

    private static final int MAX_FAILURES = 3;

    private PayListener listener;

    private final Runnable pollRunnable = this::queryOrder;

    private PayPoller() {
    }

    public static PayPoller getInstance() {
        if (instance == null) {
            synchronized (PayPoller.class) {
                if (instance == null) instance = new PayPoller();
            }
        }
        return instance;
    }

    public interface PayListener {
        void onSuccess();
        void onTimeout();
    }

    public void setListener(PayListener l) { listener = l; }
    public void clearListener() { listener = null; }

    public boolean hasPollingTask() { return polling; }

    /**
     * Ignored while a poll is running, so a second order id is dropped until the first run ends.
     */
    public void startPolling(String orderId) {
        if (polling) return;
        this.orderId = orderId;
        polling   = true;
        startTime = System.currentTimeMillis();
        failCount  = 0;
        queryFailed = false;
        queryOrder();
    }

    private void queryOrder() {
        AppConfigManager.queryChargeStatus(orderId, new AppConfigManager.PayStatusCallback() {
            @Override
            public void onPaidResult(boolean paid) {
                // Results that arrive after stopPolling are dropped so they cannot restart the
                // loop.
                if (!polling) return;
                // Any successful query resets the run of consecutive failures.
                failCount = 0;
                if (paid) onPaySuccess();
                else schedulePoll();
            }

            @Override
            public void onFail() {
                if (!polling) return;

                // With MAX_FAILURES at 3, the third failure in a row without an intervening
                // success shows the toast, and polling still continues.
                failCount++;

                // Notify the user once after repeated query failures
                if (failCount >= MAX_FAILURES && !queryFailed) {
                    queryFailed = true;
                    ToastUtils.show(R.string.vip_pay_query_fail);
                }

                schedulePoll();
            }
        });
    }

    private void schedulePoll() {
        // The timeout is only checked when scheduling, so a query already in flight at the limit
        // still completes. For example, an unpaid result at 125 s ends the run with a timeout,
        // while a paid one still succeeds.
        if (System.currentTimeMillis() - startTime >= TIMEOUT_MS) {
            onPayTimeout();
            return;
        }
        mainHandler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
    }

    /**
     * Polling stops first so no queued poll fires after success.
     */
    private void onPaySuccess() {
        stopPolling();

        AppPrefs.setVip(true);
        AppPrefs.setFreeAd(true);
        AppConfigManager.refreshUserInfo();

        EventBus.getDefault().post(new PaymentEvent());

        if (listener != null) listener.onSuccess();
        else ToastUtils.show(R.string.vip_pay_success);
    }

    private void onPayTimeout() {
        stopPolling();
        ToastUtils.show(R.string.vip_pay_timeout);
        // A timeout always shows the toast; the listener, if set, is called as well.
        if (listener != null) listener.onTimeout();
    }

    private void stopPolling() {
        polling = false;
        mainHandler.removeCallbacks(pollRunnable);
    }
}
