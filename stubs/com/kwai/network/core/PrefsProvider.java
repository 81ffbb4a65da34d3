// Stand-in for the Kwai ad SDK's preference stores (the app's SharedPreferences).
package com.kwai.network.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.kuaishou.commercial.utility.ioc.ServiceManager;

public class PrefsProvider {
    public static SharedPreferences getPreferences(String store) {
        return ServiceManager.getContext().getSharedPreferences(store, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String store, String key, boolean def) {
        return getPreferences(store).getBoolean(key, def);
    }
}
