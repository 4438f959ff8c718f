/*
 * Creates a new ContextBinding around the Context held by the supplied provider on each create
 * call.
 */
package app.ads;

import android.content.Context;

import contexts.ContextBinding;

public final class ContextBindingProvider implements Provider2<ContextBinding> {
    public final InstanceProvider<Context> contextProvider;

    public ContextBindingProvider(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ContextBinding create() {
        // Casts the provider to InstanceHolder and reads getValue, so any other provider type
        // throws ClassCastException.
        Context applicationContext = ((InstanceHolder) this.contextProvider).getValue();
        return new ContextBinding(applicationContext);
    }
}
