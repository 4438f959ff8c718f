package app.ads;

public final class LazyRequestFactory implements com.google.android.gms.internal.ads.xo {
    public final InstanceProvider factoryProvider;
    public final RequestSpec config;

    public LazyRequestFactory(InstanceProvider factoryProvider, RequestSpec config) {
        this.factoryProvider = factoryProvider;
        this.config = config;
    }

    @Override
    public final ListenableTask a(Object o) {
        // The factory is resolved on every call, not at construction, so each fetch may use a new
        // Fetcher.
        // A provider yielding anything other than a Fetcher fails here with ClassCastException.
        final Fetcher fetcher = (Fetcher) factoryProvider.create();
        return fetcher.fetch(config);
    }
}
