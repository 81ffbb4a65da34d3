// Stand-in for the Kwai ad SDK's media cache directory.
package com.kwai.network.core;

import android.content.Context;

import java.io.File;

public class CacheDirs {
    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "kwai_media_cache");
    }
}
