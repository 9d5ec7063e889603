/*
 * Wraps calls to COBAPI in NetworkResult values for retrieving and updating other insurance and
 * Medicare data and for checking a BIN and PCN pair. Each call prefixes the token with "Bearer "
 * and passes the brand UBK from getBrandUbk, which may be null. A successful response goes through
 * handleSuccess and any other goes through handleApiError. Thrown exceptions become a
 * NetworkResult.Error built from the exception message.
 */
package com.tellarel.thirdparty.capability.highmark.cob.data.repositoryImpl

import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.data.repository.MainRepository
import com.tellarel.thirdparty.capability.highmark.cob.model.IsPcnBinValidResponse
import com.tellarel.thirdparty.capability.highmark.cob.model.OtherInsuranceAndMedicareData
import com.tellarel.thirdparty.capability.highmark.cob.network.COBAPI
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.APIError
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.handleApiError
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.handleSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class MainRepositoryImpl(
    private val cobAPI: COBAPI
) : MainRepository {

    // Resolves to null when the provider reports a failure
    suspend override fun getBrandUbk(): String? {
        return COBLibrary.brandUbkProvider.getBrandUbk().getOrNull()
    }

    /**
     * The flow is cold, so the request and the brand UBK lookup run only when it is collected, and
     * again on every new collection.
     */
    override fun getCOBRetrieve(token: String): Flow<NetworkResult<OtherInsuranceAndMedicareData>> {
        return flow {
            val response = cobAPI.getCOBRetrieve(
                "Bearer $token",
                getBrandUbk()
            )
            emit(if (response.isSuccessful) response.handleSuccess() else response.handleApiError())
        }.catch {
            it.printStackTrace()
            emit(NetworkResult.Error(APIError(errorMessage = it.message.toString())))
        }
    }

    override suspend fun updateCOB(
        token: String,
        cobRequest: RequestBody
    ): NetworkResult<OtherInsuranceAndMedicareData> {
        // This call suspends and returns one result instead of a flow, so failures are caught
        // directly and returned as an Error.
        return try {
            val response = cobAPI.updateCOB(
                "Bearer $token",
                getBrandUbk(),
                payload = cobRequest
            )
            if (response.isSuccessful) response.handleSuccess() else response.handleApiError()
        } catch (exception: Exception) {
            NetworkResult.Error(APIError(errorMessage = exception.message.toString()))
        }
    }

    override fun validatePcnBin(
        token: String,
        bin: String,
        pcn: String
    ): Flow<NetworkResult<IsPcnBinValidResponse>> {
        // Uses the same cold-flow and error handling as getCOBRetrieve.
        return flow {
            val response = cobAPI.validatePcnBin(
                "Bearer $token",
                getBrandUbk(),
                bin = bin,
                pcn = pcn
            )
            emit(if (response.isSuccessful) response.handleSuccess() else response.handleApiError())
        }.catch {
            it.printStackTrace()
            emit(NetworkResult.Error(APIError(errorMessage = it.message.toString())))
        }
    }
}
