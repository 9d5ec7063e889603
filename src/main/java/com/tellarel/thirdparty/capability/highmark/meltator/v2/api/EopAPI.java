/*
 * Retrofit interface for explanation-of-payment documents with the same two calls as the case
 * recap API: a date-filtered list GET and a streaming file POST. Both return the raw Response from
 * a suspend function.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.api;

import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EopModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface EopAPI {
    /**
     * A null startDate or endDate is left out of the query string rather than sent empty.
     */
    @GET("digital/v1/members/documents/ext/eop/list?")
    Object getMeltaTorData(@NotNull @HeaderMap Map<String, String> headers,
                                 @Nullable @Query("startDate") String startDate,
                                 @Nullable @Query("endDate") String endDate,
                                 @NotNull Continuation<? super Response<EopModel>> continuation);

    /**
     * The body streams from the connection, so the caller owns the ResponseBody and must close it
     * after reading.
     */
    @Streaming
    @POST("digital/v1/members/documents/ext/eop/file")
    Object getPdfFileData(@NotNull @HeaderMap Map<String, String> header, @NotNull @Body RequestBody requestBody, @NotNull Continuation<? super Response<ResponseBody>> continuation);

}
