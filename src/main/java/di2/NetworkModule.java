/*
 * Wires the networking layer: a SignatureProvider feeds the signed AppOkHttpClient, which backs
 * the plain OkHttpClient, the playlist loader, the package remote source and the IPTV repository.
 * The OkHttpClient drives a Retrofit ApiAppService that uses RxJava 2 call adapters and Gson
 * conversion, and AppRepository wraps that service. Every method except providePackageRemoteSource
 * is marked @Singleton.
 */
package di2;

import android.content.Context;

import app.data.IptvRepository;
import app.data.playlist.M3uPlaylistLoader;
import app.remote.PackageRemoteSource;
import app.storage.AppSharedPrefStorage;

import com.app.data.repository.app.ApiAppService;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.repository.AppRepository;
import app.service.ContextService;
import app.network.AppOkHttpClient;
import app.network.SignatureProvider;

public final class NetworkModule {

    @Singleton
    public ApiAppService provideApiAppService(final OkHttpClient okHttp) {
        // Retrofit resolves relative endpoint paths against this base URL, and its builder rejects
        // a base URL whose path lacks a trailing slash. The Rx adapter lets service methods return
        // RxJava 2 types, and Gson maps JSON bodies to objects.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl("https://media.example/update_package/")
                .client(okHttp)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit builds the ApiAppService implementation from the interface's annotations at
        // runtime.
        return retrofit.create(ApiAppService.class);
    }

    @Singleton
    public IptvRepository provideIptvRepository(final Context context,
                                                AppOkHttpClient okHttp,
                                                AppSharedPrefStorage sharePrefs) {
        return new IptvRepository(context, okHttp, sharePrefs);
    }

    @Singleton
    public AppRepository provideAppRepository(final ApiAppService apiAppService) {
        return new AppRepository(apiAppService);
    }

    @Singleton
    public AppOkHttpClient provideSignedOkHttp(SignatureProvider signature) {
        return new AppOkHttpClient(signature);
    }

    public PackageRemoteSource providePackageRemoteSource(Context context, AppOkHttpClient okHttp) {
        return new PackageRemoteSource(context, okHttp);
    }

    @Singleton
    public ContextService provideContextService(Context context) {
        return new ContextService(context);
    }

    @Singleton
    public M3uPlaylistLoader provideM3uPlaylistLoader(AppOkHttpClient okHttp) {
        return new M3uPlaylistLoader(okHttp);
    }

    /**
     * The shared OkHttpClient comes from the static AppOkHttpClient.createOkHttpClient, fed the
     * signed client and the Context. It is the client that Retrofit uses in provideApiAppService.
     */
    @Singleton
    public OkHttpClient provideOkHttpClient(Context context, AppOkHttpClient appOkHttp) {
        // Arguments left unset take their defaults, as mask 44 marks them
        return AppOkHttpClient.createOkHttpClient(appOkHttp, context, "", null, 0, false, false, 44, null);
    }

    @Singleton
    public SignatureProvider provideSignature() {
        return new SignatureProvider();
    }
}
