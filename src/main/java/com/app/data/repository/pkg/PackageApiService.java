package com.app.data.repository.pkg;

import com.app.data.model.PackageModel;
import com.app.domain.entity.AppResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Package lookup on the server the user typed in (PackageRemoteSource): the server answers with
 * the package it serves, carrying its api_key, sha1 and version_code.
 */
public interface PackageApiService {

    @GET("package")
    Observable<AppResult<PackageModel>> getIptvApp(@Query("key") String key, @Query("package_name") String packageName, @Query("platform") String platform);
}
