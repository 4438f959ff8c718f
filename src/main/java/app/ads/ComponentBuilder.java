package app.ads;

/**
 * Only appModule and requestInfoModule are required by build(); the other inputs may stay null.
 */
public final class ComponentBuilder implements Builder {
    public AppModule appModule;
    public RequestInfo requestInfoModule;
    public SessionInfo sessionInfo;
    public final AppComponent parent;
    public ContextInfo requestInfo;
    public SlotConfig contextInfo;

    @Override
    public final SessionBuilder setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
        return this;
    }

    @Override
    public final Builder setRequestInfo(RequestInfo requestInfo) {
        this.requestInfoModule = requestInfo;
        return this;
    }

    /**
     * Note the field names: setSlotConfig fills contextInfo, and setContextInfo fills requestInfo.
     */
    @Override
    public final SessionBuilder setSlotConfig(SlotConfig slotConfig) {
        this.contextInfo = slotConfig;
        return this;
    }

    @Override
    public final SessionBuilder setContextInfo(ContextInfo contextInfo) {
        this.requestInfo = contextInfo;
        return this;
    }

    @Override
    public final Builder setAppModule(AppModule appModule) {
        this.appModule = appModule;
        return this;
    }

    /**
     * The owner argument is not stored.
     */
    public ComponentBuilder(AppComponent appComponent, OwnerComponent owner) {
        this.parent = appComponent;
    }

    @Override
    public final Component build() {
        ShieldUtils.checkBuilderRequirement(this.appModule, AppModule.class);
        ShieldUtils.checkBuilderRequirement(this.requestInfoModule, RequestInfo.class);
        return new ComponentImpl(this.parent, new CacheProvider(), new ProgressStore(), new DefaultTaskManager(), new ValueProvider(), this.appModule, this.requestInfoModule, new ContextHolder(), this.requestInfo, this.contextInfo, this.sessionInfo, null);
    }
}
