/*
 * Builds the object graph for one ad component and hands out its top-level pieces. The constructor
 * links providers in dependency order. It draws on module providers from appModule, app-wide ones
 * from appModule.appComponent, and the two factories passed in, and it calls get on none of them.
 * Listener sets are collected with SetBuilders, and each set feeds a hub provider, such as tagSet
 * into signalProvider. The getters then call get on those hubs. getAdSignals, getAdRequestInfo and
 * getAdInfo build a new result object on every call, and getAdInfo also reads values straight from
 * clientFactory and presenterFactory.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.cm;

import java.util.Set;

import org.json.JSONObject;

import events.EventSource;
import plugins.PluginBinding;
import routing.RouteListener;

/**
 * Wires the providers of one ad component. Each listener set joins the module's own
 * listeners with the ones created here.
 */
public final class AdComponent3 extends AdComponentBase {
    /**
     * Reached through static AppModule helpers for module-level providers and listener sets; its
     * appComponent field supplies app-wide providers such as the main and background executors.
     */
    public final AppModule appModule;
    /**
     * Created in the constructor and shared by sessionProvider, hookProvider and policyProvider.
     */
    public final CallbackHolder callbackHolder;
    /**
     * Created in the constructor; only cacheStoreProvider reads it.
     */
    public final EventHub eventBus;
    /**
     * Feeds requestProvider, timerProvider and sessionHandler; getAdInfo also calls it directly
     * for the timer, client, name and options.
     */
    public final ClientFactory clientFactory;
    /**
     * Feeds lifecycleProvider, rewardViewProvider, urlProvider, rankProvider, overlayProvider,
     * apiProvider, webViewProvider, scriptProvider, retryProvider, sheetProvider, badgeProvider
     * and inputProvider, none of them wrapped in Providers.singleton. getAdInfo also asks it for
     * lifecycle state, renderer listeners and the ad host.
     */
    public final PresenterFactory presenterFactory;
    public final StateHolder stateHolder;
    public final QueueHolder queueHolder;
    /**
     * Built from clientFactory and passed into many factories below, from serviceProvider through
     * providerProvider.
     */
    public final InstanceProvider<cm> requestProvider;
    /**
     * Declared with the raw InstanceProvider type, so get on it yields Object; sessionProvider and
     * hookProvider consume it.
     */
    public final InstanceProvider serviceProvider;
    public final InstanceProvider<ListenerEntry<SettingsListener>> sessionProvider;
    public final InstanceProvider<ResultHolder> loaderProvider;
    public final InstanceProvider<JSONObject> jsonProvider;
    public final InstanceProvider<AdConfig> configProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.qg> databaseProvider;
    public final InstanceProvider<CacheEntry> cacheProvider;
    public final InstanceProvider<StorageEntry> storageProvider;
    public final InstanceProvider<Set<ListenerEntry<SettingsListener>>> networkProvider;
    public final InstanceProvider<LifecycleState> lifecycleProvider;
    public final InstanceProvider<PageState> pageStateProvider;
    public final InstanceProvider<ListenerEntry<SettingsListener>> cacheStoreProvider;
    /**
     * Holds the SettingsListener set assembled in the constructor; settingsProvider is built from
     * it.
     */
    public final InstanceProvider<Set<ListenerEntry<SettingsListener>>> executorProvider;
    public final InstanceProvider<DatabaseHolder> settingsProvider;
    /**
     * Holds NullSignalFactory.instance() behind Providers.singleton. The same clock goes to
     * rewardProvider, listenerProvider, frameProvider, contextSignalProvider, headerProvider and
     * imageProvider, and getAdInfo reads it as well.
     */
    public final InstanceProvider<AdClock> clock;
    public final InstanceProvider<ListenerEntry<AnalyticsListener>> rewardProvider;
    public final InstanceProvider<AdTimer> timerProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.fm> sessionHandler;
    public final InstanceProvider<ScopeOverrides> scopeOverrides;
    public final InstanceProvider<View> rewardViewProvider;
    public final InstanceProvider<BannerInfo> bannerProvider;
    public final InstanceProvider<ListenerEntry<AnalyticsListener>> debugProvider;
    public final InstanceProvider<VideoInfo> videoProvider;
    public final InstanceProvider<MediaInfo> mediaProviderRef;
    public final InstanceProvider<ListenerEntry<SignalListener>> taskProvider;
    public final InstanceProvider<ListenerEntry<SignalListener>> listenerProvider;
    public final InstanceProvider<ListenerEntry<EventCallback>> frameProvider;
    public final InstanceProvider<Set<ListenerEntry<EventCallback>>> listenerSet;
    public final InstanceProvider<com.google.android.gms.internal.ads.ah> eventProvider;
    public final InstanceProvider<ListenerEntry<SignalListener>> trackerProvider;
    public final InstanceProvider<ListenerEntry<SignalListener>> adSessionProvider;
    public final InstanceProvider<Set<ListenerEntry<SignalListener>>> viewabilityProvider;
    public final InstanceProvider<Set<ListenerEntry<SignalListener>>> tagSet;
    public final InstanceProvider<SignalHolder> signalProvider;
    public final InstanceProvider<ParserInfo> parserProvider;
    public final InstanceProvider<Set<ListenerEntry<AnalyticsListener>>> urlProvider;
    public final InstanceProvider<RankInfo> rankProvider;
    public final InstanceProvider<View> overlayProvider;
    public final InstanceProvider<RendererInfo> rendererProvider;
    public final InstanceProvider<ListenerEntry<AnalyticsListener>> apiProvider;
    public final InstanceProvider<Set<ListenerEntry<AnalyticsListener>>> hooksSet;
    public final InstanceProvider<AnalyticsHub> analyticsProvider;
    public final InstanceProvider<ListenerEntry<AssetListener>> cookieJarProvider;
    public final InstanceProvider<ListenerEntry<AssetListener>> contextSignalProvider;
    public final InstanceProvider<ListenerEntry<AssetListener>> metricsProvider;
    public final InstanceProvider<Set<ListenerEntry<AssetListener>>> adapterSet;
    public final InstanceProvider<EventHolder> assetProvider;
    public final InstanceProvider<PingListener> fileProvider;
    public final InstanceProvider<ListenerEntry<PingListener>> pingProvider;
    public final InstanceProvider<Set<ListenerEntry<PingListener>>> pingSet;
    public final InstanceProvider<PolicyHolder> cookieProvider;
    public final InstanceProvider<ListenerEntry<InterceptorListener>> hookProvider;
    public final InstanceProvider<ListenerEntry<InterceptorListener>> jsBridgeProvider;
    public final InstanceProvider<WebViewInfo> webViewSource;
    public final InstanceProvider<ListenerEntry<InterceptorListener>> webViewProvider;
    public final InstanceProvider<ListenerEntry<InterceptorListener>> scriptProvider;
    public final InstanceProvider<Set<ListenerEntry<InterceptorListener>>> interceptorSet;
    public final InstanceProvider<InterceptorHub> uiProvider;
    public final InstanceProvider<FilterInfo> filterProvider;
    public final InstanceProvider<ListenerEntry<RouteListener>> policyProvider;
    public final InstanceProvider<ListenerEntry<RouteListener>> headerProvider;
    public final InstanceProvider<Set<ListenerEntry<RouteListener>>> bodyProvider;
    public final InstanceProvider<ListenerEntry<RouteListener>> retryProvider;
    public final InstanceProvider<Set<ListenerEntry<RouteListener>>> routeSet;
    public final InstanceProvider<RouteHub> routerProvider;
    public final InstanceProvider<Set<ListenerEntry<EventSource.Listener>>> inputSet;
    public final InstanceProvider<DialogHub> dialogProvider;
    public final InstanceProvider<ListenerEntry<LayerListener>> dispatchProvider;
    public final InstanceProvider<Set<ListenerEntry<LayerListener>>> sheetProvider;
    public final InstanceProvider<Set<ListenerEntry<LayerListener>>> layerSet;
    public final InstanceProvider<LayerHub> layerProvider;
    public final InstanceProvider<ListenerEntry<BadgeListener>> imageProvider;
    public final InstanceProvider<ListenerEntry<BadgeListener>> iconProvider;
    public final InstanceProvider<Set<ListenerEntry<BadgeListener>>> badgeProvider;
    public final InstanceProvider<Set<ListenerEntry<BadgeListener>>> badgeSet;
    /**
     * Assigned a TooltipFactory over badgeSet that is not wrapped in Providers.singleton;
     * closeProvider takes it together with tooltipSet.
     */
    public final InstanceProvider<BadgeHub> badgeHolder;
    public final InstanceProvider<ListenerEntry<TooltipListener>> tooltipProvider;
    public final InstanceProvider<Set<ListenerEntry<TooltipListener>>> tooltipSet;
    public final InstanceProvider<TooltipHub> closeProvider;
    public final InstanceProvider<ClickTracker> clickProvider;
    public final InstanceProvider<Set<ListenerEntry<ClickTracker>>> clickHandler;
    public final InstanceProvider<Set<ListenerEntry<ClickTracker>>> clickSet;
    public final InstanceProvider<ClickHub> focusProvider;
    public final InstanceProvider<LoaderHandle> touchProvider;
    public final InstanceProvider<Set<ListenerEntry<GestureListener>>> gestureProvider;
    public final InstanceProvider<Set<ListenerEntry<GestureListener>>> gestureSet;
    public final InstanceProvider<GestureHub> loaderFactory;
    public final InstanceProvider<ProviderConfig> providerProvider;
    public final InstanceProvider<PluginBinding> pluginSet;
    public final InstanceProvider<ListenerEntry<KeyListener>> inputProvider;
    public final InstanceProvider<Set<ListenerEntry<KeyListener>>> keySet;
    public final InstanceProvider<KeyHub> keyProvider;
    public final InstanceProvider<AdsClient> adsClientProvider;

    /**
     * Assigns every field in dependency order. Because the fields are final, the compiler rejects
     * reading this.x before x is assigned. A new provider must therefore be placed after all the
     * providers it takes.
     */
    public AdComponent3(AppModule appModule, ClientFactory clientFactory, PresenterFactory presenterFactory, Config config) {
        this.appModule = appModule;
        // These four holders are made fresh for each component instance, unlike appModule and the
        // two factories, which come from the caller.
        this.callbackHolder = new CallbackHolder();
        this.eventBus = new EventHub();
        this.clientFactory = clientFactory;
        this.presenterFactory = presenterFactory;
        this.stateHolder = new StateHolder();
        this.queueHolder = new QueueHolder();
        // Wraps clientFactory without Providers.singleton. timerProvider and sessionHandler also
        // read clientFactory, and getAdInfo bypasses all three to call clientFactory itself.
        this.requestProvider = new ClientProviderImpl(clientFactory);
        // Draws on the module's Context provider, requestProvider and the app-wide handler
        // provider. sessionProvider and hookProvider both pair it with callbackHolder.
        this.serviceProvider = Providers.singleton(new ServiceSessionProvider(AppModule.contextProvider(appModule), this.requestProvider, AppComponent.handlerProvider(appModule.appComponent)));
        this.sessionProvider = Providers.singleton(new WebHolderFactory(this.callbackHolder, this.serviceProvider));
        this.loaderProvider = Providers.singleton(new PlaybackProvider(AppComponent.playbackSource(appModule.appComponent)));
        this.jsonProvider = Providers.singleton(new JsonProvider(this.requestProvider));
        // Depends on requestProvider and jsonProvider. Its output feeds databaseProvider and
        // cacheProvider, and both of those flow into storageProvider.
        this.configProvider = Providers.singleton(new ConfigFactory(this.requestProvider, AppComponent.configSourceProvider(appModule.appComponent), this.jsonProvider, ProviderAbsent.instance()));
        this.databaseProvider = Providers.singleton(new ViewportProvider(AppModule.hostProvider(appModule), this.configProvider));
        // The raw (InstanceProvider) cast lets ProviderAbsent2.instance() pass where a typed
        // provider parameter is expected, as an unchecked conversion. The same cast is applied to
        // ProviderAbsent3.instance() throughout.
        this.cacheProvider = Providers.singleton(new RequestFactory(this.configProvider, this.loaderProvider, (InstanceProvider) ProviderAbsent2.instance()));
        // Read by networkProvider, viewabilityProvider, bodyProvider, gestureProvider and
        // adsClientProvider. The singleton keeps all of them on one instance.
        this.storageProvider = Providers.singleton(new PolicyRequestFactory(this.loaderProvider, this.databaseProvider, AppComponent.mainExecutorProvider(appModule.appComponent), this.cacheProvider, AppComponent.storageOptionsProvider(appModule.appComponent)));
        // Yields a set, so settingsListeners adds it with addAll rather than add.
        // viewabilityProvider, bodyProvider and gestureProvider are built the same way, from
        // storageProvider, ProviderAbsent3 and jsonProvider in that order.
        this.networkProvider = Providers.singleton(new TrackerFactory(this.storageProvider, (InstanceProvider) ProviderAbsent3.instance(), this.jsonProvider));
        // A chain of three providers: presenterFactory yields lifecycleProvider, which feeds
        // pageStateProvider, which together with eventBus feeds cacheStoreProvider.
        this.lifecycleProvider = new LifecycleProvider(presenterFactory);
        this.pageStateProvider = new PageStateFactory(this.lifecycleProvider);
        this.cacheStoreProvider = new CacheStoreFactory(this.eventBus, this.pageStateProvider);
        // The two builder arguments match the number of single add calls and of addAll calls that
        // follow. Here that is 2 adds (sessionProvider, cacheStoreProvider) and 3 addAll calls
        // (two module sets and networkProvider). Every SetBuilders.builder call in this
        // constructor keeps that match, so a new contributor should raise the matching number.
        SetBuilder settingsListeners = SetBuilders.builder(2, 3);
        settingsListeners.addAll(AppModule.settingsListeners(appModule));
        settingsListeners.addAll(AppModule.moreSettingsListeners(appModule));
        settingsListeners.add(this.sessionProvider);
        settingsListeners.addAll(this.networkProvider);
        settingsListeners.add(this.cacheStoreProvider);
        // settingsProvider, built next from this set, is what getAdSettings returns and what
        // clickProvider reads; getAdInfo reads it directly too.
        this.executorProvider = settingsListeners.build();
        this.settingsProvider = Providers.singleton(new ExecutorFactory(this.executorProvider));
        this.clock = Providers.singleton(NullSignalFactory.instance());
        this.rewardProvider = Providers.singleton(new AdVisibilityProvider(this.clock, AppComponent.mainExecutorProvider(appModule.appComponent)));
        // timerProvider feeds bannerProvider, videoProvider and mediaProviderRef, while
        // sessionHandler feeds only scopeOverrides.
        this.timerProvider = new TimerFactory(clientFactory);
        this.sessionHandler = new PermissionProvider(clientFactory);
        this.scopeOverrides = Providers.singleton(new MediaFactory(AppComponent.versionInfoProvider(appModule.appComponent), AppComponent.backgroundExecutorProvider(appModule.appComponent), this.requestProvider, this.sessionHandler));
        this.rewardViewProvider = new RewardFactory(presenterFactory);
        // Takes timerProvider, scopeOverrides and rewardViewProvider, so all three must be assigned before
        // this line. bannerProvider is then reused by debugProvider, adSessionProvider,
        // metricsProvider, jsBridgeProvider and iconProvider.
        this.bannerProvider = Providers.singleton(new SettingsFactory(AppModule.hostProvider(appModule), (InstanceProvider) ProviderAbsent3.instance(), AppComponent.mainExecutorProvider(appModule.appComponent), AppComponent.parserOptionsProvider(appModule.appComponent), this.timerProvider, this.requestProvider, AppModule.bannerSourceProvider(appModule), this.scopeOverrides, this.rewardViewProvider, AppComponent.bannerConfigProvider(appModule.appComponent), AppModule.bannerOptionsProvider(appModule), AppComponent.bannerExtrasProvider(appModule.appComponent)));
        this.debugProvider = new LoaderFactory2(this.bannerProvider, (InstanceProvider) ProviderAbsent3.instance());
        // videoProvider and mediaProviderRef travel as a pair: taskProvider, cookieJarProvider,
        // dispatchProvider and tooltipProvider each take them in that order, with ProviderAbsent3
        // between them.
        this.videoProvider = Providers.singleton(new VideoFactory(AppModule.hostProvider(appModule), AppComponent.mediaConfigProvider(appModule.appComponent), AppComponent.videoConfigProvider(appModule.appComponent), this.timerProvider, this.requestProvider, AppComponent.versionInfoProvider(appModule.appComponent)));
        this.mediaProviderRef = Providers.singleton(new MediaInfoFactory(AppModule.hostProvider(appModule), AppComponent.mediaConfigProvider(appModule.appComponent), this.timerProvider, this.requestProvider, AppComponent.versionInfoProvider(appModule.appComponent), AppComponent.mediaExtrasProvider(appModule.appComponent), AppModule.mediaOptionsProvider(appModule)));
        this.taskProvider = Providers.singleton(new TaskFactory(this.videoProvider, (InstanceProvider) ProviderAbsent3.instance(), this.mediaProviderRef));
        // listenerProvider and frameProvider are built only from the shared clock and the main
        // executor provider. So are rewardProvider, contextSignalProvider, headerProvider and
        // imageProvider.
        this.listenerProvider = Providers.singleton(new FrameFactory2(this.clock, AppComponent.mainExecutorProvider(appModule.appComponent)));
        this.frameProvider = Providers.singleton(new ListenerFactory(this.clock, AppComponent.mainExecutorProvider(appModule.appComponent)));
        // 1 add (frameProvider) and 1 addAll (module callbacks). The set reaches trackerProvider
        // through eventProvider, so it must be built before the signal set that takes
        // trackerProvider.
        SetBuilder eventCallbacks = SetBuilders.builder(1, 1);
        eventCallbacks.addAll(AppModule.eventCallbacks(appModule));
        eventCallbacks.add(this.frameProvider);
        this.listenerSet = eventCallbacks.build();
        this.eventProvider = Providers.singleton(new ClickFactory(this.listenerSet, this.requestProvider));
        this.trackerProvider = new TrackerFactory2(this.eventProvider, (InstanceProvider) ProviderAbsent3.instance());
        this.adSessionProvider = new AdSessionFactory2(this.bannerProvider, (InstanceProvider) ProviderAbsent3.instance());
        this.viewabilityProvider = Providers.singleton(new ViewabilityFactory(this.storageProvider, (InstanceProvider) ProviderAbsent3.instance(), this.jsonProvider));
        // 6 single adds and 3 addAll calls. trackerProvider, adSessionProvider and
        // viewabilityProvider must already exist, and the finished tagSet feeds signalProvider.
        SetBuilder signalListeners = SetBuilders.builder(6, 3);
        signalListeners.add(AppModule.primarySignalListener(appModule));
        signalListeners.add(AppModule.secondarySignalListener(appModule));
        signalListeners.addAll(AppModule.signalListeners(appModule));
        signalListeners.addAll(AppModule.extraSignalListeners(appModule));
        signalListeners.add(this.taskProvider);
        signalListeners.add(this.listenerProvider);
        signalListeners.add(this.trackerProvider);
        signalListeners.add(this.adSessionProvider);
        signalListeners.addAll(this.viewabilityProvider);
        this.tagSet = signalListeners.build();
        // getSignalSettings returns this value, and getAdSignals and getAdRequestInfo pass it on
        // as their second argument.
        this.signalProvider = Providers.singleton(new TagFactory(this.tagSet));
        // Wraps signalProvider. Its value feeds urlProvider, sheetProvider, badgeProvider and the
        // renderer listeners in getAdInfo, so the signal set must be complete before those three
        // providers are built.
        this.parserProvider = Providers.singleton(new SignalFactory(this.signalProvider, this.requestProvider, AppComponent.parserOptionsProvider(appModule.appComponent), (InstanceProvider) ProviderAbsent3.instance()));
        this.urlProvider = new UrlFactory(presenterFactory, this.parserProvider);
        // rankProvider and overlayProvider are read only by rendererProvider, which in turn feeds
        // apiProvider and getAdInfo.
        this.rankProvider = new KeyFactory(presenterFactory, AppModule.hostProvider(appModule), AppModule.viewConfigProvider(appModule));
        this.overlayProvider = new OverlayFactory(presenterFactory);
        this.rendererProvider = Providers.singleton(new RendererFactory(this.rankProvider, AppModule.hostProvider(appModule), AppComponent.rendererOptionsProvider(appModule.appComponent), this.overlayProvider, DefaultHolder.instance()));
        this.apiProvider = new ApiFactory(presenterFactory, this.rendererProvider, (InstanceProvider) ProviderAbsent3.instance());
        // 5 adds and 3 addAll calls. urlProvider and apiProvider come from the parser and renderer
        // chains, so both chains must be finished before this set is built.
        SetBuilder analyticsListeners = SetBuilders.builder(5, 3);
        analyticsListeners.add(AppModule.primaryAnalyticsListener(appModule));
        analyticsListeners.addAll(AppModule.analyticsListeners(appModule));
        analyticsListeners.addAll(AppModule.extraAnalyticsListeners(appModule));
        analyticsListeners.add(AppModule.secondaryAnalyticsListener(appModule));
        analyticsListeners.add(this.rewardProvider);
        analyticsListeners.add(this.debugProvider);
        analyticsListeners.addAll(this.urlProvider);
        analyticsListeners.add(this.apiProvider);
        this.hooksSet = analyticsListeners.build();
        // Read by filterProvider, adsClientProvider, getAdSignals and getAdRequestInfo.
        this.analyticsProvider = Providers.singleton(new HooksFactory(this.hooksSet));
        this.cookieJarProvider = Providers.singleton(new AnalyticsFactory(this.videoProvider, (InstanceProvider) ProviderAbsent3.instance(), this.mediaProviderRef));
        this.contextSignalProvider = Providers.singleton(new CookieFactory(this.clock, AppComponent.mainExecutorProvider(appModule.appComponent)));
        this.metricsProvider = new MetricsFactory(this.bannerProvider, (InstanceProvider) ProviderAbsent3.instance());
        // 5 adds and 2 addAll calls. assetProvider, built from the result, is returned by
        // getEventSettings and is the first argument of adsClientProvider, getAdSignals and
        // getAdRequestInfo.
        SetBuilder assetListeners = SetBuilders.builder(5, 2);
        assetListeners.add(AppModule.primaryAssetListener(appModule));
        assetListeners.add(AppModule.secondaryAssetListener(appModule));
        assetListeners.addAll(AppModule.assetListeners(appModule));
        assetListeners.addAll(AppModule.extraAssetListeners(appModule));
        assetListeners.add(this.cookieJarProvider);
        assetListeners.add(this.contextSignalProvider);
        assetListeners.add(this.metricsProvider);
        this.adapterSet = assetListeners.build();
        this.assetProvider = Providers.singleton(new AdapterFactory(this.adapterSet));
        // A short chain: fileProvider gives pingProvider. pingProvider joins the module's ping
        // listeners in pingSet (1 add, 1 addAll), and cookieProvider is built from that set and
        // returned by getPolicySettings.
        this.fileProvider = Providers.singleton(new AssetFactory(this.requestProvider, AppComponent.backgroundExecutorProvider(appModule.appComponent)));
        this.pingProvider = new FileFactory(this.fileProvider, (InstanceProvider) ProviderAbsent3.instance());
        SetBuilder pingListeners = SetBuilders.builder(1, 1);
        pingListeners.addAll(AppModule.pingListeners(appModule));
        pingListeners.add(this.pingProvider);
        this.pingSet = pingListeners.build();
        this.cookieProvider = Providers.singleton(new PingFactory(this.pingSet));
        // Takes the same two inputs as sessionProvider through a different factory, so both share
        // callbackHolder and serviceProvider.
        this.hookProvider = Providers.singleton(new CookieProviderFactory(this.callbackHolder, this.serviceProvider));
        this.jsBridgeProvider = new HookFactory(this.bannerProvider, (InstanceProvider) ProviderAbsent3.instance());
        // webViewProvider and retryProvider both read webViewSource, so the interceptor set and
        // the route set draw on one source.
        this.webViewSource = Providers.singleton(new WebViewInfoFactory(AppModule.hostProvider(appModule), this.lifecycleProvider, this.requestProvider, AppComponent.configSourceProvider(appModule.appComponent), DefaultHolder.instance()));
        this.webViewProvider = new JsBridgeFactory(presenterFactory, this.webViewSource);
        this.scriptProvider = new WebViewFactory(presenterFactory, AppModule.contextProvider(appModule), AppComponent.configSourceProvider(appModule.appComponent), this.requestProvider, AppModule.viewConfigProvider(appModule));
        // 8 adds and 3 addAll calls, the largest builder in this constructor. It takes four single
        // module listeners, three module sets, then four local providers.
        SetBuilder interceptorListeners = SetBuilders.builder(8, 3);
        interceptorListeners.add(AppModule.primaryInterceptorListener(appModule));
        interceptorListeners.add(AppModule.secondaryInterceptorListener(appModule));
        interceptorListeners.add(AppModule.thirdInterceptorListener(appModule));
        interceptorListeners.addAll(AppModule.interceptorListeners(appModule));
        interceptorListeners.addAll(AppModule.extraInterceptorListeners(appModule));
        interceptorListeners.addAll(AppModule.moreInterceptorListeners(appModule));
        interceptorListeners.add(AppModule.lastInterceptorListener(appModule));
        interceptorListeners.add(this.hookProvider);
        interceptorListeners.add(this.jsBridgeProvider);
        interceptorListeners.add(this.webViewProvider);
        interceptorListeners.add(this.scriptProvider);
        this.interceptorSet = interceptorListeners.build();
        // uiProvider's value goes to getAdSignals, getAdRequestInfo and getAdInfo, which stores it
        // in AdContext.
        this.uiProvider = Providers.singleton(new InterceptorFactory(this.interceptorSet));
        // filterProvider wraps analyticsProvider, so the analytics set must be built before the
        // route set, which reaches it through policyProvider.
        this.filterProvider = Providers.singleton(new FilterFactory(this.analyticsProvider));
        this.policyProvider = new PolicyFactory(this.callbackHolder, this.filterProvider);
        this.headerProvider = Providers.singleton(new HeaderFactory(this.clock, AppComponent.mainExecutorProvider(appModule.appComponent)));
        this.bodyProvider = Providers.singleton(new BodyFactory(this.storageProvider, (InstanceProvider) ProviderAbsent3.instance(), this.jsonProvider));
        this.retryProvider = new RetryFactory(presenterFactory, this.webViewSource);
        // 3 adds and 2 addAll calls; bodyProvider yields a set, hence addAll.
        SetBuilder routeListeners = SetBuilders.builder(3, 2);
        routeListeners.addAll(AppModule.routeListeners(appModule));
        routeListeners.add(this.policyProvider);
        routeListeners.add(this.headerProvider);
        routeListeners.addAll(this.bodyProvider);
        routeListeners.add(this.retryProvider);
        this.routeSet = routeListeners.build();
        // getAdFormat returns routerProvider's value, and touchProvider, adsClientProvider,
        // getAdSignals and getAdRequestInfo read it.
        this.routerProvider = Providers.singleton(new RouterFactory(this.routeSet));
        // 0 adds and 1 addAll: the dialog set holds only module listeners, so dialogProvider has
        // no contributor created in this class.
        SetBuilder dialogListeners = SetBuilders.builder(0, 1);
        dialogListeners.addAll(AppModule.dialogListeners(appModule));
        this.inputSet = dialogListeners.build();
        this.dialogProvider = Providers.singleton(new PluginFactory(this.inputSet));
        this.dispatchProvider = Providers.singleton(new DialogFactory(this.videoProvider, (InstanceProvider) ProviderAbsent3.instance(), this.mediaProviderRef));
        this.sheetProvider = new SheetFactory(presenterFactory, this.parserProvider);
        // 1 add and 1 addAll; sheetProvider yields a set built from the parser chain.
        SetBuilder layerListeners = SetBuilders.builder(1, 1);
        layerListeners.add(this.dispatchProvider);
        layerListeners.addAll(this.sheetProvider);
        this.layerSet = layerListeners.build();
        this.layerProvider = Providers.singleton(new LayerFactory(this.layerSet));
        this.imageProvider = Providers.singleton(new LayerProviderFactory(this.clock, AppComponent.mainExecutorProvider(appModule.appComponent)));
        this.iconProvider = new ImageFactory(this.bannerProvider, (InstanceProvider) ProviderAbsent3.instance());
        this.badgeProvider = new BadgeFactory(presenterFactory, this.parserProvider);
        // 2 adds and 2 addAll calls; badgeProvider returns a set, so it joins through addAll.
        SetBuilder badgeListeners = SetBuilders.builder(2, 2);
        badgeListeners.addAll(AppModule.badgeListeners(appModule));
        badgeListeners.add(this.imageProvider);
        badgeListeners.add(this.iconProvider);
        badgeListeners.addAll(this.badgeProvider);
        this.badgeSet = badgeListeners.build();
        this.badgeHolder = new TooltipFactory(this.badgeSet);
        this.tooltipProvider = Providers.singleton(new CloseFactory(this.videoProvider, (InstanceProvider) ProviderAbsent3.instance(), this.mediaProviderRef));
        // 1 add and 0 addAll: tooltipSet holds tooltipProvider alone.
        SetBuilder tooltipListeners = SetBuilders.builder(1, 0);
        tooltipListeners.add(this.tooltipProvider);
        this.tooltipSet = tooltipListeners.build();
        // closeProvider is built from badgeHolder and tooltipSet. getAdSignals, getAdRequestInfo
        // and getAdInfo each pass it as their last argument.
        this.closeProvider = Providers.singleton(new ClickFactory2(this.badgeHolder, this.tooltipSet, (InstanceProvider) ProviderAbsent3.instance()));
        // Click chain: settingsProvider feeds clickProvider, then clickHandler's set (0 adds, 1
        // addAll), then focusProvider, and finally touchProvider. touchProvider also needs
        // routerProvider, so this chain must follow the route set.
        this.clickProvider = Providers.singleton(new PluginFactory2(this.settingsProvider));
        this.clickHandler = new ControllerFactory(this.clickProvider);
        SetBuilder clickTrackers = SetBuilders.builder(0, 1);
        clickTrackers.addAll(this.clickHandler);
        this.clickSet = clickTrackers.build();
        this.focusProvider = Providers.singleton(new ScrollFactory(this.clickSet));
        this.touchProvider = Providers.singleton(new ZoomFactory(this.routerProvider, this.focusProvider));
        this.gestureProvider = Providers.singleton(new SwipeFactory(this.storageProvider, (InstanceProvider) ProviderAbsent3.instance(), this.jsonProvider));
        // 0 adds and 2 addAll calls: the module gesture listeners plus gestureProvider's set.
        // loaderFactory combines the result with the Context provider and requestProvider.
        SetBuilder gestureListeners = SetBuilders.builder(0, 2);
        gestureListeners.addAll(AppModule.gestureListeners(appModule));
        gestureListeners.addAll(this.gestureProvider);
        this.gestureSet = gestureListeners.build();
        this.loaderFactory = Providers.singleton(new SettingsRegistry(AppModule.contextProvider(appModule), this.gestureSet, this.requestProvider));
        // queueHolder and stateHolder, created at the top of the constructor, are read only here
        // and by pluginSet below.
        this.providerProvider = Providers.singleton(new KeyFactory3(this.queueHolder, AppModule.contextProvider(appModule), AppComponent.configSourceProvider(appModule.appComponent), this.requestProvider, AppComponent.keyConfigProvider(appModule.appComponent)));
        // pluginSet depends on providerProvider, and adsClientProvider takes both.
        this.pluginSet = Providers.singleton(new KeySetFactory2(this.stateHolder, AppModule.contextProvider(appModule), this.providerProvider));
        this.inputProvider = new InputFactory(presenterFactory, AppComponent.mainExecutorProvider(appModule.appComponent));
        // 1 add and 1 addAll. keyProvider, built from keySet, is read only by adsClientProvider.
        SetBuilder keyListeners = SetBuilders.builder(1, 1);
        keyListeners.addAll(AppModule.keyListeners(appModule));
        keyListeners.add(this.inputProvider);
        this.keySet = keyListeners.build();
        this.keyProvider = Providers.singleton(new SettingsRegistry3(this.keySet));
        // Comes last because it takes outputs of many chains: assetProvider, analyticsProvider,
        // routerProvider, loaderFactory, storageProvider, pluginSet, providerProvider and
        // keyProvider. It also takes several module and app-wide providers.
        this.adsClientProvider = Providers.singleton(new ScopeFactory(this.assetProvider, this.analyticsProvider, AppModule.adsClientSource(appModule), this.routerProvider, AppModule.networkHubProvider(appModule), AppComponent.mainExecutorProvider(appModule.appComponent), this.loaderFactory, this.storageProvider, this.pluginSet, this.providerProvider, AppComponent.bannerConfigProvider(appModule.appComponent), this.keyProvider, AppComponent.versionInfoProvider(appModule.appComponent), AppComponent.backgroundExecutorProvider(appModule.appComponent), AppComponent.videoConfigProvider(appModule.appComponent), AppComponent.mediaExtrasProvider(appModule.appComponent)));
    }

    /**
     * getAdSettings, getEventSettings, getSignalSettings and getPolicySettings each return get()
     * of one hub provider built in the constructor.
     */
    @Override
    public final DatabaseHolder getAdSettings() {
        return settingsProvider.get();
    }

    @Override
    public final EventHolder getEventSettings() {
        return assetProvider.get();
    }

    @Override
    public final SignalHolder getSignalSettings() {
        return signalProvider.get();
    }

    @Override
    public final PolicyHolder getPolicySettings() {
        return cookieProvider.get();
    }

    /**
     * Assembles a new object on every call from nine values in a fixed order. These are the asset,
     * signal, analytics and interceptor hubs, then the module network hub cast from its provider,
     * then the route, dialog, layer and close hubs.
     */
    @Override
    public final com.google.android.gms.internal.ads.ok getAdSignals() {
        return new com.google.android.gms.internal.ads.ok(assetProvider.get(), signalProvider.get(), analyticsProvider.get(), uiProvider.get(), (NetworkHub) AppModule.networkHubProvider(appModule).get(), routerProvider.get(), dialogProvider.get(), layerProvider.get(), closeProvider.get());
    }

    /**
     * Passes the same nine values in the same order as getAdSignals, only into AdRequestInfo; the
     * two argument lists match position by position.
     */
    @Override
    public final AdRequestInfo getAdRequestInfo() {
        return new AdRequestInfo(assetProvider.get(), signalProvider.get(), analyticsProvider.get(), uiProvider.get(), (NetworkHub) AppModule.networkHubProvider(appModule).get(), routerProvider.get(), dialogProvider.get(), layerProvider.get(), closeProvider.get());
    }

    /**
     * Builds an AdContext from client values and shared hubs. It then hands that context to
     * AdInfoBuilder with the Context, lifecycle state, a fresh renderer hub, the ad host, the
     * filter, the task runner and the close hub.
     */
    @Override
    public final com.google.android.gms.internal.ads.gh getAdInfo() {
        // The timer comes straight from clientFactory, not through timerProvider. It goes through
        // NullChecks.require before use, as do both client reads, the renderer listener set and
        // the ad host below.
        AdTimer timer = clientFactory.getTimer();
        NullChecks.require(timer);
        cm client = clientFactory.getClient();
        NullChecks.require(client);
        DatabaseHolder databaseHolder = settingsProvider.get();
        InterceptorHub interceptorHub = uiProvider.get();
        OnlinePageConfig pageConfig = AppModule.appInfo(appModule).getPageConfig();
        // getClient is called a second time: the first result goes into AdContext, this one into
        // ClientInfo along with the name, worker pool and options.
        cm infoClient = clientFactory.getClient();
        NullChecks.require(infoClient);
        String name = clientFactory.getName();
        WorkerPool workerPool = (WorkerPool) AppModule.workerPoolProvider(appModule).get();
        com.google.android.gms.internal.ads.fm options = clientFactory.getOptions();
        ClientInfo clientInfo = new ClientInfo(infoClient, name, workerPool, options);
        AdClock adClock = clock.get();
        // The signal bundle collects the app info's signal sources through addAll, plus the
        // module's single signal source through add.
        SetAccumulator signals = SetSnapshot.builder(2);
        signals.addAll(SignalSources.from(AppModule.appInfo(appModule)));
        signals.add(AppModule.signalSource(appModule));
        SignalBundle signalBundle = SignalBundles.create(signals.build());
        AdContext adContext = new AdContext(timer, client, databaseHolder, interceptorHub, pageConfig, clientInfo, adClock, signalBundle);
        Context context = (Context) AppModule.contextProvider(appModule).get();
        LifecycleState lifecycleState = presenterFactory.getLifecycleState();
        // Renderer listeners are the presenter's set derived from parserProvider's value, plus the
        // single listener that PresenterFactory.getRendererListener derives from
        // rendererProvider's value.
        SetAccumulator rendererListeners = SetSnapshot.builder(2);
        Set<ListenerEntry<RendererListener>> set = presenterFactory.getRendererListeners(parserProvider.get());
        NullChecks.require(set);
        rendererListeners.addAll(set);
        rendererListeners.add(PresenterFactory.getRendererListener(rendererProvider.get()));
        SetSnapshot snapshot = rendererListeners.build();
        RendererHub rendererHub = new RendererHub(snapshot);
        com.google.android.gms.internal.ads.ih adHost = presenterFactory.getAdHost();
        NullChecks.require(adHost);
        // filterProvider is read here. It wraps analyticsProvider, so this call also depends on
        // the analytics listener set.
        return AdInfoBuilder.build(adContext, context, lifecycleState, rendererHub, adHost, filterProvider.get(), (TaskRunner) AppComponent.taskRunnerProvider(appModule.appComponent).get(), closeProvider.get());
    }

    @Override
    public final RouteHub getAdFormat() {
        return routerProvider.get();
    }

    /**
     * Returns touchProvider's value, which combines the route hub with focusProvider at the end of
     * the click chain.
     */
    @Override
    public final LoaderHandle getAdLoader() {
        return touchProvider.get();
    }

    @Override
    public final AdsClient getAdsClient() {
        return adsClientProvider.get();
    }
}
