/*
 * Builds the provider graph for an ad flow. The constructor turns the parent component, its root,
 * sdkConfig and slotModule into InstanceProvider fields, each built only from fields assigned
 * before it, and the accessor methods read results out of that graph. Each listener family, from
 * request and render through access, toggle, data and link, is gathered by a SetProviderBuilder
 * that mixes the parent's contributions with this component's own, then wrapped by a listener-set
 * factory. A few roots, chiefly adInfoProvider, mediationProvider, adLoadingProvider and the
 * dialog and banner pair, fan out into many families. buildAdConfig and presenter assemble their
 * results anew on each call, closely following the provider wiring for the access set and the
 * presenter.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.cm;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AdsComponent3 extends AdsSubcomponent {

    /**
     * Supplies parent-level providers such as context, SDK info, options and listener
     * contributions, and through its root field the RootComponent services such as the executor,
     * clock, request queue and storage factory.
     */
    public final ParentAdsComponent parentComponent;
    /**
     * Created by a field initializer, which Java runs before the constructor body, so it already
     * exists when its three users, adRequestFlow, gateProvider and handlerProvider, are built.
     */
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    /**
     * Also created by a field initializer; slotProvider is its only user and pairs it with the
     * slot state.
     */
    public final StateModule stateHolder = new StateModule();
    public final SlotModule slotModule;
    public final SdkConfig sdkConfig;
    /**
     * Per-component instance handed only to PollerFactory; viewCache likewise goes only to
     * ViewGatewayFactory.
     */
    public final ClickTracker clickTracker;
    public final ViewCache viewCache;
    /**
     * Built straight from sdkConfig and passed to sixteen factories, more than any other field
     * here. Changing what it yields therefore touches request, config, logging, fetch, identity,
     * data and gateway wiring at once.
     */
    public final InstanceProvider<cm> adInfoProvider;
    public final InstanceProvider adRequestProvider;
    public final InstanceProvider<ListenerPair<RequestListener>> adRequestFlow;
    public final InstanceProvider<AdSession> sessionProvider;
    public final InstanceProvider<JSONObject> jsonProvider;
    public final InstanceProvider<AdConfig> adConfigProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.qg> networkClientProvider;
    public final InstanceProvider<LoaderState> loaderProvider;
    public final InstanceProvider<AdLoadCoordinator> adLoaderProvider;
    public final InstanceProvider<Set<ListenerPair<RequestListener>>> signalProvider;
    public final InstanceProvider<AdSlot> fetchProvider;
    public final InstanceProvider<SlotState> slotStateProvider;
    public final InstanceProvider<ListenerPair<RequestListener>> slotProvider;
    public final InstanceProvider<Set<ListenerPair<RequestListener>>> interceptorsProvider;
    public final InstanceProvider<RequestListenerSet> requestListenerSetProvider;
    public final InstanceProvider<MediationState> mediationProvider;
    public final InstanceProvider<ListenerPair<RenderListener>> adRendererProvider;
    public final InstanceProvider<AdResponse> viewabilityProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.fm> metadataProvider;
    public final InstanceProvider<RequestBuilder> requestBuilderProvider;
    public final InstanceProvider<View> viewProvider;
    public final InstanceProvider<AdLoadingState> adLoadingProvider;
    public final InstanceProvider<ListenerPair<RenderListener>> eventProvider;
    public final InstanceProvider<Set<ListenerPair<RenderListener>>> listenersProvider;
    public final InstanceProvider<RenderListenerSet> clientProvider;
    public final InstanceProvider<AdDialog> dialogProvider;
    public final InstanceProvider<BannerState> bannerProvider;
    public final InstanceProvider<ListenerPair<ShowListener>> interstitialProvider;
    public final InstanceProvider<ListenerPair<ShowListener>> rewardedProvider;
    public final InstanceProvider<ListenerPair<ShowListener>> nativeProvider;
    public final InstanceProvider<Set<ListenerPair<ShowListener>>> sharedListProvider;
    public final InstanceProvider<ShowListenerSet> playerProvider;
    public final InstanceProvider<AdLogger> loggerProvider;
    public final InstanceProvider<ListenerPair<TrackingListener>> hookProvider;
    public final InstanceProvider<ListenerPair<TrackingListener>> trackerProvider;
    public final InstanceProvider<ListenerPair<TrackingListener>> stateProvider;
    public final InstanceProvider<ListenerPair<CacheListener>> cacheProvider;
    public final InstanceProvider<Set<ListenerPair<CacheListener>>> cacheListenersProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.ah> executorProvider;
    public final InstanceProvider<ListenerPair<TrackingListener>> tokenProvider;
    public final InstanceProvider<ListenerPair<TrackingListener>> urlProvider;
    public final InstanceProvider<Set<ListenerPair<TrackingListener>>> lifecycleProvider;
    public final InstanceProvider<Set<ListenerPair<TrackingListener>>> handlerSetProvider;
    public final InstanceProvider<TrackingListenerSet> validatorProvider;
    public final InstanceProvider<FetchListener> fetcherProvider;
    public final InstanceProvider<ListenerPair<FetchListener>> reporterProvider;
    public final InstanceProvider<Set<ListenerPair<FetchListener>>> reporterSetProvider;
    public final InstanceProvider<FetchListenerSet> bundleProvider;
    public final InstanceProvider<ListenerPair<JobListener>> sinkProvider;
    public final InstanceProvider<ListenerPair<JobListener>> jobProvider;
    public final InstanceProvider<Set<ListenerPair<JobListener>>> jobSetProvider;
    public final InstanceProvider<JobListenerSet> engineProvider;
    public final InstanceProvider<AdParser> parserProvider;
    public final InstanceProvider<ListenerPair<AccessListener>> gateProvider;
    public final InstanceProvider<RenderHub> hubProvider;
    public final InstanceProvider<ListenerPair<monitor.MonitorListener>> handlerProvider;
    public final InstanceProvider<ListenerPair<monitor.MonitorListener>> monitorProvider;
    public final InstanceProvider<Set<ListenerPair<monitor.MonitorListener>>> monitorSetProvider;
    public final InstanceProvider<MonitorListenerSet> pipelineProvider;
    public final InstanceProvider<Set<ListenerPair<callbacks.CallbackSource.Callback>>> emptySetProvider;
    public final InstanceProvider<CallbackSet> filterProvider;
    public final InstanceProvider<ListenerPair<StageListener>> stageProvider;
    public final InstanceProvider<Set<ListenerPair<StageListener>>> stageSetProvider;
    public final InstanceProvider<StageListenerSet> managerProvider;
    public final InstanceProvider<ListenerPair<ScopeListener>> observerProvider;
    public final InstanceProvider<ListenerPair<ScopeListener>> scopeProvider;
    public final InstanceProvider<Set<ListenerPair<ScopeListener>>> scopeSetProvider;
    public final InstanceProvider<ScopeListenerSet> registryProvider;
    public final InstanceProvider<ListenerPair<DispatchListener>> dispatchProvider;
    public final InstanceProvider<Set<ListenerPair<DispatchListener>>> dispatchSetProvider;
    public final InstanceProvider<DispatchController> controllerProvider;
    public final InstanceProvider<Set<ListenerPair<AccessListener>>> bridgeProvider;
    public final InstanceProvider<ListenerPair<AccessListener>> pingProvider;
    public final InstanceProvider<ListenerPair<AccessListener>> cookieProvider;
    public final InstanceProvider<ListenerPair<AccessListener>> accessProvider;
    public final InstanceProvider<Set<ListenerPair<AccessListener>>> accessSetProvider;
    public final InstanceProvider<AccessListenerSet> storageProvider;
    public final InstanceProvider<String> keyProvider;
    public final InstanceProvider<AdIdentity> auxProvider;
    public final InstanceProvider<Set<ListenerPair<ToggleListener>>> auxSetProvider;
    public final InstanceProvider<ToggleListenerSet> toggleProvider;
    public final InstanceProvider<AdResolver> resolverProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.dm> formatProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.tg> validationProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.sk> mapProvider;
    public final InstanceProvider factoryProvider;
    public final InstanceProvider<AdPresenter> encoderProvider;
    public final InstanceProvider<Set<ListenerPair<DataListener>>> dataProvider;
    public final InstanceProvider<AdBuffer> bufferProvider;
    public final InstanceProvider<AdDecoder> decoderProvider;
    public final InstanceProvider<ListenerPair<DataListener>> writerProvider;
    public final InstanceProvider<Set<ListenerPair<DataListener>>> readerProvider;
    public final InstanceProvider<Set<ListenerPair<DataListener>>> readerSetProvider;
    public final InstanceProvider<DataListenerSet> yieldProvider;
    public final InstanceProvider<ViewGateway> gatewayProvider;
    public final InstanceProvider<polling.Poller> pollerProvider;
    public final InstanceProvider<ListenerPair<LinkListener>> reconnectProvider;
    public final InstanceProvider<Set<ListenerPair<LinkListener>>> reconnectSetProvider;
    public final InstanceProvider<LinkListenerSet> linkProvider;
    public final InstanceProvider<AdStateMonitor> tickerProvider;

    /**
     * Assigns every provider field in dependency order, with each factory receiving only fields
     * assigned above it. Java rejects reading a blank final field by simple name before it is
     * definitely assigned, so a reordering that breaks this fails to compile. The constructor
     * calls get on none of the providers it builds.
     */
    public AdsComponent3(ParentAdsComponent parentComponent, SdkConfig sdkConfig, SlotModule slotModule, ComponentSettings settings) {
        this.parentComponent = parentComponent;
        this.slotModule = slotModule;
        this.sdkConfig = sdkConfig;
        this.clickTracker = new ClickTracker();
        this.viewCache = new ViewCache();
        adInfoProvider = new AdInfoProvider(sdkConfig);
        // Combines the parent's context, adInfoProvider and the root's dispatch service.
        // adRequestFlow and gateProvider both pair this provider with eventDispatcher, once as a
        // request listener and once as an access listener.
        adRequestProvider = CachedProviders.of(new AdRequestFactory(ParentAdsComponent.getContext(parentComponent),
                adInfoProvider, RootComponent.getDispatchService(parentComponent.root)));
        adRequestFlow = CachedProviders.of(new DispatcherRequestListenerFactory(eventDispatcher, adRequestProvider));
        sessionProvider = CachedProviders.of(new AdSessionFactory(RootComponent.getConsentService(parentComponent.root)));
        jsonProvider = CachedProviders.of(new AdJsonFactory(adInfoProvider));
        // AdConfigFactory reads adInfoProvider and jsonProvider, and jsonProvider is itself built
        // from adInfoProvider, so both come first; the root storage factory and a shared defaults
        // instance complete its inputs.
        adConfigProvider = CachedProviders.of(new AdConfigFactory(adInfoProvider,
                RootComponent.getStorageFactory(parentComponent.root), jsonProvider, AdConfigDefaultsFactory.instance()));
        networkClientProvider = CachedProviders.of(new NetworkClientFactory(ParentAdsComponent.getSdkInfo(parentComponent),
                adConfigProvider));
        loaderProvider = CachedProviders.of(new LoaderStateFactory(adConfigProvider, sessionProvider,
                (InstanceProvider) LoaderExecutorFactory.instance()));
        // The load coordinator sits at the end of a chain: adConfigProvider feeds
        // networkClientProvider and loaderProvider, and those two plus sessionProvider feed this
        // factory. Its provider is later reused by the request, tracking and data families, by
        // tickerProvider and by eventHub.
        adLoaderProvider = CachedProviders.of(new AdLoadCoordinatorFactory(sessionProvider, networkClientProvider,
                RootComponent.getExecutor(parentComponent.root), loaderProvider,
                RootComponent.getAnalyticsClient(parentComponent.root)));
        // This factory yields a whole set of request listeners, so the builder below adds it with
        // addCollectionProvider; lifecycleProvider and readerProvider repeat the same coordinator
        // pattern for tracking and data.
        signalProvider = CachedProviders.of(new CoordinatorRequestListenersFactory(adLoaderProvider,
                (InstanceProvider) ListenerExecutorFactory.instance(), jsonProvider));
        // These three derive from slotModule and are assigned without CachedProviders.of;
        // slotProvider combines the slot state with stateHolder.
        fetchProvider = new AdSlotProvider(slotModule);
        slotStateProvider = new SlotStateFactory(fetchProvider);
        slotProvider = new SlotStateListenerFactory(stateHolder, slotStateProvider);
        // The builder arguments count the contributors added next, single providers first and
        // collections second: here two addProvider calls (adRequestFlow, slotProvider) and three
        // addCollectionProvider calls. Every builder in this constructor follows that rule, so
        // both numbers change whenever a contributor is added or removed.
        SetProviderBuilder requestListeners = SetProviders.builder(2, 3);
        requestListeners.addCollectionProvider(ParentAdsComponent.getExtraRequestListeners(parentComponent));
        requestListeners.addCollectionProvider(ParentAdsComponent.getCustomRequestListeners(parentComponent));
        requestListeners.addProvider(adRequestFlow);
        requestListeners.addCollectionProvider(signalProvider);
        requestListeners.addProvider(slotProvider);
        // interceptorsProvider holds the merged set; requestListenerSetProvider wraps it and is
        // what resolverProvider, requestListenerSet and presenter read.
        interceptorsProvider = requestListeners.build();
        requestListenerSetProvider = CachedProviders.of(new RequestListenerSetFactory(interceptorsProvider));
        // mediationProvider is shared by the render, show, tracking, cache, job, monitor and scope
        // listener factories and by resolverProvider, eight factories in all, and presenter reads
        // it directly too.
        mediationProvider = CachedProviders.of(MediationStateFactory.instance());
        adRendererProvider = CachedProviders.of(new MediationRenderListenerFactory(mediationProvider,
                RootComponent.getExecutor(parentComponent.root)));
        // viewabilityProvider and metadataProvider read straight from sdkConfig and, unlike most
        // factories here, are not wrapped with CachedProviders.of.
        viewabilityProvider = new AdResponseProvider(sdkConfig);
        metadataProvider = new MetadataProvider(sdkConfig);
        // Combines the root clock and request queue with ad info and metadata; adLoadingProvider
        // is its only consumer.
        requestBuilderProvider = CachedProviders.of(new RequestBuilderFactory(RootComponent.getClock(parentComponent.root),
                RootComponent.getRequestQueue(parentComponent.root), adInfoProvider, metadataProvider));
        viewProvider = new SlotViewProvider(slotModule);
        // Takes twelve inputs from the parent, the root and this component. The resulting provider
        // then feeds the render, show, tracking, scope and access listener factories below, and
        // buildAdConfig reads it as well.
        adLoadingProvider = CachedProviders.of(new AdLoadingStateFactory(ParentAdsComponent.getSdkInfo(parentComponent),
                (InstanceProvider) ListenerExecutorFactory.instance(), RootComponent.getExecutor(parentComponent.root),
                RootComponent.getNetworkClient(parentComponent.root), viewabilityProvider, adInfoProvider,
                ParentAdsComponent.getLoadingOptions(parentComponent), requestBuilderProvider, viewProvider,
                RootComponent.getSignalCollector(parentComponent.root), ParentAdsComponent.getLoadingSettings(parentComponent),
                RootComponent.getAppInfo(parentComponent.root)));
        eventProvider = new LoadingRenderListenerFactory(adLoadingProvider, (InstanceProvider) ListenerExecutorFactory.instance());
        // Three single providers and two collections: the parent's listener and collections come
        // first, then this component's mediation and loading render listeners.
        SetProviderBuilder renderListeners = SetProviders.builder(3, 2);
        renderListeners.addProvider(ParentAdsComponent.getRenderListener(parentComponent));
        renderListeners.addCollectionProvider(ParentAdsComponent.getExtraRenderListeners(parentComponent));
        renderListeners.addCollectionProvider(ParentAdsComponent.getCustomRenderListeners(parentComponent));
        renderListeners.addProvider(adRendererProvider);
        renderListeners.addProvider(eventProvider);
        listenersProvider = renderListeners.build();
        // The render listener set feeds hubProvider, tickerProvider, session and sessionState.
        clientProvider = CachedProviders.of(new RenderListenerSetFactory(listenersProvider));
        // dialogProvider and bannerProvider share most inputs and are only ever used together. The
        // show listener in interstitialProvider and the tracking, stage and dispatch listener
        // factories each take both, plus the listener executor.
        dialogProvider = CachedProviders.of(new AdDialogFactory(ParentAdsComponent.getSdkInfo(parentComponent),
                RootComponent.getDeviceState(parentComponent.root), RootComponent.getEventLogger(parentComponent.root),
                viewabilityProvider, adInfoProvider, RootComponent.getClock(parentComponent.root)));
        bannerProvider = CachedProviders.of(new BannerStateFactory(ParentAdsComponent.getSdkInfo(parentComponent),
                RootComponent.getDeviceState(parentComponent.root), viewabilityProvider, adInfoProvider,
                RootComponent.getClock(parentComponent.root), RootComponent.getScheduler(parentComponent.root),
                ParentAdsComponent.getBannerOptions(parentComponent)));
        interstitialProvider = CachedProviders.of(new DialogShowListenerFactory(dialogProvider,
                (InstanceProvider) ListenerExecutorFactory.instance(), bannerProvider));
        rewardedProvider = CachedProviders.of(new MediationShowListenerFactory(mediationProvider,
                RootComponent.getExecutor(parentComponent.root)));
        nativeProvider = new LoadingShowListenerFactory(adLoadingProvider, (InstanceProvider) ListenerExecutorFactory.instance());
        // Five single providers and two collections; the parent's primary, secondary, extra and
        // custom show listeners precede the dialog, mediation and loading ones.
        SetProviderBuilder showListeners = SetProviders.builder(5, 2);
        showListeners.addProvider(ParentAdsComponent.getShowListener(parentComponent));
        showListeners.addProvider(ParentAdsComponent.getSecondaryShowListener(parentComponent));
        showListeners.addCollectionProvider(ParentAdsComponent.getExtraShowListeners(parentComponent));
        showListeners.addCollectionProvider(ParentAdsComponent.getCustomShowListeners(parentComponent));
        showListeners.addProvider(interstitialProvider);
        showListeners.addProvider(rewardedProvider);
        showListeners.addProvider(nativeProvider);
        sharedListProvider = showListeners.build();
        // The show listener set feeds tickerProvider, session, sessionState and eventHub.
        playerProvider = CachedProviders.of(new ShowListenerSetFactory(sharedListProvider));
        // Later read by hookProvider, pingProvider and buildAdConfig, so the tracking and access
        // families both depend on it.
        loggerProvider = CachedProviders.of(new AdLoggerFactory(ParentAdsComponent.getSdkInfo(parentComponent), fetchProvider,
                adInfoProvider, RootComponent.getStorageFactory(parentComponent.root)));
        // Built from slotModule and loggerProvider; loggerProvider must already be assigned, so
        // this follows it.
        hookProvider = new LoggerTrackingListenerProvider(slotModule, loggerProvider);
        trackerProvider = CachedProviders.of(new DialogTrackingListenerFactory(dialogProvider,
                (InstanceProvider) ListenerExecutorFactory.instance(), bannerProvider));
        stateProvider = CachedProviders.of(new MediationTrackingListenerFactory(mediationProvider,
                RootComponent.getExecutor(parentComponent.root)));
        cacheProvider = CachedProviders.of(new MediationCacheListenerFactory(mediationProvider,
                RootComponent.getExecutor(parentComponent.root)));
        SetProviderBuilder cacheListeners = SetProviders.builder(1, 1);
        cacheListeners.addCollectionProvider(ParentAdsComponent.getCacheListeners(parentComponent));
        cacheListeners.addProvider(cacheProvider);
        cacheListenersProvider = cacheListeners.build();
        // Built from the cache listener set and adInfoProvider, then reused by tokenProvider and
        // jobProvider, so the tracking and job families both depend on the cache listeners.
        executorProvider = CachedProviders.of(new CacheListenerSetFactory(cacheListenersProvider, adInfoProvider));
        tokenProvider = new CacheTrackingListenerFactory(executorProvider, (InstanceProvider) ListenerExecutorFactory.instance());
        urlProvider = new LoadingTrackingListenerFactory(adLoadingProvider, (InstanceProvider) ListenerExecutorFactory.instance());
        lifecycleProvider = CachedProviders.of(new CoordinatorTrackingListenersFactory(adLoaderProvider,
                (InstanceProvider) ListenerExecutorFactory.instance(), jsonProvider));
        // Seven single providers and three collections, in this order: the parent's four
        // contributions, then the logger, dialog, mediation, cache and loading listeners, and
        // finally the coordinator's set.
        SetProviderBuilder trackingListeners = SetProviders.builder(7, 3);
        trackingListeners.addProvider(ParentAdsComponent.getTrackingListener(parentComponent));
        trackingListeners.addProvider(ParentAdsComponent.getSecondaryTrackingListener(parentComponent));
        trackingListeners.addCollectionProvider(ParentAdsComponent.getExtraTrackingListeners(parentComponent));
        trackingListeners.addCollectionProvider(ParentAdsComponent.getCustomTrackingListeners(parentComponent));
        trackingListeners.addProvider(hookProvider);
        trackingListeners.addProvider(trackerProvider);
        trackingListeners.addProvider(stateProvider);
        trackingListeners.addProvider(tokenProvider);
        trackingListeners.addProvider(urlProvider);
        trackingListeners.addCollectionProvider(lifecycleProvider);
        handlerSetProvider = trackingListeners.build();
        // The tracking listener set feeds parserProvider and is returned by trackingListenerSet,
        // session, sessionState and eventHub.
        validatorProvider = CachedProviders.of(new TrackingListenerSetFactory(handlerSetProvider));
        fetcherProvider = CachedProviders.of(new FetchListenerFactory(adInfoProvider,
                RootComponent.getRequestQueue(parentComponent.root)));
        reporterProvider = new FetchListenerPairFactory(fetcherProvider, (InstanceProvider) ListenerExecutorFactory.instance());
        SetProviderBuilder fetchListeners = SetProviders.builder(1, 1);
        fetchListeners.addCollectionProvider(ParentAdsComponent.getFetchListeners(parentComponent));
        fetchListeners.addProvider(reporterProvider);
        reporterSetProvider = fetchListeners.build();
        // The fetch listener set goes to the presenter factory, to presenter and to eventHub.
        bundleProvider = CachedProviders.of(new FetchListenerSetFactory(reporterSetProvider));
        sinkProvider = CachedProviders.of(new MediationJobListenerFactory(mediationProvider,
                RootComponent.getExecutor(parentComponent.root)));
        jobProvider = new CacheJobListenerFactory(executorProvider, (InstanceProvider) ListenerExecutorFactory.instance());
        SetProviderBuilder jobListeners = SetProviders.builder(2, 1);
        jobListeners.addCollectionProvider(ParentAdsComponent.getJobListeners(parentComponent));
        jobListeners.addProvider(sinkProvider);
        jobListeners.addProvider(jobProvider);
        jobSetProvider = jobListeners.build();
        // parserProvider is the only consumer of this job listener set.
        engineProvider = CachedProviders.of(new JobListenerSetFactory(jobSetProvider));
        // Needs the tracking and job listener sets, so both families must be fully wired above it.
        // Its provider then feeds bridgeProvider, dataProvider and buildAdConfig.
        parserProvider = CachedProviders.of(new AdParserFactory(adInfoProvider, validatorProvider, engineProvider));
        gateProvider = CachedProviders.of(new DispatcherAccessListenerFactory(eventDispatcher, adRequestProvider));
        hubProvider = CachedProviders.of(new RenderHubFactory(clientProvider));
        // Pairs eventDispatcher with the render hub, so the monitor family depends on the render
        // listener set through hubProvider.
        handlerProvider = new DispatcherMonitorListenerFactory(eventDispatcher, hubProvider);
        monitorProvider = CachedProviders.of(new MediationMonitorListenerFactory(mediationProvider,
                RootComponent.getExecutor(parentComponent.root)));
        SetProviderBuilder monitorListeners = SetProviders.builder(2, 1);
        monitorListeners.addCollectionProvider(ParentAdsComponent.getMonitorListeners(parentComponent));
        monitorListeners.addProvider(handlerProvider);
        monitorListeners.addProvider(monitorProvider);
        monitorSetProvider = monitorListeners.build();
        pipelineProvider = CachedProviders.of(new MonitorListenerSetFactory(monitorSetProvider));
        // Zero single providers and one collection: only the parent's callbacks are merged in.
        SetProviderBuilder callbackListeners = SetProviders.builder(0, 1);
        callbackListeners.addCollectionProvider(ParentAdsComponent.getCallbacks(parentComponent));
        emptySetProvider = callbackListeners.build();
        filterProvider = CachedProviders.of(new CallbackSetFactory(emptySetProvider));
        stageProvider = CachedProviders.of(new DialogStageListenerFactory(dialogProvider,
                (InstanceProvider) ListenerExecutorFactory.instance(), bannerProvider));
        // One single provider and no collection: only this component's dialog-based stage listener
        // is added, with nothing from the parent; the dispatch builder below has the same shape.
        SetProviderBuilder stageListeners = SetProviders.builder(1, 0);
        stageListeners.addProvider(stageProvider);
        stageSetProvider = stageListeners.build();
        managerProvider = CachedProviders.of(new StageListenerSetFactory(stageSetProvider));
        observerProvider = CachedProviders.of(new MediationScopeListenerFactory(mediationProvider,
                RootComponent.getExecutor(parentComponent.root)));
        scopeProvider = new LoadingScopeListenerFactory(adLoadingProvider, (InstanceProvider) ListenerExecutorFactory.instance());
        SetProviderBuilder scopeListeners = SetProviders.builder(2, 1);
        scopeListeners.addCollectionProvider(ParentAdsComponent.getScopeListeners(parentComponent));
        scopeListeners.addProvider(observerProvider);
        scopeListeners.addProvider(scopeProvider);
        scopeSetProvider = scopeListeners.build();
        // Not wrapped with CachedProviders.of. controllerProvider is its only consumer and
        // combines it with the dispatch listeners and the listener executor.
        registryProvider = new ScopeListenerSetFactory(scopeSetProvider);
        dispatchProvider = CachedProviders.of(new DialogDispatchListenerFactory(dialogProvider,
                (InstanceProvider) ListenerExecutorFactory.instance(), bannerProvider));
        SetProviderBuilder dispatchListeners = SetProviders.builder(1, 0);
        dispatchListeners.addProvider(dispatchProvider);
        dispatchSetProvider = dispatchListeners.build();
        controllerProvider = CachedProviders.of(new DispatchControllerFactory(registryProvider, dispatchSetProvider,
                (InstanceProvider) ListenerExecutorFactory.instance()));
        // bridgeProvider yields a set built from parserProvider and is added as a collection,
        // while pingProvider and cookieProvider each yield one listener; all three also take
        // slotModule.
        bridgeProvider = new ParserAccessListenersProvider(slotModule, parserProvider);
        pingProvider = new LoggerAccessListenerProvider(slotModule, loggerProvider);
        cookieProvider = new ContextAccessListenerProvider(slotModule, ParentAdsComponent.getContext(parentComponent),
                RootComponent.getStorageFactory(parentComponent.root), adInfoProvider,
                ParentAdsComponent.getTaskRunner(parentComponent));
        accessProvider = new LoadingAccessListenerFactory(adLoadingProvider, (InstanceProvider) ListenerExecutorFactory.instance());
        // Eight single providers and four collections, the largest builder here; buildAdConfig
        // assembles a comparable set by hand in twelve matching steps.
        SetProviderBuilder accessListeners = SetProviders.builder(8, 4);
        accessListeners.addProvider(ParentAdsComponent.getAccessListener(parentComponent));
        accessListeners.addProvider(ParentAdsComponent.getSecondaryAccessListener(parentComponent));
        accessListeners.addProvider(ParentAdsComponent.getTertiaryAccessListener(parentComponent));
        accessListeners.addCollectionProvider(ParentAdsComponent.getExtraAccessListeners(parentComponent));
        accessListeners.addCollectionProvider(ParentAdsComponent.getCustomAccessListeners(parentComponent));
        accessListeners.addCollectionProvider(ParentAdsComponent.getSharedAccessListeners(parentComponent));
        accessListeners.addProvider(ParentAdsComponent.getFallbackAccessListener(parentComponent));
        accessListeners.addCollectionProvider(bridgeProvider);
        accessListeners.addProvider(pingProvider);
        accessListeners.addProvider(cookieProvider);
        accessListeners.addProvider(gateProvider);
        accessListeners.addProvider(accessProvider);
        accessSetProvider = accessListeners.build();
        // Hands the access set to slotModule's wrapper; resolverProvider is its only reader.
        storageProvider = new AccessListenerSetProvider(slotModule, accessSetProvider);
        keyProvider = new SdkKeyProvider(sdkConfig);
        // Built from ad info, the SDK key, the parent's identity store and metadata; presenter
        // constructs an AdIdentity from the same four inputs read directly.
        auxProvider = new AdIdentityFactory(adInfoProvider, keyProvider, ParentAdsComponent.getIdentityStore(parentComponent),
                metadataProvider);
        SetProviderBuilder toggleListeners = SetProviders.builder(1, 1);
        toggleListeners.addCollectionProvider(ParentAdsComponent.getToggleListeners(parentComponent));
        toggleListeners.addProvider(ParentAdsComponent.getToggleListener(parentComponent));
        auxSetProvider = toggleListeners.build();
        // Not wrapped; presenter builds its own toggle set instead of reading this one.
        toggleProvider = new ToggleListenerSetFactory(auxSetProvider);
        // presenter reproduces this combination at call time in the same argument order. It uses
        // buildAdConfig in the access-set position, and the shared module's tracker in the fifth
        // position, where this factory takes the parent's resolver options.
        resolverProvider = new AdResolverFactory(viewabilityProvider, adInfoProvider, requestListenerSetProvider,
                storageProvider, ParentAdsComponent.getResolverOptions(parentComponent), auxProvider, mediationProvider,
                toggleProvider);
        // formatProvider and validationProvider read the ad format and placement from slotModule;
        // presenter reads the same two values from slotModule directly.
        formatProvider = new AdFormatProvider(slotModule);
        validationProvider = new PlacementProvider(slotModule);
        // The presenter depends on mapProvider, whose target is wired only after the presenter exists.
        mapProvider = new DelegateProvider<>();
        // presenter calls AdPresenterFactory.create with inputs in a parallel order, reading the
        // view, slot, placement and log context at call time instead of through providers.
        factoryProvider = new AdPresenterFactory(resolverProvider, ParentAdsComponent.getContext(parentComponent),
                formatProvider, viewProvider, fetchProvider, validationProvider,
                ParentAdsComponent.getPresenterOptions(parentComponent), bundleProvider, mapProvider,
                RootComponent.getExecutor(parentComponent.root));
        // Wraps factoryProvider and is the input the bridge factory below needs, so the delegate
        // can only be set after this field is assigned.
        encoderProvider = new PresenterProvider(slotModule, factoryProvider);
        // Setting the delegate here, before the constructor returns and before any get, means
        // mapProvider already has its target when factoryProvider or presenter's
        // CachedProviders.lazy wrapper uses it.
        DelegateProvider.setDelegate(mapProvider, new PresenterBridgeFactory(ParentAdsComponent.getContext(parentComponent),
                ParentAdsComponent.getBridgeOptions(parentComponent), ParentAdsComponent.getTaskRunner(parentComponent),
                encoderProvider));
        dataProvider = new ParserDataListenersProvider(slotModule, parserProvider);
        bufferProvider = new BufferProvider(slotModule, ParentAdsComponent.getSdkInfo(parentComponent),
                ParentAdsComponent.getTaskRunner(parentComponent));
        decoderProvider = CachedProviders.of(new DecoderFactory(bufferProvider));
        writerProvider = new DecoderDataListenerProvider(slotModule, decoderProvider,
                (InstanceProvider) ListenerExecutorFactory.instance());
        readerProvider = CachedProviders.of(new CoordinatorDataListenersFactory(adLoaderProvider,
                (InstanceProvider) ListenerExecutorFactory.instance(), jsonProvider));
        // One single provider and three collections, in this order: the parent's data listeners,
        // the parser's set, the decoder listener and the coordinator's set.
        SetProviderBuilder dataListeners = SetProviders.builder(1, 3);
        dataListeners.addCollectionProvider(ParentAdsComponent.getDataListeners(parentComponent));
        dataListeners.addCollectionProvider(dataProvider);
        dataListeners.addProvider(writerProvider);
        dataListeners.addCollectionProvider(readerProvider);
        readerSetProvider = dataListeners.build();
        // The data listener set feeds tickerProvider and is returned by dataListenerSet and
        // eventHub.
        yieldProvider = CachedProviders.of(new DataListenerSetFactory(ParentAdsComponent.getContext(parentComponent),
                readerSetProvider, adInfoProvider));
        // gatewayProvider is read twice: by pollerProvider and directly by tickerProvider.
        gatewayProvider = CachedProviders.of(new ViewGatewayFactory(viewCache, ParentAdsComponent.getContext(parentComponent),
                RootComponent.getStorageFactory(parentComponent.root), adInfoProvider,
                RootComponent.getPackageInfo(parentComponent.root)));
        pollerProvider = CachedProviders.of(new PollerFactory(clickTracker, ParentAdsComponent.getContext(parentComponent),
                gatewayProvider));
        reconnectProvider = new LinkListenerProvider(slotModule, ParentAdsComponent.getLinkSource(parentComponent));
        SetProviderBuilder linkListeners = SetProviders.builder(1, 1);
        linkListeners.addCollectionProvider(ParentAdsComponent.getLinkListeners(parentComponent));
        linkListeners.addProvider(reconnectProvider);
        reconnectSetProvider = linkListeners.build();
        linkProvider = CachedProviders.of(new LinkListenerSetFactory(reconnectSetProvider));
        // Assigned last because its sixteen inputs reach back into most of the graph: the show,
        // render, monitor, data and link listener sets, the load coordinator, the poller and the
        // gateway, plus root services. stateMonitor returns its result.
        tickerProvider = CachedProviders.of(new AdStateMonitorFactory(playerProvider, clientProvider,
                ParentAdsComponent.getStateSource(parentComponent), pipelineProvider,
                ParentAdsComponent.getStageMonitor(parentComponent), RootComponent.getExecutor(parentComponent.root),
                yieldProvider, adLoaderProvider, pollerProvider, gatewayProvider,
                RootComponent.getSignalCollector(parentComponent.root), linkProvider,
                RootComponent.getClock(parentComponent.root), RootComponent.getRequestQueue(parentComponent.root),
                RootComponent.getEventLogger(parentComponent.root), RootComponent.getScheduler(parentComponent.root)));
    }

    /**
     * Returns the merged set of the parent's and this component's five request contributors;
     * presenter reads the same provider.
     */
    @Override
    public final RequestListenerSet requestListenerSet() {
        return requestListenerSetProvider.get();
    }

    @Override
    public final TrackingListenerSet trackingListenerSet() {
        return validatorProvider.get();
    }

    /**
     * Creates a new object on every call. Eight arguments come from providers or the parent's
     * stage monitor. The access set comes from buildAdConfig, so every call builds its own access
     * listener set instead of reading storageProvider.
     */
    @Override
    public final com.google.android.gms.internal.ads.ok session() {
        return new com.google.android.gms.internal.ads.ok(playerProvider.get(), validatorProvider.get(), clientProvider.get(),
                buildAdConfig(), (StageMonitor) ParentAdsComponent.getStageMonitor(parentComponent).get(),
                pipelineProvider.get(), filterProvider.get(), managerProvider.get(), controllerProvider.get());
    }

    /**
     * Takes the same nine inputs in the same order as session; only the constructed type differs.
     */
    @Override
    public final AdSessionState sessionState() {
        return new AdSessionState(playerProvider.get(), validatorProvider.get(), clientProvider.get(), buildAdConfig(),
                (StageMonitor) ParentAdsComponent.getStageMonitor(parentComponent).get(), pipelineProvider.get(),
                filterProvider.get(), managerProvider.get(), controllerProvider.get());
    }

    /**
     * Builds the presenter anew on every call instead of reading factoryProvider. The resolver,
     * identity and toggle set are created here from values read now from sdkConfig, slotModule and
     * the parent. The request, fetch and mediation pieces and the executor come from providers.
     */
    @Override
    public final AdPresenter presenter() {
        AdResponse response = sdkConfig.response();
        NullChecks.checkNotNull(response);
        cm adInfo = sdkConfig.adInfo();
        NullChecks.checkNotNull(adInfo);
        RequestListenerSet requestListeners = requestListenerSetProvider.get();
        AccessListenerSet accessListeners = buildAdConfig();
        AdTracker tracker = ParentAdsComponent.getSharedModule(parentComponent).adTracker();
        // Ad info is read from sdkConfig a second time for the identity, which takes the same four
        // inputs as auxProvider's factory.
        cm identityAdInfo = sdkConfig.adInfo();
        NullChecks.checkNotNull(identityAdInfo);
        String key = sdkConfig.key();
        AdIdentityStore identityStore = (AdIdentityStore) ParentAdsComponent.getIdentityStore(parentComponent).get();
        com.google.android.gms.internal.ads.fm metadata = sdkConfig.metadata();
        AdIdentity identity = new AdIdentity(identityAdInfo, key, identityStore, metadata);
        MediationState mediationState = mediationProvider.get();
        // The 2 matches the two calls below: an addAll of the shared module's toggle listeners and
        // an add of one new listener from the parent, mirroring the one-and-one toggle builder in
        // the constructor.
        FrozenSetBuilder toggleListeners = FrozenSet.builder(2);
        toggleListeners.addAll(ToggleListenerModule.listenersFrom(ParentAdsComponent.getSharedModule(parentComponent)));
        toggleListeners.add(ParentAdsComponent.createToggleListener(parentComponent));
        ToggleListenerSet toggleSet = ToggleListenerSetFactory.createSet(toggleListeners.build());
        AdResolver resolver = new AdResolver(response, adInfo, requestListeners, accessListeners, tracker, identity,
                mediationState, toggleSet);
        Context context = (Context) ParentAdsComponent.getContext(parentComponent).get();
        com.google.android.gms.internal.ads.dm adFormat = slotModule.adFormat();
        NullChecks.checkNotNull(adFormat);
        View view = slotModule.view();
        NullChecks.checkNotNull(view);
        AdSlot adSlot = slotModule.adSlot();
        com.google.android.gms.internal.ads.tg placement = slotModule.placement();
        NullChecks.checkNotNull(placement);
        AdLogContext logContext = ParentAdsComponent.getLogContextModule(parentComponent).logContext();
        NullChecks.checkNotNull(logContext);
        // mapProvider already had its delegate set in the constructor, so the lazy wrapper passed
        // here points at a wired target.
        return AdPresenterFactory.create(resolver, context, adFormat, view, adSlot, placement, logContext,
                bundleProvider.get(), CachedProviders.lazy(mapProvider),
                (Executor) RootComponent.getExecutor(parentComponent.root).get());
    }

    /**
     * Returns the result of the provider the constructor assigns last, which depends on most of
     * the graph.
     */
    @Override
    public final AdStateMonitor stateMonitor() {
        return tickerProvider.get();
    }

    /**
     * Returns a listener set that mixes the parent's data listeners with those from the parser,
     * decoder and load coordinator.
     */
    @Override
    public final DataListenerSet dataListenerSet() {
        return yieldProvider.get();
    }

    /**
     * Creates a new hub on every call from the show, tracking, fetch and data listener sets and
     * the load coordinator.
     */
    @Override
    public final AdEventHub eventHub() {
        return AdEventHubFactory.create(this.playerProvider.get(), this.validatorProvider.get(), this.bundleProvider.get(),
                this.yieldProvider.get(), this.adLoaderProvider.get());
    }

    /**
     * Assembles the access listener set directly instead of reading accessSetProvider, following
     * the same twelve slots as the constructor's access builder. These are the parent's three
     * named listeners, its extra and shared collections and the fallback, then the parser, logger,
     * context, dispatcher and loading listeners; slotModule wraps the frozen set. session,
     * sessionState and presenter each call this, so each gets a newly built set.
     */
    public final AccessListenerSet buildAdConfig() {
        // The 12 equals the calls below: eight add and four addAll.
        FrozenSetBuilder listeners = FrozenSet.builder(12);
        listeners.add((ListenerPair) ParentAdsComponent.getAccessListener(parentComponent).get());
        listeners.add((ListenerPair) ParentAdsComponent.getSecondaryAccessListener(parentComponent).get());
        listeners.add((ListenerPair) ParentAdsComponent.getTertiaryAccessListener(parentComponent).get());
        listeners.addAll(ParentAdsComponent.getAdditionalAccessListeners(parentComponent));
        listeners.addAll(ParentAdsComponent.getSharedModule(parentComponent).accessListeners());
        Set emptyListeners = Collections.emptySet();
        NullChecks.checkNotNull(emptyListeners);
        listeners.addAll(emptyListeners);
        listeners.add((ListenerPair) ParentAdsComponent.getFallbackAccessListener(parentComponent).get());
        // The parser, logger and context listeners come from SlotModule's static helpers applied
        // to this component's values, where the constructor used bridgeProvider, pingProvider and
        // cookieProvider.
        Set<ListenerPair<AccessListener>> parserListeners = SlotModule.parserListeners(parserProvider.get());
        NullChecks.checkNotNull(parserListeners);
        listeners.addAll(parserListeners);
        listeners.add(SlotModule.loggerListener(loggerProvider.get()));
        Context context = (Context) ParentAdsComponent.getContext(parentComponent).get();
        DeviceInfo deviceInfo = RootComponent.getDeviceModule(parentComponent.root).deviceInfo();
        NullChecks.checkNotNull(deviceInfo);
        cm adInfo = sdkConfig.adInfo();
        NullChecks.checkNotNull(adInfo);
        listeners.add(SlotModule.contextListener(context, deviceInfo, adInfo,
                ContextOptions.from(ParentAdsComponent.getContextOptions(parentComponent))));
        listeners.add((ListenerPair<AccessListener>) gateProvider.get());
        AdLoadingState loadingState = adLoadingProvider.get();
        // The loading listener is paired with AdExecutors.defaultExecutor, whereas accessProvider
        // in the constructor pairs the same loading state with the listener executor from
        // ListenerExecutorFactory.
        AdExecutor executor = AdExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor);
        listeners.add(new ListenerPair<>(loadingState, executor));
        return slotModule.accessListenerSet(listeners.build());
    }
}
