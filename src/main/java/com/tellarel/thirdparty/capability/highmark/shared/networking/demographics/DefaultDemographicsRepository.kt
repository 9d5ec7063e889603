/*
 * Caches one member-info lookup behind a mutex so concurrent callers wait for a single fetch
 * instead of each hitting the network. getMemberInfo takes the lock, lets
 * ensureDemographicsDetails refetch unless a Value is cached for the same brandUbk, then maps the
 * cached state to a NetworkResult. Failures are stored but retried on the next call. Signing out
 * resets the cache to Uninitialized under the same lock.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.APIError
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.SharedNetworkingAPI
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.handleApiError
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.handleSuccess
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.OnSignOut
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.SignOutListener
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import life.league.core.model.SignOutReason

class DefaultDemographicsRepository(
    private val sharedNetworkingAPI: SharedNetworkingAPI,
    signOutListener: SignOutListener = SignOutListener { },
) : DemographicsRepository {

    companion object {
        /**
         * Reached only if the state is still Uninitialized after ensureDemographicsDetails, but
         * the fetch path shown always stores Value or Failure.
         */
        @Deprecated("")
        const val UNINITIALIZED_ERROR = "Something horribly happened, we've called ensureDemographicsDetails, yet it's still Uninitialized"
    }

    init {
        // Drop the cached member info when the user signs out
        signOutListener.addOnSignOutListener(OnSignOut { context: Context?, reason: SignOutReason? ->
            mutex.withLock {
                demographicsResult = DemographicsResult.Uninitialized
            }
        })
    }

    private val mutex = Mutex()
    private var demographicsResult: DemographicsResult = DemographicsResult.Uninitialized

    // The caller must hold mutex. Uninitialized or Failure always triggers a fetch.
    private suspend fun ensureDemographicsDetails(memberId: String, brandUbk: String?) {
        val result = demographicsResult
        // Example: a call with "A" caches Value(A); a later call with "A" returns it without a
        // request; a call with "B" refetches and replaces it. Two nulls also count as equal.
        if (result is DemographicsResult.Value && result.brandUbk == brandUbk) return
        demographicsResult = fetchDemographicsResult(memberId, brandUbk)
    }

    private suspend fun fetchMemberInfo(
        memberId: String,
        brandUbk: String?,
    ): NetworkResult<MemberInfoResponse> =
        try {
            val response = sharedNetworkingAPI.getMemberInfo(memberId, brandUbk)
            if (response.isSuccessful) handleSuccess(response) else handleApiError(response)
        } catch (e: Exception) {
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }

    private suspend fun fetchDemographicsResult(
        memberId: String,
        brandUbk: String?,
    ): DemographicsResult =
        when (val result = fetchMemberInfo(memberId, brandUbk)) {
            is NetworkResult.Success -> DemographicsResult.Value(
                brandUbk = brandUbk,
                memberInfoResponse = result.data,
            )

            is NetworkResult.Error -> DemographicsResult.Failure(
                message = result.error.errorMessage,
            )
        }

    override suspend fun getMemberInfo(
        memberId: String,
        brandUbk: String?,
    ): NetworkResult<MemberInfoResponse> =
        mutex.withLock {
            ensureDemographicsDetails(memberId, brandUbk)
            when (val result = demographicsResult) {
                DemographicsResult.Uninitialized -> NetworkResult.Error(
                    APIError(errorMessage = UNINITIALIZED_ERROR),
                )

                is DemographicsResult.Failure -> NetworkResult.Error(
                    APIError(errorMessage = result.message),
                )

                is DemographicsResult.Value -> NetworkResult.Success(
                    data = result.memberInfoResponse,
                )
            }
        }

    // Uninitialized before the first call and after sign-out, Value after success, Failure holding
    // the error text.
    sealed class DemographicsResult {
        object Uninitialized : DemographicsResult()
        data class Value(val memberInfoResponse: MemberInfoResponse, val brandUbk: String?) : DemographicsResult()
        data class Failure(val message: String) : DemographicsResult()
    }
}
