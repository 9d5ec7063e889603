package com.tellarel.thirdparty.capability.highmark.tobacco.data.repository;

import com.tellarel.thirdparty.capability.highmark.tobacco.model.TobaccoAPIResponseRequestModel;
import com.tellarel.thirdparty.capability.highmark.tobacco.network.NetworkResult;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method takes a Continuation and returns Object, so it is a suspending call. The returned
 * Object is either the result or the coroutine suspension marker, and the real value arrives
 * through the continuation.
 */
public interface TobaccoRepository {

    /**
     * This method will return brandUbk
     *
     * @param continuation
     * @return brandUbk
     */
    @Nullable
    public Object getBrandUbk(@NotNull Continuation<? super String> continuation);

    /**
     * This method is used to call getTobaccoInfo API
     *
     * @param planYear
     * @param appType
     * @param memberId
     * @param continuation
     * @return a network result of type T representing the response from the server, either a success or error type.
     */
    @NotNull
    public  Object getTobaccoInfo(@NotNull String planYear, @NotNull String appType, @NotNull String memberId, @NotNull Continuation<? super NetworkResult<TobaccoAPIResponseRequestModel>> continuation);

    /**
     * This method is used to call updateTobaccoInfo API
     *
     * @param memberId
     * @param requestBody
     * @param continuation
     * @return a network result of type T representing the response from the server, either a success or error type.
     */

    @NotNull
    public Object updateTobaccoInfo(@NotNull String memberId, @NotNull RequestBody requestBody, @NotNull Continuation<? super NetworkResult<TobaccoAPIResponseRequestModel>> continuation);
}
