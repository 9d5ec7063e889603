/*
 * Retrofit interface with a status check and a file download for two document kinds, the summary
 * of benefits and the benefit booklet. Each status GET takes a required group number and an
 * optional plan type, and each file POST sends a request body and returns the raw response bytes.
 * All four are suspend functions.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.api;

import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBCStatusModel;

import java.util.List;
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

public interface SBCAPI {

    /**
     * planType is a list, so Retrofit adds one planType parameter per element, for example
     * planType=a&planType=b. A null list sends none.
     */
    @GET("digital/v1/members/documents/ext/sbc/status?")
    Object fetchSBCStatus(@NotNull @HeaderMap Map<String, String> headers,
                          @NotNull @Query("groupNumber") String groupNumber,
                          @Nullable @Query("planType") List<String> planType,
                          @NotNull Continuation<? super Response<SBCStatusModel>> continuation);

    @POST("digital/v1/members/documents/ext/sbc/file")
    Object fetchSBCPdfFile(@NotNull @HeaderMap Map<String, String> headers,
                           @NotNull @Body RequestBody body,
                           @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Unlike fetchSBCStatus, this takes a single planType string, which is left out when null.
     */
    @GET("digital/v1/members/documents/ext/benefit-booklet/status?")
    Object fetchBenefitBookletStatus(@NotNull @HeaderMap Map<String, String> headers,
                                     @NotNull @Query("groupNumber") String groupNumber,
                                     @Nullable @Query("planType") String planType,
                                     @NotNull Continuation<? super Response<SBCStatusModel>> continuation);

    @POST("digital/v1/members/documents/ext/benefit-booklet/file")
    Object fetchBenefitBookletPdfFile(@NotNull @HeaderMap Map<String, String> headers,
                                      @NotNull @Body RequestBody body,
                                      @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
