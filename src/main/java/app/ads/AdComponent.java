/*
 * Wires, in the constructor, the graph of providers for one ad from three inputs: the h90 module
 * (plus k90 accessors on its o2 member), adsSource and sdkSource. For each event group, single
 * listener providers and listener-set providers go into an nj2 builder, and the merged set goes to
 * an emitter provider. Some emitters feed later listeners: the load emitter feeds
 * adEventRelayProvider, and the impression emitter feeds impressionRecorderProvider. The
 * overriding accessors read values with zzb, while h and n build new composites on every call.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.cm;

import java.util.Set;

import org.json.JSONObject;

public final class AdComponent extends ry0 {
  /**
   * Kept so h and n can read module providers when they are called, not only in the constructor.
   */
  public final h90 module;
  /**
   * Created inline and shared by bannerProvider, webViewAppEventListenerProvider and
   * recorderFailureListenerProvider, so all three receive this same jh0.
   */
  public final jh0 callbackHolder = new jh0();
  /**
   * Shared instance given only to tableListenerProvider.
   */
  public final uz0 listenerHolder = new uz0();
  /**
   * Read through cg0, fg0 and eg0 in the constructor, and called directly (a, b, c, d) inside h.
   */
  public final bg0 adsSource;
  /**
   * Backs every provider below whose constructor takes sdkSource, and is read again in h through
   * b, a and f.
   */
  public final sy0 sdkSource;
  /**
   * Passed only to stateLoaderProvider, through ih0.
   */
  public final hh0 stateHolder;
  /**
   * Passed only to bundleLoaderProvider, through cj0.
   */
  public final bj0 bundleHolder;
  /**
   * Built directly from adsSource without ej2.a, and handed to more than a dozen providers below.
   */
  public final qj2<cm> adProvider;
  /**
   * Raw qj2, consumed by bannerProvider and webViewAppEventListenerProvider through
   * callbackHolder-based wrappers.
   */
  public final qj2 webViewProvider;
  public final qj2<wp0<zj0>> bannerProvider;
  public final qj2<it> clockProvider;
  public final qj2<JSONObject> jsonProvider;
  public final qj2<yd_2> nativeProvider;
  public final qj2<com.google.android.gms.internal.ads.qg> videoProvider;
  public final qj2<sb0> interstitialProvider;
  public final qj2<wb0> cacheProvider;
  public final qj2<Set<wp0<zj0>>> pageProvider;
  public final qj2<j50> requestProvider;
  public final qj2<sz0> tableProvider;
  public final qj2<wp0<zj0>> tableListenerProvider;
  public final qj2<Set<wp0<zj0>>> clickListenersProvider;
  public final qj2<dk0> clickEmitterProvider;
  public final qj2<en0> eventDelegateProvider;
  public final qj2<wp0<gj0>> delegateImpressionListenerProvider;
  public final qj2<ts1> adsConfigProvider;
  public final qj2<com.google.android.gms.internal.ads.fm> adsExtrasProvider;
  public final qj2<jt1> trackerProvider;
  public final qj2<View> adViewProvider;
  public final qj2<mb0> adControllerProvider;
  public final qj2<wp0<gj0>> controllerImpressionListenerProvider;
  public final qj2<o11> primaryReporterProvider;
  public final qj2<r71> secondaryReporterProvider;
  public final qj2<wp0<yj0>> reporterLoadListenerProvider;
  public final qj2<wp0<yj0>> delegateLoadListenerProvider;
  public final qj2<wp0<ol0>> delegateVisibilityListenerProvider;
  public final qj2<Set<wp0<ol0>>> visibilityListenersProvider;
  public final qj2<com.google.android.gms.internal.ads.ah> visibilityMonitorProvider;
  public final qj2<wp0<yj0>> visibilityLoadListenerProvider;
  public final qj2<wp0<yj0>> controllerLoadListenerProvider;
  public final qj2<Set<wp0<yj0>>> cacheLoadListenersProvider;
  public final qj2<Set<wp0<yj0>>> loadListenersProvider;
  public final qj2<wj0> loadEmitterProvider;
  public final qj2<gi0> adEventRelayProvider;
  public final qj2<Set<wp0<gj0>>> relayImpressionListenersProvider;
  public final qj2<ky> containerProvider;
  public final qj2<View> overlayViewProvider;
  public final qj2<ds0> viewTrackerProvider;
  public final qj2<wp0<gj0>> viewTrackerImpressionListenerProvider;
  public final qj2<Set<wp0<gj0>>> impressionListenersProvider;
  public final qj2<lk0> impressionEmitterProvider;
  public final qj2<wp0<xi>> reporterOpenListenerProvider;
  public final qj2<wp0<xi>> delegateOpenListenerProvider;
  public final qj2<wp0<xi>> controllerOpenListenerProvider;
  public final qj2<Set<wp0<xi>>> openListenersProvider;
  public final qj2<ej0> openEmitterProvider;
  public final qj2<eq0> rewardHandlerProvider;
  public final qj2<wp0<eq0>> rewardHandlerListenerProvider;
  public final qj2<Set<wp0<eq0>>> rewardListenersProvider;
  public final qj2<cq0> rewardEmitterProvider;
  public final qj2<wp0<sk0>> webViewAppEventListenerProvider;
  public final qj2<wp0<sk0>> controllerAppEventListenerProvider;
  public final qj2<zr0> requestTrackerProvider;
  public final qj2<wp0<sk0>> requestTrackerAppEventListenerProvider;
  public final qj2<wp0<sk0>> sdkAppEventListenerProvider;
  public final qj2<Set<wp0<sk0>>> appEventListenersProvider;
  public final qj2<qk0> appEventEmitterProvider;
  public final qj2<gg0> impressionRecorderProvider;
  public final qj2<wp0<p7.o_2>> recorderFailureListenerProvider;
  public final qj2<wp0<p7.o_2>> delegateFailureListenerProvider;
  public final qj2<Set<wp0<p7.o_2>>> cacheFailureListenersProvider;
  public final qj2<wp0<p7.o_2>> requestTrackerFailureListenerProvider;
  public final qj2<Set<wp0<p7.o_2>>> failureListenersProvider;
  public final qj2<kl0> failureEmitterProvider;
  public final qj2<Set<wp0<i7.o_2.a_2>>> playbackListenersProvider;
  public final qj2<rq0> playbackEmitterProvider;
  public final qj2<wp0<pn0>> reporterMetadataListenerProvider;
  public final qj2<Set<wp0<pn0>>> relayMetadataListenersProvider;
  public final qj2<Set<wp0<pn0>>> metadataListenersProvider;
  public final qj2<nn0> metadataEmitterProvider;
  public final qj2<wp0<uj0>> delegateLeftApplicationListenerProvider;
  public final qj2<wp0<uj0>> controllerLeftApplicationListenerProvider;
  public final qj2<Set<wp0<uj0>>> relayLeftApplicationListenersProvider;
  public final qj2<Set<wp0<uj0>>> leftApplicationListenersProvider;
  public final qj2<qj0> leftApplicationEmitterProvider;
  public final qj2<wp0<kj0>> reporterDismissListenerProvider;
  public final qj2<Set<wp0<kj0>>> dismissListenersProvider;
  public final qj2<rj0> dismissEmitterProvider;
  public final qj2<bs0> viewabilityCheckerProvider;
  public final qj2<Set<wp0<bs0>>> checkerViewabilityListenersProvider;
  public final qj2<Set<wp0<bs0>>> viewabilityListenersProvider;
  public final qj2<up0> viewabilityEmitterProvider;
  public final qj2<nr0> viewabilityMonitorProvider;
  public final qj2<oy0> engagementTrackerProvider;
  public final qj2<wp0<lq>> engagementTrackerListenerProvider;
  public final qj2<Set<wp0<lq>>> engagementListenersProvider;
  public final qj2<jq0> engagementEmitterProvider;
  public final qj2<Set<wp0<ce_2>>> cacheDisposeListenersProvider;
  public final qj2<Set<wp0<ce_2>>> disposeListenersProvider;
  public final qj2<yp0> disposeEmitterProvider;
  public final qj2<ay> bundleLoaderProvider;
  public final qj2<o7.b_2> stateLoaderProvider;
  public final qj2<wp0<kn0>> sdkStatusListenerProvider;
  public final qj2<Set<wp0<kn0>>> statusListenersProvider;
  public final qj2<in0> statusEmitterProvider;
  public final qj2<mz0> adLoaderProvider;
  public final qj2<com.google.android.gms.internal.ads.hk> adPresenterProvider;

  public AdComponent(final h90 localModule,
      final bg0 adsSource,
      final sy0 sdkSource,
      final y70 localControllerImpl) {
    super();
    // Fields are final and read by simple name, so Java rejects any use of a field on a line
    // before the one that assigns it. This is what fixes the order of the steps below.
    module = localModule;
    this.adsSource = adsSource;
    this.sdkSource = sdkSource;
    stateHolder = new hh0();
    bundleHolder = new bj0();
    // adProvider comes first because webViewProvider and most later providers take it.
    adProvider = new cg0(adsSource);
    webViewProvider = ej2.a(new ki0(h90.E(localModule), adProvider, k90.n0(localModule.o2)));
    bannerProvider = ej2.a(new wh0(callbackHolder, webViewProvider));
    clockProvider = ej2.a(new cc0(k90.o0(localModule.o2)));
    jsonProvider = ej2.a(new ic0(adProvider));
    nativeProvider = ej2.a(new bc0(adProvider, k90.W(localModule.o2), jsonProvider, h90.F(localModule)));
    videoProvider = ej2.a(new tb0(h90.G(localModule), nativeProvider));
    interstitialProvider = ej2.a(new yb0(nativeProvider, clockProvider, (qj2) rv1.a()));
    // cacheProvider draws on clockProvider, videoProvider and interstitialProvider, which draw in
    // turn on nativeProvider and jsonProvider, so the chain is built bottom-up. The same
    // cacheProvider later backs pageProvider, the cache listener sets for the load, failure and
    // dispose groups, and adLoaderProvider.
    cacheProvider = ej2.a(new xb0(clockProvider, videoProvider, k90.i0(localModule.o2), interstitialProvider,
        k90.N(localModule.o2)));
    pageProvider = ej2.a(new dc0(cacheProvider, (qj2) tv1.a(), jsonProvider));
    // requestProvider, tableProvider and tableListenerProvider form a chain from sdkSource into
    // the click group.
    requestProvider = new lr0(sdkSource);
    tableProvider = new tz0(requestProvider);
    tableListenerProvider = new vz0(listenerHolder, tableProvider);
    // The two numbers equal the counts of a and b calls that follow. The a calls add
    // single-listener providers and the b calls add providers of listener sets. Here the two a
    // calls (bannerProvider, tableListenerProvider) and the three b calls (h90.I, h90.H,
    // pageProvider) give nj2.a(2, 3), so adding a contributor means changing the matching number.
    mj2 clickBuilder = nj2.a(2, 3);
    clickBuilder.b(h90.I(localModule));
    clickBuilder.b(h90.H(localModule));
    clickBuilder.a(bannerProvider);
    clickBuilder.b(pageProvider);
    clickBuilder.a(tableListenerProvider);
    // c closes the builder, and its result is stored before the emitter that takes it is created.
    clickListenersProvider = clickBuilder.c();
    clickEmitterProvider = ej2.a(new ek0(clickListenersProvider));
    // One eventDelegateProvider is shared by six delegate listeners: impression, load, visibility,
    // open, failure and left-application. Each of them is also given k90.i0.
    eventDelegateProvider = ej2.a(gn0.a());
    delegateImpressionListenerProvider = ej2.a(new lh0(eventDelegateProvider, k90.i0(localModule.o2)));
    adsConfigProvider = new fg0(adsSource);
    adsExtrasProvider = new eg0(adsSource);
    trackerProvider = ej2.a(new kt1(k90.p0(localModule.o2), k90.I(localModule.o2), adProvider, adsExtrasProvider));
    adViewProvider = new kr0(sdkSource);
    // trackerProvider and adViewProvider must exist before this controller. The controller then
    // yields controller listeners for the impression, load, open, app-event and left-application
    // groups.
    adControllerProvider = ej2.a(new nb0(h90.G(localModule), (qj2) tv1.a(), k90.i0(localModule.o2),
        k90.J(localModule.o2), adsConfigProvider, adProvider, h90.J(localModule), trackerProvider, adViewProvider,
        k90.b0(localModule.o2), h90.K(localModule), k90.g0(localModule.o2)));
    controllerImpressionListenerProvider = new ch0(adControllerProvider, (qj2) tv1.a());
    // Both reporters are built before the four reporter listeners (load, open, metadata, dismiss).
    // Each of those takes the primary reporter, tv1.a() and the secondary reporter, in that order.
    primaryReporterProvider = ej2.a(new p11(h90.G(localModule), k90.d0(localModule.o2), k90.f0(localModule.o2),
        adsConfigProvider, adProvider, k90.p0(localModule.o2)));
    secondaryReporterProvider = ej2.a(new s71(h90.G(localModule), k90.d0(localModule.o2), adsConfigProvider,
        adProvider, k90.p0(localModule.o2), k90.Y(localModule.o2), h90.L(localModule)));
    reporterLoadListenerProvider = ej2.a(new vh0(primaryReporterProvider, (qj2) tv1.a(), secondaryReporterProvider));
    delegateLoadListenerProvider = ej2.a(new oh0(eventDelegateProvider, k90.i0(localModule.o2)));
    delegateVisibilityListenerProvider = ej2.a(new sh0(eventDelegateProvider, k90.i0(localModule.o2)));
    // One a call (delegateVisibilityListenerProvider) and one b call (h90.M) give nj2.a(1, 1).
    mj2 visibilityBuilder = nj2.a(1, 1);
    visibilityBuilder.b(h90.M(localModule));
    visibilityBuilder.a(delegateVisibilityListenerProvider);
    visibilityListenersProvider = visibilityBuilder.c();
    visibilityMonitorProvider = ej2.a(new nl0(visibilityListenersProvider, adProvider));
    // The visibility monitor is fed back into the load group through this listener.
    visibilityLoadListenerProvider = new ig0(visibilityMonitorProvider, (qj2) tv1.a());
    controllerLoadListenerProvider = new eh0(adControllerProvider, (qj2) tv1.a());
    cacheLoadListenersProvider = ej2.a(new ac0(cacheProvider, (qj2) tv1.a(), jsonProvider));
    // Six single providers (h90.Q, h90.P and the four listeners built above) and three sets
    // (h90.O, h90.N, cacheLoadListenersProvider) give nj2.a(6, 3).
    mj2 loadBuilder = nj2.a(6, 3);
    loadBuilder.a(h90.Q(localModule));
    loadBuilder.a(h90.P(localModule));
    loadBuilder.b(h90.O(localModule));
    loadBuilder.b(h90.N(localModule));
    loadBuilder.a(reporterLoadListenerProvider);
    loadBuilder.a(delegateLoadListenerProvider);
    loadBuilder.a(visibilityLoadListenerProvider);
    loadBuilder.a(controllerLoadListenerProvider);
    loadBuilder.b(cacheLoadListenersProvider);
    loadListenersProvider = loadBuilder.c();
    loadEmitterProvider = ej2.a(new xj0(loadListenersProvider));
    // The relay takes the load emitter, so it must follow it. The relay then supplies listener
    // sets to the impression, metadata and left-application groups, and h uses it again.
    adEventRelayProvider = ej2.a(new hi0(loadEmitterProvider, adProvider, k90.J(localModule.o2), (qj2) tv1.a()));
    relayImpressionListenersProvider = new fr0(sdkSource, adEventRelayProvider);
    containerProvider = new gr0(sdkSource, h90.G(localModule), h90.R(localModule));
    overlayViewProvider = new zq0(sdkSource);
    // viewTrackerProvider depends on containerProvider and overlayViewProvider, both built from
    // sdkSource, and h reuses it for the relay listener set.
    viewTrackerProvider = ej2.a(new es0(containerProvider, h90.G(localModule), k90.R(localModule.o2),
        overlayViewProvider, h90.S(localModule)));
    viewTrackerImpressionListenerProvider = new hr0(sdkSource, viewTrackerProvider, (qj2) tv1.a());
    // Five a calls and three b calls give nj2.a(5, 3). relayImpressionListenersProvider is a set,
    // so it goes through b.
    mj2 impressionBuilder = nj2.a(5, 3);
    impressionBuilder.a(h90.c(localModule));
    impressionBuilder.b(h90.V(localModule));
    impressionBuilder.b(h90.U(localModule));
    impressionBuilder.a(h90.T(localModule));
    impressionBuilder.a(delegateImpressionListenerProvider);
    impressionBuilder.a(controllerImpressionListenerProvider);
    impressionBuilder.b(relayImpressionListenersProvider);
    impressionBuilder.a(viewTrackerImpressionListenerProvider);
    impressionListenersProvider = impressionBuilder.c();
    impressionEmitterProvider = ej2.a(new mk0(impressionListenersProvider));
    reporterOpenListenerProvider = ej2.a(new uh0(primaryReporterProvider, (qj2) tv1.a(), secondaryReporterProvider));
    delegateOpenListenerProvider = ej2.a(new kh0(eventDelegateProvider, k90.i0(localModule.o2)));
    controllerOpenListenerProvider = new bh0(adControllerProvider, (qj2) tv1.a());
    // h90.h, h90.g and three listeners go through a; h90.e and h90.d go through b, which gives
    // nj2.a(5, 2).
    mj2 openBuilder = nj2.a(5, 2);
    openBuilder.a(h90.h(localModule));
    openBuilder.a(h90.g(localModule));
    openBuilder.b(h90.e(localModule));
    openBuilder.b(h90.d(localModule));
    openBuilder.a(reporterOpenListenerProvider);
    openBuilder.a(delegateOpenListenerProvider);
    openBuilder.a(controllerOpenListenerProvider);
    openListenersProvider = openBuilder.c();
    openEmitterProvider = ej2.a(new fj0(openListenersProvider));
    rewardHandlerProvider = ej2.a(new fq0(adProvider, k90.I(localModule.o2)));
    rewardHandlerListenerProvider = new ah0(rewardHandlerProvider, (qj2) tv1.a());
    mj2 rewardBuilder = nj2.a(1, 1);
    rewardBuilder.b(h90.i(localModule));
    rewardBuilder.a(rewardHandlerListenerProvider);
    rewardListenersProvider = rewardBuilder.c();
    rewardEmitterProvider = ej2.a(new dq0(rewardListenersProvider));
    webViewAppEventListenerProvider = ej2.a(new xh0(callbackHolder, webViewProvider));
    controllerAppEventListenerProvider = new fh0(adControllerProvider, (qj2) tv1.a());
    // requestTrackerProvider feeds both the app-event group (cr0) and the failure group (dr0).
    requestTrackerProvider = ej2.a(new as0(h90.G(localModule), requestProvider, adProvider, k90.W(localModule.o2),
        h90.S(localModule)));
    requestTrackerAppEventListenerProvider = new cr0(sdkSource, requestTrackerProvider);
    sdkAppEventListenerProvider = new br0(sdkSource, h90.E(localModule), k90.W(localModule.o2), adProvider,
        h90.R(localModule));
    // Eight single providers (h90.p, h90.o, h90.n, h90.j and four listeners) and three module sets
    // (h90.m, h90.l, h90.k) give nj2.a(8, 3).
    mj2 appEventBuilder = nj2.a(8, 3);
    appEventBuilder.a(h90.p(localModule));
    appEventBuilder.a(h90.o(localModule));
    appEventBuilder.a(h90.n(localModule));
    appEventBuilder.b(h90.m(localModule));
    appEventBuilder.b(h90.l(localModule));
    appEventBuilder.b(h90.k(localModule));
    appEventBuilder.a(h90.j(localModule));
    appEventBuilder.a(webViewAppEventListenerProvider);
    appEventBuilder.a(controllerAppEventListenerProvider);
    appEventBuilder.a(requestTrackerAppEventListenerProvider);
    appEventBuilder.a(sdkAppEventListenerProvider);
    appEventListenersProvider = appEventBuilder.c();
    appEventEmitterProvider = ej2.a(new rk0(appEventListenersProvider));
    // The recorder wraps the impression emitter, so the impression group must be complete before
    // the failure group is wired. h reads the same recorder provider.
    impressionRecorderProvider = ej2.a(new hg0(impressionEmitterProvider));
    recorderFailureListenerProvider = new rh0(callbackHolder, impressionRecorderProvider);
    delegateFailureListenerProvider = ej2.a(new qh0(eventDelegateProvider, k90.i0(localModule.o2)));
    cacheFailureListenersProvider = ej2.a(new fc0(cacheProvider, (qj2) tv1.a(), jsonProvider));
    requestTrackerFailureListenerProvider = new dr0(sdkSource, requestTrackerProvider);
    // The recorder, delegate and request-tracker listeners go through a, and h90.q and
    // cacheFailureListenersProvider go through b, which gives nj2.a(3, 2).
    mj2 failureBuilder = nj2.a(3, 2);
    failureBuilder.b(h90.q(localModule));
    failureBuilder.a(recorderFailureListenerProvider);
    failureBuilder.a(delegateFailureListenerProvider);
    failureBuilder.b(cacheFailureListenersProvider);
    failureBuilder.a(requestTrackerFailureListenerProvider);
    failureListenersProvider = failureBuilder.c();
    failureEmitterProvider = ej2.a(new ll0(failureListenersProvider));
    // A group can have no single listener: nj2.a(0, 1) with only the module set h90.r.
    mj2 playbackBuilder = nj2.a(0, 1);
    playbackBuilder.b(h90.r(localModule));
    playbackListenersProvider = playbackBuilder.c();
    playbackEmitterProvider = ej2.a(new sq0(playbackListenersProvider));
    reporterMetadataListenerProvider = ej2.a(new th0(primaryReporterProvider, (qj2) tv1.a(),
        secondaryReporterProvider));
    relayMetadataListenersProvider = new ar0(sdkSource, adEventRelayProvider);
    mj2 metadataBuilder = nj2.a(1, 1);
    metadataBuilder.a(reporterMetadataListenerProvider);
    metadataBuilder.b(relayMetadataListenersProvider);
    metadataListenersProvider = metadataBuilder.c();
    metadataEmitterProvider = ej2.a(new on0(metadataListenersProvider));
    delegateLeftApplicationListenerProvider = ej2.a(new nh0(eventDelegateProvider, k90.i0(localModule.o2)));
    controllerLeftApplicationListenerProvider = new dh0(adControllerProvider, (qj2) tv1.a());
    relayLeftApplicationListenersProvider = new yq0(sdkSource, adEventRelayProvider);
    mj2 leftApplicationBuilder = nj2.a(2, 2);
    leftApplicationBuilder.b(h90.s(localModule));
    leftApplicationBuilder.a(delegateLeftApplicationListenerProvider);
    leftApplicationBuilder.a(controllerLeftApplicationListenerProvider);
    leftApplicationBuilder.b(relayLeftApplicationListenersProvider);
    leftApplicationListenersProvider = leftApplicationBuilder.c();
    // Built directly rather than through ej2.a, and then passed into dismissEmitterProvider
    // together with the dismiss listener set.
    leftApplicationEmitterProvider = new sj0(leftApplicationListenersProvider);
    reporterDismissListenerProvider = ej2.a(new mh0(primaryReporterProvider, (qj2) tv1.a(),
        secondaryReporterProvider));
    mj2 dismissBuilder = nj2.a(1, 0);
    dismissBuilder.a(reporterDismissListenerProvider);
    dismissListenersProvider = dismissBuilder.c();
    dismissEmitterProvider = ej2.a(new tj0(leftApplicationEmitterProvider, dismissListenersProvider,
        (qj2) tv1.a()));
    // The viewability chain starts from the click emitter. viewabilityMonitorProvider then pairs
    // the failure emitter with the viewability emitter, and j returns it.
    viewabilityCheckerProvider = ej2.a(new cs0(clickEmitterProvider));
    checkerViewabilityListenersProvider = new ir0(viewabilityCheckerProvider);
    mj2 viewabilityBuilder = nj2.a(0, 1);
    viewabilityBuilder.b(checkerViewabilityListenersProvider);
    viewabilityListenersProvider = viewabilityBuilder.c();
    viewabilityEmitterProvider = ej2.a(new vp0(viewabilityListenersProvider));
    viewabilityMonitorProvider = ej2.a(new or0(failureEmitterProvider, viewabilityEmitterProvider));
    // The engagement tracker reads the impression emitter and adProvider, and er0 turns it into
    // the engagement group's only listener.
    engagementTrackerProvider = ej2.a(new py0(impressionEmitterProvider, adProvider));
    engagementTrackerListenerProvider = new er0(sdkSource, engagementTrackerProvider);
    mj2 engagementBuilder = nj2.a(1, 0);
    engagementBuilder.a(engagementTrackerListenerProvider);
    engagementListenersProvider = engagementBuilder.c();
    engagementEmitterProvider = ej2.a(new kq0(engagementListenersProvider));
    cacheDisposeListenersProvider = ej2.a(new ec0(cacheProvider, (qj2) tv1.a(), jsonProvider));
    mj2 disposeBuilder = nj2.a(0, 2);
    disposeBuilder.b(h90.t(localModule));
    disposeBuilder.b(cacheDisposeListenersProvider);
    disposeListenersProvider = disposeBuilder.c();
    // Besides its listener set, the dispose emitter receives the context provider h90.E and
    // adProvider.
    disposeEmitterProvider = ej2.a(new aq0(h90.E(localModule), disposeListenersProvider, adProvider));
    // bundleLoaderProvider must precede stateLoaderProvider, because ih0 takes it. Both are later
    // passed to adLoaderProvider.
    bundleLoaderProvider = ej2.a(new cj0(bundleHolder, h90.E(localModule), k90.W(localModule.o2), adProvider,
        k90.q0(localModule.o2)));
    stateLoaderProvider = ej2.a(new ih0(stateHolder, h90.E(localModule), bundleLoaderProvider));
    sdkStatusListenerProvider = new jr0(sdkSource, k90.i0(localModule.o2));
    mj2 statusBuilder = nj2.a(1, 1);
    statusBuilder.b(h90.u(localModule));
    statusBuilder.a(sdkStatusListenerProvider);
    statusListenersProvider = statusBuilder.c();
    statusEmitterProvider = ej2.a(new jn0(statusListenersProvider));
    // Built after the open, impression, failure, dispose and status emitters and both loaders,
    // since it takes all of them plus cacheProvider.
    adLoaderProvider = ej2.a(new nz0(openEmitterProvider, impressionEmitterProvider, h90.v(localModule),
        failureEmitterProvider, h90.w(localModule), k90.i0(localModule.o2), disposeEmitterProvider, cacheProvider,
        stateLoaderProvider, bundleLoaderProvider, k90.b0(localModule.o2), statusEmitterProvider,
        k90.p0(localModule.o2), k90.I(localModule.o2), k90.f0(localModule.o2), k90.Y(localModule.o2)));
    // Its ten inputs match, in order, the ten values n reads and passes to pd1, with h90.w in
    // sixth place.
    adPresenterProvider = ej2.a(new ad1(openEmitterProvider, loadEmitterProvider, impressionEmitterProvider,
        appEventEmitterProvider, dismissEmitterProvider, h90.w(localModule), playbackEmitterProvider,
        failureEmitterProvider, engagementEmitterProvider, metadataEmitterProvider));
  }

  /**
   * Returns the click emitter provider's zzb value. a, b, c, d, i, j, k, l and m each just return
   * one stored provider's zzb value.
   */
  @Override
  public final dk0 a() {
    return clickEmitterProvider.zzb();
  }

  @Override
  public final lk0 b() {
    return impressionEmitterProvider.zzb();
  }

  @Override
  public final ej0 c() {
    return openEmitterProvider.zzb();
  }

  @Override
  public final wj0 d() {
    return loadEmitterProvider.zzb();
  }

  /**
   * Each call first builds an mf0 bundle from adsSource values, emitters, module data and a
   * two-entry listener set. It then builds an np0 relay from sdkSource listeners plus the view
   * tracker, and passes these with eight more values to ty0.a.
   */
  @Override
  public final com.google.android.gms.internal.ads.zh h() {
    // Results of adsSource.a and adsSource.b, and of sdkSource.a and sdkSource.f below, go through
    // kj2.b before use. request, sourceId, extras and cachedInfo do not.
    ts1 adConfig = adsSource.a();
    kj2.b(adConfig);
    cm ad = adsSource.b();
    kj2.b(ad);
    dk0 clickEmitter = clickEmitterProvider.zzb();
    qk0 appEventEmitter = appEventEmitterProvider.zzb();
    bq1 requestInfo = h90.D(module).n();
    // adsSource.b is called again here and once more for currentAd instead of reusing ad, so there
    // are three separate reads.
    cm infoAd = adsSource.b();
    kj2.b(infoAd);
    String sourceId = adsSource.d();
    z91 cachedInfo = (z91) h90.B(module).zzb();
    com.google.android.gms.internal.ads.fm extras = adsSource.c();
    zi0 adInfo = new zi0(infoAd, sourceId, cachedInfo, extras);
    en0 delegate = eventDelegateProvider.zzb();
    // Sized 2 for its two contributions: one g call with the so0.a result and one f call with
    // h90.C.
    x52 infoSetBuilder = y52.s(2);
    infoSetBuilder.g(so0.a(h90.D(module)));
    infoSetBuilder.f(h90.C(module));
    uk0 listenerSet = vk0.b(infoSetBuilder.h());
    mf0 eventBundle = new mf0(adConfig, ad, clickEmitter, appEventEmitter, requestInfo, adInfo, delegate,
        listenerSet);
    Context context = (Context) h90.E(module).zzb();
    j50 request = sdkSource.b();
    com.google.android.gms.internal.ads.ih sdkSettings = sdkSource.a();
    kj2.b(sdkSettings);
    x52 relayBuilder = y52.s(2);
    // The argument to sdkSource.f comes from the same adEventRelayProvider that backs the relay
    // listener sets wired in the constructor.
    Set<wp0<op0>> relayListeners = sdkSource.f(adEventRelayProvider.zzb());
    kj2.b(relayListeners);
    relayBuilder.g(relayListeners);
    relayBuilder.f(xq0.h(viewTrackerProvider.zzb()));
    y52 relayListenerSet = relayBuilder.h();
    np0 relay = new np0(relayListenerSet);
    rj0 dismissEmitter = dismissEmitterProvider.zzb();
    yk0 moduleState = (yk0) h90.v(module).zzb();
    gg0 impressionRecorder = impressionRecorderProvider.zzb();
    cm currentAd = adsSource.b();
    kj2.b(currentAd);
    // The last argument is read from k90.u0 on module.o2 at call time.
    return ty0.a(eventBundle, context, request, sdkSettings, relay, dismissEmitter, moduleState, impressionRecorder,
        currentAd, (o02) k90.u0(module.o2).zzb());
  }

  @Override
  public final kl0 i() {
    return failureEmitterProvider.zzb();
  }

  @Override
  public final nr0 j() {
    return viewabilityMonitorProvider.zzb();
  }

  @Override
  public final jq0 k() {
    return engagementEmitterProvider.zzb();
  }

  @Override
  public final mz0 l() {
    return adLoaderProvider.zzb();
  }

  @Override
  public final com.google.android.gms.internal.ads.hk m() {
    return adPresenterProvider.zzb();
  }

  /**
   * Builds a new pd1 on each call from the current values of the ten providers given to
   * adPresenterProvider, casting the module's h90.w value to rn0.
   */
  @Override
  public final pd1 n() {
    return new pd1(openEmitterProvider.zzb(), loadEmitterProvider.zzb(), impressionEmitterProvider.zzb(),
        appEventEmitterProvider.zzb(), dismissEmitterProvider.zzb(), (rn0) h90.w(module).zzb(),
        playbackEmitterProvider.zzb(), failureEmitterProvider.zzb(), engagementEmitterProvider.zzb(),
        metadataEmitterProvider.zzb());
  }
}
