package com.example.bmhls;

import android.content.Context;

import java.util.Map;

public class NativeLib {
    static {
        // This runs once on first use of the class. If the library cannot load, class
        // initialization fails.
        System.loadLibrary("bmhls"); // libbmhls.so 로드
    }

    // 네이티브 라이브러리에 구현된 메서드
    public native int initNative(Context ctx, Map<String, String> platformDetect);
}
