/*
 * Decides, for each upstream error, whether a retryWhen chain retries. With no network it fails at
 * once. With cached domains it switches the base URL to the next usable entry and retries after
 * one second, until the list runs out. With no domains it retries once. lastIndex and exhausted
 * live in the instance, so sharing one instance across subscriptions shares that progress.
 */
package ve.cli.util;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import network.NetworkChecker;
import org.reactivestreams.Publisher;
import app.MainApplication;
import ve.cli.model.ApiConfig;
import ve.mod.net.client.UrlLauncher;
import ve.mod.base.app.AppContext;

public class RetryOnError implements Function<Flowable<Throwable>, Publisher<?>> {
    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;
    private boolean exhausted;
    /**
     * Starts at -1 so the first selection targets index 0.
     */
    private int lastIndex = -1;

    public RetryOnError() {
        maxRetries=6;
        delayMillis=1000;
        exhausted=false;

    }

    @Override
    public Publisher<?> apply(@NonNull Flowable<Throwable> throwableFlowable) throws Exception {
        // raw cast: FlowableSource is used without type arguments
        return throwableFlowable.flatMap((Function) new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Throwable throwable) {
                if (!NetworkChecker.isNetworkAvailable(AppContext.getContext())) {
                    return Flowable.error(throwable);
                }
                if (MainApplication.cachedDomainList.size() > 0) {
                    if (!exhausted) {
                        // A retry is scheduled even when this call has just marked the list
                        // exhausted. With two open entries, errors 1 and 2 pick index 0 and then
                        // index 1, error 3 marks the list exhausted but still retries, and error 4
                        // is passed through.
                        selectNextEndpoint(MainApplication.cachedDomainList, lastIndex);
                        return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS);
                    }
                } else {
                    if (!exhausted) {
                        markExhausted();
                        return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS);
                    }
                }
                return Flowable.error(throwable);

            }
        });
    }

    /**
     * Scans from currentIndex + 1. An entry is used when its open flag is 1 or the global all-URL
     * setting is 1. Each skipped entry advances both targetIndex and lastIndex, so if every
     * remaining entry is closed, lastIndex ends on the last index and the next call marks the list
     * exhausted.
     */
    public void selectNextEndpoint(List<ApiConfig> list, int currentIndex) {
        int targetIndex = currentIndex + 1;

        if (targetIndex >= list.size()) {
            markExhausted();
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            if (i == targetIndex) {
                ApiConfig item = list.get(i);

                if (item.getNetCineVarIs_open() == 1 || AppPrefs.getAllUrlSet() == 1) {
                    AppPrefs.setBaseUrl1008(item.getNetCineVarApi());
                    lastIndex = i;
                    String finalUrl = AppPrefs.getBaseUrl1008();
                    // The base URL in preferences is always updated, but only an http or https
                    // value is pushed to the launcher.
                    if (finalUrl != null && (finalUrl.startsWith("http://") || finalUrl.startsWith("https://"))) {
                        UrlLauncher.getInstance().setBaseUrl(finalUrl);

                    }
                    break;
                }
                targetIndex++;
                lastIndex = i;
            }
        }
    }

    public void markExhausted() {
        exhausted = true;
    }

}
