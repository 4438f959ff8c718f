/*
 * Builds the app's dependency graph by hand with Dagger's runtime helpers. The constructor wires
 * application-wide providers once, each one reading earlier ones, and wraps most in DoubleCheck so
 * one instance serves the whole component. The inner ActivitySubcomponentImpl layers per-activity
 * providers on those shared fields and fills MainActivity, SplashActivity and BaseDialogActivity
 * fields through member injectors. It also exposes a class-keyed map of view-model providers
 * through ViewModelFactory. ComponentFactory is the entry point: it checks the Context and
 * supplies new AppModule and NetworkModule instances. Providers capture the references they are
 * given when they are created, so creation order matters throughout.
 */
package di;

import android.content.Context;

import com.app.data.model.NMCategoryModel;
import com.app.data.model.NMEpisodeModel;
import com.app.data.model.NMHomeModel;
import com.app.data.model.NMSeasonModel;
import com.app.data.model.NMSeriesModel;
import com.app.data.model.NMVideoModel;
import com.app.data.model.PackageModel;
import com.app.data.repository.app.ApiAppService;
import com.alnorex.tv.live1.ui.main.MainActivity;
import com.alnorex.tv.live1.ui.splash.SplashActivity;

import app.data.IptvRepository;
import app.data.playlist.M3uPlaylistLoader;
import app.dialog.DialogManager;
import app.remote.PackageRemoteSource;
import app.storage.AppSharedPrefStorage;
import app.storage.AppSharedPrefStorageFactory;
import app.storage.AppStorage;
import app.usecase.ApiRequestUseCase;
import app.usecase.ApiRequestUseCaseFactory;
import app.usecase.BundleExistsCheckUseCase;
import app.usecase.BundleExistsCheckUseCaseFactory;
import app.usecase.CacheRefreshTask;
import app.usecase.CacheRefreshTaskFactory;
import app.usecase.CacheUseCase;
import app.usecase.CacheUseCaseFactory;
import app.usecase.CheckUpdateUseCase;
import app.usecase.CheckUpdateUseCaseFactory;
import app.usecase.InsertBundleUseCase;
import app.usecase.InsertBundleUseCaseFactory;
import app.usecase.ResetBundleStateUseCaseFactory;
import app.usecase.FavoriteUseCase;
import app.usecase.FavoriteUseCaseFactory;
import app.usecase.FetchLinkUseCase;
import app.usecase.FetchLinkUseCaseFactory;
import app.usecase.GetM3uBundlesUseCase;
import app.usecase.GetM3uBundlesUseCaseFactory;
import app.usecase.GroupNamesUseCase;
import app.usecase.GroupNamesUseCaseFactory;
import app.usecase.ListUseCase;
import app.usecase.ListUseCaseFactory;
import app.usecase.M3uCacheResetTask;
import app.usecase.M3uCacheResetTaskFactory;
import app.usecase.M3uImportUseCase;
import app.usecase.M3uImportUseCaseFactory;
import app.usecase.PackageUseCase;
import app.usecase.PackageUseCaseFactory;
import app.usecase.ResetBundleStateUseCase;
import app.usecase.SaveBundleUseCase;
import app.usecase.SaveBundleUseCaseFactory;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.CategoryViewModelFactory;
import viewmodel.MainViewModel;
import viewmodel.MainViewModelFactory;
import app.viewmodel.EpisodeViewModel;
import app.viewmodel.EpisodeViewModelFactory;
import app.viewmodel.FavoriteViewModel;
import app.viewmodel.FavoriteViewModelFactory;
import app.viewmodel.HomeViewModel;
import app.viewmodel.HomeViewModelFactory;
import app.viewmodel.PackageViewModel;
import app.viewmodel.PackageListViewModel;
import app.viewmodel.PackageListViewModelFactory;
import viewmodel.PackageViewModelFactory;
import app.viewmodel.RecentVideoViewModel;
import app.viewmodel.RecentVideoViewModelFactory;
import app.viewmodel.SearchViewModel;
import app.viewmodel.SearchViewModelFactory;
import viewmodel.SeasonViewModel;
import viewmodel.SeasonViewModelFactory;
import app.viewmodel.SeriesViewModel;
import app.viewmodel.SeriesViewModelFactory;
import app.viewmodel.UpdateAppViewModel;
import app.viewmodel.UpdateAppViewModelFactory;
import app.viewmodel.VideoListViewModel;
import viewmodel.VideoListViewModelFactory;
import viewmodel.VideoPageViewModel;
import viewmodel.VideoPageViewModelFactory;
import app.viewmodel.VideoViewModel;
import app.viewmodel.VideoViewModelFactory;

import app.repository.AppRepository;
import app.service.ContextService;
import main.MainActivityMembersInjector;
import app.network.AppOkHttpClient;
import app.network.SignatureProvider;
import splash.SplashActivityMembersInjector;
import activity.ActivityModule;
import arch.BaseViewModel;
import base.BaseDialogActivity;
import base.BaseDialogActivityInjector;
import factory.ViewModelFactory;
import app.cache.CacheDataModel;
import app.cache.CacheRepository;
import app.cache.RootDirectory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

import di2.ApiAppServiceFactory;
import di2.AppModule;
import di2.AppRepositoryFactory;
import di2.CacheDataModelFactory;
import di2.CacheRepositoryFactory;
import di2.ContextServiceFactory;
import di2.AppStorageFactory;
import di2.M3uPlaylistLoaderFactory;
import di2.PackageRemoteSourceFactory;
import di2.NetworkModule;
import di2.OkHttpClientFactory;
import di2.RootDirectoryFactory;
import di2.SignatureFactory;
import di2.SignedOkHttpFactory;
import di2.IptvRepositoryFactory;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * One instance is made per AppComponent.Factory.create call. Its DoubleCheck providers cache their
 * results within that instance only.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * All fields below are assigned only in initialize. The inner subcomponent reads them
     * directly, so they must be set before any subcomponent is built.
     */
    public Provider<AppOkHttpClient> appOkHttpClientProvider;
    public Provider<Context> contextProvider;
    public Provider<AppStorage> appStorageProvider;
    public Provider<AppSharedPrefStorage> appPreferencesProvider;
    public Provider<CacheDataModel> cacheDataModelProvider;
    public Provider<RootDirectory> rootDirectoryProvider;
    public Provider<SignatureProvider> signatureProvider;
    public Provider<CacheRepository> cacheRepositoryProvider;
    public Provider<OkHttpClient> okHttpProvider;
    public Provider<ApiAppService> apiAppServiceProvider;
    public Provider<AppRepository> appRepositoryProvider;
    public Provider<ContextService> contextServiceProvider;
    public Provider<PackageRemoteSource> packageRemoteSourceProvider;
    public Provider<IptvRepository> iptvRepositoryProvider;
    public Provider<M3uPlaylistLoader> playlistLoaderProvider;

    /**
     * ComponentFactory supplies the modules. This constructor keeps no field for them beyond what
     * the created factories capture.
     */
    public AppComponentImpl(AppModule appModule, NetworkModule networkModule, Context contextParam) {

        initialize(appModule, networkModule, contextParam);

    }

    /**
     * The standard entry point. It returns a new factory on each call, and that factory holds no
     * state.
     */
    public static AppComponent.Factory factory() {
        return new ComponentFactory();
    }

    /**
     * Runs from the constructor. Every accessor calls get on these fields, so they must be set
     * first or a NullPointerException follows.
     */
    public final void initialize(final AppModule appModule, final NetworkModule networkModule, final Context contextParam) {
        // InstanceFactory hands back the same Context object on each get. It needs no memoizing,
        // so it is not wrapped in DoubleCheck.
        this.contextProvider = InstanceFactory.create(contextParam);
        // DoubleCheck.provider makes the wrapped factory run at most once, on the first get, and
        // caches that result for later calls from any thread. App storage comes first because the
        // preference storage below reads it.
        this.appStorageProvider = DoubleCheck.provider(AppStorageFactory.create(appModule, this.contextProvider));
        // Preferences sit on top of app storage. This is the object that getSharedPrefStorage and
        // every injected activity receive.
        this.appPreferencesProvider = DoubleCheck.provider(AppSharedPrefStorageFactory.create(this.appStorageProvider));
        // The root directory is built from the module and the Context and feeds the cache data
        // model, which in turn feeds the cache repository, so these three lines must keep this
        // order.
        this.rootDirectoryProvider = DoubleCheck.provider(RootDirectoryFactory.create(appModule, this.contextProvider));
        this.cacheDataModelProvider = DoubleCheck.provider(CacheDataModelFactory.create(appModule, this.rootDirectoryProvider));
        // A single cache repository shared by MainActivity, every CacheUseCaseFactory in the
        // subcomponent, the favorites use case, the cache refresh task and the M3U cache reset
        // task.
        this.cacheRepositoryProvider = DoubleCheck.provider(CacheRepositoryFactory.create(appModule, this.cacheDataModelProvider));
        // The signature provider depends only on the network module, so it can be created before
        // any HTTP client.
        this.signatureProvider = DoubleCheck.provider(SignatureFactory.create(networkModule));
        // Built from signatureProvider. iptvRepositoryProvider, okHttpProvider, packageRemoteSourceProvider and
        // playlistLoaderProvider all take it, so it must come before them.
        this.appOkHttpClientProvider = DoubleCheck.provider(SignedOkHttpFactory.create(networkModule, this.signatureProvider));
        // The IPTV repository combines the Context, the signed HTTP client and preferences, so
        // both of those providers must be assigned above it.
        this.iptvRepositoryProvider = DoubleCheck.provider(IptvRepositoryFactory.create(networkModule, this.contextProvider, this.appOkHttpClientProvider, this.appPreferencesProvider));
        // Chain: okHttpProvider, then apiAppServiceProvider, then appRepositoryProvider.
        this.okHttpProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, this.contextProvider, this.appOkHttpClientProvider));
        this.apiAppServiceProvider = DoubleCheck.provider(ApiAppServiceFactory.create(networkModule, this.okHttpProvider));
        // Only checkUpdateUseCaseProvider in the subcomponent reads this repository.
        this.appRepositoryProvider = DoubleCheck.provider(AppRepositoryFactory.create(networkModule, this.apiAppServiceProvider));
        // The context service wraps the Context through the network module. It is read by the
        // subcomponent's bundle, package, group-name and context-backed video-list providers, by
        // the cache refresh task and by MainActivity.
        this.contextServiceProvider = DoubleCheck.provider(ContextServiceFactory.create(networkModule, this.contextProvider));
        // This is the only provider here not wrapped in DoubleCheck.
        this.packageRemoteSourceProvider = PackageRemoteSourceFactory.create(networkModule, this.contextProvider, this.appOkHttpClientProvider);
        // The playlist loader is shared by the M3U bundle lookup and M3U import use cases.
        this.playlistLoaderProvider = DoubleCheck.provider(M3uPlaylistLoaderFactory.create(networkModule, this.appOkHttpClientProvider));
    }

    @Override
    public IptvRepository getIptvRepository() {
        // The provider is memoized, so every call returns the one repository built for this
        // component.
        return this.iptvRepositoryProvider.get();
    }

    @Override
    public AppSharedPrefStorage getSharedPrefStorage() {
        // This is the same preference instance that each activity injection receives.
        return this.appPreferencesProvider.get();
    }

    @Override
    public ActivitySubcomponent.Builder activitySubcomponentBuilder() {
        // Returns a new builder on each call. Each build yields its own subcomponent with its own
        // per-activity provider graph.
        return new ActivitySubcomponentBuilder();
    }

    public final class ActivitySubcomponentBuilder implements ActivitySubcomponent.Builder {

        /**
         * Stays null until activityModule is called. build refuses to proceed without it.
         */
        public ActivityModule activityModule;

        public ActivitySubcomponentBuilder() {
        }

        @Override
        public ActivitySubcomponentBuilder activityModule(final ActivityModule activityModule) {
            // checkNotNull throws NullPointerException here at the call, so a null module is never
            // stored.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public ActivitySubcomponent build() {
            // Throws IllegalStateException when activityModule was never set, and names the
            // ActivityModule class in its message.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            return new ActivitySubcomponentImpl(this.activityModule);
        }
    }

    /**
     * The per-activity graph. As a non-static inner class it reads the outer component's singleton
     * providers. The providers it creates itself are not wrapped in DoubleCheck, so any caching is
     * left to each factory.
     */
    public final class ActivitySubcomponentImpl implements ActivitySubcomponent {

        /**
         * The fields below form chains of cache use case, then list use case, then view model for
         * each content type. The order in initializeProviders follows those chains.
         */
        public Provider<CacheUseCase<NMCategoryModel>> categoryCacheUseCaseProvider;
        public Provider<ListUseCase<NMCategoryModel, IptvRepository>> categoryListUseCaseProvider;
        public Provider<CategoryViewModel> categoryViewModelProvider;
        public Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider;
        public Provider<CacheRefreshTask> cacheRefreshTaskProvider;
        public Provider<UpdateAppViewModel> updateAppViewModelProvider;
        public Provider<CacheUseCase<NMHomeModel>> homeCacheUseCaseProvider;
        public Provider<ListUseCase<NMHomeModel, IptvRepository>> homeListUseCaseProvider;
        public Provider<FavoriteUseCase> favoriteUseCaseProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<CacheUseCase<NMVideoModel>> videoCacheUseCaseProvider;
        public Provider<ListUseCase<NMVideoModel, IptvRepository>> videoListUseCaseProvider;
        public Provider<VideoPageViewModel> videoPageViewModelProvider;
        public Provider<SearchViewModel> searchViewModelProvider;
        public Provider<VideoViewModel> videoViewModelProvider;
        public Provider<RecentVideoViewModel> recentVideoViewModelProvider;
        public Provider<FavoriteViewModel> favoriteViewModelProvider;
        public Provider<FetchLinkUseCase> fetchLinkUseCaseProvider;
        public Provider<M3uCacheResetTask> m3uCacheResetTaskProvider;
        public Provider<ApiRequestUseCase> apiRequestUseCaseProvider;
        /**
         * This provider feeds only the view-model map. MainActivity's own view model is built
         * separately by newMainViewModel.
         */
        public Provider<MainViewModel> mainViewModelProvider;
        public Provider<CacheUseCase<NMSeriesModel>> seriesCacheUseCaseProvider;
        public Provider<ListUseCase<NMSeriesModel, IptvRepository>> seriesListUseCaseProvider;
        public Provider<SeriesViewModel> seriesViewModelProvider;
        public Provider<CacheUseCase<NMSeasonModel>> seasonCacheUseCaseProvider;
        public Provider<ListUseCase<NMSeasonModel, IptvRepository>> seasonListUseCaseProvider;
        public Provider<SeasonViewModel> seasonViewModelProvider;
        public Provider<CacheUseCase<NMEpisodeModel>> episodeCacheUseCaseProvider;
        public Provider<ListUseCase<NMEpisodeModel, IptvRepository>> episodeListUseCaseProvider;
        public Provider<EpisodeViewModel> episodeViewModelProvider;
        public Provider<BundleExistsCheckUseCase> bundleExistsCheckUseCaseProvider;
        public Provider<PackageUseCase> packageUseCaseProvider;
        public Provider<GetM3uBundlesUseCase> getM3uBundlesUseCaseProvider;
        public Provider<SaveBundleUseCase> saveBundleUseCaseProvider;
        public Provider<InsertBundleUseCase> insertBundleUseCaseProvider;
        public Provider<PackageViewModel> packageViewModelProvider;
        public Provider<ResetBundleStateUseCase> resetBundleStateUseCaseProvider;
        public Provider<M3uImportUseCase> m3uImportUseCaseProvider;
        public Provider<CacheUseCase<PackageModel>> packageCacheUseCaseProvider;
        public Provider<ListUseCase<PackageModel, ContextService>> packageListUseCaseProvider;
        public Provider<PackageListViewModel> packageListViewModelProvider;
        public Provider<GroupNamesUseCase> groupNamesUseCaseProvider;
        /**
         * A second NMVideoModel list use case, distinct from videoListUseCaseProvider in its
         * source type.
         */
        public Provider<ListUseCase<NMVideoModel, ContextService>> videoContextListUseCaseProvider;
        public Provider<VideoListViewModel> videoListViewModelProvider;
        /**
         * Kept for newDialogManager, which asks it for the activity each time a dialog manager is
         * built.
         */
        public final ActivityModule activityModule;

        public ActivitySubcomponentImpl(final ActivityModule activityModuleParam) {
            // Stored before initializeProviders runs. newDialogManager reads this field.
            this.activityModule = activityModuleParam;
            this.initializeProviders(activityModuleParam);
        }

        @Override
        public void injectMainActivity(final MainActivity mainActivity) {
            // Delegates to injectMainActivityMembers, which fills the shared base fields before
            // the MainActivity-only ones.
            this.injectMainActivityMembers(mainActivity);
        }

        @Override
        public void injectBaseActivity(final BaseDialogActivity baseDialogActivity) {
            this.injectBaseActivityMembers(baseDialogActivity);
        }

        @Override
        public void injectSplashActivity(final SplashActivity splashActivity) {
            this.injectSplashActivityMembers(splashActivity);
        }

        /**
         * Fills the three base fields that every dialog activity gets: this subcomponent, the
         * shared preferences and a newly built ViewModelFactory. Main and splash injection repeat
         * the same three steps first.
         */
        public final BaseDialogActivity injectBaseActivityMembers(final BaseDialogActivity baseDialogActivity) {
            BaseDialogActivityInjector.injectComponent(baseDialogActivity, this);
            BaseDialogActivityInjector.injectPreferences(baseDialogActivity, appPreferencesProvider.get());
            // newViewModelFactory builds a new factory and map on each call, but the providers
            // inside are the ones created once in initializeProviders.
            BaseDialogActivityInjector.injectViewModelFactory(baseDialogActivity, newViewModelFactory());
            return baseDialogActivity;
        }

        /**
         * Repeats the base steps, then adds the view model, the cache repository, the context
         * service and a dialog manager bound to this subcomponent's activity.
         */
        public final MainActivity injectMainActivityMembers(final MainActivity mainActivity) {
            BaseDialogActivityInjector.injectComponent(mainActivity, this);
            BaseDialogActivityInjector.injectPreferences(mainActivity, appPreferencesProvider.get());
            BaseDialogActivityInjector.injectViewModelFactory(mainActivity, newViewModelFactory());
            // The main view model is built directly by newMainViewModel, so it is a new instance
            // on each injection and does not come from mainViewModelProvider.
            MainActivityMembersInjector.injectViewModel(mainActivity, newMainViewModel());
            // This is the singleton from the outer component, the same repository the cache use
            // cases read.
            MainActivityMembersInjector.injectCacheRepository(mainActivity, cacheRepositoryProvider.get());
            MainActivityMembersInjector.injectContextService(mainActivity, contextServiceProvider.get());
            // newDialogManager builds a new manager over activityModule's activity on every call.
            MainActivityMembersInjector.injectDialogManager(mainActivity, newDialogManager());
            return mainActivity;
        }

        /**
         * Runs the base steps, then adds only a dialog manager. The splash screen gets no direct
         * view model or repositories here.
         */
        public final SplashActivity injectSplashActivityMembers(final SplashActivity splashActivity) {
            BaseDialogActivityInjector.injectComponent(splashActivity, this);
            BaseDialogActivityInjector.injectPreferences(splashActivity, appPreferencesProvider.get());
            BaseDialogActivityInjector.injectViewModelFactory(splashActivity, newViewModelFactory());
            SplashActivityMembersInjector.injectDialogManager(splashActivity, newDialogManager());
            return splashActivity;
        }

        /**
         * Runs once from the constructor. Each provider is created after the ones it takes,
         * because factories capture the provider reference passed in, and a field that is still
         * null at that point would stay null inside the factory.
         */
        public final void initializeProviders(final ActivityModule activityModuleParam) {
            // Each CacheUseCaseFactory.create call gives a separate provider over the same
            // cacheRepositoryProvider. Only the field it lands in fixes its model type.
            this.categoryCacheUseCaseProvider = CacheUseCaseFactory.create(cacheRepositoryProvider);
            // The category list pairs the IPTV repository, as its source, with the category cache
            // use case.
            this.categoryListUseCaseProvider = ListUseCaseFactory.create(iptvRepositoryProvider, categoryCacheUseCaseProvider);
            this.categoryViewModelProvider = CategoryViewModelFactory.create(categoryListUseCaseProvider);
            // The update check reads the app repository. The refresh task combines the cache,
            // preferences and the context service.
            this.checkUpdateUseCaseProvider = CheckUpdateUseCaseFactory.create(appRepositoryProvider);
            this.cacheRefreshTaskProvider = CacheRefreshTaskFactory.create(cacheRepositoryProvider, appPreferencesProvider, contextServiceProvider);
            // The update view model takes the update check and the cache refresh task, in that
            // order.
            this.updateAppViewModelProvider = UpdateAppViewModelFactory.create(checkUpdateUseCaseProvider, cacheRefreshTaskProvider);
            // episodes
            this.episodeCacheUseCaseProvider = CacheUseCaseFactory.create(cacheRepositoryProvider);
            this.episodeListUseCaseProvider = ListUseCaseFactory.create(iptvRepositoryProvider, episodeCacheUseCaseProvider);
            this.episodeViewModelProvider = EpisodeViewModelFactory.create(episodeListUseCaseProvider);
            // seasons
            this.seasonCacheUseCaseProvider = CacheUseCaseFactory.create(cacheRepositoryProvider);
            this.seasonListUseCaseProvider = ListUseCaseFactory.create(iptvRepositoryProvider, seasonCacheUseCaseProvider);
            this.seasonViewModelProvider = SeasonViewModelFactory.create(seasonListUseCaseProvider);
            // series
            this.seriesCacheUseCaseProvider = CacheUseCaseFactory.create(cacheRepositoryProvider);
            this.seriesListUseCaseProvider = ListUseCaseFactory.create(iptvRepositoryProvider, seriesCacheUseCaseProvider);
            this.seriesViewModelProvider = SeriesViewModelFactory.create(seriesListUseCaseProvider);

            // Home shares favoriteUseCaseProvider with the video page, search, video,
            // recent-video, favorite and video-list view models, so all of them build favorites
            // from one provider.
            this.homeCacheUseCaseProvider = CacheUseCaseFactory.create(cacheRepositoryProvider);
            this.homeListUseCaseProvider = ListUseCaseFactory.create(iptvRepositoryProvider, homeCacheUseCaseProvider);
            this.favoriteUseCaseProvider = FavoriteUseCaseFactory.create(cacheRepositoryProvider);
            this.homeViewModelProvider = HomeViewModelFactory.create(homeListUseCaseProvider, favoriteUseCaseProvider);
            // One video list use case backs the video page, search, video and recent-video view
            // models.
            this.videoCacheUseCaseProvider = CacheUseCaseFactory.create(cacheRepositoryProvider);
            this.videoListUseCaseProvider = ListUseCaseFactory.create(iptvRepositoryProvider, videoCacheUseCaseProvider);
            this.videoPageViewModelProvider = VideoPageViewModelFactory.create(videoListUseCaseProvider, favoriteUseCaseProvider);
            this.searchViewModelProvider = SearchViewModelFactory.create(videoListUseCaseProvider, favoriteUseCaseProvider);
            this.videoViewModelProvider = VideoViewModelFactory.create(videoListUseCaseProvider, favoriteUseCaseProvider);

            this.recentVideoViewModelProvider = RecentVideoViewModelFactory.create(videoListUseCaseProvider, favoriteUseCaseProvider);
            // The favorites view model needs only the favorite use case and no list source.
            this.favoriteViewModelProvider = FavoriteViewModelFactory.create(favoriteUseCaseProvider);
            this.fetchLinkUseCaseProvider = FetchLinkUseCaseFactory.create(iptvRepositoryProvider);
            // The cache reset task takes both the cache repository and the IPTV repository.
            // newM3uCacheResetTask builds the same pair directly.
            this.m3uCacheResetTaskProvider = M3uCacheResetTaskFactory.create(cacheRepositoryProvider, iptvRepositoryProvider);
            this.apiRequestUseCaseProvider = ApiRequestUseCaseFactory.create(iptvRepositoryProvider);
            // This is the provider the view-model map serves for MainViewModel.class.
            this.mainViewModelProvider = MainViewModelFactory.create(fetchLinkUseCaseProvider, m3uCacheResetTaskProvider, apiRequestUseCaseProvider);

            // The bundle and package providers below read from contextServiceProvider, packageRemoteSourceProvider and
            // playlistLoaderProvider. They do not use iptvRepositoryProvider.
            this.bundleExistsCheckUseCaseProvider = BundleExistsCheckUseCaseFactory.create(contextServiceProvider);
            // Only the package use case reads packageRemoteSourceProvider.
            this.packageUseCaseProvider = PackageUseCaseFactory.create(packageRemoteSourceProvider);
            // The bundle lookup reads the shared playlist loader.
            this.getM3uBundlesUseCaseProvider = GetM3uBundlesUseCaseFactory.create(playlistLoaderProvider);
            this.saveBundleUseCaseProvider = SaveBundleUseCaseFactory.create(contextServiceProvider);
            this.insertBundleUseCaseProvider = InsertBundleUseCaseFactory.create(contextServiceProvider);
            // PackageViewModel comes from PackageViewModelFactory. PackageListViewModel below
            // comes from PackageListViewModelFactory.
            this.packageViewModelProvider = PackageViewModelFactory.create(bundleExistsCheckUseCaseProvider, packageUseCaseProvider, getM3uBundlesUseCaseProvider, saveBundleUseCaseProvider, insertBundleUseCaseProvider);
            // Resetting bundle state touches both the context service and preferences.
            this.resetBundleStateUseCaseProvider = ResetBundleStateUseCaseFactory.create(contextServiceProvider, appPreferencesProvider);
            this.m3uImportUseCaseProvider = M3uImportUseCaseFactory.create(playlistLoaderProvider, contextServiceProvider);
            // The package cache use case serves PackageModel and is paired below with
            // contextServiceProvider as the list source.
            this.packageCacheUseCaseProvider = CacheUseCaseFactory.create(cacheRepositoryProvider);
            // This list reads from contextServiceProvider, which matches its ContextService type argument.
            this.packageListUseCaseProvider = ListUseCaseFactory.create(contextServiceProvider, packageCacheUseCaseProvider);
            this.packageListViewModelProvider = PackageListViewModelFactory.create(resetBundleStateUseCaseProvider, m3uImportUseCaseProvider, packageListUseCaseProvider);
            // Group names come from the context service and feed the video list view model
            // together with the context-backed video list.
            this.groupNamesUseCaseProvider = GroupNamesUseCaseFactory.create(contextServiceProvider);
            // Reuses the video cache use case, but lists over contextServiceProvider instead of
            // iptvRepositoryProvider.
            this.videoContextListUseCaseProvider = ListUseCaseFactory.create(contextServiceProvider, videoCacheUseCaseProvider);
            // This is the last provider built. mapOfViewModels reads it, so the map must not be
            // built before this method finishes.
            this.videoListViewModelProvider = VideoListViewModelFactory.create(groupNamesUseCaseProvider, videoContextListUseCaseProvider, favoriteUseCaseProvider);
        }

        /**
         * Builds a new DialogManager on each call over the activity from activityModule, so main
         * and splash injection each get their own manager.
         */
        public final DialogManager newDialogManager() {
            return new DialogManager(activityModule.provideActivity());
        }

        public final FetchLinkUseCase newFetchLinkUseCase() {
            // A new use case per call, built over the current iptvRepositoryProvider value.
            return new FetchLinkUseCase(iptvRepositoryProvider.get());
        }

        /**
         * Same pattern as newFetchLinkUseCase: a new use case over the memoized IPTV repository.
         */
        public final ApiRequestUseCase newApiRequestUseCase() {
            return new ApiRequestUseCase(iptvRepositoryProvider.get());
        }

        /**
         * Builds a MainViewModel by hand, with each use case newly constructed, for MainActivity's
         * direct injection.
         */
        public final MainViewModel newMainViewModel() {
            // The argument order matches the inputs of mainViewModelProvider: fetch link, cache
            // reset, then API request.
            return new MainViewModel(newFetchLinkUseCase(), newM3uCacheResetTask(), newApiRequestUseCase());
        }

        /**
         * Returns a new ViewModelFactory over a freshly built map on each call.
         */
        public final ViewModelFactory newViewModelFactory() {
            return new ViewModelFactory(mapOfViewModels());
        }

        /**
         * Maps each of the fifteen view-model classes to its provider. The raw Provider casts let
         * typed providers sit under the common Provider<BaseViewModel> value type.
         */
        public final Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> mapOfViewModels() {
            // ImmutableMap keeps insertion order, and build throws IllegalArgumentException on a
            // repeated key, so adding a view model means one new put with a class not already
            // listed. The expected size of 15 is only a capacity hint.
            return ImmutableMap.<Class<? extends BaseViewModel>, Provider<BaseViewModel>>builderWithExpectedSize(15).put(CategoryViewModel.class, (Provider) categoryViewModelProvider).put(UpdateAppViewModel.class, (Provider) updateAppViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(VideoPageViewModel.class, (Provider) videoPageViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(VideoViewModel.class, (Provider) videoViewModelProvider).put(RecentVideoViewModel.class, (Provider) recentVideoViewModelProvider).put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(SeriesViewModel.class, (Provider) seriesViewModelProvider).put(SeasonViewModel.class, (Provider) seasonViewModelProvider).put(EpisodeViewModel.class, (Provider) episodeViewModelProvider).put(PackageViewModel.class, (Provider) packageViewModelProvider).put(PackageListViewModel.class, (Provider) packageListViewModelProvider).put(VideoListViewModel.class, (Provider) videoListViewModelProvider).build();
        }

        /**
         * Builds the cache reset task directly from the two memoized repositories, the same inputs
         * that m3uCacheResetTaskProvider is given.
         */
        public final M3uCacheResetTask newM3uCacheResetTask() {
            return new M3uCacheResetTask(cacheRepositoryProvider.get(), iptvRepositoryProvider.get());
        }
    }

    /**
     * Static, so it can exist before any component. Each create call builds a new component with
     * its own DoubleCheck caches.
     */
    public static final class ComponentFactory implements AppComponent.Factory {

        public ComponentFactory() {
        }

        @Override
        public AppComponent create(final Context context) {
            // Fails fast with NullPointerException on a null Context, before any provider is
            // built.
            Preconditions.checkNotNull(context);
            // New AppModule and NetworkModule instances go with each component.
            return new AppComponentImpl(new AppModule(), new NetworkModule(), context);
        }
    }
}
