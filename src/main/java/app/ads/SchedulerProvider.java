/*
 * Each provide() call builds a new ListenerPair from a RendererSource and the static
 * ExecutorsHolder.backgroundExecutor.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Provider2 {
    public final InstanceProvider<RendererSource> rendererSourceProvider;
    public final InstanceProvider<Executor> executorProvider;

    public SchedulerProvider(InstanceProvider<RendererSource> rendererSourceProvider,
            InstanceProvider<Executor> executorProvider) {
        super();
        this.rendererSourceProvider = rendererSourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object provide() {
        // The stored provider must be a RendererSourceProvider, or this cast throws
        // ClassCastException. The executor goes through ShieldUtils.checkNotNull before use.
        RendererSource rendererSource = ((RendererSourceProvider) this.rendererSourceProvider).provide();
        TaskExecutor executor = ExecutorsHolder.backgroundExecutor;
        ShieldUtils.checkNotNull(executor);
        return new ListenerPair<>(rendererSource, executor);
    }
}
