/*
 * Each setter stores its argument, replaces any earlier value and returns this builder. build()
 * checks the two required inputs and creates a ComponentImpl from the parent AppComponent, the
 * stored values and fresh helpers.
 */
package app.ads;

/**
 * Only appModule and requestInfo are required by build(); the other inputs may stay null.
 */
public final class ComponentBuilder implements Builder {
    public AppModule appModule;
    public RequestInfo requestInfo;
    public SessionInfo sessionInfo;
    public final AppComponent parent;
    public ContextInfo contextInfo;
    public SlotConfig slotConfig;

    @Override
    public final SessionBuilder setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
        return this;
    }

    @Override
    public final Builder setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    @Override
    public final SessionBuilder setSlotConfig(SlotConfig slotConfig) {
        this.slotConfig = slotConfig;
        return this;
    }

    @Override
    public final SessionBuilder setContextInfo(ContextInfo contextInfo) {
        this.contextInfo = contextInfo;
        return this;
    }

    @Override
    public final Builder setAppModule(AppModule appModule) {
        this.appModule = appModule;
        return this;
    }

    public ComponentBuilder(AppComponent appComponent, OwnerComponent owner) {
        this.parent = appComponent;
    }

    @Override
    public final Component build() {
        ShieldUtils.checkBuilderRequirement(this.appModule, AppModule.class);
        ShieldUtils.checkBuilderRequirement(this.requestInfo, RequestInfo.class);
        // Each build() call creates new CacheProvider, ProgressStore, DefaultTaskManager,
        // ValueProvider and ContextHolder instances, so separate builds share only the parent and
        // the stored inputs. contextInfo, slotConfig and sessionInfo go in that order, and the
        // last argument is always null.
        return new ComponentImpl(this.parent, new CacheProvider(), new ProgressStore(), new DefaultTaskManager(), new ValueProvider(), this.appModule, this.requestInfo, new ContextHolder(), this.contextInfo, this.slotConfig, this.sessionInfo, null);
    }
}
