package com.tellarel.thirdparty.capability.highmark.pcp.data.repository;

import com.tellarel.thirdparty.capability.highmark.pcp.model.provider.PCPGetServiceResponse;
import com.tellarel.thirdparty.capability.highmark.pcp.network.NetworkResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for accessing PCP (Primary Care Provider) data.
 */
public interface PCPRepository {

    /**
     * Retrieves primary care provider (PCP) information for a specific member.
     *
     * @param memberId The unique identifier of the member for whom to retrieve PCP information.
     * @return A suspend function that returns a `NetworkResult` wrapping the `PCPGetServiceResponse`.
     */
    @Nullable
    Object getPcpInfo(@NotNull String memberId, @NotNull Continuation<? super NetworkResult<PCPGetServiceResponse>> continuation);

    /**
     * Retrieves the Brand UBK value.
     *
     * @return A suspend function that returns a `String` containing the UBK value.
     */
    @Nullable
    Object getBrandUbk(@NotNull Continuation<? super String> continuation);
}
