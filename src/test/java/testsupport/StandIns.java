package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.BackendServer;
import java.util.function.BooleanSupplier;
import ve.cli.content.home.NativeAdView;
import ve.cli.util.AppPrefs;
import ve.mod.net.client.UrlLauncher;

/** Test support: one backend stand-in per test JVM, the app pointed at it, and waiting on async work. */
public final class StandIns {
    /**
     * Shared by every test class in the JVM, so accounts and request counts carry over between
     * tests.
     */
    private static BackendServer backend;

    private StandIns() {}

    /**
     * Synchronized so that two first calls cannot start two servers.
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start();
            } catch (java.io.IOException e) {
                // The checked IOException is wrapped so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /** Starts the backend stand-in if needed and sets the app's base-URL setting to it. */
    public static BackendServer pointAppAtBackend() {
        BackendServer b = backend();
        // The preference and the UrlLauncher client hold separate base URLs, and both are set.
        AppPrefs.setBaseUrl1008(b.baseUrl());
        UrlLauncher.getInstance().setBaseUrl(b.baseUrl());
        return b;
    }

    /** Sets the app's base URL to a local port that nothing listens on, so requests fail. */
    public static void pointAppAtDeadPort() throws java.io.IOException {
        int deadPort;
        // Port 0 takes a free port, and closing the socket leaves that port with no listener.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        UrlLauncher.getInstance().setBaseUrl("http://127.0.0.1:" + deadPort + "/");
    }

    /** Frees the native ad slot (NativeAdView's static hold and cooldown), as a new process would find it. */
    public static void freeNativeAdSlot() throws ReflectiveOperationException {
        java.lang.reflect.Field cooldown = NativeAdView.class.getDeclaredField("cooldownUntil");
        java.lang.reflect.Field active = NativeAdView.class.getDeclaredField("activeInstance");
        cooldown.setAccessible(true);
        active.setAccessible(true);
        // Static fields are set with a null target; cooldown 0 means no cooldown is pending.
        cooldown.setLong(null, 0);
        // The slot is set to an empty WeakReference, not to null.
        active.set(null, new java.lang.ref.WeakReference<NativeAdView>(null));
    }

    /** Runs the main looper until the condition holds (background threads post back to it), or fails. */
    public static void await(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after idling, so work posted from background threads has
            // run first.
            if (condition.getAsBoolean()) return;
            // The timeout is checked only after a check, so the condition always gets at least one
            // try.
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMs + " ms");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt, the flag is restored and await returns without asserting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
