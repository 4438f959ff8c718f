/*
 * Provider whose get builds a new ExecutorPair on every call, pairing the current result of
 * primaryProvider with AdExecutors.defaultExecutor.
 */
package app.ads;

public final class PairProvider implements Provider2 {

    public final InstanceProvider<com.google.android.gms.internal.ads.wh> primaryProvider;
    public final InstanceProvider<AdExecutor> secondaryProvider;

    public PairProvider(InstanceProvider<com.google.android.gms.internal.ads.wh> primaryProvider,
            InstanceProvider<AdExecutor> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        com.google.android.gms.internal.ads.wh watcher = primaryProvider.get();
        // The executor comes from the same shared default that buildAdConfig uses for its loading
        // listener.
        AdExecutor executor = AdExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor);
        return new ExecutorPair<>(watcher, executor);
    }
}
