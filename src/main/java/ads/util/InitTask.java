package ads.util;

import android.app.Activity;
import android.content.Context;

import com.yk.e.util.AdLog;

public final class InitTask implements Runnable {
    public final InitCallback callback;
    public final AdmobSdkInitializer initHolder;

    public InitTask(AdmobSdkInitializer admobSdkInitializer, InitCallback initCallback, Context context) {
        this.initHolder = admobSdkInitializer;
        this.callback = initCallback;
    }

    @Override
    public final void run() {
        // This is set before any branch, so every return below still leaves the holder marked
        // initialized.
        initHolder.isInitialized = true;
        if (!initHolder.sdkStarted) {
            initHolder.listener = callback;
            // With no stored context, nothing starts and sdkStarted stays false.
            if (initHolder.contextRef == null) {
                return;
            }
            AdLog.i("doInitUmp");
            // Set before the activity is read, so a later run skips this branch and only logs
            // doInitSdk.
            initHolder.sdkStarted = true;
            Activity activity = (Activity) initHolder.contextRef.get();
            InitCallback initListener = initHolder.listener;
            return;
        }
        AdLog.i("doInitSdk");
    }
}
