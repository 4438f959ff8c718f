/*
 * Builds a graph of providers from the parent component, its appComponent and the injected
 * signalSource, clientFactory and configSource, and exposes four overrides that read from that
 * graph. The constructor wraps local factories, often with Providers.cached, and gathers listener
 * providers into set providers with ProviderSetBuilders. Later providers take earlier ones as
 * arguments, so the statements must stay in dependency order. Several locals alias a provider,
 * often through an assignment inside an argument list, so that later factories, above all
 * ControllerFactory2, reuse the same provider object. buildSignals gathers values from the
 * sources, the parent component and the graph for SignalBuilder.build; the other three overrides
 * return one provider's value.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.cm;

import java.util.Set;

import org.json.JSONObject;

public final class AdServiceComponent extends AdComponentBase {
    /**
     * Supplies the shared context, settings and listener providers. buildSignals also reads the
     * bidding module, client settings, app context and appComponent through it.
     */
    public final ParentComponent parentComponent;
    /**
     * A single instance is shared by ActionHandlerFactory, PermissionFactory and ResultFactory, so
     * all three listener providers built from it see the same module.
     */
    public final ListenerModule listenerModule = new ListenerModule();
    public final SignalSource signalSource;
    /**
     * No factory in the constructor that takes clientFactory is wrapped in Providers.cached; these
     * include ViewFactory, ReportFactory, HttpFactory, QueueFactory and ChannelFactory.
     * buildSignals also calls getRequestConfig and getSubject on it directly.
     */
    public final ClientFactory clientFactory;
    /**
     * Only buildSignals reads it, for the int type passed to SignalBuilder.build.
     */
    public final ConfigSource configProvider;
    /**
     * Created per component and handed only to WriterFactory, which backs stateBoxProvider.
     */
    public final StateHolder actionHandler;
    /**
     * Created per component and handed only to ReaderFactory, which backs requestTrackerProvider.
     */
    public final EventRegistry eventRegistry;
    /**
     * Built straight from signalSource without Providers.cached. It is then passed to many
     * factories below, among them SettingsFactory, JsonProvider, ConnectionFactory, SessionFactory
     * and ReaderFactory.
     */
    public final InstanceProvider<cm> signalsProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider<ListenerPair<Renderer>> rendererListenerProvider;
    public final InstanceProvider<BannerInfo> bannerInfoProvider;
    public final InstanceProvider<JSONObject> jsonProvider;
    public final InstanceProvider<AdSettings> settingsProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.qg> responseProvider;
    public final InstanceProvider<AdRequest> adRequestProvider;
    /**
     * Feeds MediationFactory, PoolFactory and MapperFactory, each together with a fresh
     * EmptyFactory and jsonProvider, and is also one of the inputs of ControllerFactory2.
     */
    public final InstanceProvider<ResponseSource> responseSourceProvider;
    public final InstanceProvider<Set<ListenerPair<Renderer>>> mediationListenersProvider;
    public final InstanceProvider<Set<ListenerPair<Renderer>>> allRendererListenersProvider;
    public final InstanceProvider<RendererConfig> rendererConfigProvider;
    /**
     * Made by ProviderSource.create(). Six factories pair it with an executor from
     * AppComponent.executorProvider: RendererFactory, CacheFactory, CookieFactory, TimeoutFactory,
     * ShadowFactory and HeaderFactory. buildSignals reads it as well.
     */
    public final InstanceProvider<EnvironmentConfig> environmentConfigProvider;
    public final InstanceProvider<ListenerPair<MediaSource>> environmentMediaListenerProvider;
    public final InstanceProvider<ContextInfo> contextInfoProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.fm> formatProvider;
    public final InstanceProvider<ViewBinder> viewBinderProvider;
    public final InstanceProvider<View> viewProvider;
    /**
     * Feeds five listener factories, each paired with its own EmptyFactory: DelegateFactory,
     * ListenerFactory, MessageFactory, FlowFactory and SchemaFactory. Through them the same
     * provider contributes to the media, ad renderer, signal event, ad listener and callback sets.
     */
    public final InstanceProvider<ViewModel> viewModelProvider;
    public final InstanceProvider<ListenerPair<MediaSource>> viewModelMediaListenerProvider;
    /**
     * LoaderFactory, RouteFactory, ProfileFactory and EventFactory each take it together with a
     * fresh EmptyFactory and clientInfoProvider, always in that argument order.
     */
    public final InstanceProvider<ActionSource> actionSourceProvider;
    public final InstanceProvider<ClientInfo> clientInfoProvider;
    public final InstanceProvider<ListenerPair<AdRenderer>> actionRendererListenerProvider;
    public final InstanceProvider<ListenerPair<AdRenderer>> environmentRendererListenerProvider;
    public final InstanceProvider<ListenerPair<ViewAdapter>> viewAdapterListenerProvider;
    public final InstanceProvider<Set<ListenerPair<ViewAdapter>>> viewAdapterListenersProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.ah> adapterConfigProvider;
    public final InstanceProvider<ListenerPair<AdRenderer>> adapterRendererListenerProvider;
    public final InstanceProvider<ListenerPair<AdRenderer>> viewModelRendererListenerProvider;
    public final InstanceProvider<Set<ListenerPair<AdRenderer>>> poolRendererListenersProvider;
    public final InstanceProvider<Set<ListenerPair<AdRenderer>>> adRendererListenersProvider;
    public final InstanceProvider<RenderConfig> renderConfigProvider;
    /**
     * Shared by ReportFactory, LayoutFactory and ControllerFactory, each of which combines it with
     * clientFactory.
     */
    public final InstanceProvider<SessionState> sessionStateProvider;
    public final InstanceProvider<Set<ListenerPair<MediaSource>>> reportMediaListenersProvider;
    public final InstanceProvider<DeviceStorage> deviceStorageProvider;
    public final InstanceProvider<View> holderViewProvider;
    public final InstanceProvider<DataSource> dataSourceProvider;
    public final InstanceProvider<ListenerPair<MediaSource>> progressMediaListenerProvider;
    public final InstanceProvider<Set<ListenerPair<MediaSource>>> mediaListenersProvider;
    public final InstanceProvider<Navigator> navigatorProvider;
    public final InstanceProvider<ListenerPair<SignalEvent>> actionSignalEventListenerProvider;
    public final InstanceProvider<ListenerPair<SignalEvent>> environmentSignalEventListenerProvider;
    public final InstanceProvider<ListenerPair<SignalEvent>> viewModelSignalEventListenerProvider;
    public final InstanceProvider<Set<ListenerPair<SignalEvent>>> signalEventListenersProvider;
    public final InstanceProvider<Poster> posterProvider;
    public final InstanceProvider<ReportSource> reportSourceProvider;
    public final InstanceProvider<ListenerPair<ReportSource>> reportSourceListenerProvider;
    public final InstanceProvider<Set<ListenerPair<ReportSource>>> reportSourceListenersProvider;
    public final InstanceProvider<CacheReader> cacheReaderProvider;
    public final InstanceProvider<ListenerPair<AdListener>> moduleAdListenerProvider;
    public final InstanceProvider<ListenerPair<AdListener>> viewModelAdListenerProvider;
    public final InstanceProvider<RequestConfig> requestConfigProvider;
    /**
     * Read by RouteHandlerFactory and ScriptFactory, each combining it with clientFactory.
     */
    public final InstanceProvider<ResourceStore> resourceStoreProvider;
    public final InstanceProvider<ListenerPair<AdListener>> resourceAdListenerProvider;
    public final InstanceProvider<ListenerPair<AdListener>> queueAdListenerProvider;
    public final InstanceProvider<Set<ListenerPair<AdListener>>> adListenersProvider;
    public final InstanceProvider<QueryConfig> queryConfigProvider;
    public final InstanceProvider<GateHolder> gateHolderProvider;
    public final InstanceProvider<ListenerPair<placement.AdSource>> moduleAdSourceListenerProvider;
    public final InstanceProvider<ListenerPair<placement.AdSource>> environmentAdSourceListenerProvider;
    public final InstanceProvider<ListenerPair<placement.AdSource>> resourceAdSourceListenerProvider;
    public final InstanceProvider<Set<ListenerPair<placement.AdSource>>> adSourceListenersProvider;
    /**
     * The same provider object goes to ControllerFactory2 through a local and to ResolverFactory
     * for bannerSourceProvider.
     */
    public final InstanceProvider<Connector> connectorProvider;
    public final InstanceProvider<Set<ListenerPair<mediation.AdSource.Item>>> itemListenersProvider;
    public final InstanceProvider<ReportState> reportStateProvider;
    public final InstanceProvider<ListenerPair<ViewBinder2>> actionViewBinderListenerProvider;
    public final InstanceProvider<Set<ListenerPair<ViewBinder2>>> sessionViewBinderListenersProvider;
    public final InstanceProvider<Set<ListenerPair<ViewBinder2>>> viewBinderListenersProvider;
    public final InstanceProvider<DataHolder> dataHolderProvider;
    public final InstanceProvider<ListenerPair<Callback>> environmentCallbackListenerProvider;
    public final InstanceProvider<ListenerPair<Callback>> viewModelCallbackListenerProvider;
    public final InstanceProvider<Set<ListenerPair<Callback>>> sessionCallbackListenersProvider;
    public final InstanceProvider<Set<ListenerPair<Callback>>> callbackListenersProvider;
    public final InstanceProvider<ActionMapper> actionMapperProvider;
    public final InstanceProvider<ListenerPair<Hook2>> hookListenerProvider;
    public final InstanceProvider<Set<ListenerPair<Hook2>>> hookListenersProvider;
    public final InstanceProvider<Pipeline> pipelineProvider;
    public final InstanceProvider<Set<ListenerPair<ListenerSource>>> responseListenerSourcesProvider;
    public final InstanceProvider<Set<ListenerPair<ListenerSource>>> listenerSourcesProvider;
    public final InstanceProvider<ImageSource> imageSourceProvider;
    public final InstanceProvider<RequestTracker> requestTrackerProvider;
    public final InstanceProvider<overlay.StateBox2> stateBoxProvider;
    public final InstanceProvider<ListenerPair<Resolver>> channelResolverListenerProvider;
    public final InstanceProvider<Set<ListenerPair<Resolver>>> resolverListenersProvider;
    public final InstanceProvider<Payload> payloadProvider;
    public final InstanceProvider<MediaCache> mediaCacheProvider;
    public final InstanceProvider<Asset> assetProvider;
    public final InstanceProvider<Set<ListenerPair<Asset>>> storeAssetListenersProvider;
    public final InstanceProvider<Set<ListenerPair<Asset>>> assetListenersProvider;
    public final InstanceProvider<Feed> feedProvider;
    public final InstanceProvider<BannerSource> bannerSourceProvider;

    // Wires the provider graph of this component from the parent and app components.
    public AdServiceComponent(ParentComponent parent, SignalSource signalSource, ClientFactory clientFactory,
            ConfigSource configSource, OwnerComponent owner) {
        super();
        parentComponent = parent;
        this.signalSource = signalSource;
        this.clientFactory = clientFactory;
        this.configProvider = configSource;
        // StateHolder and EventRegistry are created here rather than taken from the parent, so
        // each component has its own pair.
        this.actionHandler = new StateHolder();
        this.eventRegistry = new EventRegistry();
        // Most later factories take signalsProvider as an argument, so it has to be assigned
        // first.
        signalsProvider = new SignalsFactory(signalSource);
        // contextProvider uses the application context provider, whereas many later factories use
        // hostContextProvider. It combines that context with signals and SDK info.
        InstanceProvider appContext = ParentComponent.appContextProvider(parent);
        InstanceProvider sdkInfo = AppComponent.sdkInfoProvider(parent.appComponent);
        this.contextProvider = Providers.cached(new RequestInfoFactory(appContext, signalsProvider, sdkInfo));
        rendererListenerProvider = Providers.cached(new ActionHandlerFactory(this.listenerModule, this.contextProvider));
        InstanceProvider bannerConfig = AppComponent.bannerConfigProvider(parent.appComponent);
        bannerInfoProvider = Providers.cached(new BannerFactory(bannerConfig));
        this.jsonProvider = Providers.cached(new JsonProvider(signalsProvider));
        InstanceProvider settingsStore = AppComponent.settingsStoreProvider(parent.appComponent);
        // This TimeSource goes only to SettingsFactory; ImageFactory and PageFactory each get
        // their own Clock.create() result later.
        TimeSource timeSource = TimeSource.create();
        settingsProvider = Providers.cached(new SettingsFactory(signalsProvider, settingsStore, this.jsonProvider, timeSource));
        InstanceProvider hostContext = ParentComponent.hostContextProvider(parent);
        responseProvider = Providers.cached(new ResponseFactory(hostContext, settingsProvider));
        // DispatchFactory, like every EmptyFactory below, is cast to raw InstanceProvider before
        // it is passed on. Each consumer gets its own create() call rather than a shared local.
        DispatchFactory dispatchFactory = DispatchFactory.create();
        adRequestProvider = Providers.cached(new AdRequestFactory(settingsProvider, bannerInfoProvider, (InstanceProvider) dispatchFactory));
        InstanceProvider responseExecutor = AppComponent.executorProvider(parent.appComponent);
        InstanceProvider responseScheduler = AppComponent.schedulerProvider(parent.appComponent);
        InstanceProvider responseSource;
        // The chained assignment keeps this provider in the local responseSource for
        // ControllerFactory2. The same pattern is used for navigator, poster, connector,
        // imageSource, requestTracker, stateBox and payload.
        this.responseSourceProvider = responseSource = Providers.cached(new ResponseSourceFactory(bannerInfoProvider,
                responseProvider, responseExecutor, adRequestProvider, responseScheduler));
        EmptyFactory mediationEmpty = EmptyFactory.create();
        mediationListenersProvider = Providers.cached(new MediationFactory(this.responseSourceProvider,
                (InstanceProvider) mediationEmpty, this.jsonProvider));
        // The two builder arguments equal the counts of addProvider and addCollectionProvider
        // calls that follow; here that is 1 and 3. Every builder in this constructor keeps that
        // match, so adding or removing a contributor means updating the numbers too.
        ProviderSetBuilder rendererListeners = ProviderSetBuilders.builder(1, 3);
        rendererListeners.addCollectionProvider(ParentComponent.rendererListenersProvider(parent));
        rendererListeners.addCollectionProvider(ParentComponent.extraRendererListenersProvider(parent));
        rendererListeners.addProvider(rendererListenerProvider);
        rendererListeners.addCollectionProvider(mediationListenersProvider);
        allRendererListenersProvider = rendererListeners.build();
        // rendererConfigProvider wraps the whole renderer listener set. buildSignals reads it, and
        // RegistryFactory builds assetProvider from it.
        this.rendererConfigProvider = Providers.cached(new ProviderSet(allRendererListenersProvider));
        this.environmentConfigProvider = Providers.cached(ProviderSource.create());
        InstanceProvider rendererExecutor = AppComponent.executorProvider(parent.appComponent);
        this.environmentMediaListenerProvider = Providers.cached(new RendererFactory(this.environmentConfigProvider, rendererExecutor));
        // contextInfoProvider and formatProvider are plain factories over signalSource, not
        // wrapped in Providers.cached.
        this.contextInfoProvider = new AnalyticsFactory(signalSource);
        formatProvider = new LogFactory(signalSource);
        InstanceProvider binderScheduledExecutor = AppComponent.scheduledExecutorProvider(parent.appComponent);
        // This local alias of the field is what RegistryFactory receives at the end of the
        // constructor.
        InstanceProvider<RendererConfig> rendererConfigProvider = this.rendererConfigProvider;
        InstanceProvider binderTimer = AppComponent.timerProvider(parent.appComponent);
        // ConnectionFactory takes formatProvider, so formatProvider has to be assigned first.
        viewBinderProvider = Providers.cached(new ConnectionFactory(binderScheduledExecutor, binderTimer, signalsProvider, formatProvider));
        viewProvider = new ViewFactory(clientFactory);
        InstanceProvider viewModelContext = ParentComponent.hostContextProvider(parent);
        EmptyFactory viewModelEmpty = EmptyFactory.create();
        InstanceProvider viewModelExecutor = AppComponent.executorProvider(parent.appComponent);
        InstanceProvider viewModelUiExecutor = AppComponent.uiExecutorProvider(parent.appComponent);
        InstanceProvider sessionConfig = ParentComponent.sessionConfigProvider(parent);
        InstanceProvider viewModelRendering = AppComponent.renderingProvider(parent.appComponent);
        InstanceProvider viewConfig = ParentComponent.viewConfigProvider(parent);
        InstanceProvider viewState = AppComponent.viewStateProvider(parent.appComponent);
        // These locals alias fields so that later factory calls can pass them. Each alias holds
        // the same provider object as its field.
        StateHolder actionHandler = this.actionHandler;
        InstanceProvider<ListenerPair<MediaSource>> environmentMediaListenerProvider = this.environmentMediaListenerProvider;
        EventRegistry eventRegistry = this.eventRegistry;
        InstanceProvider contextProvider = this.contextProvider;
        InstanceProvider<EnvironmentConfig> environmentConfigProvider = this.environmentConfigProvider;
        InstanceProvider<ContextInfo> contextInfoProvider;
        // contextInfoProvider is assigned inside this argument list. SignalCollectorFactory and
        // ClientInfoFactory read that local afterwards, so this statement must stay before them.
        this.viewModelProvider = Providers.cached(new SessionFactory(viewModelContext, (InstanceProvider) viewModelEmpty,
                viewModelExecutor, viewModelUiExecutor, contextInfoProvider = this.contextInfoProvider, signalsProvider,
                sessionConfig, viewBinderProvider, viewProvider, viewModelRendering, viewConfig, viewState));
        EmptyFactory delegateEmpty = EmptyFactory.create();
        // DelegateFactory yields the view model's media listener pair for the media set. It is not
        // wrapped in Providers.cached.
        this.viewModelMediaListenerProvider = new DelegateFactory(this.viewModelProvider, (InstanceProvider) delegateEmpty);
        InstanceProvider actionContext = ParentComponent.hostContextProvider(parent);
        InstanceProvider actionConfig = AppComponent.actionConfigProvider(parent.appComponent);
        InstanceProvider actionProfileInfo = AppComponent.profileInfoProvider(parent.appComponent);
        InstanceProvider actionScheduledExecutor = AppComponent.scheduledExecutorProvider(parent.appComponent);
        InstanceProvider<ListenerPair<MediaSource>> viewModelMediaListenerProvider = this.viewModelMediaListenerProvider;
        actionSourceProvider = Providers.cached(new SignalCollectorFactory(actionContext, actionConfig, actionProfileInfo,
                contextInfoProvider, signalsProvider, actionScheduledExecutor));
        InstanceProvider clientContext = ParentComponent.hostContextProvider(parent);
        InstanceProvider clientActionConfig = AppComponent.actionConfigProvider(parent.appComponent);
        InstanceProvider clientScheduledExecutor = AppComponent.scheduledExecutorProvider(parent.appComponent);
        InstanceProvider clientNetworkInfo = AppComponent.networkInfoProvider(parent.appComponent);
        InstanceProvider clientConfig = ParentComponent.clientConfigProvider(parent);
        // clientInfoProvider combines host context, action config, context info, signals, a
        // scheduled executor, network info and client config.
        clientInfoProvider = Providers.cached(new ClientInfoFactory(clientContext, clientActionConfig, contextInfoProvider,
                signalsProvider, clientScheduledExecutor, clientNetworkInfo, clientConfig));
        EmptyFactory loaderEmpty = EmptyFactory.create();
        actionRendererListenerProvider = Providers.cached(new LoaderFactory(actionSourceProvider, (InstanceProvider) loaderEmpty, clientInfoProvider));
        InstanceProvider cacheExecutor = AppComponent.executorProvider(parent.appComponent);
        // Each executor-based factory fetches AppComponent.executorProvider again instead of
        // sharing one local.
        environmentRendererListenerProvider = Providers.cached(new CacheFactory(environmentConfigProvider, cacheExecutor));
        InstanceProvider cookieExecutor = AppComponent.executorProvider(parent.appComponent);
        viewAdapterListenerProvider = Providers.cached(new CookieFactory(environmentConfigProvider, cookieExecutor));
        ListenerModule listenerModule = this.listenerModule;
        ProviderSetBuilder viewAdapterListeners = ProviderSetBuilders.builder(1, 1);
        viewAdapterListeners.addCollectionProvider(ParentComponent.viewAdapterListenersProvider(parent));
        viewAdapterListeners.addProvider(viewAdapterListenerProvider);
        // This set flows into ConfigFactory and then MetaFactory, whose pair becomes one member of
        // the ad renderer set.
        viewAdapterListenersProvider = viewAdapterListeners.build();
        adapterConfigProvider = Providers.cached(new ConfigFactory(viewAdapterListenersProvider, signalsProvider));
        EmptyFactory metaEmpty = EmptyFactory.create();
        adapterRendererListenerProvider = new MetaFactory(adapterConfigProvider, (InstanceProvider) metaEmpty);
        EmptyFactory listenerEmpty = EmptyFactory.create();
        viewModelRendererListenerProvider = new ListenerFactory(this.viewModelProvider, (InstanceProvider) listenerEmpty);
        EmptyFactory poolEmpty = EmptyFactory.create();
        // viewModel aliases viewModelProvider. It is later re-aliased as viewModelSource for
        // MessageFactory, FlowFactory and SchemaFactory.
        InstanceProvider<ViewModel> viewModel = this.viewModelProvider;
        poolRendererListenersProvider = Providers.cached(new PoolFactory(this.responseSourceProvider, (InstanceProvider) poolEmpty, this.jsonProvider));
        InstanceProvider<ResponseSource> responseSourceProvider = this.responseSourceProvider;
        // The ad renderer set has six single providers and three collections. The first four
        // additions come from the parent and the rest from this component.
        ProviderSetBuilder adRendererListeners = ProviderSetBuilders.builder(6, 3);
        adRendererListeners.addProvider(ParentComponent.adRendererListenerProvider(parent));
        adRendererListeners.addProvider(ParentComponent.extraAdRendererListenerProvider(parent));
        adRendererListeners.addCollectionProvider(ParentComponent.adRendererListenersProvider(parent));
        adRendererListeners.addCollectionProvider(ParentComponent.extraAdRendererListenersProvider(parent));
        adRendererListeners.addProvider(actionRendererListenerProvider);
        adRendererListeners.addProvider(environmentRendererListenerProvider);
        adRendererListeners.addProvider(adapterRendererListenerProvider);
        adRendererListeners.addProvider(viewModelRendererListenerProvider);
        adRendererListeners.addCollectionProvider(poolRendererListenersProvider);
        adRendererListenersProvider = adRendererListeners.build();
        // renderConfigProvider is what getRenderConfig returns. It is also the first input of
        // StorageFactory, so it must be built before sessionStateProvider.
        renderConfigProvider = Providers.cached(new SetFactory(adRendererListenersProvider));
        InstanceProvider storageUiExecutor = AppComponent.uiExecutorProvider(parent.appComponent);
        EmptyFactory storageEmpty = EmptyFactory.create();
        sessionStateProvider = Providers.cached(new StorageFactory(renderConfigProvider, signalsProvider, storageUiExecutor, (InstanceProvider) storageEmpty));
        reportMediaListenersProvider = new ReportFactory(clientFactory, sessionStateProvider);
        InstanceProvider deviceContext = ParentComponent.hostContextProvider(parent);
        InstanceProvider deviceConfig = ParentComponent.deviceConfigProvider(parent);
        deviceStorageProvider = new DeviceFactory(clientFactory, deviceContext, deviceConfig);
        holderViewProvider = new ViewHolderFactory(clientFactory);
        InstanceProvider imageContext = ParentComponent.hostContextProvider(parent);
        InstanceProvider imageLoader = AppComponent.imageLoaderProvider(parent.appComponent);
        Clock imageClock = Clock.create();
        // dataSourceProvider combines device storage, host context, the image loader, the holder
        // view and a new Clock. ProgressFactory then wraps it for the media set.
        dataSourceProvider = Providers.cached(new ImageFactory(deviceStorageProvider, imageContext, imageLoader, holderViewProvider, imageClock));
        EmptyFactory progressEmpty = EmptyFactory.create();
        progressMediaListenerProvider = new ProgressFactory(clientFactory, dataSourceProvider, (InstanceProvider) progressEmpty);
        // The media set has four single providers and three collections, including the environment
        // and view model media listeners through the locals aliased earlier.
        ProviderSetBuilder mediaListeners = ProviderSetBuilders.builder(4, 3);
        mediaListeners.addProvider(ParentComponent.mediaListenerProvider(parent));
        mediaListeners.addCollectionProvider(ParentComponent.mediaListenersProvider(parent));
        mediaListeners.addCollectionProvider(ParentComponent.extraMediaListenersProvider(parent));
        mediaListeners.addProvider(environmentMediaListenerProvider);
        mediaListeners.addProvider(viewModelMediaListenerProvider);
        mediaListeners.addCollectionProvider(reportMediaListenersProvider);
        mediaListeners.addProvider(progressMediaListenerProvider);
        mediaListenersProvider = mediaListeners.build();
        InstanceProvider navigator;
        // The Dispatcher over the media set is kept both in navigatorProvider, which
        // HandlerFactory reads, and in the navigator local, which goes to ControllerFactory2.
        navigatorProvider = navigator = Providers.cached(new Dispatcher(mediaListenersProvider));
        EmptyFactory routeEmpty = EmptyFactory.create();
        actionSignalEventListenerProvider = Providers.cached(new RouteFactory(actionSourceProvider, (InstanceProvider) routeEmpty, clientInfoProvider));
        InstanceProvider timeoutExecutor = AppComponent.executorProvider(parent.appComponent);
        environmentSignalEventListenerProvider = Providers.cached(new TimeoutFactory(environmentConfigProvider, timeoutExecutor));
        EmptyFactory messageEmpty = EmptyFactory.create();
        InstanceProvider<ViewModel> viewModelSource;
        // viewModelSource is assigned inside this argument; FlowFactory and SchemaFactory read it
        // later.
        viewModelSignalEventListenerProvider = new MessageFactory(viewModelSource = viewModel, (InstanceProvider) messageEmpty);
        // The signal event set has five single providers and two collections. The first four
        // additions come from the parent.
        ProviderSetBuilder signalEventListeners = ProviderSetBuilders.builder(5, 2);
        signalEventListeners.addProvider(ParentComponent.signalEventListenerProvider(parent));
        signalEventListeners.addProvider(ParentComponent.extraSignalEventListenerProvider(parent));
        signalEventListeners.addCollectionProvider(ParentComponent.signalEventListenersProvider(parent));
        signalEventListeners.addCollectionProvider(ParentComponent.extraSignalEventListenersProvider(parent));
        signalEventListeners.addProvider(actionSignalEventListenerProvider);
        signalEventListeners.addProvider(environmentSignalEventListenerProvider);
        signalEventListeners.addProvider(viewModelSignalEventListenerProvider);
        signalEventListenersProvider = signalEventListeners.build();
        InstanceProvider poster;
        // BatchFactory wraps the signal event set, and the poster local becomes the first argument
        // of ControllerFactory2.
        posterProvider = poster = Providers.cached(new BatchFactory(signalEventListenersProvider));
        InstanceProvider adStateTimer = AppComponent.timerProvider(parent.appComponent);
        // In the report chain, AdStateFactory builds reportSourceProvider and AuthFactory makes
        // its listener pair. That pair joins the parent's report listeners, and ConsentFactory
        // reads the resulting set for cacheReaderProvider.
        reportSourceProvider = Providers.cached(new AdStateFactory(signalsProvider, adStateTimer));
        EmptyFactory authEmpty = EmptyFactory.create();
        reportSourceListenerProvider = new AuthFactory(reportSourceProvider, (InstanceProvider) authEmpty);
        ProviderSetBuilder reportSourceListeners = ProviderSetBuilders.builder(1, 1);
        reportSourceListeners.addCollectionProvider(ParentComponent.reportListenersProvider(parent));
        reportSourceListeners.addProvider(reportSourceListenerProvider);
        reportSourceListenersProvider = reportSourceListeners.build();
        cacheReaderProvider = Providers.cached(new ConsentFactory(reportSourceListenersProvider));
        ListenerModule module;
        // module is assigned here and later passed to ResultFactory. PermissionFactory therefore
        // shares the ListenerModule with ResultFactory and ActionHandlerFactory, and shares
        // contextProvider with ActionHandlerFactory.
        moduleAdListenerProvider = Providers.cached(new PermissionFactory(module = listenerModule, contextProvider));
        EmptyFactory flowEmpty = EmptyFactory.create();
        this.viewModelAdListenerProvider = new FlowFactory(viewModelSource, (InstanceProvider) flowEmpty);
        // requestConfigProvider must come before PageFactory, which takes it as an input.
        requestConfigProvider = new HttpFactory(clientFactory);
        InstanceProvider pageContext = ParentComponent.hostContextProvider(parent);
        InstanceProvider pageSettingsStore = AppComponent.settingsStoreProvider(parent.appComponent);
        Clock pageClock = Clock.create();
        InstanceProvider<SessionState> sessionState = sessionStateProvider;
        InstanceProvider<ActionSource> actionSource = actionSourceProvider;
        InstanceProvider<ListenerPair<AdListener>> viewModelAdListenerProvider = this.viewModelAdListenerProvider;
        InstanceProvider<JSONObject> jsonProvider = this.jsonProvider;
        InstanceProvider<cm> signals = signalsProvider;
        // The resourceStoreProvider and resourceAdListenerProvider locals further down copy these
        // fields, so those aliases must stay after the assignments.
        this.resourceStoreProvider = Providers.cached(new PageFactory(pageContext, requestConfigProvider, signalsProvider, pageSettingsStore, pageClock));
        this.resourceAdListenerProvider = new RouteHandlerFactory(clientFactory, this.resourceStoreProvider);
        InstanceProvider queueContext = ParentComponent.appContextProvider(parent);
        InstanceProvider queueSettingsStore = AppComponent.settingsStoreProvider(parent.appComponent);
        InstanceProvider queueDeviceConfig = ParentComponent.deviceConfigProvider(parent);
        InstanceProvider<ClientInfo> clientInfo = clientInfoProvider;
        InstanceProvider<ListenerPair<AdListener>> resourceAdListenerProvider = this.resourceAdListenerProvider;
        InstanceProvider<ResourceStore> resourceStoreProvider = this.resourceStoreProvider;
        // QueueFactory combines clientFactory with application context, settings store, signals
        // and device config. Like the other clientFactory-based factories, it is not cached.
        queueAdListenerProvider = new QueueFactory(clientFactory, queueContext, queueSettingsStore, signals, queueDeviceConfig);
        // The ad listener set has eight single providers and three collections. The first seven
        // additions come from the parent and the last four from this component.
        ProviderSetBuilder adListeners = ProviderSetBuilders.builder(8, 3);
        adListeners.addProvider(ParentComponent.primaryAdListenerProvider(parent));
        adListeners.addProvider(ParentComponent.secondaryAdListenerProvider(parent));
        adListeners.addProvider(ParentComponent.tertiaryAdListenerProvider(parent));
        adListeners.addCollectionProvider(ParentComponent.primaryAdListenersProvider(parent));
        adListeners.addCollectionProvider(ParentComponent.secondaryAdListenersProvider(parent));
        adListeners.addCollectionProvider(ParentComponent.tertiaryAdListenersProvider(parent));
        adListeners.addProvider(ParentComponent.trailingAdListenerProvider(parent));
        adListeners.addProvider(moduleAdListenerProvider);
        adListeners.addProvider(viewModelAdListenerProvider);
        adListeners.addProvider(resourceAdListenerProvider);
        adListeners.addProvider(queueAdListenerProvider);
        adListenersProvider = adListeners.build();
        // queryConfigProvider wraps the full ad listener set and is read by buildSignals.
        queryConfigProvider = Providers.cached(new LogFactory2(adListenersProvider));
        // gateHolderProvider depends on navigatorProvider, and ResultFactory depends on it to give
        // the module-based ad source listener.
        gateHolderProvider = Providers.cached(new HandlerFactory(navigatorProvider));
        moduleAdSourceListenerProvider = new ResultFactory(module, gateHolderProvider);
        InstanceProvider shadowExecutor = AppComponent.executorProvider(parent.appComponent);
        environmentAdSourceListenerProvider = Providers.cached(new ShadowFactory(environmentConfigProvider, shadowExecutor));
        resourceAdSourceListenerProvider = new ScriptFactory(clientFactory, resourceStoreProvider);
        // The ad source set has three single providers and one parent collection. TaskFactory
        // turns it into connectorProvider.
        ProviderSetBuilder adSourceListeners = ProviderSetBuilders.builder(3, 1);
        adSourceListeners.addCollectionProvider(ParentComponent.adSourceListenersProvider(parent));
        adSourceListeners.addProvider(moduleAdSourceListenerProvider);
        adSourceListeners.addProvider(environmentAdSourceListenerProvider);
        adSourceListeners.addProvider(resourceAdSourceListenerProvider);
        adSourceListenersProvider = adSourceListeners.build();
        InstanceProvider connector;
        connectorProvider = connector = Providers.cached(new TaskFactory(adSourceListenersProvider));
        // The item listener set holds only the parent's collection. WorkerFactory builds
        // reportStateProvider from it.
        ProviderSetBuilder itemListeners = ProviderSetBuilders.builder(0, 1);
        itemListeners.addCollectionProvider(ParentComponent.itemListenersProvider(parent));
        itemListenersProvider = itemListeners.build();
        reportStateProvider = Providers.cached(new WorkerFactory(itemListenersProvider));
        EmptyFactory profileEmpty = EmptyFactory.create();
        InstanceProvider<ClientInfo> profileClientInfo;
        InstanceProvider<ActionSource> profileActionSource;
        // profileActionSource and profileClientInfo are assigned inside this call and reused by
        // EventFactory with the same argument order.
        actionViewBinderListenerProvider = Providers.cached(new ProfileFactory(profileActionSource = actionSource,
                (InstanceProvider) profileEmpty, profileClientInfo = clientInfo));
        InstanceProvider<SessionState> layoutSessionState;
        // layoutSessionState is assigned here and reused by ControllerFactory for the callback
        // set.
        sessionViewBinderListenersProvider = new LayoutFactory(clientFactory, layoutSessionState = sessionState);
        ProviderSetBuilder viewBinderListeners = ProviderSetBuilders.builder(1, 1);
        viewBinderListeners.addProvider(actionViewBinderListenerProvider);
        viewBinderListeners.addCollectionProvider(sessionViewBinderListenersProvider);
        viewBinderListenersProvider = viewBinderListeners.build();
        // TokenFactory reads the view binder set, which combines ProfileFactory's pair with
        // LayoutFactory's collection.
        dataHolderProvider = Providers.cached(new TokenFactory(viewBinderListenersProvider));
        InstanceProvider headerExecutor = AppComponent.executorProvider(parent.appComponent);
        environmentCallbackListenerProvider = Providers.cached(new HeaderFactory(environmentConfigProvider, headerExecutor));
        EmptyFactory schemaEmpty = EmptyFactory.create();
        viewModelCallbackListenerProvider = new SchemaFactory(viewModelSource, (InstanceProvider) schemaEmpty);
        sessionCallbackListenersProvider = new ControllerFactory(clientFactory, layoutSessionState);
        // The callback set has two single providers and two collections. SnapshotFactory reads it
        // for actionMapperProvider, which BridgeFactory combines with the hook set for
        // pipelineProvider.
        ProviderSetBuilder callbackListeners = ProviderSetBuilders.builder(2, 2);
        callbackListeners.addCollectionProvider(ParentComponent.callbackListenersProvider(parent));
        callbackListeners.addProvider(environmentCallbackListenerProvider);
        callbackListeners.addProvider(viewModelCallbackListenerProvider);
        callbackListeners.addCollectionProvider(sessionCallbackListenersProvider);
        callbackListenersProvider = callbackListeners.build();
        actionMapperProvider = new SnapshotFactory(callbackListenersProvider);
        EmptyFactory eventEmpty = EmptyFactory.create();
        hookListenerProvider = Providers.cached(new EventFactory(profileActionSource, (InstanceProvider) eventEmpty, profileClientInfo));
        ProviderSetBuilder hookListeners = ProviderSetBuilders.builder(1, 0);
        hookListeners.addProvider(hookListenerProvider);
        hookListenersProvider = hookListeners.build();
        EmptyFactory bridgeEmpty = EmptyFactory.create();
        pipelineProvider = Providers.cached(new BridgeFactory(actionMapperProvider, hookListenersProvider, (InstanceProvider) bridgeEmpty));
        EmptyFactory mapperEmpty = EmptyFactory.create();
        // MapperFactory reuses the responseSourceProvider and jsonProvider locals. Its set joins
        // the parent's listener sources, which feed ManagerFactory.
        responseListenerSourcesProvider = Providers.cached(new MapperFactory(responseSourceProvider, (InstanceProvider) mapperEmpty, jsonProvider));
        ProviderSetBuilder listenerSources = ProviderSetBuilders.builder(0, 2);
        listenerSources.addCollectionProvider(ParentComponent.listenerSourcesProvider(parent));
        listenerSources.addCollectionProvider(responseListenerSourcesProvider);
        listenerSourcesProvider = listenerSources.build();
        InstanceProvider managerContext = ParentComponent.appContextProvider(parent);
        InstanceProvider<cm> managerSignals;
        InstanceProvider imageSource;
        // managerSignals aliases signalsProvider; it is set inline here and reused by
        // ReaderFactory.
        imageSourceProvider = imageSource = Providers.cached(new ManagerFactory(managerContext, listenerSourcesProvider, managerSignals = signals));
        InstanceProvider readerContext = ParentComponent.appContextProvider(parent);
        InstanceProvider readerSettingsStore = AppComponent.settingsStoreProvider(parent.appComponent);
        InstanceProvider readerTrackerConfig = AppComponent.trackerConfigProvider(parent.appComponent);
        InstanceProvider requestTracker;
        // requestTrackerProvider must exist before WriterFactory, which reads it, and both feed
        // ControllerFactory2.
        requestTrackerProvider = requestTracker = Providers.cached(new ReaderFactory(eventRegistry, readerContext,
                readerSettingsStore, managerSignals, readerTrackerConfig));
        InstanceProvider writerContext = ParentComponent.appContextProvider(parent);
        InstanceProvider stateBox;
        stateBoxProvider = stateBox = Providers.cached(new WriterFactory(actionHandler, writerContext, requestTrackerProvider));
        InstanceProvider channelExecutor = AppComponent.executorProvider(parent.appComponent);
        // ChannelFactory pairs clientFactory with an executor. Its listener joins the parent's
        // resolver set, which BufferFactory turns into payloadProvider.
        channelResolverListenerProvider = new ChannelFactory(clientFactory, channelExecutor);
        ProviderSetBuilder resolverListeners = ProviderSetBuilders.builder(1, 1);
        resolverListeners.addCollectionProvider(ParentComponent.resolverListenersProvider(parent));
        resolverListeners.addProvider(channelResolverListenerProvider);
        resolverListenersProvider = resolverListeners.build();
        InstanceProvider payload;
        payloadProvider = payload = Providers.cached(new BufferFactory(resolverListenersProvider));
        // ControllerFactory2 takes sixteen providers by position, many as raw InstanceProvider
        // locals, so generic type checks would not catch a swapped argument. Every local it uses
        // must be assigned above this point.
        InstanceProvider controllerConfig = ParentComponent.controllerConfigProvider(parent);
        InstanceProvider controllerOptions = ParentComponent.controllerOptionsProvider(parent);
        InstanceProvider controllerExecutor = AppComponent.executorProvider(parent.appComponent);
        InstanceProvider controllerRendering = AppComponent.renderingProvider(parent.appComponent);
        InstanceProvider controllerScheduledExecutor = AppComponent.scheduledExecutorProvider(parent.appComponent);
        InstanceProvider controllerTimer = AppComponent.timerProvider(parent.appComponent);
        InstanceProvider controllerProfileInfo = AppComponent.profileInfoProvider(parent.appComponent);
        InstanceProvider controllerNetworkInfo = AppComponent.networkInfoProvider(parent.appComponent);
        mediaCacheProvider = Providers.cached(new ControllerFactory2(poster, navigator, controllerConfig, connector,
                controllerOptions, controllerExecutor, imageSource, responseSource, stateBox, requestTracker,
                controllerRendering, payload, controllerScheduledExecutor, controllerTimer, controllerProfileInfo,
                controllerNetworkInfo));
        // The asset chain runs RegistryFactory over the renderer config, then StoreFactory, then a
        // set holding only StoreFactory's collection, then WrapperFactory. ResolverFactory joins
        // the result with connectorProvider for getBannerSource.
        assetProvider = Providers.cached(new RegistryFactory(rendererConfigProvider));
        storeAssetListenersProvider = new StoreFactory(assetProvider);
        ProviderSetBuilder assetListeners = ProviderSetBuilders.builder(0, 1);
        assetListeners.addCollectionProvider(storeAssetListenersProvider);
        assetListenersProvider = assetListeners.build();
        feedProvider = Providers.cached(new WrapperFactory(assetListenersProvider));
        bannerSourceProvider = Providers.cached(new ResolverFactory(connectorProvider, feedProvider));
    }

    /**
     * Returns the value of renderConfigProvider, the Providers.cached SetFactory over the full ad
     * renderer listener set.
     */
    @Override
    public final RenderConfig getRenderConfig() {
        return renderConfigProvider.provide();
    }

    /**
     * Collects every input and passes it to SignalBuilder.build, in the order shown. Each value
     * read from signalSource or clientFactory is null-checked right after it is read.
     */
    @Override
    public final com.google.android.gms.internal.ads.sg buildSignals() {
        // getContextInfo and getAdConfig are each called twice. The first results feed
        // MetadataCollector, and the later ones feed SignalProvider and CollectorInput; every one
        // of these results goes through ShieldUtils.checkNotNull.
        ContextInfo contextInfo = signalSource.getContextInfo();
        ShieldUtils.checkNotNull(contextInfo);
        cm state = signalSource.getAdConfig();
        ShieldUtils.checkNotNull(state);
        // These two values come from this component's own graph, built over the full renderer
        // listener set and the full ad listener set.
        RendererConfig rendererConfig = rendererConfigProvider.provide();
        QueryConfig config = queryConfigProvider.provide();
        // biddingModule is fetched twice, once for its bidding state and once for
        // SignalUtil.create.
        BiddingState biddingState = ParentComponent.biddingModule(parentComponent).getBiddingState();
        cm adConfig = signalSource.getAdConfig();
        ShieldUtils.checkNotNull(adConfig);
        // adUnitId, format, requestConfig and type are passed on without a
        // ShieldUtils.checkNotNull call.
        String adUnitId = signalSource.getAdUnitId();
        // Each value from a raw parent provider is cast here. A provider that yields another type
        // would fail with ClassCastException.
        ClientSettings settings = (ClientSettings) ParentComponent.clientSettingsProvider(parentComponent).provide();
        com.google.android.gms.internal.ads.fm format = signalSource.getFormat();
        SignalProvider signalProvider = new SignalProvider(adConfig, adUnitId, settings, format);
        EnvironmentConfig environmentConfig = this.environmentConfigProvider.provide();
        // The set holds the bidding module's signal plus every element of extraSignals, and
        // UrlConfigFactory builds urlConfig from it.
        CompactSetBuilder setBuilder = CompactSet.builderWithExpectedSize(2);
        setBuilder.add(SignalUtil.create(ParentComponent.biddingModule(parentComponent)));
        setBuilder.addAll(ParentComponent.extraSignals(parentComponent));
        UrlConfig urlConfig = UrlConfigFactory.create(setBuilder.build());
        MetadataCollector collector = new MetadataCollector(contextInfo, state, rendererConfig, config, biddingState,
                signalProvider, environmentConfig, urlConfig);
        Context context = (Context) ParentComponent.appContextProvider(parentComponent).provide();
        RequestConfig requestConfig = this.clientFactory.getRequestConfig();
        int type = configProvider.getType();
        ProfileInfo profileInfo = (ProfileInfo) AppComponent.profileInfoProvider(parentComponent.appComponent).provide();
        ContextInfo requestContextInfo = signalSource.getContextInfo();
        ShieldUtils.checkNotNull(requestContextInfo);
        NetworkInfo networkInfo = (NetworkInfo) AppComponent.networkInfoProvider(parentComponent.appComponent).provide();
        // CollectorInput bundles profile info, the second context info read and network info.
        CollectorInput collectorInput = new CollectorInput(profileInfo, requestContextInfo, networkInfo);
        com.google.android.gms.internal.ads.ih subject = this.clientFactory.getSubject();
        ShieldUtils.checkNotNull(subject);
        return SignalBuilder.build(collector, context, requestConfig, type, collectorInput, subject);
    }

    /**
     * Returns the value of the ControllerFactory2-based provider, which combines the poster,
     * navigator, connector, tracker, payload and other providers built in the constructor.
     */
    @Override
    public final MediaCache getMediaCache() {
        return mediaCacheProvider.provide();
    }

    /**
     * Returns the ResolverFactory result over connectorProvider and feedProvider.
     */
    @Override
    public final BannerSource getBannerSource() {
        return bannerSourceProvider.provide();
    }
}
