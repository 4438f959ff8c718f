/*
 * Static helpers that supply a direct executor and adapt executors. listeningDecorator wraps an
 * ExecutorService as a ListeningExecutor. limitedExecutor pairs an executor with a future in a
 * BoundExecutor and passes the direct executor through unwrapped.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorUtils {
    public static Executor directExecutor() {
        return com.google.android.gms.internal.ads.zo.INSTANCE;
    }

    public static ListeningExecutor listeningDecorator(ExecutorService executorService) {
        // An executor that is already a ListeningExecutor is returned as is, so this method never
        // wraps it twice.
        if (executorService instanceof ListeningExecutor) {
            return (ListeningExecutor) executorService;
        }
        // Scheduled services get ScheduledListeningExecutor, which keeps their scheduled type; any
        // other service gets the general wrapper.
        return executorService instanceof ScheduledExecutorService ? new ScheduledListeningExecutor((ScheduledExecutorService) executorService) : new com.google.android.gms.internal.ads.hp(executorService);
    }

    public static Executor limitedExecutor(Executor executor, com.google.android.gms.internal.ads.go<?> future) {
        Objects.requireNonNull(executor);
        // The shared instance from directExecutor is returned unchanged rather than wrapped; a
        // null executor has already thrown NullPointerException.
        if (executor == com.google.android.gms.internal.ads.zo.INSTANCE) {
            return executor;
        }
        return new BoundExecutor(executor, future);
    }
}
