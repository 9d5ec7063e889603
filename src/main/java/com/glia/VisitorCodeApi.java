/*
 * Retrofit endpoint that fetches a visitor code for a site and visitor id, with the bearer header
 * passed on each call. Wrapping the reply in Result makes network and HTTP failures arrive as a
 * value rather than a stream error, so callers must unwrap it.
 */
package com.glia;

import com.glia.androidsdk.omnibrowse.VisitorCode;

import io.reactivex.rxjava3.core.Single;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface VisitorCodeApi {

    @GET("sites/{site_id}/visitor_code/{VISITOR_ID}")
    @Headers({
            "Accept: application/vnd.vendor.v1+json",
            "Content-Type: application/json",
            "User-Agent: Vendor Android SDK 1.5.1"
    })
    Single<Result<VisitorCode>> getVisitorCode(
            @Header("Authorization") String authHeader,
            @Path("site_id") String siteId,
            @Path("VISITOR_ID") String visitorId);
}
