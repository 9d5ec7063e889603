/*
 * Retrofit endpoint that posts a JSON body of logs; the Completable completes when the request
 * succeeds and errors otherwise.
 */
package com.glia;

import io.reactivex.rxjava3.core.Completable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LogApi {
    @POST("logs")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/vnd.vendor.v1+json"
    })
    Completable sendLogs(@Body RequestBody request);
}
