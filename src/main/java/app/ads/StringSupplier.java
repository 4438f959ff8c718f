/*
 * Returns StringDefaults.value() after ProviderChecks.checkNotNull; nothing is read from the
 * AppModule it is constructed with.
 */
package app.ads;

public final class StringSupplier implements Provider2<String> {
    public StringSupplier(AppModule appModule) {
    }

    @Override
    public final String create() {
        String value = StringDefaults.value();
        ProviderChecks.checkNotNull(value);
        return value;
    }
}
