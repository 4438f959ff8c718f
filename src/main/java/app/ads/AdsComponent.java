/*
 * Builds the object graph for one ad component in its constructor by chaining factory objects into
 * InstanceProviders. Each provider is built from the ones assigned before it plus values pulled
 * from the AdsModule, its app component, a ConfigModule and the two sources passed in. Listener
 * providers are gathered by SetProviders builders into sets, each set feeds a hub factory, and the
 * hubs, ad instance, request factory and storage feed the larger managers. The result provider
 * forms a cycle with the client and data-source factories, so it starts as a DeferredProvider
 * whose delegate is set at the end. The public getters then resolve single providers on demand,
 * and createInfo bundles a module info, worker thread, client context and a lazy data source.
 */
package app.ads;

import android.view.View;

import callbacks.AdCallback;
import com.google.android.gms.internal.ads.cm;
import frames.FrameListener;
import media.MediaController;

import java.util.Set;

import org.json.JSONObject;

/**
 * Every field is final and assigned once in the constructor. Most hold InstanceProvider objects
 * rather than built instances, so reading a field yields a provider and get() is needed for the
 * value.
 */
public final class AdsComponent extends BaseComponent {
	public final AdsModule adsModule;
	/**
	 * Created directly rather than through a provider, and shared by three factories: the plugin
	 * listener, skip listener and frame listener factories all receive this same object.
	 */
	public final CallbackHolder callbackHolder;
	public final InstanceProvider<Set<ListenerBinding<Notifier>>> notifierSet;
	public final InstanceProvider<NotifierHub> notifierProvider;

	public final InstanceProvider<HookManager> hookManager;
	public final InstanceProvider<ReportingManager> reportingProvider;

	public final SignalSource signalSource;
	public final RequestSource requestSource;
	/**
	 * stateHolder and queueHolder are also plain objects made once per component; stateHolder is
	 * passed only to CallbackFactory and queueHolder only to TimeSourceFactory.
	 */
	public final StateHolder stateHolder;
	public final QueueHolder queueHolder;

	public final InstanceProvider<AdContext> contextProvider;
	public final InstanceProvider<cm> configProvider;
	public final InstanceProvider<JSONObject> hookProvider;
	public final InstanceProvider<AdLoader> loaderProvider;
	public final InstanceProvider<AdStorage> storageProvider;
	public final InstanceProvider<JSONObject> jsonProvider;
	public final InstanceProvider<AdFetcher> fetcherProvider;
	public final InstanceProvider<com.google.android.gms.internal.ads.qg> tokenProvider;
	public final InstanceProvider<EventDispatcher> dispatcherProvider;
	public final InstanceProvider<AdRequestFactory> requestFactory;
	public final InstanceProvider<Set<ListenerBinding<PluginListener>>> sessionProvider;
	/**
	 * Declared as a raw InstanceProvider, so its element type is not checked here; it is consumed
	 * by the plugin listener and skip listener factories.
	 */
	public final InstanceProvider prefsProvider;
	public final InstanceProvider<ListenerBinding<PluginListener>> listenerProvider;
	public final InstanceProvider<Set<ListenerBinding<PluginListener>>> pluginSet;
	public final InstanceProvider<AdTracker> tracker;
	public final InstanceProvider<ListenerRegistry> registryProvider;
	public final InstanceProvider<ListenerBinding<ServiceListener>> tagProvider;
	public final InstanceProvider<EventSink> eventProvider;
	public final InstanceProvider<com.google.android.gms.internal.ads.fm> lifecycleProvider;
	public final InstanceProvider<NetworkMonitor> networkProvider;
	public final InstanceProvider<View> viewProvider;
	public final InstanceProvider<AdInstance> adProvider;
	public final InstanceProvider<ListenerBinding<ServiceListener>> bannerProvider;
	public final InstanceProvider<Set<ListenerBinding<ServiceListener>>> serviceSet;
	public final InstanceProvider<SessionManager> sessionManager;
	public final InstanceProvider<StatsCollector> statsProvider;
	public final InstanceProvider<Reporter> reporterProvider;
	public final InstanceProvider<ListenerBinding<ClickListener>> loaderPool;
	public final InstanceProvider<ListenerBinding<ClickListener>> cacheProvider;
	public final InstanceProvider<ListenerBinding<ClickListener>> clickProvider;
	public final InstanceProvider<Set<ListenerBinding<ClickListener>>> rendererSet;
	public final InstanceProvider<RendererHub> rendererProvider;
	public final InstanceProvider<Set<ListenerBinding<VisibilityListener>>> visibilityProvider;
	public final InstanceProvider<ListenerBinding<VisibilityListener>> impressionProvider;
	public final InstanceProvider<ListenerBinding<VisibilityListener>> gestureProvider;
	public final InstanceProvider<ListenerBinding<TimerListener>> touchProvider;
	public final InstanceProvider<AdClock> clockProvider;
	public final InstanceProvider<ListenerBinding<TimerListener>> timerProvider;
	public final InstanceProvider<Set<ListenerBinding<TimerListener>>> timerSet;
	public final InstanceProvider<com.google.android.gms.internal.ads.ah> pipelineProvider;
	public final InstanceProvider<ListenerBinding<VisibilityListener>> scheduleProvider;
	public final InstanceProvider<ListenerBinding<VisibilityListener>> scrollProvider;
	public final InstanceProvider<WorkerThread> threadProvider;
	public final InstanceProvider<TaskRunner> taskProvider;
	public final InstanceProvider<ListenerBinding<VisibilityListener>> uiProvider;
	public final InstanceProvider<Set<ListenerBinding<VisibilityListener>>> ioSet;
	public final InstanceProvider<VisibilityHub> ioProvider;
	public final InstanceProvider<FormatListener> formatSource;
	public final InstanceProvider<ListenerBinding<FormatListener>> formatProvider;
	public final InstanceProvider<Set<ListenerBinding<FormatListener>>> formatSet;
	public final InstanceProvider<FormatHub> cueProvider;
	public final InstanceProvider<ListenerBinding<SkipListener>> skipProvider;
	public final InstanceProvider<ListenerBinding<SkipListener>> skipListener;
	public final InstanceProvider<Set<ListenerBinding<SkipListener>>> skipSet;
	public final InstanceProvider<SkipHub> completionProvider;
	public final InstanceProvider<ErrorHandler> errorProvider;
	public final InstanceProvider<ListenerBinding<FrameListener>> frameProvider;
	public final InstanceProvider<ListenerBinding<FrameListener>> frameSink;
	public final InstanceProvider<Set<ListenerBinding<FrameListener>>> frameSet;
	public final InstanceProvider<FrameHub> frameManager;
	public final InstanceProvider<Set<ListenerBinding<MediaController.Callbacks>>> mediaSet;
	public final InstanceProvider<MediaHub> mediaProvider;
	public final InstanceProvider<ListenerBinding<MediaListener>> mediaListener;
	public final InstanceProvider<Set<ListenerBinding<MediaListener>>> mediaListenerSet;
	public final InstanceProvider<MediaListenerHub> mediaManager;
	public final InstanceProvider<ListenerBinding<ViewabilityListener>> viewabilityProvider;
	public final InstanceProvider<ListenerBinding<ViewabilityListener>> viewabilityListener;
	public final InstanceProvider<Set<ListenerBinding<ViewabilityListener>>> viewabilitySet;
	public final InstanceProvider<ViewabilityChecker> viewabilityChecker;
	public final InstanceProvider<ListenerBinding<PlayerListener>> playerProvider;
	public final InstanceProvider<Set<ListenerBinding<PlayerListener>>> playerSet;
	public final InstanceProvider<PlayerManager> playerManager;
	public final InstanceProvider<String> stringProvider;
	public final InstanceProvider<AdState> stateProvider;
	public final InstanceProvider<Set<ListenerBinding<SignalListener>>> signalSet;
	public final InstanceProvider<SignalHub> signalProvider;
	public final InstanceProvider<AdPresenter> presenter;
	public final InstanceProvider<com.google.android.gms.internal.ads.xh> contextSource;
	public final InstanceProvider<DataStore> dataProvider;
	public final InstanceProvider<Set<ListenerBinding<RenderListener>>> renderSet;
	public final InstanceProvider<Set<ListenerBinding<RenderListener>>> renderListSet;
	public final InstanceProvider<AdGate> gateProvider;
	public final InstanceProvider<AdManager> adManager;
	public final InstanceProvider<AdTask> adDispatcher;
	public final InstanceProvider<AdFetcher> deviceProvider;
	public final InstanceProvider<AdSettings> settingsProvider;
	public final InstanceProvider<com.google.android.gms.internal.ads.mh> responseHandler;
	public final InstanceProvider<com.google.android.gms.internal.ads.nh> requestHandler;
	public final InstanceProvider<com.google.android.gms.internal.ads.kh> ackSource;
	public final InstanceProvider<AckHandler> ackProvider;
	public final InstanceProvider<AdBridge> bridge;
	public final InstanceProvider<com.google.android.gms.internal.ads.uh> clientProvider;
	public final InstanceProvider<com.google.android.gms.internal.ads.th> clientListener;
	public final InstanceProvider<com.google.android.gms.internal.ads.vh> clientQueue;
	public final InstanceProvider<com.google.android.gms.internal.ads.sh> clientSource;
	/**
	 * Holds the DeferredProvider created in the constructor, which receives its delegate in the
	 * constructor's final wiring step.
	 */
	public final InstanceProvider<ResultHandle> resultHolder;
	public final InstanceProvider<AdDataSource> dataSourceProvider;
	public final InstanceProvider<DataSourceHelper> dataSource;
	/**
	 * Typed AdGate like gateProvider, but built by EventGateFactory from only the ad config and
	 * configProvider, and read only by scrollSource.
	 */
	public final InstanceProvider<AdGate> eventSource;
	public final InstanceProvider<ScrollTracker> scrollSource;
	public final InstanceProvider<TimeSource> timeSource;
	public final InstanceProvider<AdCallback> callbackProvider;

	/**
	 * Wires the graph in dependency order and calls get() on no provider, so no ad object is
	 * created here. Java passes a field's current value, so a provider must be assigned above
	 * every line that passes it, or the factory receives null.
	 */
	public AdsComponent(AdsModule adsModule, ConfigModule configModule, SignalSource signalSource, RequestSource requestSource, ComponentBuilder builder) {
		super();
		this.adsModule = adsModule;
		this.signalSource = signalSource;
		this.requestSource = requestSource;
		callbackHolder = new CallbackHolder();

		stateHolder = new StateHolder();

		queueHolder = new QueueHolder();

		// Wraps a ContextFactory seeded from the app component; contextProvider then feeds both
		// the dispatcher factory and the request factory.
		contextProvider = Providers.singleton(new ContextFactory(AppComponent.getContextSeed(adsModule.appComponent)));

		// configProvider, hookProvider and storageProvider are left bare rather than wrapped in
		// Providers.singleton; configProvider goes into many of the factories below, so it has to
		// be assigned near the top.
		configProvider = new ConfigFactory(configModule);

		hookProvider = new HookFactory(requestSource);

		// Depends on both configProvider and hookProvider, which is why those two are assigned
		// first; the loader then feeds storageProvider, and storage feeds jsonProvider.
		loaderProvider =
		Providers
		.singleton( new LoaderFactory(configProvider,hookProvider) );

		storageProvider = new StorageFactory(requestSource,loaderProvider);

		jsonProvider = Providers.singleton(new JsonFactory(requestSource,storageProvider));

		// Combines config, the app component's fetch config, JSON and shared fetch options; the
		// token and dispatcher factories both take this fetcher.
		fetcherProvider = Providers.singleton(new FetcherFactory(configProvider,AppComponent.getFetchConfig(adsModule.appComponent),jsonProvider,FetchOptionsFactory.instance()));

		tokenProvider = Providers.singleton(new TokenFactory(AdsModule.getAppContext(adsModule),fetcherProvider));

		dispatcherProvider = Providers.singleton( new DispatcherFactory(fetcherProvider,contextProvider,BackgroundExecutorFactory.instance()) );

		// Draws on the context, token and dispatcher providers plus the app executor and
		// scheduler; the session, visibility and render listener set factories, the ad manager and
		// the reporting manager all take it later.
		requestFactory = Providers.singleton( new RequestFactoryFactory(contextProvider,tokenProvider,AppComponent.getExecutor(adsModule.appComponent),dispatcherProvider,AppComponent.getScheduler(adsModule.appComponent)) );
		// sessionProvider, visibilityProvider and renderSet come from factories with the same
		// three inputs (request factory, ExecutorFactory.instance(), jsonProvider), and each
		// supplies a whole set, so they are added with addCollectionProvider.
		sessionProvider = Providers.singleton( new SessionListenersFactory(requestFactory,ExecutorFactory.instance(),jsonProvider) );
		prefsProvider = Providers.singleton( new PrefsFactory(AdsModule.getAdConfig(adsModule),configProvider,AppComponent.getPrefsSource(adsModule.appComponent)) );
		listenerProvider = Providers.singleton( new PluginListenerFactory(callbackHolder,prefsProvider) );

		// Every SetProviders.builder call here gets the count of addProvider calls first and the
		// count of addCollectionProvider calls second; here that is one single provider and three
		// collections. Keep both numbers in step with the chain when editing it, as every builder
		// in this constructor does.
		pluginSet = SetProviders.builder(1,3)
		.addCollectionProvider(AdsModule.getPluginListeners(adsModule)).addCollectionProvider(AdsModule.getExtraPluginListeners(adsModule)).addCollectionProvider(sessionProvider).addProvider(listenerProvider).build();

		this.tracker = Providers.singleton(new TrackerFactory(pluginSet));

		// Shared by the tag, cache, gesture, touch, frame sink and viewability listener factories,
		// each paired with the app executor, and by the presenter, which takes no executor.
		this.registryProvider = Providers.singleton( RegistryFactory.instance() );
		this.tagProvider = Providers.singleton( new TagListenerFactory(registryProvider,AppComponent.getExecutor(adsModule.appComponent)) );

		this.eventProvider = new EventSinkFactory(configModule);

		lifecycleProvider = new LifecycleFactory(configModule);

		// Uses lifecycleProvider, so LifecycleFactory must be built first; the network monitor in
		// turn feeds only the ad instance factory.
		this.networkProvider = Providers.singleton(new NetworkMonitorFactory(AppComponent.getNetworkSource(adsModule.appComponent),AppComponent.getTimeConfig(adsModule.appComponent),configProvider,lifecycleProvider));

		viewProvider = new ViewFactory(signalSource);

		// Takes twelve inputs and is the source for five forwarding listener factories (banner,
		// click, scroll, skip forwarder, viewability forwarder), each of which is paired with
		// ExecutorFactory.instance().
		adProvider =
		Providers.singleton(new AdInstanceFactory(AdsModule.getAppContext(adsModule),ExecutorFactory.instance(),AppComponent.getExecutor(adsModule.appComponent),AppComponent.getAdConfigSource(adsModule.appComponent),eventProvider,configProvider,AdsModule.getAdLayout(adsModule),networkProvider,viewProvider,AppComponent.getAppInfo(adsModule.appComponent),AdsModule.getAdMetadata(adsModule),AppComponent.getAppSettings(adsModule.appComponent)));

		this.bannerProvider = new BannerListenerFactory(adProvider,ExecutorFactory.instance());

		// Three single providers and two collections: one module listener, two module-supplied
		// listener collections, then the tag and banner listeners built here.
		serviceSet =
		SetProviders.builder(3,2)
		.addProvider(AdsModule.getServiceListener(adsModule)).addCollectionProvider(AdsModule.getServiceListeners(adsModule)).addCollectionProvider(AdsModule.getExtraServiceListeners(adsModule)).addProvider(tagProvider).addProvider(bannerProvider).build();

		// Built from the service listener set and reused by the error handler, the hook manager
		// and the reporting manager.
		this.sessionManager = Providers.singleton( new SessionManagerFactory(serviceSet) );

		// statsProvider and reporterProvider share the app context, stats config, event sink,
		// config and network source; together they back the load, impression, media and player
		// listener factories.
		statsProvider =
		Providers.singleton( new StatsCollectorFactory(AdsModule.getAppContext(adsModule),AppComponent.getStatsConfig(adsModule.appComponent),AppComponent.getStatsOptions(adsModule.appComponent),eventProvider,configProvider,AppComponent.getNetworkSource(adsModule.appComponent)) );

		reporterProvider =
		Providers.singleton( new ReporterFactory(AdsModule.getAppContext(adsModule),AppComponent.getStatsConfig(adsModule.appComponent),eventProvider,configProvider,AppComponent.getNetworkSource(adsModule.appComponent),AppComponent.getReportingConfig(adsModule.appComponent),AdsModule.getReporterConfig(adsModule)) );

		loaderPool = Providers.singleton( new LoadListenerFactory(statsProvider,ExecutorFactory.instance(),reporterProvider) );
		cacheProvider = Providers.singleton( new CacheListenerFactory(registryProvider,AppComponent.getExecutor(adsModule.appComponent)) );
		this.clickProvider =
		new ClickListenerFactory(adProvider,ExecutorFactory.instance());

		// Five single providers and two collections; the renderer hub built from this set is later
		// passed to the ad manager, the hook manager and the reporting manager.
		rendererSet =
		SetProviders.builder(5,2)
		.addProvider(AdsModule.getClickListener(adsModule)).addProvider(AdsModule.getImpressionClickListener(adsModule)).addCollectionProvider(AdsModule.getClickListeners(adsModule)).addCollectionProvider(AdsModule.getExtraClickListeners(adsModule))
		.addProvider(loaderPool).addProvider(cacheProvider).addProvider(clickProvider).build();

		rendererProvider = Providers.singleton( new RendererHubFactory(rendererSet) );

		visibilityProvider = Providers.singleton(new VisibilityListenersFactory(requestFactory,ExecutorFactory.instance(),jsonProvider));

		impressionProvider = Providers.singleton(new ImpressionListenerFactory(statsProvider,ExecutorFactory.instance(),reporterProvider));

		gestureProvider = Providers.singleton( new GestureListenerFactory(registryProvider,AppComponent.getExecutor(adsModule.appComponent)) );

		touchProvider = Providers.singleton( new TouchListenerFactory(registryProvider,AppComponent.getExecutor(adsModule.appComponent)) );

		clockProvider = Providers.singleton( ClockFactory.instance() );

		// timerProvider is left bare while touchProvider is wrapped in Providers.singleton; both
		// go into timerSet, which feeds the pipeline along with configProvider, and
		// scheduleProvider forwards to that pipeline.
		this.timerProvider =
		new TimerListenerFactory(clockProvider,ExecutorFactory.instance());

		this.timerSet =
		SetProviders.builder(2,1)
		.addCollectionProvider(AdsModule.getTimerListeners(adsModule)).addProvider(touchProvider).addProvider(timerProvider).build();

		pipelineProvider = Providers.singleton( new PipelineFactory(timerSet,configProvider) );

		this.scheduleProvider =
		new ScheduleListenerFactory(pipelineProvider,ExecutorFactory.instance());

		this.scrollProvider = new ScrollListenerFactory(adProvider,ExecutorFactory.instance());

		// A bare factory over signalSource. The task runner, ad manager, ack source, bridge, the
		// four client factories, the data source and the result factory all take it.
		threadProvider = new WorkerThreadFactory(signalSource);

		this.taskProvider = Providers.singleton( new TaskRunnerFactory(threadProvider,storageProvider) );

		this.uiProvider = new UiListenerFactory(requestSource,taskProvider);


		// The largest set here, with seven single providers and three collections. It mixes
		// module-supplied visibility listeners with the impression, gesture, schedule, scroll and
		// UI listeners built above, and the hub built from it is taken only by the ad manager.
		ioSet =
		SetProviders.builder(7,3)
		.addProvider(AdsModule.getVisibilityListener(adsModule)).addProvider(AdsModule.getOverlayVisibilityListener(adsModule)).addCollectionProvider(AdsModule.getVisibilityListeners(adsModule)).addCollectionProvider(AdsModule.getExtraVisibilityListeners(adsModule))
		.addCollectionProvider(visibilityProvider).addProvider(impressionProvider).addProvider(gestureProvider).addProvider(scheduleProvider).addProvider(scrollProvider).addProvider(uiProvider).build();
		ioProvider = Providers.singleton( new VisibilityHubFactory(ioSet) );

		formatSource = Providers.singleton( new FormatSourceFactory(configProvider,AppComponent.getTimeConfig(adsModule.appComponent)) );

		formatProvider = new FormatListenerFactory(formatSource,ExecutorFactory.instance());
		formatSet =
		SetProviders.builder(1,1).addCollectionProvider(AdsModule.getFormatListeners(adsModule)).addProvider(formatProvider).build();

		this.cueProvider = Providers.singleton( new FormatHubFactory(formatSet) );

		skipProvider = Providers.singleton( new SkipListenerFactory(callbackHolder,prefsProvider));
		skipListener = new SkipForwarderFactory(adProvider,ExecutorFactory.instance());

		// Six single providers and three collections; the resulting skip hub is stored as
		// completionProvider and passed to the presenter.
		skipSet =
		SetProviders.builder(6,3)
		.addProvider(AdsModule.getSkipListener(adsModule)).addProvider(AdsModule.getVideoSkipListener(adsModule)).addProvider(AdsModule.getNativeSkipListener(adsModule)).addCollectionProvider(AdsModule.getSkipListeners(adsModule)).addCollectionProvider(AdsModule.getExtraSkipListeners(adsModule))
		.addCollectionProvider(AdsModule.getModuleSkipListeners(adsModule)).addProvider(AdsModule.getModuleSkipListener(adsModule)).addProvider(skipProvider).addProvider(skipListener).build();

		this.completionProvider = Providers.singleton( new SkipHubFactory(skipSet) );

		// Depends on sessionManager, so the service set must be complete before the frame listener
		// factory below, which takes this handler, can be built.
		this.errorProvider = Providers.singleton( new ErrorHandlerFactory(sessionManager) );

		frameProvider = new FrameListenerFactory(callbackHolder,errorProvider);

		frameSink = Providers.singleton( new FrameSinkFactory(registryProvider,AppComponent.getExecutor(adsModule.appComponent)) );

		frameSet =
		SetProviders.builder(2,1)
		.addCollectionProvider(AdsModule.getFrameListeners(adsModule)).addProvider(frameProvider).addProvider(frameSink).build();

		this.frameManager = Providers.singleton( new FrameHubFactory(frameSet) );

		// mediaSet takes only module callbacks (zero single providers, one collection), while
		// mediaListenerSet below holds only the media listener built here.
		mediaSet = SetProviders.builder(0,1).addCollectionProvider(AdsModule.getMediaCallbacks(adsModule)).build();
		this.mediaProvider = Providers.singleton( new MediaHubFactory(mediaSet) );

		this.mediaListener =
		Providers.singleton( new MediaListenerFactory(statsProvider,ExecutorFactory.instance(),reporterProvider) );

		mediaListenerSet =
		SetProviders.builder(1,0).addProvider(mediaListener).build();

		this.mediaManager = Providers.singleton( new MediaListenerHubFactory(mediaListenerSet) );

		viewabilityProvider = Providers.singleton( new ViewabilityListenerFactory(registryProvider,AppComponent.getExecutor(adsModule.appComponent)) );

		viewabilityListener = new ViewabilityForwarderFactory(adProvider,ExecutorFactory.instance());

		viewabilitySet =
		SetProviders.builder(2,1)
		.addCollectionProvider(AdsModule.getViewabilityListeners(adsModule)).addProvider(viewabilityProvider).addProvider(viewabilityListener).build();

		// Bare, and feeds only playerManager, which also takes the player set and
		// ExecutorFactory.instance().
		this.viewabilityChecker = new ViewabilityCheckerFactory(viewabilitySet);

		playerProvider =
		Providers.singleton( new PlayerListenerFactory(statsProvider,ExecutorFactory.instance(),reporterProvider) );

		playerSet = SetProviders.builder(1,0).addProvider(playerProvider).build();

		playerManager = Providers.singleton( new PlayerManagerFactory(viewabilityChecker,playerSet,ExecutorFactory.instance()) );

		stringProvider = new AdStringFactory(configModule);

		// stateProvider and presenter are bare factories. The presenter combines the event sink,
		// config, tracker, skip hub, state, registry and signal hub, and only the result factory
		// takes it.
		stateProvider =
		new AdStateFactory(configProvider,stringProvider,AdsModule.getStateSource(adsModule),lifecycleProvider);

		signalSet =
		SetProviders.builder(1,1).addCollectionProvider(AdsModule.getSignalListeners(adsModule)).addProvider(AdsModule.getSignalListener(adsModule)).build();

		signalProvider = new SignalHubFactory(signalSet);

		presenter =
		new PresenterFactory(eventProvider,configProvider,tracker,completionProvider,AdsModule.getPresenterConfig(adsModule),stateProvider,registryProvider,signalProvider);

		contextSource =
		new ContextSourceFactory(requestSource);
		// Reads the client context through contextSource, a factory over requestSource, together
		// with the app scheduler; the ad manager is its only consumer.
		dataProvider =
		Providers.singleton(new DataStoreFactory(contextSource,AppComponent.getScheduler(adsModule.appComponent)));

		renderSet =
		Providers.singleton( new RenderListenersFactory(requestFactory,ExecutorFactory.instance(),jsonProvider) );

		renderListSet =
		SetProviders.builder(0,2).addCollectionProvider(AdsModule.getRenderListeners(adsModule)).addCollectionProvider(renderSet).build();

		gateProvider =
		Providers.singleton( new GateFactory(AdsModule.getAdConfig(adsModule),renderListSet,configProvider) );

		// Takes sixteen inputs, so it must come after the gate, data store, renderer hub and
		// visibility hub it uses; adDispatcher then wraps it with requestSource.
		adManager =
		Providers.singleton(
		new AdManagerFactory(AdsModule.getAdConfig(adsModule),AdsModule.getManagerConfig(adsModule),hookProvider,contextSource,threadProvider,AppComponent.getAppInfo(adsModule.appComponent),ioProvider,rendererProvider,configProvider,AppComponent.getFetchConfig(adsModule.appComponent),AdsModule.getSharedSettings(adsModule),requestFactory,dataProvider,AppComponent.getScheduler(adsModule.appComponent),gateProvider,AppComponent.getTimeConfig(adsModule.appComponent))
		);

		adDispatcher = new AdTaskFactory(requestSource,adManager);

		// A second AdFetcher, built only from the fetch config and shared fetch options and
		// separate from fetcherProvider; only settingsProvider reads it.
		deviceProvider = Providers.singleton( new DeviceFetcherFactory(AppComponent.getFetchConfig(adsModule.appComponent),FetchOptionsFactory.instance()) );

		settingsProvider =
		Providers.singleton(new SettingsFactory(deviceProvider,AppComponent.getExecutor(adsModule.appComponent),AdsModule.getAdConfig(adsModule),AppComponent.getScheduler(adsModule.appComponent)));

		// responseHandler and requestHandler both take the response config and contextSource; the
		// response side also needs the settings and the ad dispatcher, and the bridge takes both.
		responseHandler =
		new ResponseHandlerFactory(AdsModule.getResponseConfig(adsModule),contextSource,settingsProvider,adDispatcher);

		requestHandler =
		new RequestHandlerFactory(AdsModule.getResponseConfig(adsModule),contextSource);

		// Bare over the worker thread; ackProvider wraps it and is shared by the bridge and the
		// result factory.
		ackSource = new AckSourceFactory(threadProvider);

		ackProvider = Providers.singleton( new AckHandlerFactory(ackSource) );

		bridge =
		new BridgeFactory(AdsModule.getBridgeConfig(adsModule),AdsModule.getSharedSettings(adsModule),storageProvider,threadProvider,responseHandler,requestHandler,AppComponent.getExecutor(adsModule.appComponent),ExecutorFactory.instance(),ackProvider);

		// The factories below depend on resultHolder; its delegate is set once they are built.
		resultHolder = new DeferredProvider<>();
		// The ResultFactory below takes these four client factories and dataSourceProvider, and
		// each of them takes resultHolder, which closes the loop.
		clientProvider =
		Providers.singleton(
		new ClientFactory(stringProvider,resultHolder,threadProvider)
		);

		clientListener =
		Providers.singleton(
		new ClientListenerFactory(stringProvider,resultHolder,threadProvider)
		);

		clientQueue =
		Providers.singleton(
		new ClientQueueFactory(stringProvider,resultHolder,threadProvider)
		);

		clientSource =
		Providers.singleton(
		new ClientSourceFactory(resultHolder,threadProvider)
		);

		dataSourceProvider =
		Providers.singleton(
		new DataSourceFactory(AdsModule.getAppContext(adsModule),threadProvider,bridge,resultHolder)
		);

		// Built from signalSource, the app context and the shared settings; unlike the providers
		// just above, it does not take resultHolder.
		dataSource =
		new DataSourceHelperFactory(signalSource,AdsModule.getAppContext(adsModule),AdsModule.getSharedSettings(adsModule));

		// Runs after every provider that ResultFactory consumes exists; moving this call earlier
		// would pass still-null fields such as clientSource or dataSource into ResultFactory.
		DeferredProvider.setDelegate(resultHolder,
		Providers.singleton(
		new ResultFactory(presenter,AppComponent.getExecutor(adsModule.appComponent),threadProvider,adDispatcher,bridge,storageProvider,AdsModule.getManagerConfig(adsModule),clientProvider,clientListener,clientQueue,clientSource,dataSourceProvider,dataSource,AppComponent.getAppInfo(adsModule.appComponent),AppComponent.getFetchConfig(adsModule.appComponent), AdsModule.getAppContext(adsModule), ackProvider, clockProvider, AppComponent.getResultOptions(adsModule.appComponent))
		));


		// hookManager and the reporting manager share their first five inputs (renderer hub,
		// session manager, hook config, frame hub, hook options). The hook manager adds config and
		// lifecycle, while the reporting manager adds the gate, request factory, callback, time
		// source, notifier hub and more.
		hookManager =
		Providers.singleton( new HookManagerFactory(rendererProvider,sessionManager,AdsModule.getHookConfig(adsModule),frameManager,AdsModule.getHookOptions(adsModule),configProvider,lifecycleProvider));

		eventSource = Providers.singleton( new EventGateFactory(AdsModule.getAdConfig(adsModule),configProvider) );

		// Uses settingsProvider and eventSource, so both must be assigned before this line;
		// getLimiter returns what this provider yields.
		scrollSource = Providers.singleton( new ScrollTrackerFactory(AppComponent.getExecutor(adsModule.appComponent),settingsProvider,eventSource) );

		// Shared by callbackProvider and the reporting manager, so it is assigned before both.
		this.timeSource = Providers.singleton( new TimeSourceFactory(queueHolder,AdsModule.getAdConfig(adsModule),AppComponent.getFetchConfig(adsModule.appComponent),configProvider,AppComponent.getTimeOptions(adsModule.appComponent)) );

		callbackProvider =
		Providers.singleton( new CallbackFactory(stateHolder,AdsModule.getAdConfig(adsModule),timeSource) );

		// The notifiers come only from the module collection, and the hub built from them is
		// passed to the reporting manager.
		notifierSet =
		SetProviders.builder(0,1).addCollectionProvider(AdsModule.getNotifiers(adsModule)).build();
		notifierProvider = Providers.singleton( new NotifierHubFactory(notifierSet) );

		this.reportingProvider =
		Providers.singleton(
		new ReportingManagerFactory(rendererProvider,sessionManager,AdsModule.getHookConfig(adsModule),frameManager,AdsModule.getHookOptions(adsModule),AppComponent.getExecutor(adsModule.appComponent),gateProvider,requestFactory,callbackProvider,timeSource,AppComponent.getAppInfo(adsModule.appComponent),notifierProvider,AppComponent.getNetworkSource(adsModule.appComponent),AppComponent.getTimeConfig(adsModule.appComponent),AppComponent.getStatsOptions(adsModule.appComponent),AppComponent.getReportingConfig(adsModule.appComponent))
		);

	}

	/**
	 * resultHolder gets its delegate at the end of the constructor, so this call resolves through
	 * the ResultFactory chain.
	 */
	@Override public final ResultHandle getResult()    { return resultHolder.get(); }
	@Override public final com.google.android.gms.internal.ads.ok getOkSource()  { throw null; }
	@Override public final QueryHandle getQdSource()  { throw null; }
	@Override public final AdTracker getTracker()   { throw null; }

	@Override
	public final AdInfo createInfo() {
		// Takes the module info, worker thread and client context straight from their sources
		// rather than through threadProvider or contextSource, and passes each one through
		// Checks.requireNonNull in turn.
		ModuleInfo moduleInfo = AdsModule.getInfoSource(adsModule).getModuleInfo();
		Checks.requireNonNull(moduleInfo);
		WorkerThread workerThread = signalSource.getWorkerThread();
		Checks.requireNonNull(workerThread);
		com.google.android.gms.internal.ads.xh clientContext = requestSource.getClientContext();
		Checks.requireNonNull(clientContext);
		// Handed over as a Providers.lazy wrapper instead of a get() call, so createInfo itself
		// does not resolve dataSourceProvider.
		LazyInstance lazyDataSource = Providers.lazy(dataSourceProvider);
		return new AdInfo(moduleInfo, workerThread, clientContext, lazyDataSource);
	}

	/**
	 * The getter names differ from their providers: getCounter returns the hook manager,
	 * getLimiter the scroll tracker and getReporter the reporting manager, each resolved with
	 * get() at call time.
	 */
	@Override public final HookManager getCounter() { return hookManager.get(); }
	@Override public final ScrollTracker getLimiter() { return scrollSource.get(); }
	@Override public final ReportingManager getReporter() { return reportingProvider.get(); }

}
