package ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.yk.e.util.AdLog;

import java.lang.ref.WeakReference;

public final class InitTask implements Runnable {
    public final InitCallback callback;
    public final AdmobSdkInitializer initHolder;

    public InitTask(AdmobSdkInitializer admobSdkInitializer, InitCallback initCallback, Context context) {
        this.initHolder = admobSdkInitializer;
        this.callback = initCallback;
        admobSdkInitializer.contextRef = new WeakReference<>(context);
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
            // Set before the activity is read, so a later run skips this branch and goes on to
            // doInitSdk.
            initHolder.sdkStarted = true;
            Activity activity = (Activity) initHolder.contextRef.get();
            InitCallback initListener = initHolder.listener;
            // The consent step; once it is done this task runs again and starts the SDK.
            UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(activity,
                    new ConsentRequestParameters.Builder().build(), this::run,
                    error -> initListener.onFailed(error.getErrorCode(), error.getMessage()));
            return;
        }
        AdLog.i("doInitSdk");
        MobileAds.initialize((Context) initHolder.contextRef.get(), status -> callback.onSuccess());
    }
}
