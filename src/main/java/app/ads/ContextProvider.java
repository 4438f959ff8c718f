/*
 * On each create call, pulls a Context from the wrapped provider and wraps it in a new
 * ContextService.
 */
package app.ads;

import android.content.Context;

public final class ContextProvider implements Provider2<ContextService> {
    public final InstanceProvider<Context> contextProvider;

    public ContextProvider(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ContextService create() {
        Context context = contextProvider.create();
        return new ContextService(context);
    }
}
