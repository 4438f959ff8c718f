/*
 * Wires the per-request provider graph that yields the signal result future returned by
 * getSignalsFuture. The constructor creates one provider per dependency from the app component's
 * providers, the passed modules and two value objects, handing earlier providers to later
 * factories. Signal sources are gathered into one set that feeds signalCollector. signalCollector,
 * the task graph, package data and the request string feed queryInfo. signalResultFuture joins
 * taskGraph, deviceSignalSource and queryInfo. Telemetry, ping, adapter and latency task listeners
 * are bundled and given to taskGraph.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zk;

import java.util.Map;
import java.util.Set;

/**
 * Implements getSignalsFuture from signals.SignalComponent using the provider graph built in the
 * constructor.
 */
public final class AdsComponent2 extends signals.SignalComponent {
   public final AppComponent appComponent;
   public final DependencyProvider<Context> context;
   public final DependencyProvider<String> appPackageName;
   public final DependencyProvider<com.google.android.gms.internal.ads.i3_2> requestParams;
   public final DependencyProvider<String> requestId;
   public final DependencyProvider<TelemetryClient> telemetryClient;
   public final DependencyProvider<TelemetryReporter> signalsReporter;
   public final DependencyProvider<TelemetryReporter> rendererReporter;
   /**
    * Keyed by the two rm constants put in the constructor, each mapping to its own reporter
    * provider.
    */
   public final DependencyProvider<Map<com.google.android.gms.internal.ads.rm, TelemetryReporter>> reportersByType;
   public final DependencyProvider<TelemetryDispatcher> telemetryDispatcher;
   public final DependencyProvider<Set<ListenerRegistration<TaskListener>>> telemetryListeners;
   public final DependencyProvider<SdkInfo> sdkInfo;
   public final DependencyProvider<PingSender> pingSender;
   /**
    * Raw-typed set provider holding the single ping listener added in the constructor.
    */
   public final DependencyProvider pingListeners;
   public final DependencyProvider<PingTracker> pingTracker;
   public final DependencyProvider requestListeners;
   public final DependencyProvider<RequestTracer> requestTracer;
   public final DependencyProvider<RequestMonitor> requestMonitor;
   public final DependencyProvider<ListenerRegistration<TaskListener>> pingTaskListener;
   public final DependencyProvider<AdapterRegistry> adapterRegistry;
   public final DependencyProvider<Set<ListenerRegistration<TaskListener>>> adapterListeners;
   public final DependencyProvider<LatencyStore> latencyStore;
   public final DependencyProvider<LatencyRecorder> latencyRecorder;
   public final DependencyProvider<ListenerRegistration<TaskListener>> latencyTaskListener;
   /**
    * Combined set of telemetry, ping, adapter and latency listeners that reaches taskGraph through
    * taskListenerBundle.
    */
   public final DependencyProvider<Set<ListenerRegistration<TaskListener>>> taskListeners;
   public final DependencyProvider taskListenerBundle;
   public final DependencyProvider<TaskGraph> taskGraph;
   public final DependencyProvider<ConnectivityInfo> connectivityInfo;
   public final DependencyProvider<com.google.android.gms.internal.ads.aj> deviceInfo;
   public final DependencyProvider<com.google.android.gms.internal.ads.ui> deviceSignals;
   public final DependencyProvider<signals.DeviceSignalSource> deviceSignalSource;
   public final DependencyProvider<Context> requestContext;
   public final DependencyProvider<ApplicationInfo> applicationInfo;
   public final DependencyProvider<PackageInfo> packageInfo;
   public final DependencyProvider<ListenableTask<String>> requestStringFuture;
   public final DependencyProvider<settings.ClientSettings> clientSettings;
   public final DependencyProvider<RequestEnvironment> requestEnvironment;
   public final DependencyProvider<RequestInfo> requestInfo;
   public final DependencyProvider<RequestInfoLoader> requestInfoLoader;
   public final DependencyProvider<String> requestJson;
   public final DependencyProvider<AppSessionInfo> appSessionInfo;
   public final DependencyProvider<RequestSignalSource> requestSignalSource;
   public final DependencyProvider<MediationSignalSource> mediationSignalSource;
   public final DependencyProvider<ConfigurationSignalSource> configurationSignalSource;
   public final DependencyProvider<Set<String>> requestedSignalNames;
   public final DependencyProvider<com.google.android.gms.internal.ads.jl> flagSignalSource;
   public final DependencyProvider<zk> settingsSignalSource;
   public final DependencyProvider<ContextSignalSource> contextSignalSource;
   public final DependencyProvider namesSignalSource;
   public final DependencyProvider<Bundle> requestExtras;
   public final DependencyProvider<com.google.android.gms.internal.ads.kl> extrasSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.el> appSignalSource;
   public final DependencyProvider<PackageSignalSource> packageSignalSource;
   public final DependencyProvider<OptionalRequestParams> optionalRequestParams;
   public final DependencyProvider<OptionalParamsSignalSource> optionalParamsSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.al> sdkSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.bl> resourceSignalSource;
   public final DependencyProvider<ListenableTask<String>> webViewStringFuture;
   public final DependencyProvider<WebViewSignalSource> webViewSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.nl> versionSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.ql> displaySignalSource;
   public final DependencyProvider<RuntimeSignalSource> runtimeSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.ml> preferencesSignalSource;
   public final DependencyProvider<SystemSignalSource> systemSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.hl> appOpenSignalSource;
   public final DependencyProvider<ClockSignalSource> clockSignalSource;
   public final DependencyProvider<String> requestSource;
   public final DependencyProvider<AdapterSettingsCache> adapterSettingsCache;
   public final DependencyProvider<com.google.android.gms.internal.ads.ll> requestConfigSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.ol> storageSignalSource;
   public final DependencyProvider<PresentationOptions> presentationOptions;
   public final DependencyProvider<PresentationSignalSource> presentationSignalSource;
   public final DependencyProvider<String> sessionId;
   public final DependencyProvider<IdentifierSignalSource> identifierSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.dl> timeoutSignalSource;
   public final DependencyProvider<com.google.android.gms.internal.ads.gl> remoteConfigSignalSource;
   /**
    * All 29 signal sources, including two taken straight from the app component, collected by
    * signalCollector.
    */
   public final DependencyProvider<Set<SignalSource<? extends Signal<Bundle>>>> signalSources;
   public final DependencyProvider<SignalCollector<Bundle>> signalCollector;
   public final DependencyProvider<com.google.android.gms.internal.ads.yg> queryInfo;
   public final DependencyProvider<ListenableTask<signals.SignalResult>> signalResultFuture;

   /**
    * Assignment order matters: each factory receives fields assigned above it, so moving a line
    * below a field it reads would hand that factory null. optionalParams and presentation become
    * fixed-instance providers. signalModule, adapterModule, requestModule and contextModule are
    * passed to the factories that read them.
    */
   public AdsComponent2(AppComponent appComponent, signals.SignalModule signalModule, QueryModule queryModule, AdapterModule adapterModule, RequestModule requestModule, ContextModule contextModule, OptionalRequestParams optionalParams, PresentationOptions presentation, ComponentModule componentModule) {
      super();
      this.appComponent = appComponent;
      // context is built from contextModule with the app context provider as input.
      // appPackageName, requestContext, appSessionInfo and several signal sources read this
      // provider rather than the app context directly.
      this.context = new ContextFactory(contextModule, AppComponent.contextProvider(appComponent));
      this.appPackageName = new PackageNameFactory(this.context);
      this.requestParams = CachingProvider.wrap(new signals.RequestParamsFactory(signalModule));
      // requestId is passed through CachingProvider.wrap and read by telemetryClient,
      // requestTracer, identifierSignalSource and queryInfo. Changing how it is provided affects
      // all four.
      this.requestId = CachingProvider.wrap(RequestIdFactory.create());
      // The telemetry client joins the app context, package name, version info, request params and
      // request id.
      this.telemetryClient = CachingProvider.wrap(new TelemetryClientFactory(AppComponent.contextProvider(appComponent), this.appPackageName, AppComponent.versionInfoProvider(appComponent), this.requestParams, this.requestId));
      this.signalsReporter = CachingProvider.wrap(SignalsReporterFactory.create());
      this.rendererReporter = CachingProvider.wrap(RendererReporterFactory.create());
      // The builder is sized for 2 entries, matching the two puts below. The rm constant chosen as
      // key selects which reporter the dispatcher gets for that type.
      MapProviderBuilder reporterMapBuilder = MapProvider.builder(2);
      reporterMapBuilder.put(com.google.android.gms.internal.ads.rm.SIGNALS, this.signalsReporter);
      reporterMapBuilder.put(com.google.android.gms.internal.ads.rm.RENDERER, this.rendererReporter);
      this.reportersByType = reporterMapBuilder.build();
      // The dispatcher is not wrapped itself; its only consumer here, telemetryListeners, is.
      this.telemetryDispatcher = new TelemetryDispatcherFactory(this.telemetryClient, this.reportersByType);
      // The cast to raw DependencyProvider fits the executor provider to the parameter type. The
      // same cast recurs for other factories below.
      this.telemetryListeners = CachingProvider.wrap(new TelemetryListenersFactory((DependencyProvider)DefaultExecutorFactory.create(), this.telemetryDispatcher));
      this.sdkInfo = new SdkInfoFactory(contextModule, AppComponent.clockProvider(appComponent));
      this.pingSender = CachingProvider.wrap(new PingSenderFactory(AppComponent.storageProvider(appComponent), this.sdkInfo));
      // builder(1, 0) means one single provider and no collection providers, matching the one
      // addProvider call that follows. The request listener set below uses the same pattern.
      SetProviderBuilder pingListenerBuilder = SetProvider.builder(1, 0);
      pingListenerBuilder.addProvider(PingListenerFactory.create());
      this.pingListeners = pingListenerBuilder.build();
      // The ping tracker sends through pingSender, notifies pingListeners and runs on the app's
      // background executor.
      this.pingTracker = CachingProvider.wrap(new PingTrackerFactory(this.pingSender, this.pingListeners, AppComponent.backgroundExecutorProvider(appComponent)));
      SetProviderBuilder requestListenerBuilder = SetProvider.builder(1, 0);
      requestListenerBuilder.addProvider(RequestListenerFactory.create());
      this.requestListeners = requestListenerBuilder.build();
      // The tracer is tied to requestId, so its traces share the identifier used by telemetry and
      // queryInfo.
      this.requestTracer = CachingProvider.wrap(new RequestTracerFactory(this.requestId));
      this.requestMonitor = CachingProvider.wrap(new RequestMonitorFactory(this.requestListeners, this.requestTracer));
      // Links ping tracking with requestMonitor as a task listener on the default executor.
      this.pingTaskListener = CachingProvider.wrap(new PingTaskListenerFactory(this.pingTracker, (DependencyProvider)DefaultExecutorFactory.create(), this.requestMonitor));
      this.adapterRegistry = CachingProvider.wrap(new AdapterRegistryFactory(AppComponent.adapterRegistryProvider(appComponent), AppComponent.adapterConfigProvider(appComponent)));
      // adapterListeners is not wrapped. It is a collection provider and is added to the task
      // listener set as a whole.
      this.adapterListeners = new AdapterListenersFactory(adapterModule, this.adapterRegistry, (DependencyProvider)DefaultExecutorFactory.create());
      this.latencyStore = CachingProvider.wrap(LatencyStoreFactory.create());
      this.latencyRecorder = new LatencyRecorderFactory(this.latencyStore);
      this.latencyTaskListener = CachingProvider.wrap(new LatencyTaskListenerFactory(this.latencyRecorder, (DependencyProvider)DefaultExecutorFactory.create()));
      // builder(2, 2) matches the two single providers (pingTaskListener, latencyTaskListener) and
      // the two collection providers (telemetryListeners, adapterListeners) added below. Adding a
      // listener means adjusting the matching count.
      SetProviderBuilder taskListenerBuilder = SetProvider.builder(2, 2);
      taskListenerBuilder.addCollectionProvider(this.telemetryListeners);
      taskListenerBuilder.addProvider(this.pingTaskListener);
      taskListenerBuilder.addCollectionProvider(this.adapterListeners);
      taskListenerBuilder.addProvider(this.latencyTaskListener);
      this.taskListeners = taskListenerBuilder.build();
      this.taskListenerBundle = new TaskListenerBundleFactory(this.taskListeners);
      // taskGraph uses the default and scheduled executors and is shared by requestStringFuture,
      // queryInfo and signalResultFuture.
      this.taskGraph = CachingProvider.wrap(new TaskGraphFactory(DefaultExecutorFactory.create(), AppComponent.scheduledExecutorProvider(appComponent), this.taskListenerBundle));
      // Device data path: connectivityInfo and deviceInfo feed deviceSignals, which feeds
      // deviceSignalSource. That source is not in signalSources; it goes straight to
      // signalResultFuture.
      this.connectivityInfo = new ConnectivityInfoFactory(AppComponent.contextProvider(appComponent));
      this.deviceInfo = new DeviceInfoFactory(AppComponent.contextProvider(appComponent), AppComponent.appInfoProvider(appComponent), ScreenInfoFactories.create(), AppComponent.localeProvider(appComponent), AppComponent.networkInfoProvider(appComponent), AppComponent.displayInfoProvider(appComponent), AudioInfoFactories.create());
      this.deviceSignals = new DeviceSignalsFactory(AppComponent.scheduledExecutorProvider(appComponent), DefaultExecutorFactory.create(), this.connectivityInfo, this.deviceInfo);
      this.deviceSignalSource = new signals.DeviceSignalSourceFactory((DependencyProvider)DefaultExecutorFactory.create(), this.deviceSignals);
      // requestContext comes from requestModule on top of context. applicationInfo is read from
      // it, and packageInfo needs both, so this order must hold.
      this.requestContext = CachingProvider.wrap(new RequestContextFactory(requestModule, this.context));
      this.applicationInfo = new ApplicationInfoFactory(this.requestContext);
      this.packageInfo = CachingProvider.wrap(new PackageInfoFactory(this.requestContext, this.applicationInfo));
      // The request string future is scheduled on taskGraph with the request context and is used
      // only by queryInfo here.
      this.requestStringFuture = CachingProvider.wrap(new RequestStringFutureFactory(this.taskGraph, this.requestContext));
      this.clientSettings = new ClientSettingsFactory(contextModule, AppComponent.clockProvider(appComponent));
      this.requestEnvironment = new RequestEnvironmentFactory(requestModule);
      // Request chain: requestEnvironment (from requestModule) feeds requestInfo, then
      // requestInfoLoader, then requestJson. The first two run on the background executor.
      this.requestInfo = CachingProvider.wrap(new RequestInfoFactory(AppComponent.backgroundExecutorProvider(appComponent), this.sdkInfo, this.requestEnvironment));
      this.requestInfoLoader = CachingProvider.wrap(new RequestInfoLoaderFactory(AppComponent.backgroundExecutorProvider(appComponent), this.requestInfo));
      this.requestJson = new RequestJsonFactory(requestModule, this.requestInfoLoader);
      this.appSessionInfo = CachingProvider.wrap(new AppSessionInfoFactory(this.context, this.sdkInfo));
      // Combines the request JSON, the app session provider, the loader, app session info and the
      // environment into one signal source.
      this.requestSignalSource = new RequestSignalSourceFactory(this.requestJson, AppComponent.sessionProvider(appComponent), this.requestInfoLoader, this.appSessionInfo, this.requestEnvironment);
      // Reads the app component's adapter signal source provider, which is also added to
      // signalSources on its own further down.
      this.mediationSignalSource = new MediationSignalSourceFactory(AppComponent.adapterSignalSourceProvider(appComponent), this.requestEnvironment, this.context, AppComponent.clockProvider(appComponent));
      this.configurationSignalSource = new ConfigurationSignalSourceFactory(AppComponent.backgroundExecutorProvider(appComponent), this.requestEnvironment);
      // requestedSignalNames comes from signalModule and is read by both flagSignalSource and
      // namesSignalSource.
      this.requestedSignalNames = CachingProvider.wrap(new signals.SignalNamesFactory(signalModule));
      this.flagSignalSource = new FlagSignalSourceFactory(AppComponent.flagsProvider(appComponent), this.context, this.requestedSignalNames);
      this.settingsSignalSource = new SettingsSignalSourceFactory(AppComponent.flagsProvider(appComponent), AppComponent.adapterSettingsProvider(appComponent), AppComponent.rendererSettingsProvider(appComponent), AppComponent.preferencesProvider(appComponent));
      this.contextSignalSource = new ContextSignalSourceFactory(this.requestContext, DefaultExecutorFactory.create());
      this.namesSignalSource = new NamesSignalSourceFactory(this.requestedSignalNames);
      this.requestExtras = new RequestExtrasFactory(requestModule);
      this.extrasSignalSource = new ExtrasSignalSourceFactory(DefaultExecutorFactory.create(), this.requestExtras);
      this.appSignalSource = new AppSignalSourceFactory(this.context, DefaultExecutorFactory.create());
      this.packageSignalSource = new PackageSignalSourceFactory(this.applicationInfo, this.packageInfo);
      // Wraps the constructor argument as a provider that returns that object. presentationOptions
      // below is made the same way.
      this.optionalRequestParams = InstanceProvider.of(optionalParams);
      this.optionalParamsSignalSource = new OptionalParamsSignalSourceFactory(this.optionalRequestParams);
      this.sdkSignalSource = new SdkSignalSourceFactory(DefaultExecutorFactory.create(), this.requestEnvironment, AppComponent.versionInfoProvider(appComponent), this.sdkInfo);
      this.resourceSignalSource = new ResourceSignalSourceFactory(DefaultExecutorFactory.create(), this.context);
      this.webViewStringFuture = CachingProvider.wrap(new WebViewStringFutureFactory(AppComponent.webViewProvider(appComponent), this.context, DefaultExecutorFactory.create()));
      this.webViewSignalSource = new WebViewSignalSourceFactory(this.webViewStringFuture, (DependencyProvider)DefaultExecutorFactory.create());
      this.versionSignalSource = new VersionSignalSourceFactory(DefaultExecutorFactory.create(), this.context, AppComponent.versionInfoProvider(appComponent));
      this.displaySignalSource = new DisplaySignalSourceFactory(DefaultExecutorFactory.create(), this.context);
      this.runtimeSignalSource = new RuntimeSignalSourceFactory(DefaultExecutorFactory.create());
      this.preferencesSignalSource = new PreferencesSignalSourceFactory(AppComponent.sharedPreferencesProvider(appComponent), DefaultExecutorFactory.create(), this.context);
      this.systemSignalSource = new SystemSignalSourceFactory(DefaultExecutorFactory.create());
      this.appOpenSignalSource = new AppOpenSignalSourceFactory(DefaultExecutorFactory.create(), AppComponent.appOpenSettingsProvider(appComponent));
      this.clockSignalSource = new ClockSignalSourceFactory((DependencyProvider)DefaultExecutorFactory.create(), AppComponent.clockProvider(appComponent));
      // requestSource comes from signalModule and is shared by requestConfigSignalSource and
      // timeoutSignalSource.
      this.requestSource = CachingProvider.wrap(new signals.RequestSourceFactory(signalModule));
      this.adapterSettingsCache = CachingProvider.wrap(new AdapterSettingsCacheFactory(AppComponent.adapterSettingsProvider(appComponent)));
      // The most heavily wired source: both executors, requestSource, app settings,
      // requestContext, requestEnvironment and adapterSettingsCache.
      this.requestConfigSignalSource = new RequestConfigSignalSourceFactory(DefaultExecutorFactory.create(), AppComponent.scheduledExecutorProvider(appComponent), this.requestSource, AppComponent.appSettingsProvider(appComponent), this.requestContext, this.requestEnvironment, this.adapterSettingsCache);
      this.storageSignalSource = new StorageSignalSourceFactory(DefaultExecutorFactory.create(), this.context);
      this.presentationOptions = InstanceProvider.of(presentation);
      this.presentationSignalSource = new PresentationSignalSourceFactory(this.presentationOptions);
      // sessionId is paired with requestId in identifierSignalSource.
      this.sessionId = CachingProvider.wrap(SessionIdFactory.create());
      this.identifierSignalSource = new IdentifierSignalSourceFactory(this.requestId, this.sessionId);
      this.timeoutSignalSource = new TimeoutSignalSourceFactory(DefaultExecutorFactory.create(), AppComponent.timeoutProvider(appComponent), this.requestEnvironment, this.requestSource);
      this.remoteConfigSignalSource = new RemoteConfigSignalSourceFactory(AppComponent.flagsProvider(appComponent), AppComponent.remoteConfigProvider(appComponent));
      // builder(29, 0): the first argument equals the 29 addProvider calls below, with no
      // collection providers. Keep the count in step when adding or removing a source.
      SetProviderBuilder signalSourceBuilder = SetProvider.builder(29, 0);
      signalSourceBuilder.addProvider(this.requestSignalSource);
      signalSourceBuilder.addProvider(this.mediationSignalSource);
      signalSourceBuilder.addProvider(this.configurationSignalSource);
      signalSourceBuilder.addProvider(this.flagSignalSource);
      signalSourceBuilder.addProvider(this.settingsSignalSource);
      signalSourceBuilder.addProvider(this.contextSignalSource);
      signalSourceBuilder.addProvider(this.namesSignalSource);
      signalSourceBuilder.addProvider(this.extrasSignalSource);
      signalSourceBuilder.addProvider(this.appSignalSource);
      signalSourceBuilder.addProvider(this.packageSignalSource);
      signalSourceBuilder.addProvider(this.optionalParamsSignalSource);
      signalSourceBuilder.addProvider(this.sdkSignalSource);
      signalSourceBuilder.addProvider(this.resourceSignalSource);
      signalSourceBuilder.addProvider(this.webViewSignalSource);
      signalSourceBuilder.addProvider(this.versionSignalSource);
      // Added directly from the app component rather than through a local factory.
      signalSourceBuilder.addProvider(AppComponent.adapterSignalSourceProvider(appComponent));
      signalSourceBuilder.addProvider(this.displaySignalSource);
      // Another app component provider added without a local wrapper.
      signalSourceBuilder.addProvider(AppComponent.extraSignalSourceProvider(appComponent));
      signalSourceBuilder.addProvider(this.runtimeSignalSource);
      signalSourceBuilder.addProvider(this.preferencesSignalSource);
      signalSourceBuilder.addProvider(this.systemSignalSource);
      signalSourceBuilder.addProvider(this.appOpenSignalSource);
      signalSourceBuilder.addProvider(this.clockSignalSource);
      signalSourceBuilder.addProvider(this.requestConfigSignalSource);
      signalSourceBuilder.addProvider(this.storageSignalSource);
      signalSourceBuilder.addProvider(this.presentationSignalSource);
      signalSourceBuilder.addProvider(this.identifierSignalSource);
      signalSourceBuilder.addProvider(this.timeoutSignalSource);
      signalSourceBuilder.addProvider(this.remoteConfigSignalSource);
      this.signalSources = signalSourceBuilder.build();
      // The collector gathers every source in signalSources on the default executor.
      this.signalCollector = new SignalCollectorFactory<>((DependencyProvider)DefaultExecutorFactory.create(), this.signalSources);
      // queryInfo joins taskGraph, version info, application and package info, package name, SDK
      // version, the request string future, client settings, requestId and the collected signals.
      this.queryInfo = new QueryInfoFactory(this.taskGraph, AppComponent.versionInfoProvider(appComponent), this.applicationInfo, this.appPackageName, SdkVersionFactory.create(), this.packageInfo, this.requestStringFuture, this.clientSettings, this.requestId, this.signalCollector);
      // The final node, joining taskGraph, the device signal source and queryInfo.
      this.signalResultFuture = CachingProvider.wrap(new signals.SignalResultFutureFactory(this.taskGraph, this.deviceSignalSource, this.queryInfo));
   }

   @Override
   public final ListenableTask<signals.SignalResult> getSignalsFuture() {
      // Delegates to the provider built last in the constructor, so every input it needs is
      // already assigned.
      return this.signalResultFuture.create();
   }
}
