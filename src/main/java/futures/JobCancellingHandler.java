package futures;

import java.util.concurrent.CancellationException;
import java.util.function.BiFunction;

import kotlin.Unit;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

/**
 * Completion handler that cancels the held job once the future completes, with the future's
 * failure as the cause where there is one.
 */
public final class JobCancellingHandler implements BiFunction {
    public final Job job;

    public JobCancellingHandler(Job job) {
        this.job = job;
    }

    /**
     * obj2 is read as the failure; null means the future completed normally.
     */
    @Override // java.util.function.BiFunction
    public final Unit apply(Object obj, Object obj2) {
        CancellationException cause = null;
        // An existing CancellationException is reused as the cause rather than wrapped again.
        if (obj2 instanceof CancellationException) {
            cause = (CancellationException) obj2;
        } else if (obj2 != null) {
            cause = ExceptionsKt.CancellationException("Future completed exceptionally", (Throwable) obj2);
        }
        // This also runs on normal completion, then with a null cause.
        this.job.cancel(cause);
        return Unit.INSTANCE;
    }
}
