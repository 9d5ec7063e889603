/*
 * Network contract for the COB screens: checking a member's PCN and BIN, fetching and updating the
 * other-insurance and Medicare data, and reading a brand value. validatePcnBin and getCOBRetrieve
 * return a Flow of NetworkResult that callers collect. updateCOB and getBrandUbk follow the Kotlin
 * suspend convention: the last parameter is a Continuation, and the Object return is either the
 * result or the suspended marker.
 */
package com.tellarel.thirdparty.capability.highmark.cob.data.repository;

import com.tellarel.thirdparty.capability.highmark.cob.model.IsPcnBinValidResponse;
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData;
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MainRepository {
    /**
     * The base URL and auth token come from the caller on every call, so nothing here holds them
     * between calls.
     */
    @NotNull
    Flow<NetworkResult<IsPcnBinValidResponse>> validatePcnBin(@NotNull String baseUrl,
                                                              @NotNull String memberId,
                                                              @NotNull String authToken);

    /**
     * The caller builds the request body; the outcome resumes the continuation as a NetworkResult
     * of OtherInsuranceAndMedicareData.
     */
    @Nullable
    Object updateCOB(@NotNull String baseUrl,
                     @NotNull RequestBody request,
                     @NotNull Continuation<? super NetworkResult<OtherInsuranceAndMedicareData>> cont);

    @Nullable
    Object getBrandUbk(@NotNull Continuation<? super String> cont);

    @NotNull
    Flow<NetworkResult<OtherInsuranceAndMedicareData>> getCOBRetrieve(@NotNull String baseUrl);
}
