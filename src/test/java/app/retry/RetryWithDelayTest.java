/*
 * Counts how often an Observable that always fails is subscribed under retryWhen(new
 * RetryWithDelay(2, 0)). That count shows how many retries each kind of error gets before it
 * reaches the subscriber.
 */
package app.retry;

import static org.junit.Assert.assertEquals;

import com.syratix.merchant.app.util.BusinessException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which request errors the app retries before it shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetryWithDelayTest {

    private int subscriptionsUntilError(Exception error) {
        // Every subscription, the first one and each retry, adds one, so the count is one plus the
        // number of retries.
        AtomicInteger subscriptions = new AtomicInteger();
        // awaitDone waits up to five seconds for the chain to finish, and assertError checks that
        // the same error object still arrives after the retries run out.
        Observable.error(error)
                .doOnSubscribe(d -> subscriptions.incrementAndGet())
                .retryWhen(new RetryWithDelay(2, 0))
                .test()
                .awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(error);
        return subscriptions.get();
    }

    @Test
    public void networkErrorsAreRetriedUpToTheLimitBusinessErrorsAreNot() {
        // An IOException gives 1 + 2 retries = 3 subscriptions; a BusinessException is not
        // retried, so it is subscribed once.
        assertEquals(3, subscriptionsUntilError(new IOException("reset")));
        assertEquals(1, subscriptionsUntilError(new BusinessException(500, "refused")));
    }
}
