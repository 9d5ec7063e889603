package com.tellarel.thirdparty.capability.highmark.tobacco.data.repositoryImpl

import com.tellarel.thirdparty.capability.highmark.tobacco.TobaccoLibrary
import com.tellarel.thirdparty.capability.highmark.tobacco.data.repository.TobaccoRepository
import com.tellarel.thirdparty.capability.highmark.tobacco.model.TobaccoAPIResponseRequestModel
import com.tellarel.thirdparty.capability.highmark.tobacco.network.APIError
import com.tellarel.thirdparty.capability.highmark.tobacco.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.tobacco.network.TobaccoAPI
import com.tellarel.thirdparty.capability.highmark.tobacco.network.handleApiError
import com.tellarel.thirdparty.capability.highmark.tobacco.network.handleSuccess
import okhttp3.RequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of [TobaccoRepository] that delegates all API calls to the Retrofit [TobaccoAPI] service.
 * Retrieves the brand ubk header from [TobaccoLibrary.brandUbkProvider].
 *
 * @property tobaccoAPI The Retrofit interface for network requests.
 */
class TobaccoRepositoryImpl(
    private val tobaccoAPI: TobaccoAPI
) : TobaccoRepository {

    /**
     * Gets the brand ubk for the API call.
     *
     * Uses the configured [TobaccoLibrary.brandUbkProvider].
     * Returns null if the provider fails to supply one.
     */
    override suspend fun getBrandUbk(): String? {
        // A failed provider result is turned into null rather than thrown, so callers still send
        // the request without a brand ubk value.
        return TobaccoLibrary.brandUbkProvider.getBrandUbk().getOrNull()
    }

    override suspend fun getTobaccoInfo(token: String, clientId: String, groupId: String): NetworkResult<TobaccoAPIResponseRequestModel> {
        return try {
            // The raw token gets the "Bearer " prefix here, so callers must pass it without one.
            val response = tobaccoAPI.getTobaccoInfo(
                Authorization = "Bearer $token",
                clientId = clientId,
                groupId = groupId,
                brandUbk = getBrandUbk()
            )

            // Non-2xx responses do not throw. They are mapped to an error result by
            // handleApiError.
            if (response.isSuccessful) {
                handleSuccess(response)
            } else {
                handleApiError(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, including a network failure, becomes an Error result instead of
            // propagating. A null exception message turns into the text "null".
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    override suspend fun updateTobaccoInfo(
        authToken: String,
        requestBody: RequestBody
    ): NetworkResult<TobaccoAPIResponseRequestModel> {
        return try {
            // Unlike the fetch, this call sends no client or group id.
            val response = tobaccoAPI.updateTobaccoInfo(
                Authorization = "Bearer $authToken",
                brandUbk = getBrandUbk(),
                requestBody = requestBody
            )

            if (response.isSuccessful) {
                handleSuccess(response)
            } else {
                handleApiError(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }
}
