// Stand-in for Unity Ads' SCAR adapter utilities: runs a task on the main thread.
package com.unity3d.scar.adapter.common;

import standin.AdStandIn;

public class k_2 {
    public static void a(Runnable task) {
        AdStandIn.post(task);
    }
}
