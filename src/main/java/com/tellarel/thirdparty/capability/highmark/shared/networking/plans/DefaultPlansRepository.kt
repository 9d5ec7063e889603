/*
 * Fetches a member's plans through SharedNetworkingAPI and keeps the last outcome in memory, so
 * repeated calls with the same brandUBK reuse a successful response. getMemberPlans takes the
 * mutex, lets ensurePlansLoaded decide whether to fetch, then turns the stored PlansResult back
 * into a NetworkResult. A sign-out callback clears the stored result under the same mutex, so the
 * next call fetches again.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.plans

import com.tellarel.thirdparty.capability.highmark.shared.networking.network.APIError
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.SharedNetworkingAPI
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.handleApiError
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.handleSuccess
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.SignOutListener
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class DefaultPlansRepository(
    private val sharedNetworkingAPI: SharedNetworkingAPI,
    signOutListener: SignOutListener = SignOutListener { },
) : PlansRepository {

    // Read and written only while mutex is held. A stored Failure is never reused, because
    // ensurePlansLoaded fetches again unless it holds a Value.
    private var result: PlansResult = PlansResult.Uninitialized
    private val mutex = Mutex()

    init {
        // The reset takes the mutex so that it cannot land between a fetch and the read of result
        // in getMemberPlans.
        signOutListener.addOnSignOutListener { _, _ ->
            mutex.withLock {
                // Drop the in-memory result on sign-out.
                result = PlansResult.Uninitialized
            }
        }
    }

    // The caller must already hold mutex, and Mutex is not reentrant, so this does not lock.
    // Example: a cached Value for "A" returns early for "A". A call with null or "B" fetches and
    // replaces the cache, even if that fetch fails.
    private suspend fun ensurePlansLoaded(memberId: String, brandUBK: String?) {
        val current = result
        if (current is PlansResult.Value && current.brandUBK == brandUBK) return
        result = loadPlansResult(memberId, brandUBK)
    }

    private suspend fun fetchMemberPlans(
        memberId: String,
        brandUBK: String?,
    ): NetworkResult<PlansResponse> {
        return try {
            val response = sharedNetworkingAPI.getMemberPlans(
                accessToken = memberId,
                brandId = brandUBK,
            )
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            // Any thrown exception becomes an Error. A null message becomes the text "null"
            // through toString.
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    private suspend fun loadPlansResult(memberId: String, brandUBK: String?): PlansResult {
        // Only Value or Failure come out of here. Value records the brandUBK it was fetched with
        // so that later calls can compare against it.
        return when (val result = fetchMemberPlans(memberId, brandUBK)) {
            is NetworkResult.Success -> PlansResult.Value(result.data, brandUBK)
            is NetworkResult.Error -> PlansResult.Failure(result.error.errorMessage)
        }
    }

    override suspend fun getMemberPlans(
        memberId: String,
        brandUBK: String?,
    ): NetworkResult<PlansResponse> {
        mutex.withLock {
            ensurePlansLoaded(
                memberId = memberId,
                brandUBK = brandUBK,
            )
            // This reads result after the load, under the same lock. The Uninitialized branch
            // keeps the when exhaustive.
            return when (val plansResult = result) {
                is PlansResult.Value -> NetworkResult.Success(plansResult.plansResponse)
                is PlansResult.Failure -> NetworkResult.Error(
                    APIError(errorMessage = plansResult.message)
                )

                PlansResult.Uninitialized -> NetworkResult.Error(
                    APIError(errorMessage = UNINITIALIZED_ERROR)
                )
            }
        }
    }

    private sealed class PlansResult {

        object Uninitialized : PlansResult()

        data class Value(
            val plansResponse: PlansResponse,
            val brandUBK: String?,
        ) : PlansResult()

        data class Failure(val message: String, val throwable: Throwable? = null) : PlansResult()
    }

    private companion object {
        private const val UNINITIALIZED_ERROR =
            "Something horribly happened, we've called ensureDemographicsDetails," +
                " yet it's still Uninitialized"
    }
}
