/*
 * Fetches this app's package data from a remote API whose host is given on each call. fetchApp
 * first builds a Retrofit service for that host through createService, which uses Gson for bodies,
 * the RxJava2 adapter for Observable results and a client from the injected provider. It stores
 * that service in packageService and then calls getIptvApp with an encoded key, the package name
 * and "android". The returned Observable is left for the caller to subscribe to.
 */
package app.remote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.data.model.PackageModel;
import com.app.data.repository.pkg.PackageApiService;
import com.app.domain.entity.AppResult;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.util.HtmlUtils;

import javax.inject.Inject;

import io.reactivex.Observable;

import app.network.AppOkHttpClient;

import okhttp3.OkHttpClient;

import app.base.BaseRepository;

import retrofit2.Retrofit;

import kotlin.text.StringsKt;

public final class PackageRemoteSource implements BaseRepository {

    public final Context context;
    public final AppOkHttpClient okHttpProvider;
    /**
     * Replaced by every fetchApp call, so it always points at the host of the most recent fetch.
     */
    public PackageApiService packageService;

    @Inject
    public PackageRemoteSource(@NonNull Context context, @NonNull AppOkHttpClient okHttpProvider) {
        this.context = context;
        this.okHttpProvider = okHttpProvider;
    }

    // Builds the service for the given host; "https://" is prepended when no scheme is present
    public final PackageApiService createService(@NonNull String api) {
        String baseUrl = StringsKt.startsWith(api, "http", false) ? (api + "/iptv/api/") : ("https://" + api + "/iptv/api/");

        // A fresh builder on each call gives each service its own client.
        OkHttpClient.Builder okHttpBuilder = okHttpProvider.newClientBuilder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build();

        return retrofit.create(PackageApiService.class);

    }

    public Observable<AppResult<PackageModel>> fetchApp(@NonNull String api) {
        packageService = createService(api);
        api = api.replace("http://", "").replace("https://", "");
        // Request key is derived from the host, the package name and a signing salt
        String keyValue = api + context.getPackageName() + "SIGNING_SALT_PLACEHOLDER";
        String key = HtmlUtils.INSTANCE.encode(keyValue);
        // If encoding yields null, an empty key is still sent rather than the request being
        // skipped.
        if (key == null) key = "";
        return packageService.getIptvApp(key, context.getPackageName(), "android");
    }

    public static final class Companion {
    }
}
