/*
 * Retrofit interface for case call recap documents. A GET lists entries for an optional date
 * range, and a streaming POST fetches one file's bytes. Both are suspend functions that return the
 * raw Response.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.api;

import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCRModel;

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

public interface CMCRAPI {

    @GET("digital/v1/members/documents/ext/case-call-recap/list?")
    Object getMeltaTorData(@NotNull @HeaderMap Map<String, String> headers,
                                 @Nullable @Query("startDate") String startDate,
                                 @Nullable @Query("endDate") String endDate,
                                 @NotNull Continuation<? super Response<CMCRModel>> continuation);

    @Streaming
    @POST("digital/v1/members/documents/ext/case-call-recap/file")
    Object getPdfFileData(@NotNull @HeaderMap Map<String, String> header, @NotNull @Body RequestBody requestBody, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
