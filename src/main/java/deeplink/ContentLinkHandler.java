/*
 * Collects content deep links from three sources, validates them, keeps at most one pending link
 * in SharedPreferences and later opens it. Links arrive through storePendingLink directly, from a
 * bundled asset read once on a fresh install, or from the install referrer queried in
 * checkInstallReferrer. applyPendingLanguage switches the app locale to the pending link's
 * language, and handlePendingLink opens the matching detail screen and clears the slot. Shared
 * state is the preferences file named by install time, the static in-flight referrer client with
 * its retry deadline, and a weak reference to the current activity.
 */
package deeplink;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.pritafen.carparking.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.FullUnlockManager;
import ve.cli.util.AppPrefs;

public final class ContentLinkHandler {

    private static final String PREFS_PREFIX = "content_links_";
    private static final String KEY_PENDING = "pending";
    private static final String KEY_RECEIVED = "received";
    private static final String KEY_ASSET_CHECKED = "asset_checked";
    private static final String KEY_REFERRER_DONE = "referrer_done";
    private static final String KEY_EXTERNAL_SEEN = "external_seen";
    /**
     * Seven days, 604,800,000 ms; this limits both how long a pending link is kept and how old an
     * install may be for its referrer to count.
     */
    private static final long PENDING_MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;
    private static final int MAX_LINK_LENGTH = 2048;
    private static final int MAX_REFERRER_LENGTH = 8192;
    private static final int MAX_PAYLOAD_BYTES = 4096;
    /**
     * Prepended so a raw referrer such as "content_type=short&vod_id=42" parses as a query string
     * and getQueryParameter can read it.
     */
    private static final String REFERRER_BASE = "https://referrer.invalid/?";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak so that holding the current activity doesn't keep a destroyed one in memory.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Non-null only while a referrer connection is in flight; it blocks parallel attempts and lets
     * callbacks tell whether their attempt is still current.
     */
    private static InstallReferrerClient referrerClient;
    /**
     * elapsedRealtime deadline before which no new referrer attempt starts; each attempt moves it
     * 60 s ahead.
     */
    private static long referrerRetryTime;

    private ContentLinkHandler() {
    }

    public static InstallReferrerClient getReferrerClient() {
        return referrerClient;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isLanguageSupported(String language) {
        return isSupportedLanguage(language);
    }

    /**
     * Returns true only when it stored and applied a new locale; the pending link stays in place
     * for handlePendingLink.
     */
    public static boolean applyPendingLanguage(Activity activity) {
        SharedPreferences prefs = getPrefs(activity);
        String raw = prefs.getString(KEY_PENDING, null);
        if (raw == null) return false;

        Uri uri;
        try {
            uri = validateLink(activity, Uri.parse(raw));
        } catch (Exception e) {
            return false;
        }
        String storedLang = extractLanguage(uri);
        if (storedLang == null) return false;

        AppPrefs.setShowLanguage(1);

        String currentStored = AppPrefs.getAppLanguage();
        String currentLocale = AppCompatDelegate.getApplicationLocales().toLanguageTags();
        // For example, storedLang "pt" matches a current locale of "pt" or "pt-BR" but not
        // "en-US".
        boolean localeMatches = storedLang.equals(currentLocale)
                || currentLocale.startsWith(storedLang + "-");
        if (storedLang.equals(currentStored) && localeMatches) {
            return false;
        }

        AppPrefs.setAppLanguage(storedLang);
        AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(storedLang));
        return true;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * Unverified sources may only fill an empty slot and only before any external link was seen;
     * the verified flow overwrites the slot and sets the external-seen flag, which locks out later
     * unverified sources.
     */
    public static boolean storePendingLink(Context context, Uri uri, boolean fromVerifiedFlow) {
        if (validateLink(context, uri) == null) return false;
        SharedPreferences prefs = getPrefs(context);
        if (!fromVerifiedFlow && (prefs.getBoolean(KEY_EXTERNAL_SEEN, false)
                || prefs.contains(KEY_PENDING))) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit()
                .putString(KEY_PENDING, uri.toString())
                .putLong(KEY_RECEIVED, System.currentTimeMillis());
        if (fromVerifiedFlow) editor.putBoolean(KEY_EXTERNAL_SEEN, true);
        // commit is synchronous, so the return value reflects whether the write succeeded.
        return editor.commit();
    }

    // Index of the "short"/"long" path segment: 0 for the custom scheme, -1 if the path doesn't match
    private static int getPathOffset(Uri uri) {
        // A custom-scheme link carries "watch" as its host, so its path starts directly at the
        // type segment; validateLink has already checked the scheme and host.
        if (!"https".equals(uri.getScheme())) return 0;
        List<String> path = uri.getPathSegments();
        if (!path.isEmpty() && "watch".equals(path.get(0))) return 1;
        if (path.size() >= 2 && ("en".equals(path.get(0)) || "pt".equals(path.get(0))
                || "es".equals(path.get(0))) && "watch".equals(path.get(1))) return 2;
        return -1;
    }

    /**
     * Only the setup-finished callback of a still-current attempt posts onDone; skipped attempts,
     * timeouts, disconnects and a failing startConnection never run it.
     */
    public static void checkInstallReferrer(Context context, Runnable onDone) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = getPrefs(app);
        if (!prefs.getBoolean(KEY_ASSET_CHECKED, false)) {
            try {
                PackageInfo info = app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), 0);
                // Equal times mean the app was never updated, so the asset is read only on a fresh
                // install and never after an update.
                boolean freshInstall = info.firstInstallTime == info.lastUpdateTime;
                if (freshInstall) {
                    try (InputStream input = app.getAssets()
                            .open("deferred-content-link.txt")) {
                        if (input != null) {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buf = new byte[1024];
                            int n;
                            // Reading stops once 4096 bytes are collected; a final 1024-byte chunk
                            // can take the total past the cap by at most 1023 bytes.
                            while ((n = input.read(buf)) != -1
                                    && output.size() < MAX_PAYLOAD_BYTES) {
                                output.write(buf, 0, n);
                            }
                            // Stored as unverified, so it cannot replace an existing pending link,
                            // and validateLink rejects any malformed content.
                            storePendingLink(app,
                                    Uri.parse(output.toString("UTF-8").trim()), false);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            // Set even when the asset is missing or reading failed, so the asset is tried only
            // once per preferences file.
            prefs.edit().putBoolean(KEY_ASSET_CHECKED, true).apply();
        }
        // Skips the referrer when it was already processed, an external link was seen, an attempt
        // is in flight, or the 60 s retry window hasn't passed.
        if (prefs.getBoolean(KEY_REFERRER_DONE, false)
                || prefs.getBoolean(KEY_EXTERNAL_SEEN, false)
                || referrerClient != null
                || SystemClock.elapsedRealtime() < referrerRetryTime) {
            return;
        }
        // Set before connecting, so a failed attempt still blocks retries for a minute.
        referrerRetryTime = SystemClock.elapsedRealtime() + 60_000;
        InstallReferrerClient installClient =
                InstallReferrerClient.newBuilder(app).build();
        referrerClient = installClient;
        // Releases the client once, either on completion or after the timeout
        Runnable timeoutTask = () -> {
            if (referrerClient == installClient) {
                referrerClient = null;
                try {
                    installClient.endConnection();
                } catch (Exception ignored) {
                }
            }
        };
        // Releases the client after 8 s if neither callback has done so.
        mainHandler.postDelayed(timeoutTask, 8_000);
        try {
        installClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // A callback arriving after the timeout has released this client is ignored.
                if (getReferrerClient() != installClient) return;
                try {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        ReferrerDetails details = installClient.getInstallReferrer();
                        String raw = details.getInstallReferrer();
                        // The timestamp is in seconds; zero means unknown and fails the
                        // installBegin > 0 check.
                        long installBegin = details.getInstallBeginTimestampSeconds() * 1000L;
                        if (installBegin > 0 && System.currentTimeMillis() - installBegin <= PENDING_MAX_AGE_MS
                                && raw != null && raw.length() <= MAX_REFERRER_LENGTH) {
                            Uri referrer = Uri.parse(REFERRER_BASE + raw);
                            String type = referrer.getQueryParameter("content_type");
                            String vodId = referrer.getQueryParameter("vod_id");
                            if (type != null && vodId != null) {
                                Uri.Builder contentLink = new Uri.Builder()
                                        .scheme("https")
                                        .authority(app.getString(R.string.content_link_host));
                                String lang = referrer.getQueryParameter("lang");
                                // A missing or unsupported lang gives a path starting at "watch"
                                // instead.
                                if (isLanguageSupported(lang)) contentLink.appendPath(lang);
                                contentLink.appendPath("watch").appendPath(type).appendPath(vodId);
                                String episodeId = referrer.getQueryParameter("episode_id");
                                if (episodeId != null) {
                                    contentLink.appendQueryParameter("episode_id", episodeId);
                                }
                                // validateLink inside storePendingLink rejects types other than
                                // "short" or "long" and non-positive ids.
                                storePendingLink(app, contentLink.build(), false);
                            }
                        }
                        // Marked done after any OK response, with or without usable content, so
                        // the referrer is queried only once; response codes other than OK and
                        // FEATURE_NOT_SUPPORTED leave it unset so a retry can follow after 60 s.
                        prefs.edit().putBoolean(KEY_REFERRER_DONE, true).apply();
                    } else if (responseCode
                            == InstallReferrerClient.InstallReferrerResponse
                            .FEATURE_NOT_SUPPORTED) {
                        prefs.edit().putBoolean(KEY_REFERRER_DONE, true).apply();
                    }
                } catch (Exception ignored) {
                } finally {
                    // Cancels the pending timeout, releases the client through the same task, then
                    // posts onDone on the main thread.
                    getMainHandler().removeCallbacks(timeoutTask);
                    timeoutTask.run();
                    getMainHandler().post(onDone);
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // Releases the client without running onDone; a later call can retry once the
                // retry window passes.
                timeoutTask.run();
            }
        });
        } catch (Exception ignored) {
            mainHandler.removeCallbacks(timeoutTask);
            timeoutTask.run();
        }
    }

    /**
     * Returns true when the link was handled by opening a screen or showing the unavailable
     * dialog, false when none existed, it was invalid or expired, or launching failed.
     */
    public static boolean handlePendingLink(Activity activity) {
        SharedPreferences prefs = getPrefs(activity);
        String raw = prefs.getString(KEY_PENDING, null);
        if (raw == null) return false;

        Uri uri = validateLink(activity, Uri.parse(raw));
        // A missing received time reads as 0, so the link counts as expired and is dropped.
        if (uri == null || System.currentTimeMillis() - prefs.getLong(KEY_RECEIVED, 0L)
                > PENDING_MAX_AGE_MS) {
            prefs.edit().remove(KEY_PENDING).apply();
            return false;
        }
        List<String> path = uri.getPathSegments();
        int type = getPathOffset(uri);
        // validateLink guarantees a non-negative offset and exactly two segments from it, so these
        // indexes are in range.
        boolean isShort = "short".equals(path.get(type));
        if (!isShort && !FullUnlockManager.isFullUnlocked()) {
            // Dropping the link and setting the external-seen flag stops the asset and referrer
            // from filling the slot again.
            prefs.edit().remove(KEY_PENDING).putBoolean(KEY_EXTERNAL_SEEN, true).commit();
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.content_link_long_unavailable)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return true;
        }
        try {
            Class<?> target = isShort
                    ? VodCacheDetailActivity.class
                    : VideoDetailActivity.class;
            Intent intent = new Intent(activity, target);
            intent.putExtra("id", Integer.parseInt(path.get(type + 1)));
            String episodeId = uri.getQueryParameter("episode_id");
            // Only short content takes an episode; validateLink already rejects episode_id on long
            // links.
            if (isShort && episodeId != null) {
                intent.putExtra("collection_id", Integer.parseInt(episodeId));
                intent.putExtra("start_from_beginning", true);
            }
            activity.startActivity(intent);
            prefs.edit().remove(KEY_PENDING).putBoolean(KEY_EXTERNAL_SEEN, true).commit();
            return true;
        } catch (Exception e) {
            // Cleared on failure too, so a link that cannot open isn't retried on every launch.
            prefs.edit().remove(KEY_PENDING).putBoolean(KEY_EXTERNAL_SEEN, true).commit();
            return false;
        }
    }

    /**
     * For https links a supported first path segment wins over the lang query parameter;
     * custom-scheme links use only the query parameter.
     */
    private static String extractLanguage(Uri uri) {
        if (uri == null) return null;
        if ("https".equals(uri.getScheme())) {
            List<String> path = uri.getPathSegments();
            if (!path.isEmpty() && isSupportedLanguage(path.get(0))) {
                return path.get(0);
            }
        }
        String lang = uri.getQueryParameter("lang");
        return isSupportedLanguage(lang) ? lang : null;
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    // Preferences are keyed by install time so a reinstall starts clean
    private static SharedPreferences getPrefs(Context context) {
        long installTime;
        try {
            installTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .firstInstallTime;
        } catch (Exception e) {
            // Falls back to a fixed name ending in 0 when package info cannot be read.
            installTime = 0;
        }
        return context.getSharedPreferences(PREFS_PREFIX + installTime, Context.MODE_PRIVATE);
    }

    private static boolean isSupportedLanguage(String language) {
        return "en".equals(language) || "pt".equals(language) || "es".equals(language);
    }

    /**
     * Clears only if the same activity is still registered, so a newer activity set in the
     * meantime is kept.
     */
    public static void clearCurrentActivity(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity.clear();
        }
    }

    /**
     * Returns the same uri when it is accepted and null otherwise; a non-numeric id or episode_id
     * throws NumberFormatException, which is caught and gives null.
     */
    private static Uri validateLink(Context context, Uri uri) {
        try {
        if (uri == null || uri.toString().length() > MAX_LINK_LENGTH) return null;
        boolean appLink = "https".equals(uri.getScheme())
                && context.getString(R.string.content_link_host)
                        .equalsIgnoreCase(uri.getHost())
                && (uri.getPort() == -1 || uri.getPort() == 443);
        boolean customLink = "veloriaclips".equals(uri.getScheme())
                && "watch".equals(uri.getHost());
        if (!appLink && !customLink) return null;
        List<String> path = uri.getPathSegments();
        int offset = getPathOffset(uri);
        if (offset < 0 || path.size() != offset + 2) return null;
        if (!"short".equals(path.get(offset)) && !"long".equals(path.get(offset))) return null;
        if (Integer.parseInt(path.get(offset + 1)) <= 0) return null;
        String episode = uri.getQueryParameter("episode_id");
        if (episode != null && Integer.parseInt(episode) <= 0) return null;
        if (episode != null && !"short".equals(path.get(offset))) return null;
        String lang = uri.getQueryParameter("lang");
        if (lang != null && !isSupportedLanguage(lang)) return null;
        return uri;
        } catch (Exception e) {
            return null;
        }
    }
}
