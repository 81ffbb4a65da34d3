/*
 * Holds request signing, the fixed channel and client constants, checks on the running package and
 * build, and small text, clipboard and click helpers. Signing sorts a parameter map by key, drops
 * null and empty values, joins the rest as k=v with &, and hashes the result with MD5 to lowercase
 * hex; buildSign upper-cases it. All click guards share one static timestamp under the class lock,
 * so a call to any of them moves the window the others see. Several helpers depend on
 * AppContext2.getContext() returning a live context.
 */
package ve.cli.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.text.AppConstants;
import app.text.AppContext2;

/**
 * Request signing (upper-cased by callers: MD5 hex over the sorted "k=v&..." pairs), the build's
 * channel, the launch integrity checks and a few small click/text helpers.
 */
public class SignUtils {
    /**
     * Every channel getter returns this constant, whatever context is passed in.
     */
    public static final String CHANNEL = "google";
    public static final int CLIENT_TYPE = 2;
    public static final int CHANNEL_TYPE = 1;
    /** Package the release is published under. */
    public static final String PACKAGE_NAME = "com.pritafen.carparking";
    private static final long FAST_CLICK_MS = 500;
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds, shared by every click
     * guard. It starts at 0, so the first click is accepted unless the device booted less than 500
     * ms ago.
     */
    private static long lastClickTime;

    public static String getChannelCode(Context context) {
        return CHANNEL;
    }

    public static String getChannel(Context context) {
        return CHANNEL;
    }

    public static String getChannelId(Context context) {
        return CHANNEL;
    }

    public static String getChannelName(Context context) {
        return CHANNEL;
    }

    /** A configured channel matches when empty, or when it lists this channel (comma separated). */
    public static boolean matchChannel(String configured, String mine) {
        // A null or empty configured list matches every channel.
        if (TextUtils.isEmpty(configured)) return true;
        for (String part : configured.split(",")) {
            // Each part is trimmed and compared without regard to case: "alpha, Beta" matches
            // "beta" but not "bet". A null mine never matches.
            if (part.trim().equalsIgnoreCase(mine)) return true;
        }
        return false;
    }

    public static int getChannelType() {
        return CHANNEL_TYPE;
    }

    public static int getClientType() {
        return CLIENT_TYPE;
    }

    public static String createSign(Map map) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap orders the entries by the keys' natural order. Keys must
        // therefore be comparable with each other, so mixing String and Integer keys throws
        // ClassCastException, and a null key throws.
        for (Object o : new TreeMap<Object, Object>(map).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Null values and values whose string form is empty are left out of the signed string
            // entirely. For example, {b=2, a=1, c=""} is signed as "a=1&b=2", with no leading or
            // trailing &.
            if (entry.getValue() == null || "".equals(String.valueOf(entry.getValue()))) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // The digest comes back as lowercase hex; only buildSign upper-cases it.
        return md5(sb.toString());
    }

    public static String sign(Map map) {
        return createSign(map);
    }

    public static String getSign(Map map) {
        return createSign(map);
    }

    public static String buildSign(Map map) {
        // Locale.US keeps the upper-casing of the hex letters the same on every device locale.
        return createSign(map).toUpperCase(Locale.US);
    }

    public static String buildSignString(String curTime) {
        // Builds the fixed three-pair string from the app id and the caller's time, and returns it
        // as is, without hashing.
        return "app_id=" + AppConstants.APP_ID + "&cur_time=" + curTime + "&version=1008";
    }

    public static String md5(String text) {
        try {
            // Hashes the UTF-8 bytes; each byte is masked with 0xff and printed as two lowercase
            // hex digits, giving 32 characters (a byte of -1 becomes "ff"). Any failure returns
            // "".
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format(Locale.US, "%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Version name of the installed app. */
    public static String getVi() {
        Context context = AppContext2.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing version name gives "" rather than null, and a failed lookup also gives "".
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Screen resolution, width x height. */
    public static String getSrParam() {
        DisplayMetrics metrics = AppContext2.getContext().getResources().getDisplayMetrics();
        // Pixel size from the resources' current display metrics, for example "1080x2340".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** True when the running package is a re-packaged copy, not the published one. */
    public static boolean verifySignature(Context context) {
        // Compares only the running package name with PACKAGE_NAME; no signing certificate is
        // read.
        return !PACKAGE_NAME.equals(context.getPackageName());
    }

    /** True when the installed build is debuggable. */
    public static boolean isDebuggable() {
        ApplicationInfo info = AppContext2.getContext().getApplicationInfo();
        // Tests the FLAG_DEBUGGABLE bit in the installed application's flags.
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** "8.46" gives "8.5"; text that is no number is shown as it is. */
    public static SpannableString formatScore(String score) {
        if (TextUtils.isEmpty(score)) return new SpannableString("");
        try {
            // One decimal place, with Locale.US so the separator is always a dot: "8.46" gives
            // "8.5" and "7" gives "7.0".
            return new SpannableString(String.format(Locale.US, "%.1f", Double.parseDouble(score.trim())));
        } catch (NumberFormatException e) {
            // Text that does not parse, such as "N/A" or spaces only, is returned unchanged.
            return new SpannableString(score);
        }
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A click is fast when it comes less than 500 ms after the last accepted click. A rejected
        // click does not move lastClickTime, so steady tapping still lets one click through every
        // 500 ms.
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        if (!fast) lastClickTime = now;
        return fast;
    }

    /**
     * The same guard as isFastClick, sharing the same timestamp.
     */
    public static boolean F() {
        return isFastClick();
    }

    /** Callers use it as the same guard: true for a repeated click within 500 ms. */
    public static boolean isLoggedIn() {
        return isFastClick();
    }

    public static synchronized boolean isClickAllowed(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        // Reversed sense: true means the click is allowed. It uses the caller's interval but the
        // shared timestamp, so with 1000 ms a click 600 ms after one accepted by isFastClick is
        // refused.
        if (now - lastClickTime < intervalMs) return false;
        lastClickTime = now;
        return true;
    }

    /** Colours every case-insensitive occurrence of keyword in text. */
    public static SpannableString highlight(String text, String keyword) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (text == null || TextUtils.isEmpty(keyword)) return span;
        // Both strings are lower-cased with Locale.ROOT, so matching ignores case the same way on
        // every device locale; the indices found are applied to the original text.
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        // The search resumes after the end of each match, so matches never overlap: "aa" in "aaaa"
        // colours 0–2 and 2–4.
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            // Each match gets a new span object, because one span instance covers only one range.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FC6370")), i, i + key.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** Letters, digits and _ . @ - only. */
    public static boolean isValidFormat(String text) {
        // matches() needs the whole string to fit the pattern and at least one character, so "" or
        // any space gives false.
        return text != null && text.matches("[A-Za-z0-9_.@-]+");
    }

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) AppContext2.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the text is not copied and no error is raised.
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension by name, and gives 0 when the
        // identifier is not found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
