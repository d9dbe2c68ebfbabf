/*
 * Serves as a retryWhen handler for RxJava observables: every upstream error becomes either an
 * error observable, which ends the stream with that error, or a timer whose single emission
 * triggers a resubscribe after retryDelaySecond seconds. Errors of the five listed types are never
 * retried, and all other errors are retried until the shared counter passes maxRetries.
 */
package app.retry;

import android.util.Log;

import com.syratix.merchant.app.util.BusinessException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.rx_cache2.RxCacheException;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    public final String tag = getClass().getSimpleName();
    public final int maxRetries;
    public final int retryDelaySecond;

    /**
     * Never reset, so the limit covers the whole life of this instance, including every
     * subscription that reuses it, not each error streak separately.
     */
    public int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) throws Exception {
        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                // these errors are passed on without retrying
                if (throwable instanceof BusinessException || throwable instanceof NullPointerException
                        || throwable instanceof CompositeException || throwable instanceof RxCacheException
                        || throwable instanceof UnknownHostException) {
                    return Observable.error(throwable);
                } else if (++retryCount <= maxRetries) {
                    Log.d(tag, "Observable get error, it will try after " + retryDelaySecond +
                            " second, retry count " + retryCount);
                    // A retryDelaySecond of 0 still goes through the timer, so the retry happens
                    // on the timer's scheduler rather than inline.
                    return Observable.timer(retryDelaySecond, TimeUnit.SECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
