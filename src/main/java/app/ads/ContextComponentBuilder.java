/*
 * Collects a Context and a name, then builds a ContextComponent tied to the parent AppComponent.
 * Each setter rejects null at once with Objects.requireNonNull and returns the builder for
 * chaining. build runs ProviderChecks.checkSet on both values before constructing the component,
 * so both setters must be called first.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;

public final class ContextComponentBuilder implements ComponentBuilderApi {
    public Context context;
    public String name;
    public final AppComponent parent;

    public ContextComponentBuilder(AppComponent appComponent, BuilderMarker marker) {
        this.parent = appComponent;
    }

    @Override
    public final ComponentBuilderApi setContext(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
        return this;
    }

    @Override
    public final ComponentBuilderApi setName(String str) {
        Objects.requireNonNull(str);
        this.name = str;
        return this;
    }

    @Override
    public final Component build() {
        ProviderChecks.checkSet(this.context, Context.class);
        ProviderChecks.checkSet(this.name, String.class);
        return new ContextComponent(parent, context, name, null);
    }
}
