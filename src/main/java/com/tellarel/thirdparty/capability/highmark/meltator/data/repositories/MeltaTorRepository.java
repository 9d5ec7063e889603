/*
 * Contract for loading document-center data, with two call styles. Methods taking a Continuation
 * and returning Object are Kotlin suspend functions seen from Java and hand back a raw Retrofit
 * Response. The other methods return a Flow of DataState, which emits results only once it is
 * collected.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.data.repositories;

import com.tellarel.thirdparty.capability.highmark.meltator.model.BenefitsDetailsResponse;
import com.tellarel.thirdparty.capability.highmark.meltator.model.MeltaTorModel;
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState;
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MemberInfoResponse;

import java.io.InputStream;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface MeltaTorRepository {
    /**
     * The caller gets the whole Response and must check its status and body.
     */
    Object getMemberInfo(@NotNull HashMap<String, String> headers, @NotNull Continuation<? super Response<MemberInfoResponse>> continuation);

    @NotNull
    Flow<DataState<MeltaTorModel>> getMeltaTorData(@Nullable String startDate, @Nullable String endDate);

    /**
     * Flow form of the benefits lookup, with the result wrapped in DataState.
     */
    @NotNull
    Flow<DataState<BenefitsDetailsResponse>> getBenefitsDetails(@NotNull HashMap<String, String> headers);

    /**
     * Suspend form of getBenefitsDetails, returning the raw Response instead of a DataState flow.
     */
    Object getBenefitsDetailsV2(@NotNull HashMap<String, String> headers, @NotNull Continuation<? super Response<BenefitsDetailsResponse>> continuation);

    @NotNull
    Flow<DataState<ResponseBody>> getPdfFileData(@NotNull String filePath, @Nullable String requestBody, @Nullable String isPRT,@Nullable String doctype);

    @NotNull
    Flow<DataState<String>> fetchEOBDocument(@Nullable String eobType, @Nullable String groupNumber);

    /**
     * Suspend call that receives a file path and an open InputStream. It returns Unit, so any
     * result shows up only as side effects.
     */
    Object openPDF(@NotNull String filePath, @NotNull InputStream pdfUrl, @NotNull Continuation<? super Unit> continuation);
}
