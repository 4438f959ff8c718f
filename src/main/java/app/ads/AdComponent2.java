/*
 * Builds a graph of interdependent providers for one ad load in its constructor, drawing on a
 * parent component (j80, whose a2 member feeds the k90 accessors), a session source (bg0) and a
 * view configuration (lc0). The constructor assigns every final field in dependency order: each
 * provider is created only after the providers it receives, and several are gathered into set
 * providers through nj2 builders. Afterwards the graph is read-only. d and i each return the value
 * of one provider via zzb, while h reads the session, the view configuration and parent-level
 * providers and passes them to yc0.a.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.internal.ads.cm;

import java.util.Set;

import org.json.JSONObject;

// Component that wires together the providers used for a single ad load.
public final class AdComponent2 extends kc0
{
  /**
   * Kept so that h can call the static j80 accessors and reach parentComponent.a2 after
   * construction; the constructor itself uses the parameter.
   */
  public final j80 parentComponent;
  
  /**
   * Assigned by its initializer before the constructor body runs, so it is already set when
   * signalsProvider, responseFactory and cookieFactory receive it.
   */
  public final jh0 listenerModule = new jh0();
  
  /**
   * Read again in h, where values from a(), b(), c() and d() feed the component and reporter built
   * there.
   */
  public final bg0 sessionProvider;
  
  /**
   * Read in the constructor by viewProvider, interceptorSet and responseSetProvider, and again in
   * h for the view, container, format, index and two flags passed to yc0.a.
   */
  public final lc0 viewConfig;
  
  public final hh0 holderModule;
  
  public final bj0 bridgeModule;
  
  /**
   * Built directly from the session with no ej2.a wrapper; it is the most widely shared input and
   * is passed to many of the providers below.
   */
  public final qj2<cm> settingsProvider;
  
  public final qj2 requestProvider;
  
  public final qj2<wp0<zj0>> signalsProvider;
  
  public final qj2<it> adSpecProvider;
  
  public final qj2<JSONObject> jsonProvider;
  
  public final qj2<yd_2> adResponseProvider;
  
  public final qj2<com.google.android.gms.internal.ads.qg> adRequestProvider;
  
  public final qj2<sb0> adRequestFactory;
  
  public final qj2<wb0> adProvider;
  
  public final qj2<Set<wp0<zj0>>> adListenerSetProvider;
  
  /**
   * The combined listener set that dispatcherProvider wraps; h obtains it only indirectly through
   * dispatcherProvider.zzb().
   */
  public final qj2<Set<wp0<zj0>>> listenerSetProvider;
  
  public final qj2<dk0> dispatcherProvider;
  
  public final qj2<en0> mediationDataProvider;
  
  public final qj2<wp0<gj0>> eventFactory;
  
  public final qj2<ts1> scriptProvider;
  
  public final qj2<com.google.android.gms.internal.ads.fm> eventProvider;
  
  public final qj2<jt1> viewFactory;
  
  public final qj2<View> viewProvider;
  
  public final qj2<mb0> timerProvider;
  
  public final qj2<wp0<gj0>> requestFactory;
  
  public final qj2<Set<wp0<gj0>>> signalsHolder;
  
  public final qj2<lk0> interstitialProvider;
  
  public final qj2<o11> signalsSetProvider;
  
  public final qj2<r71> overlayProvider;
  
  public final qj2<wp0<xi>> sessionListProvider;
  
  public final qj2<wp0<xi>> slotProvider;
  
  public final qj2<wp0<xi>> adFormatSet;
  
  public final qj2<Set<wp0<xi>>> adProviderSet;
  
  public final qj2<ej0> formatProvider;
  
  public final qj2<wp0<yj0>> urlRequestFactory;
  
  public final qj2<wp0<yj0>> gmaProvider;
  
  public final qj2<wp0<ol0>> adIdHandler;
  
  public final qj2<Set<wp0<ol0>>> videoSetProvider;
  
  public final qj2<com.google.android.gms.internal.ads.ah> adIdProvider;
  
  public final qj2<wp0<yj0>> viewIdProvider;
  
  public final qj2<wp0<yj0>> adUrlProvider;
  
  public final qj2<Set<wp0<yj0>>> participantProvider;
  
  public final qj2<Set<wp0<yj0>>> impressionSet;
  
  public final qj2<wj0> cueProvider;
  
  public final qj2<eq0> smilHandler;
  
  public final qj2<wp0<eq0>> smilProvider;
  
  public final qj2<Set<wp0<eq0>>> assetSet;
  
  public final qj2<cq0> smilAssetProvider;
  
  public final qj2<wp0<el0>> mediaRequestProvider;
  
  public final qj2<wp0<el0>> requestHandler;
  
  public final qj2<Set<wp0<el0>>> criteriaSetProvider;
  
  public final qj2<cl0> mediaCriteriaProvider;
  
  public final qj2<gf0> transportProvider;
  
  public final qj2<Set<wp0<sk0>>> interceptorSet;
  
  public final qj2<wp0<sk0>> responseFactory;
  
  public final qj2<wp0<sk0>> responseHandler;
  
  public final qj2<Set<wp0<sk0>>> methodSet;
  
  public final qj2<qk0> transportFactory;
  
  public final qj2<gg0> annotationProvider;
  
  public final qj2<wp0<p7.o_2>> cookieFactory;
  
  public final qj2<wp0<p7.o_2>> trackingFactory;
  
  public final qj2<Set<wp0<p7.o_2>>> eventSet;
  
  public final qj2<kl0> configProvider;
  
  public final qj2<Set<wp0<i7.o_2.a_2>>> headerSet;
  
  public final qj2<rq0> settingsFactoryProvider;
  
  public final qj2<wp0<pn0>> modelHandler;
  
  public final qj2<Set<wp0<pn0>>> requestHandlerSet;
  
  public final qj2<nn0> requestHandlerProvider;
  
  public final qj2<wp0<uj0>> mediaFactory;
  
  public final qj2<wp0<uj0>> criteriaProvider;
  
  public final qj2<Set<wp0<uj0>>> recordProvider;
  
  public final qj2<qj0> contentProvider;
  
  public final qj2<wp0<kj0>> contentFactory;
  
  public final qj2<Set<wp0<kj0>>> providerSet;
  
  public final qj2<rj0> factoryProvider;
  
  public final qj2<Set<wp0<ce_2>>> responseSetProvider;
  
  public final qj2<Set<wp0<ce_2>>> dataHubProvider;
  
  public final qj2<Set<wp0<ce_2>>> contentProviderSet;
  
  public final qj2<yp0> locationProvider;
  
  public final qj2<ay> stateProvider;
  
  public final qj2<o7.b_2> sessionFactory;
  
  public final qj2<Set<wp0<kn0>>> consentProvider;
  
  public final qj2<in0> stubProvider;
  
  public final qj2<mz0> loaderProvider;
  
  /**
   * The statement order below is required: a blank final field cannot be read before it is
   * assigned, so every provider must follow the providers it takes as arguments. Changing a
   * dependency therefore means moving statements, not only editing them.
   */
  public AdComponent2(j80 parent, bg0 session, lc0 viewConfig, y70 marker)
  {
    super();
    parentComponent = parent;
    sessionProvider = session;
    this.viewConfig = viewConfig;
    holderModule = new hh0();
    bridgeModule = new bj0();
    // The session is handed to cg0 here rather than read once, so session values are obtained
    // through this provider when it is later queried.
    settingsProvider = new cg0(session);
    // requestProvider is declared as a raw qj2, so its element type is not checked where it is
    // passed to wh0 and xh0.
    requestProvider = ej2.a(new ki0(j80.A(parent), settingsProvider, k90.n0(parent.a2)));
    signalsProvider = ej2.a(new wh0(listenerModule, requestProvider));
    adSpecProvider = ej2.a(new cc0(k90.o0(parent.a2)));
    jsonProvider = ej2.a(new ic0(settingsProvider));
    adResponseProvider = ej2.a(new bc0(settingsProvider, k90.W(parent.a2), jsonProvider, vc0.a()));
    adRequestProvider = ej2.a(new tb0(j80.B(parent), adResponseProvider));
    adRequestFactory = ej2.a(new yb0(adResponseProvider, adSpecProvider, (qj2) rv1.a()));
    adProvider = ej2.a(new xb0(adSpecProvider, adRequestProvider, k90.i0(parent.a2), adRequestFactory, k90.N(parent.a2)));
    adListenerSetProvider = ej2.a(new dc0(adProvider, (qj2) tv1.a(), jsonProvider));
    // In every nj2 builder here, the two numbers passed to nj2.a equal the counts of a and b calls
    // that follow. Here that is one a call and three b calls. Judging by the field types, a
    // receives providers of single wp0 elements (signalsProvider) and b receives providers of
    // whole sets (adListenerSetProvider). Adding or removing a contribution means updating these
    // numbers to match.
    mj2 listenerSetBuilder = nj2.a(1, 3);
    listenerSetBuilder.b(j80.D(parent));
    listenerSetBuilder.b(j80.C(parent));
    listenerSetBuilder.a(signalsProvider);
    listenerSetBuilder.b(adListenerSetProvider);
    // c() finishes the builder. The resulting set provider is what ek0 receives on the next line.
    listenerSetProvider = listenerSetBuilder.c();
    dispatcherProvider = ej2.a(new ek0(listenerSetProvider));
    mediationDataProvider = ej2.a(gn0.a());
    eventFactory = ej2.a(new lh0(mediationDataProvider, k90.i0(parent.a2)));
    // scriptProvider, eventProvider and viewProvider wrap the session or view configuration
    // directly without ej2.a, like settingsProvider.
    scriptProvider = new fg0(session);
    eventProvider = new eg0(session);
    viewFactory = ej2.a(new kt1(k90.p0(parent.a2), k90.I(parent.a2), settingsProvider, eventProvider));
    viewProvider = new mc0(viewConfig);
    // timerProvider is also shared by requestFactory, adFormatSet, adUrlProvider, responseHandler
    // and criteriaProvider below, so its construction must stay ahead of all five.
    timerProvider = ej2.a(new nb0(j80.B(parent), (qj2) tv1.a(), k90.i0(parent.a2), k90.J(parent.a2), scriptProvider, settingsProvider, j80.E(parent), viewFactory, viewProvider, k90.b0(parent.a2), j80.F(parent), k90.g0(parent.a2)));
    requestFactory = new ch0(timerProvider, (qj2) tv1.a());
    // Three single contributions (I, eventFactory, requestFactory) and two set contributions (H,
    // G), matching nj2.a(3, 2).
    mj2 signalsBuilder = nj2.a(3, 2);
    signalsBuilder.a(j80.I(parent));
    signalsBuilder.b(j80.H(parent));
    signalsBuilder.b(j80.G(parent));
    signalsBuilder.a(eventFactory);
    signalsBuilder.a(requestFactory);
    signalsHolder = signalsBuilder.c();
    interstitialProvider = ej2.a(new mk0(signalsHolder));
    signalsSetProvider = ej2.a(new p11(j80.B(parent), k90.d0(parent.a2), k90.f0(parent.a2), scriptProvider, settingsProvider, k90.p0(parent.a2)));
    overlayProvider = ej2.a(new s71(j80.B(parent), k90.d0(parent.a2), scriptProvider, settingsProvider, k90.p0(parent.a2), k90.Y(parent.a2), j80.J(parent)));
    sessionListProvider = ej2.a(new uh0(signalsSetProvider, (qj2) tv1.a(), overlayProvider));
    slotProvider = ej2.a(new kh0(mediationDataProvider, k90.i0(parent.a2)));
    adFormatSet = new bh0(timerProvider, (qj2) tv1.a());
    // Five a calls (N, M, sessionListProvider, slotProvider, adFormatSet) and two b calls (L, K)
    // give nj2.a(5, 2).
    mj2 adProviderSetBuilder = nj2.a(5, 2);
    adProviderSetBuilder.a(j80.N(parent));
    adProviderSetBuilder.a(j80.M(parent));
    adProviderSetBuilder.b(j80.L(parent));
    adProviderSetBuilder.b(j80.K(parent));
    adProviderSetBuilder.a(sessionListProvider);
    adProviderSetBuilder.a(slotProvider);
    adProviderSetBuilder.a(adFormatSet);
    adProviderSet = adProviderSetBuilder.c();
    formatProvider = ej2.a(new fj0(adProviderSet));
    urlRequestFactory = ej2.a(new vh0(signalsSetProvider, (qj2) tv1.a(), overlayProvider));
    gmaProvider = ej2.a(new oh0(mediationDataProvider, k90.i0(parent.a2)));
    adIdHandler = ej2.a(new sh0(mediationDataProvider, k90.i0(parent.a2)));
    mj2 videoSetBuilder = nj2.a(1, 1);
    videoSetBuilder.b(j80.O(parent));
    videoSetBuilder.a(adIdHandler);
    videoSetProvider = videoSetBuilder.c();
    adIdProvider = ej2.a(new nl0(videoSetProvider, settingsProvider));
    viewIdProvider = new ig0(adIdProvider, (qj2) tv1.a());
    adUrlProvider = new eh0(timerProvider, (qj2) tv1.a());
    participantProvider = ej2.a(new ac0(adProvider, (qj2) tv1.a(), jsonProvider));
    // The largest builders are this one and methodSetBuilder. Six a calls (c, R,
    // urlRequestFactory, gmaProvider, viewIdProvider, adUrlProvider) and three b calls (Q, P,
    // participantProvider) match nj2.a(6, 3).
    mj2 impressionSetBuilder = nj2.a(6, 3);
    impressionSetBuilder.a(j80.c(parent));
    impressionSetBuilder.a(j80.R(parent));
    impressionSetBuilder.b(j80.Q(parent));
    impressionSetBuilder.b(j80.P(parent));
    impressionSetBuilder.a(urlRequestFactory);
    impressionSetBuilder.a(gmaProvider);
    impressionSetBuilder.a(viewIdProvider);
    impressionSetBuilder.a(adUrlProvider);
    impressionSetBuilder.b(participantProvider);
    impressionSet = impressionSetBuilder.c();
    cueProvider = ej2.a(new xj0(impressionSet));
    smilHandler = ej2.a(new fq0(settingsProvider, k90.I(parent.a2)));
    smilProvider = new ah0(smilHandler, (qj2) tv1.a());
    mj2 assetSetBuilder = nj2.a(1, 1);
    assetSetBuilder.b(j80.d(parent));
    assetSetBuilder.a(smilProvider);
    assetSet = assetSetBuilder.c();
    smilAssetProvider = ej2.a(new dq0(assetSet));
    mediaRequestProvider = ej2.a(new ph0(mediationDataProvider, k90.i0(parent.a2)));
    requestHandler = new jg0(adIdProvider, (qj2) tv1.a());
    mj2 criteriaSetBuilder = nj2.a(2, 1);
    criteriaSetBuilder.b(j80.e(parent));
    criteriaSetBuilder.a(mediaRequestProvider);
    criteriaSetBuilder.a(requestHandler);
    criteriaSetProvider = criteriaSetBuilder.c();
    mediaCriteriaProvider = ej2.a(new dl0(criteriaSetProvider));
    transportProvider = ej2.a(new hf0(settingsProvider, cueProvider, mediaCriteriaProvider));
    interceptorSet = new nc0(viewConfig, transportProvider);
    responseFactory = ej2.a(new xh0(listenerModule, requestProvider));
    responseHandler = new fh0(timerProvider, (qj2) tv1.a());
    // a is called for m, l, k, g, responseFactory and responseHandler, and b for j, i, h and
    // interceptorSet, giving counts 6 and 4.
    mj2 methodSetBuilder = nj2.a(6, 4);
    methodSetBuilder.a(j80.m(parent));
    methodSetBuilder.a(j80.l(parent));
    methodSetBuilder.a(j80.k(parent));
    methodSetBuilder.b(j80.j(parent));
    methodSetBuilder.b(j80.i(parent));
    methodSetBuilder.b(j80.h(parent));
    methodSetBuilder.a(j80.g(parent));
    methodSetBuilder.b(interceptorSet);
    methodSetBuilder.a(responseFactory);
    methodSetBuilder.a(responseHandler);
    methodSet = methodSetBuilder.c();
    transportFactory = ej2.a(new rk0(methodSet));
    annotationProvider = ej2.a(new hg0(interstitialProvider));
    cookieFactory = new rh0(listenerModule, annotationProvider);
    trackingFactory = ej2.a(new qh0(mediationDataProvider, k90.i0(parent.a2)));
    mj2 eventSetBuilder = nj2.a(2, 1);
    eventSetBuilder.b(j80.n(parent));
    eventSetBuilder.a(cookieFactory);
    eventSetBuilder.a(trackingFactory);
    eventSet = eventSetBuilder.c();
    configProvider = ej2.a(new ll0(eventSet));
    // Counts 0 and 1: the set holds only the parent's contribution from o.
    mj2 headerSetBuilder = nj2.a(0, 1);
    headerSetBuilder.b(j80.o(parent));
    headerSet = headerSetBuilder.c();
    settingsFactoryProvider = ej2.a(new sq0(headerSet));
    modelHandler = ej2.a(new th0(signalsSetProvider, (qj2) tv1.a(), overlayProvider));
    // Counts 1 and 0: the set's only contribution is modelHandler, with nothing from the parent.
    mj2 requestHandlerSetBuilder = nj2.a(1, 0);
    requestHandlerSetBuilder.a(modelHandler);
    requestHandlerSet = requestHandlerSetBuilder.c();
    requestHandlerProvider = ej2.a(new on0(requestHandlerSet));
    mediaFactory = ej2.a(new nh0(mediationDataProvider, k90.i0(parent.a2)));
    criteriaProvider = new dh0(timerProvider, (qj2) tv1.a());
    mj2 recordSetBuilder = nj2.a(2, 1);
    recordSetBuilder.b(j80.p(parent));
    recordSetBuilder.a(mediaFactory);
    recordSetBuilder.a(criteriaProvider);
    recordProvider = recordSetBuilder.c();
    contentProvider = new sj0(recordProvider);
    contentFactory = ej2.a(new mh0(signalsSetProvider, (qj2) tv1.a(), overlayProvider));
    mj2 providerSetBuilder = nj2.a(1, 0);
    providerSetBuilder.a(contentFactory);
    providerSet = providerSetBuilder.c();
    factoryProvider = ej2.a(new tj0(contentProvider, providerSet, (qj2) tv1.a()));
    responseSetProvider = new oc0(viewConfig, transportProvider);
    dataHubProvider = ej2.a(new ec0(adProvider, (qj2) tv1.a(), jsonProvider));
    // Three set contributions and no single ones: one from the parent, plus the
    // view-configuration-based responseSetProvider and dataHubProvider.
    mj2 contentSetBuilder = nj2.a(0, 3);
    contentSetBuilder.b(j80.q(parent));
    contentSetBuilder.b(responseSetProvider);
    contentSetBuilder.b(dataHubProvider);
    contentProviderSet = contentSetBuilder.c();
    locationProvider = ej2.a(new aq0(j80.A(parent), contentProviderSet, settingsProvider));
    stateProvider = ej2.a(new cj0(bridgeModule, j80.A(parent), k90.W(parent.a2), settingsProvider, k90.q0(parent.a2)));
    sessionFactory = ej2.a(new ih0(holderModule, j80.A(parent), stateProvider));
    mj2 consentSetBuilder = nj2.a(0, 1);
    consentSetBuilder.b(j80.r(parent));
    consentProvider = consentSetBuilder.c();
    stubProvider = ej2.a(new jn0(consentProvider));
    // Built last because it consumes providers from across the graph, including formatProvider,
    // interstitialProvider, configProvider, locationProvider, adProvider, sessionFactory,
    // stateProvider and stubProvider.
    loaderProvider = ej2.a(new nz0(formatProvider, interstitialProvider, j80.s(parent), configProvider, j80.t(parent), k90.i0(parent.a2), locationProvider, adProvider, sessionFactory, stateProvider, k90.b0(parent.a2), stubProvider, k90.p0(parent.a2), k90.I(parent.a2), k90.f0(parent.a2), k90.Y(parent.a2)));
  }
  
  @Override
  public final wj0 d()
  {
    // Returns whatever cueProvider yields. cueProvider was built from impressionSet, so it
    // reflects all nine contributions added to that builder.
    return cueProvider.zzb();
  }
  
  @Override
  public final xc0 h()
  {
    // sessionProvider.a() is called twice in this method, once here for the base components and
    // again for pc0, and each result goes through kj2.b separately.
    ts1 script = sessionProvider.a();
    kj2.b(script);
    cm settings = sessionProvider.b();
    kj2.b(settings);
    dk0 listeners = dispatcherProvider.zzb();
    qk0 transport = transportFactory.zzb();
    // requestConfig comes from the n() call on the object returned by j80.z, and the same j80.z
    // result is passed to so0.a below.
    bq1 requestConfig = j80.z(parentComponent).n();
    cm reportSettings = sessionProvider.b();
    kj2.b(reportSettings);
    String identifier = sessionProvider.d();
    z91 store = (z91) j80.x(parentComponent).zzb();
    com.google.android.gms.internal.ads.fm event = sessionProvider.c();
    // The reporter is assembled here rather than taken from a provider. It combines a second read
    // of session settings, the session identifier, a store from the parent cast to z91, and the
    // session event.
    zi0 reporter = new zi0(reportSettings, identifier, store, event);
    en0 mediationData = mediationDataProvider.zzb();
    // The capacity 2 matches the two additions that follow, one via g and one via f, before h()
    // produces the list passed to vk0.b.
    x52 builder = y52.s(2);
    builder.g(so0.a(j80.z(parentComponent)));
    builder.f(j80.y(parentComponent));
    uk0 extraListeners = vk0.b(builder.h());
    // Eight values are combined in this argument order: script, settings, dispatcher, transport,
    // request config, reporter, mediation data and extra listeners.
    mf0 baseComponents = new mf0(script, settings, listeners, transport, requestConfig, reporter, mediationData, extraListeners);
    // Six view-configuration values are read here and passed to yc0.a in the same order, after the
    // base components.
    View view = viewConfig.b();
    j50 container = viewConfig.a();
    com.google.android.gms.internal.ads.dm format = viewConfig.c();
    int viewIndex = viewConfig.d();
    boolean firstOption = viewConfig.e();
    boolean secondOption = viewConfig.f();
    c21 signalSource = (c21) k90.f0(parentComponent.a2).zzb();
    ts1 renderScript = sessionProvider.a();
    kj2.b(renderScript);
    ex1 executorSource = (ex1) k90.Y(parentComponent.a2).zzb();
    // The final argument is built on each call from a parent-level signal source, a fresh session
    // script and an executor source taken from parentComponent.a2.
    return yc0.a(baseComponents, view, container, format, viewIndex, firstOption, secondOption, new pc0(signalSource, renderScript, executorSource));
  }
  
  @Override
  public final mz0 i()
  {
    // Returns the value from the provider assembled last in the constructor.
    return loaderProvider.zzb();
  }
}
