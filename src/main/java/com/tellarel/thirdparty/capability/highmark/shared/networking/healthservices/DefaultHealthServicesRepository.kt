/*
 * Caches one member's health-services response behind a coroutine mutex and returns it as a
 * NetworkResult. Each getMemberHealthServices call takes the lock and lets
 * ensureHealthServicesDetails decide whether to fetch again through fetchMemberHealthServices and
 * loadHealthServicesResult. It then maps the stored HealthServicesResult back to a NetworkResult.
 * The shared state is the last result plus the member id it was fetched for. A sign-out callback
 * resets that state under the same lock, and a stored Failure is retried on the next call.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices

import com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model.MemberHealthServicesResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.APIError
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.SharedNetworkingAPI
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.handleApiError
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.handleSuccess
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.SignOutListener

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Only one member's response is held at a time, so asking for a different member or brand replaces
 * it.
 */
internal class DefaultHealthServicesRepository(
    private val sharedNetworkingAPI: SharedNetworkingAPI,
    signOutListener: SignOutListener = SignOutListener { },
): HealthServicesRepository {

    init {
        // Drop the cached result when the user signs out.
        signOutListener.addOnSignOutListener { _, _ ->
            mutex.withLock {
                // Only the result is reset; the old member id left behind does not matter, because
                // Uninitialized alone forces a fetch.
                healthServicesResult = HealthServicesResult.Uninitialized
            }
        }
    }

    // A Value also records the brandUBK it was fetched with, so a change of brand can be detected.
    private var healthServicesResult: HealthServicesResult =
        HealthServicesResult.Uninitialized

    // Set after every fetch, even a failed one, but compared with the requested id only while the
    // result is a Value.
    private var healthServicesMemberId: String? = null

    // The kotlinx Mutex is not reentrant, so code already running inside getMemberHealthServices
    // must not lock it again.
    private val mutex = Mutex()

    // Call only with mutex held. Refetches when nothing is cached, the last call failed, or
    // memberId or brandUBK differs.
    private suspend fun ensureHealthServicesDetails(memberId: String, brandUBK: String?) {
        // Example: with a cached Value for member "A" and brandUBK null, a call with ("A", "X")
        // fetches again because the brand differs, while ("A", null) returns the cached response
        // with no network call.
        if (
            healthServicesResult is HealthServicesResult.Uninitialized ||
            healthServicesResult is HealthServicesResult.Failure ||
            (healthServicesResult is HealthServicesResult.Value &&
                    ((healthServicesResult as HealthServicesResult.Value).brandUBK != brandUBK ||
                            healthServicesMemberId != memberId))
        ) {
            // The fetch runs while the lock is held, so concurrent callers wait and then reuse
            // this result when they ask for the same member and brand.
            healthServicesResult = loadHealthServicesResult(memberId, brandUBK)
            healthServicesMemberId = memberId
        }
    }

    private suspend fun fetchMemberHealthServices(
        memberId: String,
        brandUBK: String?
    ): NetworkResult<MemberHealthServicesResponse> {
        return try {
            // handleSuccess and handleApiError build the NetworkResult, and any response that is
            // not successful goes to handleApiError.
            sharedNetworkingAPI.getMemberHealthServices(memberId,brandUBK).let {
                if (it.isSuccessful) {
                    it.handleSuccess()
                } else {
                    it.handleApiError()
                }
            }
        } catch(e: Exception) {
            // A thrown exception becomes an Error, and a null exception message becomes the text
            // "null" through toString.
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }
    private suspend fun loadHealthServicesResult(
        memberId: String,
        brandUBK: String?
    ): HealthServicesResult =
        when (val result = fetchMemberHealthServices(memberId, brandUBK)) {
            is NetworkResult.Success -> HealthServicesResult.Value(result.data, brandUBK)
            is NetworkResult.Error -> HealthServicesResult.Failure(result.error.errorMessage)
        }

    // Failure keeps only a message, which getMemberHealthServices wraps again in an APIError.
    sealed class HealthServicesResult {
        object Uninitialized: HealthServicesResult()
        data class Failure(val message: String, val throwable: Throwable? = null): HealthServicesResult()
        data class Value(val healthServicesResponse: MemberHealthServicesResponse, val brandUBK: String?): HealthServicesResult()
    }

    override suspend fun getMemberHealthServices(
        memberId: String,
        brandUBK: String?
    ): NetworkResult<MemberHealthServicesResponse> = mutex.withLock {
        ensureHealthServicesDetails(memberId, brandUBK)
        // ensureHealthServicesDetails replaces Uninitialized with a Value or a Failure, and the
        // Uninitialized branch keeps the when exhaustive.
        when (val result = healthServicesResult) {
            is HealthServicesResult.Value -> NetworkResult.Success(result.healthServicesResponse)
            is HealthServicesResult.Failure -> NetworkResult.Error(
                APIError(
                    errorMessage = result.message,
                )
            )
            is HealthServicesResult.Uninitialized -> NetworkResult.Error(
                APIError(
                    errorMessage = UNINITIALIZED_ERROR,
                )
            )
        }
    }

    private companion object {
        const val UNINITIALIZED_ERROR =
            "Something horribly happened, we've called ensureHealthServicesDetails, yet it's still Uninitialized"
    }
}
