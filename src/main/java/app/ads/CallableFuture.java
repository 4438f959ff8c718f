/*
 * Extends AggregatingFuture over the given futures and holds a task built from the callable and
 * executor. callableTask is assigned before start(), and interruptTask and releaseDelegate reach
 * the task only while the field is non-null.
 */
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableFuture<V> extends AggregatingFuture<Object, V> {
    public CallableTask<?> callableTask;

    public CallableFuture(com.google.android.gms.internal.ads.un<? extends ObservableFuture<?>> futures, boolean strict,
            Executor executor, Callable<V> callable) {
        super(futures, strict, false);
        this.callableTask = new com.google.android.gms.internal.ads.yo(this, callable, executor);
        start();
    }

    public static CallableTask detachTask(CallableFuture callableFuture, CallableTask task) {
        callableFuture.callableTask = null;
        return null;
    }

    @Override
    public final void onFutureState(int state) {
        super.onFutureState(state);
        // State 1 drops the task reference, after which interruptTask and releaseDelegate do
        // nothing.
        if (state == 1) {
            this.callableTask = null;
        }
    }

    @Override
    public final void onResultSet(int index, Object result) {
    }

    @Override
    public final void interruptTask() {
        // Copying the field first keeps the null check and the call on the same object even if the
        // field is cleared in between.
        CallableTask<?> task = this.callableTask;
        if (task != null) {
            task.interrupt();
        }
    }

    @Override
    public final void releaseDelegate() {
        com.google.android.gms.internal.ads.gp task = this.callableTask;
        if (task != null) {
            task.e();
        }
    }
}
