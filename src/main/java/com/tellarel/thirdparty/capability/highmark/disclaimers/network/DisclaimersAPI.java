/*
 * Retrofit declaration of the disclaimers endpoint as a suspend function, which returns either the
 * Response or a suspension marker through the Continuation.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.network;

import com.tellarel.thirdparty.capability.highmark.disclaimers.model.DisclaimersModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface DisclaimersAPI {


    /**
     * The caller supplies the headers as a map on every call. The path has no leading slash, so it
     * resolves under the base URL's path.
     */
    @GET("v3/members/benefits/disclaimers")
    Object getDisclaimersData(
            @NotNull @HeaderMap Map<String, String> HeaderMap,
            @NotNull Continuation<? super Response<DisclaimersModel>> continuation
    );

}
