package com.app.data.repository.app;

import com.app.data.model.UpdateModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Update check under "https://media.example/update_package/" (NetworkModule). uri is resolved
 * against that base ("" asks the base itself); the answer is a bare UpdateModel.
 */
public interface ApiAppService {

    @GET
    Observable<UpdateModel> checkUpdate(@Url String uri);
}
