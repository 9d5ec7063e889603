/*
 * Declares Retrofit endpoints for inform records: validating credentials, fetching and replacing a
 * record by type and log id, patching by record id, and uploading media. Each method is a Kotlin
 * suspend function seen from Java, so it takes a Continuation and returns Object. Results arrive
 * wrapped in a Retrofit Response, so HTTP error statuses must be read from the response rather
 * than caught.
 */
package com.belnovel.mobile.inform.apis;

import com.belnovel.mobile.inform.models.InformRecord;
import com.belnovel.mobile.inform.models.InformRecordType;
import com.belnovel.mobile.inform.models.PostMedia201Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface InformMobileApi {

    /**
     * Sends no body. With a Unit body type, only the response status carries meaning.
     */
    @POST("validate")
    @Nullable
    Object validateCredentials(@NotNull Continuation<? super Response<Unit>> continuation);

    @GET("records/{inform_record_type}/{log_id}")
    @Nullable
    Object getRecordById(@Path("inform_record_type") @NotNull InformRecordType informRecordType, @Path("log_id") @NotNull String logId, @NotNull Continuation<? super Response<InformRecord>> continuation);

    /**
     * PATCH is addressed by record id alone, unlike GET and PUT, which use the type and the log
     * id.
     */
    @PATCH("records/{record_id}")
    @Nullable
    Object patchRecord(@Path("record_id") @NotNull String recordId, @Body @NotNull InformRecord informRecord, @NotNull Continuation<? super Response<InformRecord>> continuation);

    /**
     * Uses the same path as the GET, so it writes the full record at that type and log id.
     */
    @PUT("records/{inform_record_type}/{log_id}")
    @Nullable
    Object putRecordByLogId(@Path("inform_record_type") @NotNull InformRecordType informRecordType, @Path("log_id") @NotNull String logId, @Body @NotNull InformRecord informRecord, @NotNull Continuation<? super Response<InformRecord>> continuation);

    @Multipart
    @POST("records/{inform_record_type}/{record_id}/media")
    @Nullable
    Object postMedia(@Path("inform_record_type") @NotNull InformRecordType informRecordType, @Path("record_id") @NotNull String recordId, @Part @NotNull MultipartBody.Part file, @NotNull Continuation<? super Response<PostMedia201Response>> continuation);
}
