/*
 * Builds the object graph for the ads code. The constructor turns five modules into a chain of
 * InstanceProvider fields, each made from modules or from providers assigned before it; most are
 * wrapped in Providers.cached and a few are left bare. Instance accessors inherited from
 * ComponentBase call create on these fields. Builder methods hand this component to new child
 * builders. The static getters expose the provider fields themselves to code that holds an
 * AppComponent. The one ordering rule is assignment order in the constructor: a field read before
 * its assignment is still null.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.og;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent extends ComponentBase {
    /**
     * Kept as a plain field: getAppModule returns it and buildContextInfo reads its context, while
     * the constructor also feeds it to many factories.
     */
    public final AppModule appModule;
    public final InstanceProvider<SessionTracker> sessionTracker;
    public final InstanceProvider<String> packageName;
    public final InstanceProvider<ConfigStore> configStore;
    public final InstanceProvider<Scheduler> scheduler;
    public final InstanceProvider<Scheduler> workScheduler;
    public final InstanceProvider<Context> appContext;
    public final InstanceProvider<StorageFactory> storageFactory;
    public final InstanceProvider<RequestQueue> requestQueue;
    public final InstanceProvider<UploadScheduler> uploadScheduler;
    public final InstanceProvider<RetryPolicy> retryPolicy;
    public final InstanceProvider<ThreadFactory> threadFactory;
    public final InstanceProvider<ScheduledExecutorService> scheduledExecutor;
    public final InstanceProvider<ConnectionPool> connectionPool;
    public final InstanceProvider<Executor> executor;
    public final InstanceProvider<ListeningExecutor> listeningExecutor;
    public final InstanceProvider<analytics.AnalyticsClient> analyticsClient;
    public final InstanceProvider<EventBus> eventBus;
    public final InstanceProvider<com.google.android.gms.internal.ads.bi> logBuffer;
    public final InstanceProvider<com.google.android.gms.internal.ads.gj<com.google.android.gms.internal.ads.im, com.google.android.gms.internal.ads.rj>> messageFlow;
    public final InstanceProvider<LocaleProvider> localeProvider;
    public final InstanceProvider<WeakReference<Context>> contextRef;
    public final InstanceProvider<String> userAgent;
    public final InstanceProvider<AdLoader> adLoader;
    public final InstanceProvider<AdRequestFactory> adRequestFactory;
    public final InstanceProvider<SignalsCollector> signalsCollector;
    /**
     * eventListeners is the single contribution; interceptors is the set provider the constructor
     * assembles from it, and listenerRegistry receives that set.
     */
    public final InstanceProvider<Set<ListenerEntry<AdEventListener>>> eventListeners;
    public final InstanceProvider<Set<ListenerEntry<AdEventListener>>> interceptors;
    public final InstanceProvider<ListenerRegistry> listenerRegistry;
    public final InstanceProvider<com.google.android.gms.internal.ads.ji> adRenderer;
    public final InstanceProvider<com.google.android.gms.internal.ads.af_2> jsonCodec;
    public final InstanceProvider<PermissionChecker> permissionChecker;
    public final InstanceProvider<CacheStore> cacheStore;
    public final InstanceProvider<SessionManager> sessionManager;
    public final InstanceProvider<NetworkMonitor> networkMonitor;
    public final InstanceProvider<com.google.android.gms.internal.ads.oi> fileCache;
    public final InstanceProvider<com.google.android.gms.internal.ads.ri> webViewFactory;
    public final InstanceProvider<og> httpClientCache;
    public final InstanceProvider<ComponentBase> parentComponent;
    public final InstanceProvider<com.google.android.gms.internal.ads.cn> consentManager;
    public final InstanceProvider<runtime.IdClient> idClientProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.fj> deviceInfoProvider;
    public final InstanceProvider<ClientRegistry> clientRegistry;
    public final InstanceProvider<CookieJar> cookieJar;
    public final InstanceProvider<com.google.android.gms.internal.ads.wh> bannerRenderer;
    public final InstanceProvider<AsyncResponse<com.google.android.gms.internal.ads.xh>> asyncResponses;
    public final InstanceProvider<client.ClientService> gmsClient;
    public final InstanceProvider<client.ClientListener> gmsListener;
    public final InstanceProvider<NetworkState> networkState;
    public final InstanceProvider<com.google.android.gms.internal.ads.kf> rewardCache;
    public final InstanceProvider<FrameProvider> frameProvider;
    public final InstanceProvider<ListeningExecutor> backgroundExecutor;
    /**
     * Declared as a raw InstanceProvider, so what it produces is untyped here; the constructor
     * passes it only to UiSchedulerFactory.
     */
    public final InstanceProvider clockProvider;
    public final InstanceProvider<CachedSignal<UiSignal>> uiScheduler;
    public final InstanceProvider<FlagProvider> flagProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.cl> debugSettings;
    public final InstanceProvider<CachedSignal<DeviceSignal>> deviceStore;
    public final InstanceProvider<TimerService> timerService;
    public final InstanceProvider<StateMachine> stateMachine;
    public final InstanceProvider<ClientFactory> clientFactory;
    public final InstanceProvider<com.google.android.gms.internal.ads.gj<com.google.android.gms.internal.ads.im, com.google.android.gms.internal.ads.qj>> eventStream;
    public final InstanceProvider<AdFormatFactory> adFormatFactory;
    public final InstanceProvider<PreferencesStore> preferencesStore;
    public final InstanceProvider<HashMap<String, JsonResponseHolder>> responseCache;
    public final InstanceProvider<DispatchService> dispatchService;
    public final InstanceProvider<ConsentService> consentService;
    public final InstanceProvider<MutationQueue> mutationQueue;
    public final InstanceProvider<TimeoutHandler> timeoutHandler;
    public final InstanceProvider<RouteTable> routeTable;
    public final InstanceProvider<PagePool> pagePool;
    public final InstanceProvider<EventRouter> eventRouter;
    public final InstanceProvider<TaskQueue> taskQueue;
    /**
     * Also raw; it is built last and read only by getAppContextServiceProvider.
     */
    public final InstanceProvider appContextService;

    /**
     * Statements must stay in dependency order. Each factory receives provider fields as they are
     * at the moment it is constructed, so using a field that is assigned further down would hand
     * that factory null.
     */
    public AppComponent(AppModule appModule, ComponentModule componentModule, ConsentModule consentModule, JsonModule jsonModule, AnalyticsModule analyticsModule, BuilderMarker marker) {
        this.appModule = appModule;
        // sessionTracker, appContext, storageFactory, requestQueue, retryPolicy and some others
        // are stored with no Providers.cached around them.
        this.sessionTracker = new SessionTrackerFactory(componentModule);
        this.packageName = Providers.cached(new PackageNameFactory(appModule));
        // The only provider wrapped with SingleCheckProviders.cached instead of Providers.cached.
        // It combines sessionTracker and packageName, and scheduler, adLoader, clientRegistry and
        // networkState all take it as input.
        this.configStore = SingleCheckProviders.cached(new ConfigStoreFactory(this.sessionTracker, this.packageName));
        // The shared executor singleton goes through a raw InstanceProvider cast here and for
        // several later factories, while a few others take it uncast.
        this.scheduler = new SchedulerFactory((InstanceProvider) SharedExecutorFactory.instance(), this.configStore);
        // workScheduler wraps the same bare scheduler factory. uploadScheduler reads
        // workScheduler, so it goes through the wrapped provider, while the scheduler field itself
        // stays unwrapped.
        this.workScheduler = Providers.cached(this.scheduler);
        this.appContext = new AppContextFactory(appModule);
        this.storageFactory = new StorageFactoryProvider(appModule);
        // Needs appContext and storageFactory, both assigned just above; requestQueue in turn
        // feeds uploadScheduler, retryPolicy and adLoader.
        this.requestQueue = new RequestQueueFactory(this.appContext, this.storageFactory);
        // RetryDefaultsFactory.instance() is called at each of its three uses: here, for
        // retryPolicy and for adLoader.
        this.uploadScheduler = Providers.cached(new UploadSchedulerFactory(this.workScheduler, RetryDefaultsFactory.instance(), this.requestQueue));
        this.retryPolicy = new RetryPolicyFactory(RetryDefaultsFactory.instance(), this.requestQueue);
        this.threadFactory = Providers.cached(ThreadFactoryProvider.instance());
        // Built on threadFactory; connectionPool, adRenderer, gmsClient, timeoutHandler and
        // createTimeoutHandler all use scheduledExecutor.
        this.scheduledExecutor = Providers.cached(new ScheduledExecutorFactory(this.threadFactory));
        // Pulls together uploadScheduler, retryPolicy and scheduledExecutor, so those three lines
        // must stay above it; signalsCollector, bannerRenderer and networkState then take
        // connectionPool.
        this.connectionPool = Providers.cached(new ConnectionPoolFactory(this.uploadScheduler, this.retryPolicy, this.scheduledExecutor));
        this.executor = Providers.cached(ExecutorFactory.instance());
        this.listeningExecutor = Providers.cached(ListeningExecutorFactory.instance());
        // analyticsClient is the only provider built from analyticsModule. It is an input to
        // frameProvider, uiScheduler, deviceStore, timerService, timeoutHandler and
        // createTimeoutHandler.
        this.analyticsClient = Providers.cached(new AnalyticsClientFactory(analyticsModule));
        this.eventBus = Providers.cached(EventBusFactory.instance());
        // Built on eventBus; messageFlow, adRenderer, httpClientCache and eventStream all take
        // logBuffer.
        this.logBuffer = Providers.cached(new LogBufferFactory(this.eventBus));
        // messageFlow and eventStream are both built from appModule and logBuffer and differ only
        // in the second type argument of their declared type.
        this.messageFlow = Providers.cached(new MessageFlowFactory(appModule, this.logBuffer));
        this.localeProvider = Providers.cached(new LocaleProviderFactory((InstanceProvider) SharedExecutorFactory.instance()));
        // Left unwrapped; adRenderer receives contextRef alongside appContext.
        this.contextRef = new ContextRefFactory(appModule);
        // userAgent comes from StringSupplier, which ignores the module and returns
        // StringDefaults.value(); adRequestFactory and signalsCollector read it.
        this.userAgent = Providers.cached(new StringSupplier(appModule));
        this.adLoader = Providers.cached(new AdLoaderFactory((InstanceProvider) SharedExecutorFactory.instance(), this.configStore, this.requestQueue, RetryDefaultsFactory.instance()));
        this.adRequestFactory = Providers.cached(new AdRequestFactoryProvider(this.userAgent, this.adLoader));
        this.signalsCollector = Providers.cached(new SignalsCollectorFactory(this.userAgent, this.connectionPool));
        this.eventListeners = Providers.cached(new EventListenersFactory(this.signalsCollector, (InstanceProvider) SharedExecutorFactory.instance()));
        // Assembles interceptors as a set provider whose only added provider is eventListeners,
        // and listenerRegistry is built on the result, so these three lines must follow
        // eventListeners.
        SetProviderBuilder setBuilder = SetProviders.builder(0, 1);
        setBuilder.addProvider(this.eventListeners);
        this.interceptors = setBuilder.build();
        this.listenerRegistry = new ListenerRegistryFactory(this.interceptors);
        // Takes nine inputs and must come after listenerRegistry, adRequestFactory and
        // storageFactory; fileCache and httpClientCache depend on adRenderer.
        this.adRenderer = Providers.cached(new AdRendererFactory(this.executor, this.appContext, this.contextRef, (InstanceProvider) SharedExecutorFactory.instance(), this.logBuffer, this.scheduledExecutor, this.adRequestFactory, this.storageFactory, this.listenerRegistry));
        // jsonCodec is the only provider built from jsonModule.
        this.jsonCodec = Providers.cached(new JsonCodecFactory(jsonModule));
        this.permissionChecker = Providers.cached(new PermissionCheckerFactory((InstanceProvider) SharedExecutorFactory.instance()));
        this.cacheStore = Providers.cached(new CacheStoreFactory(this.appContext, this.storageFactory));
        this.sessionManager = Providers.cached(new SessionManagerFactory(this.appContext));
        this.networkMonitor = Providers.cached(new NetworkMonitorFactory(this.appContext));
        this.fileCache = Providers.cached(new FileCacheFactory(this.adRenderer, this.eventBus));
        // Needs cacheStore, sessionManager, networkMonitor and fileCache, all assigned in the
        // lines just above, and is itself an input to httpClientCache.
        this.webViewFactory = Providers.cached(new WebViewFactoryProvider(this.cacheStore, this.sessionManager, this.networkMonitor, this.appContext, this.storageFactory, this.fileCache));
        // Ends the rendering chain with nine inputs, including adRenderer and webViewFactory; only
        // the httpClientCache accessor reads this field.
        this.httpClientCache = Providers.cached(new HttpClientCacheFactory(this.appContext, this.storageFactory, this.logBuffer, this.messageFlow, this.localeProvider, this.adRenderer, this.jsonCodec, this.permissionChecker, this.webViewFactory));
        // Wraps this component itself while the constructor is still running. gmsClient and
        // adFormatFactory receive it, so they must not reach later-assigned fields through it
        // until construction has finished.
        this.parentComponent = InstanceProviders.of(this);
        this.consentManager = Providers.cached(new ConsentManagerFactory(appModule));
        this.idClientProvider = new IdClientFactory(componentModule);
        // deviceInfoProvider, clientRegistry and cookieJar feed bannerRenderer. networkState
        // reuses deviceInfoProvider and cookieJar together with connectionPool.
        this.deviceInfoProvider = Providers.cached(new AdsServiceFactory(this.appContext, SharedExecutorFactory.instance()));
        this.clientRegistry = Providers.cached(new ClientRegistryFactory((InstanceProvider) SharedExecutorFactory.instance(), this.configStore));
        this.cookieJar = Providers.cached(new CookieJarFactory(this.adLoader, (InstanceProvider) SharedExecutorFactory.instance()));
        // Has the most inputs of any provider here, ten, including
        // BannerDefaultsFactory.instance(); asyncResponses is built from it.
        this.bannerRenderer = Providers.cached(new BannerRendererFactory(this.appContext, this.executor, this.consentManager, this.storageFactory, this.idClientProvider, BannerDefaultsFactory.instance(), this.deviceInfoProvider, this.clientRegistry, this.cookieJar, this.connectionPool));
        this.asyncResponses = Providers.cached(new AsyncResponsesFactory(this.bannerRenderer, SharedExecutorFactory.instance()));
        // Joins parentComponent, consentManager and asyncResponses with the shared executor and
        // scheduledExecutor, so gmsClient depends on bannerRenderer indirectly.
        this.gmsClient = Providers.cached(new client.ClientServiceFactory(this.parentComponent, this.appContext, this.consentManager, this.asyncResponses, SharedExecutorFactory.instance(), this.scheduledExecutor));
        this.gmsListener = Providers.cached(client.ClientListenerFactory.instance());
        this.networkState = Providers.cached(new NetworkStateFactory(this.appContext, this.deviceInfoProvider, this.configStore, this.cookieJar, this.connectionPool));
        this.rewardCache = Providers.cached(new RewardCacheFactory(appModule));
        this.frameProvider = Providers.cached(new FrameProviderFactory(this.analyticsClient));
        this.backgroundExecutor = Providers.cached(BackgroundExecutorFactory.instance());
        // clockProvider and debugSettings are left unwrapped. clockProvider is used only by
        // uiScheduler and debugSettings only by deviceStore.
        this.clockProvider = new ClockSourceFactory(SharedExecutorFactory.instance(), this.appContext);
        this.uiScheduler = Providers.cached(new UiSchedulerFactory(this.clockProvider, this.analyticsClient));
        this.flagProvider = Providers.cached(FlagProviderFactory.instance());
        this.debugSettings = new DebugSettingsFactory(SharedExecutorFactory.instance(), this.appContext);
        this.deviceStore = Providers.cached(new DeviceStoreFactory(this.debugSettings, this.analyticsClient));
        this.timerService = Providers.cached(new TimerServiceFactory(this.analyticsClient));
        this.stateMachine = Providers.cached(StateMachineFactory.instance());
        this.clientFactory = new ClientFactoryProvider(componentModule);
        this.eventStream = Providers.cached(new EventStreamFactory(appModule, this.logBuffer));
        // Unwrapped, and given parentComponent, which gives it a route back to this component.
        this.adFormatFactory = new AdFormatFactoryProvider(appModule, this.parentComponent);
        this.preferencesStore = new PreferencesStoreFactory(this.appContext);
        this.responseCache = Providers.cached(ResponseCacheFactory.instance());
        this.dispatchService = new DispatchServiceFactory(componentModule);
        // consentService is the only provider built from consentModule.
        this.consentService = Providers.cached(new ConsentServiceFactory(consentModule, this.appContext, this.storageFactory));
        this.mutationQueue = new MutationQueueFactory(componentModule);
        // Built from the same scheduledExecutor and analyticsClient that createTimeoutHandler uses
        // directly.
        this.timeoutHandler = new TimeoutHandlerFactory(this.scheduledExecutor, this.analyticsClient);
        this.routeTable = Providers.cached(RouteTableFactory.instance());
        this.pagePool = Providers.cached(PagePoolFactory.instance());
        this.eventRouter = Providers.cached(new EventRouterFactory(this.appContext));
        this.taskQueue = Providers.cached(TaskQueueFactory.instance());
        this.appContextService = Providers.cached(new AppContextServiceFactory(this.appContext));
    }

    /**
     * getAppModule and buildContextInfo are the only static helpers that return something other
     * than a provider field.
     */
    public static AppModule getAppModule(AppComponent appComponent) {
        return appComponent.appModule;
    }

    /**
     * Reads the context from appModule on every call and passes it through
     * ProviderChecks.checkNotNull before ContextInfo.from builds the result.
     */
    public static ContextInfo buildContextInfo(AppComponent appComponent) {
        Context context = appComponent.appModule.getContext();
        ProviderChecks.checkNotNull(context);
        return ContextInfo.from(context);
    }

    /**
     * The other static getters return the provider fields themselves as raw InstanceProvider, so
     * the caller decides when to call create and what to cast to. Fields such as sessionTracker,
     * networkState and httpClientCache have no getter.
     */
    public static InstanceProvider getTimerServiceProvider(AppComponent appComponent) {
        return appComponent.timerService;
    }

    public static InstanceProvider getRewardCacheProvider(AppComponent appComponent) {
        return appComponent.rewardCache;
    }

    public static InstanceProvider getWebViewFactoryProvider(AppComponent appComponent) {
        return appComponent.webViewFactory;
    }

    public static InstanceProvider getClientRegistryProvider(AppComponent appComponent) {
        return appComponent.clientRegistry;
    }

    public static InstanceProvider getScheduledExecutorProvider(AppComponent appComponent) {
        return appComponent.scheduledExecutor;
    }

    public static InstanceProvider getBackgroundExecutorProvider(AppComponent appComponent) {
        return appComponent.backgroundExecutor;
    }

    public static InstanceProvider getUserAgentProvider(AppComponent appComponent) {
        return appComponent.userAgent;
    }

    public static InstanceProvider getUiSchedulerProvider(AppComponent appComponent) {
        return appComponent.uiScheduler;
    }

    public static InstanceProvider getAnalyticsClientProvider(AppComponent appComponent) {
        return appComponent.analyticsClient;
    }

    public static InstanceProvider getLogBufferProvider(AppComponent appComponent) {
        return appComponent.logBuffer;
    }

    public static InstanceProvider getAdRendererProvider(AppComponent appComponent) {
        return appComponent.adRenderer;
    }

    public static InstanceProvider getFlagProviderProvider(AppComponent appComponent) {
        return appComponent.flagProvider;
    }

    public static InstanceProvider getJsonCodecProvider(AppComponent appComponent) {
        return appComponent.jsonCodec;
    }

    public static InstanceProvider getLocaleProviderProvider(AppComponent appComponent) {
        return appComponent.localeProvider;
    }

    public static InstanceProvider getPermissionCheckerProvider(AppComponent appComponent) {
        return appComponent.permissionChecker;
    }

    public static InstanceProvider getDeviceStoreProvider(AppComponent appComponent) {
        return appComponent.deviceStore;
    }

    public static InstanceProvider getAppContextProvider(AppComponent appComponent) {
        return appComponent.appContext;
    }

    public static InstanceProvider getStorageFactoryProvider(AppComponent appComponent) {
        return appComponent.storageFactory;
    }

    public static InstanceProvider getAdLoaderProvider(AppComponent appComponent) {
        return appComponent.adLoader;
    }

    public static InstanceProvider getConnectionPoolProvider(AppComponent appComponent) {
        return appComponent.connectionPool;
    }

    public static InstanceProvider getFrameProviderProvider(AppComponent appComponent) {
        return appComponent.frameProvider;
    }

    public static InstanceProvider getParentComponentProvider(AppComponent appComponent) {
        return appComponent.parentComponent;
    }

    public static InstanceProvider getConsentManagerProvider(AppComponent appComponent) {
        return appComponent.consentManager;
    }

    public static InstanceProvider getListeningExecutorProvider(AppComponent appComponent) {
        return appComponent.listeningExecutor;
    }

    public static InstanceProvider getStateMachineProvider(AppComponent appComponent) {
        return appComponent.stateMachine;
    }

    public static InstanceProvider getEventBusProvider(AppComponent appComponent) {
        return appComponent.eventBus;
    }

    public static InstanceProvider getCookieJarProvider(AppComponent appComponent) {
        return appComponent.cookieJar;
    }

    public static InstanceProvider getClientFactoryProvider(AppComponent appComponent) {
        return appComponent.clientFactory;
    }

    public static InstanceProvider getIdClientProvider(AppComponent appComponent) {
        return appComponent.idClientProvider;
    }

    public static InstanceProvider getExecutorProvider(AppComponent appComponent) {
        return appComponent.executor;
    }

    public static InstanceProvider getEventStreamProvider(AppComponent appComponent) {
        return appComponent.eventStream;
    }

    public static InstanceProvider getAdFormatFactoryProvider(AppComponent appComponent) {
        return appComponent.adFormatFactory;
    }

    public static InstanceProvider getPreferencesStoreProvider(AppComponent appComponent) {
        return appComponent.preferencesStore;
    }

    public static InstanceProvider getResponseCacheProvider(AppComponent appComponent) {
        return appComponent.responseCache;
    }

    public static InstanceProvider getDispatchServiceProvider(AppComponent appComponent) {
        return appComponent.dispatchService;
    }

    public static InstanceProvider getConsentServiceProvider(AppComponent appComponent) {
        return appComponent.consentService;
    }

    public static InstanceProvider getDeviceInfoProvider(AppComponent appComponent) {
        return appComponent.deviceInfoProvider;
    }

    public static InstanceProvider getMutationQueueProvider(AppComponent appComponent) {
        return appComponent.mutationQueue;
    }

    public static InstanceProvider getTimeoutHandlerProvider(AppComponent appComponent) {
        return appComponent.timeoutHandler;
    }

    public static InstanceProvider getRouteTableProvider(AppComponent appComponent) {
        return appComponent.routeTable;
    }

    public static InstanceProvider getPagePoolProvider(AppComponent appComponent) {
        return appComponent.pagePool;
    }

    public static InstanceProvider getEventRouterProvider(AppComponent appComponent) {
        return appComponent.eventRouter;
    }

    public static InstanceProvider getAsyncResponsesProvider(AppComponent appComponent) {
        return appComponent.asyncResponses;
    }

    public static InstanceProvider getTaskQueueProvider(AppComponent appComponent) {
        return appComponent.taskQueue;
    }

    public static InstanceProvider getMessageFlowProvider(AppComponent appComponent) {
        return appComponent.messageFlow;
    }

    public static InstanceProvider getAppContextServiceProvider(AppComponent appComponent) {
        return appComponent.appContextService;
    }

    /**
     * Each instance accessor calls create on its matching field at every call. This is how
     * networkState, asyncResponses, webViewFactory, connectionPool, the executors, logBuffer,
     * httpClientCache, gmsClient and gmsListener are exposed.
     */
    @Override
    public final NetworkState networkState() {
        return this.networkState.create();
    }

    @Override
    public final AsyncResponse<com.google.android.gms.internal.ads.xh> asyncResponses() {
        return this.asyncResponses.create();
    }

    @Override
    public final com.google.android.gms.internal.ads.ri webViewFactory() {
        return this.webViewFactory.create();
    }

    /**
     * Each call builds a new ScopeComponentImpl around this component and the given config and
     * stores nothing, so separate scopes share only the providers held here.
     */
    @Override
    public final ScopeComponent createScope(ScopeConfig scopeConfig) {
        return new ScopeComponentImpl(this, scopeConfig, null);
    }

    /**
     * Same pattern without a config: a new RendererComponentImpl on each call.
     */
    @Override
    public final RendererComponent createRenderer() {
        return new RendererComponentImpl(this, null);
    }

    @Override
    public final ConnectionPool connectionPool() {
        return this.connectionPool.create();
    }

    @Override
    public final Executor executor() {
        return this.executor.create();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return this.scheduledExecutor.create();
    }

    @Override
    public final ListeningExecutor listeningExecutor() {
        return this.listeningExecutor.create();
    }

    /**
     * Builds the TimeoutHandler directly from create calls on scheduledExecutor and
     * analyticsClient instead of going through the timeoutHandler field.
     */
    @Override
    public final TimeoutHandler createTimeoutHandler() {
        return new TimeoutHandler(this.scheduledExecutor.create(), this.analyticsClient.create());
    }

    @Override
    public final com.google.android.gms.internal.ads.bi logBuffer() {
        return this.logBuffer.create();
    }

    @Override
    public final og httpClientCache() {
        return this.httpClientCache.create();
    }

    /**
     * Each builder method returns a new builder bound to this component, so builders are not
     * shared between callers and their settings live only in the builder.
     */
    @Override
    public final BannerComponentBuilder createBannerComponent() {
        return new BannerComponentBuilderImpl(this, null);
    }

    @Override
    public final InterstitialComponentBuilder createInterstitialComponent() {
        return new InterstitialComponentBuilderImpl(this, null);
    }

    @Override
    public final NativeComponentBuilder createNativeComponent() {
        return new NativeComponentBuilderImpl(this, null);
    }

    @Override
    public final AppOpenComponentBuilder createAppOpenComponent() {
        return new AppOpenComponentBuilderImpl(this, null);
    }

    @Override
    public final ComponentBuilderApi createComponentBuilder() {
        // Returns a ContextComponentBuilder, whose build requires both a context and a name to
        // have been set.
        return new ContextComponentBuilder(this, null);
    }

    @Override
    public final RewardedComponentBuilder createRewardedComponent() {
        return new RewardedComponentBuilderImpl(this, null);
    }

    @Override
    public final SignalComponentBuilder createSignalComponent() {
        return new SignalComponentBuilderImpl(this, null);
    }

    @Override
    public final VideoComponentBuilder createVideoComponent() {
        return new VideoComponentBuilderImpl(this, null);
    }

    @Override
    public final QueryComponentBuilder createQueryComponent() {
        return new QueryComponentBuilderImpl(this, null);
    }

    @Override
    public final OfflineComponentBuilder createOfflineComponent() {
        return new OfflineComponentBuilderImpl(this, null);
    }

    /**
     * The client builder implementation returned here is ComponentBuilder2.
     */
    @Override
    public final client.ClientComponentBuilder createClientComponent() {
        return new ComponentBuilder2(this, null);
    }

    @Override
    public final client.ClientService gmsClient() {
        return this.gmsClient.create();
    }

    @Override
    public final client.ClientListener gmsListener() {
        return this.gmsListener.create();
    }
}
