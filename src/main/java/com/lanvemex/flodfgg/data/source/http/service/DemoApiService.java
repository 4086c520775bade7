package com.lanvemex.flodfgg.data.source.http.service;

import com.lanvemex.flodfgg.bean.AdConfigEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's backend.
 */
public interface DemoApiService {
    /**
     * The ad configuration for an app package.
     */
    @GET("api/adConfig")
    Observable<AdConfigEntity> getADInfo(@Query("packageName") String packageName);
}
