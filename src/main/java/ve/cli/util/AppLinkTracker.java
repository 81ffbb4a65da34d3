/*
 * Records how the app was first reached and keeps it in one private preferences file. On the first
 * run, handleFirstRun saves the launch intent's data URI, splits a stored install referrer string
 * into prefixed keys, and then replays a stored pending link through the same path. Link query
 * parameters go under "param_" keys and referrer parameters go under "referrer_" keys. The getters
 * read these keys back: getParam and getAllParams return the parameters, and getAcquisitionSource
 * ranks app link over referrer over direct. clearData removes the tracked keys, including every
 * prefixed one.
 */
package ve.cli.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AppLinkTracker {
    private static final String TAG = "AppLinksManager";
    private static final String PREFS_NAME = "app_links_prefs";
    private static final String KEY_FIRST_RUN = "first_run";
    private static final String KEY_APP_LINK_RECEIVED = "app_link_received_time";
    private static final String KEY_INSTALL_REFERRER = "install_referrer";
    private static final String KEY_PENDING_APP_LINK = "pending_app_link";
    private Context context;
    private SharedPreferences prefs;
    public AppLinkTracker(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 处理应用链接跳转
     * @param intent 启动应用的Intent
     */
    private void handleAppLinkIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // An intent with no data URI records nothing, so installed_via_app_link stays unset for
        // it.
        if (data != null) {
            // 保存应用链接时间
            saveAppLink(data);
            
            // 标记安装来源为应用链接
            prefs.edit().putBoolean("installed_via_app_link", true).apply();
        }
    }
    
    /**
     * Decodes the whole string once, then splits it on '&' and on the first '=' of each pair. For
     * example, "a=1&b=x=y" stores referrer_a=1 and referrer_b=x=y.
     */
    private void storeReferrer(String referrer) {
        // Any exception skips the rest, including apply, so a failing referrer writes no keys at
        // all.
        try {
            referrer = URLDecoder.decode(referrer, "UTF-8");
            
            Map<String, String> params = new HashMap<>();
            
            String[] pairs = referrer.split("&");
            for (String pair : pairs) {
                int idx = pair.indexOf("=");
                // A pair with no '=' or with '=' first (idx 0) has no key and is dropped; a
                // repeated key keeps its last value.
                if (idx > 0) {
                    String key = pair.substring(0, idx);
                    String value = pair.substring(idx + 1);
                    params.put(key, value);
                }
            }
            
            SharedPreferences.Editor editor = prefs.edit();
            
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                
                editor.putString("referrer_" + key, value);
            }
            
            editor.apply();
            
        } catch (Exception e) {
        }
    }
    
    /**
     * Overwrites the stored URI parts with this link's parts, so a later call such as the
     * pending-link replay replaces what an earlier link saved.
     */
    public void saveAppLink(Uri uri) {
        SharedPreferences.Editor editor = prefs.edit();
        
        // 保存完整的应用链接URI
        editor.putString("app_link_uri", uri.toString());
        
        // 保存应用链接的各个组成部分
        editor.putString("app_link_host", uri.getHost());
        editor.putString("app_link_scheme", uri.getScheme());
        editor.putString("app_link_path", uri.getPath());
        
        // 保存所有查询参数
        for (String param : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(param);
            editor.putString("param_" + param, value);
        }
        
        // 记录应用链接接收时间
        editor.putLong("install_time", System.currentTimeMillis());
        // install_time and this key get the same kind of timestamp, so getInstallTime reports when
        // a link was saved.
        editor.putLong(KEY_APP_LINK_RECEIVED, System.currentTimeMillis());
        
        editor.apply();
    }
    
    /**
     * A link parameter wins over a referrer parameter with the same name.
     */
    public String getParam(String name) {
        String value = prefs.getString("param_" + name, null);
        
        if (value == null) {
            value = prefs.getString("referrer_" + name, null);
        }
        
        return value;
    }
    
    /**
     * Strips the prefix by length, so "param_id" becomes "id" (6 characters cut) and "referrer_id"
     * also becomes "id" (9 cut). When both exist, the key iterated later wins.
     */
    public Map<String, String> getAllParams() {
        Map<String, String> params = new HashMap<>();
        
        Map<String, ?> allEntries = prefs.getAll();
        
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue().toString();
            
            if (key.startsWith("param_")) {
                params.put(key.substring(6), value); // 移除"param_"前缀
            } else if (key.startsWith("referrer_")) {
                params.put(key.substring(9), value); // 移除"referrer_"前缀
            }
        }
        
        return params;
    }
    
    public String getAppLinkUri() {
        return prefs.getString("app_link_uri", null);
    }
    
    /**
     * Either the explicit flag or any stored URI counts as arriving through a link.
     */
    public boolean isInstalledViaAppLink() {
        return prefs.getBoolean("installed_via_app_link", false) || 
               null != prefs.getString("app_link_uri", null);
    }
    
    public long getInstallTime() {
        return prefs.getLong("install_time", 0);
    }
    
    
    /**
     * Once the fixed keys are removed, getAll already reflects that in memory, and a second editor
     * removes every prefixed key. Keys not listed, such as the host, scheme and path, stay.
     */
    public void clearData() {
        prefs.edit()
             .remove(KEY_FIRST_RUN)
             .remove("installed_via_app_link")
             .remove("app_link_uri")
             .remove(KEY_INSTALL_REFERRER)
             .remove("install_time")
             .remove(KEY_APP_LINK_RECEIVED)
             .apply();
        
        Map<String, ?> allEntries = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith("param_") || key.startsWith("referrer_")) {
                editor.remove(key);
            }
        }
        
        editor.apply();
    }
    
    public void logTrackingInfo() {
        Map<String, String> params = getAllParams();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
        }
        
        String source = getAcquisitionSource();
        
        long installTimestamp = getInstallTime();
        Date installDate = new Date(installTimestamp);
        String formattedDate = installDate.toString();
    }
    
    /**
     * Link arrival is checked first, so a referrer is reported only when no link was recorded.
     */
    public String getAcquisitionSource() {
        if (isInstalledViaAppLink()) {
            return "app_link";
        }
        
        String referrer = prefs.getString(KEY_INSTALL_REFERRER, null);
        if (referrer != null) {
            return "referrer";
        }
        
        return "direct";
    }
    
    /**
     * The flag defaults to true and is written false before processing starts, so later calls skip
     * this block even if processing fails.
     */
    public void handleFirstRun(Intent intent) {
        boolean isFirstRun = prefs.getBoolean(KEY_FIRST_RUN, true);

        if (isFirstRun) {
            prefs.edit().putBoolean(KEY_FIRST_RUN, false).apply();

            // 处理第一次打开时的链接或参数
            handleAppLinkIntent(intent);
            // The referrer is stored before the pending link is replayed, so the pending link's
            // URI and parameters overwrite those saved from the launch intent.
            applyInstallReferrer();
            processPendingLink();
        }
    }

    private void processPendingLink() {
        try {
            Intent intent = getPendingLink();
            if (intent != null) {
                handleAppLinkIntent(intent);
            }
        } catch (Exception e) {
            // 忽略处理错误
        }
    }


    /**
     * Wraps the stored URI string in a VIEW intent so it can go through handleAppLinkIntent like a
     * launch intent.
     */
    private Intent getPendingLink() {
        String uriString = prefs.getString(KEY_PENDING_APP_LINK, null);
        if (uriString != null) {
            Uri uri = Uri.parse(uriString);
            return new Intent(Intent.ACTION_VIEW, uri);
        }
        return null;
    }

    private void applyInstallReferrer() {
        String referrer = prefs.getString(KEY_INSTALL_REFERRER, null);
        if (referrer != null) {
            storeReferrer(referrer);
        }
    }
}
