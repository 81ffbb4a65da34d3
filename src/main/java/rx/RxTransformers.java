/*
 * Supplies static methods that match Single's compose signature, so a repository call can move its
 * work to the IO scheduler, deliver on the Android main thread, or turn failures into throwables
 * with user-readable messages. Several names are aliases that forward to applySchedulers or
 * handleException, and unwrap chains both.
 */
package rx;

import com.pritafen.carparking.R;

import java.io.IOException;

import app.text.AppContext2;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/** Transformers for repository calls, used as .compose(RxTransformers::x). */
public final class RxTransformers {

    public static <T> SingleSource<T> applySchedulers(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleSource<T> schedulersTransformer(Single<T> single) {
        return applySchedulers(single);
    }

    public static <T> SingleSource<T> ioToMain(Single<T> single) {
        return applySchedulers(single);
    }

    /**
     * Only moves subscription to IO; the result arrives on whichever IO thread finished the work.
     */
    public static <T> SingleSource<T> applyIoSchedulers(Single<T> single) {
        return single.subscribeOn(Schedulers.io());
    }

    public static <T> SingleSource<T> applyMainSchedulers(Single<T> single) {
        return single.observeOn(AndroidSchedulers.mainThread());
    }

    /** Hands on a failure as a throwable whose message can be shown to the user. */
    public static <T> SingleSource<T> handleException(Single<T> single) {
        return single.onErrorResumeNext(t -> Single.error(readable(t)));
    }

    public static <T> SingleSource<T> handleExceptions(Single<T> single) {
        return handleException(single);
    }

    public static <T> SingleSource<T> handleErrors(Single<T> single) {
        return handleException(single);
    }

    public static <T> SingleSource<T> exceptionTransformer(Single<T> single) {
        return handleException(single);
    }

    public static <T> SingleSource<T> applyErrorHandling(Single<T> single) {
        return handleException(single);
    }

    public static <T> SingleSource<T> applyExceptionHandling(Single<T> single) {
        return handleException(single);
    }

    public static <T> SingleSource<T> unwrap(Single<T> single) {
        // Error mapping is applied after observeOn, so readable runs on the main thread.
        return handleException(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * An HTTP failure becomes, for example, "HTTP 404", and an IOException becomes the no-network
     * string resource. Anything else passes through unchanged; in the first two cases the original
     * stays as the cause.
     */
    private static Throwable readable(Throwable t) {
        if (t instanceof HttpException) {
            return new Throwable("HTTP " + ((HttpException) t).code(), t);
        }
        if (t instanceof IOException) {
            return new Throwable(AppContext2.getContext().getString(R.string.text_toast_nonet), t);
        }
        return t;
    }
}
