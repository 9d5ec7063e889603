/*
 * Fetches member information for the step therapy flow, handling the request and result the same
 * way as the medication form repository. The bare token gets the Bearer prefix and is sent with
 * FormsLibrary.ubk to FormsAPI.getMemberInfo. Responses the server reports as failed, and
 * Exceptions thrown during the call, both come back as NetworkResult values instead of
 * propagating.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl

import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.StepTherapyRepository
import com.tellarel.thirdparty.valrevio.forms.model.MemberInfoResponse
import com.tellarel.thirdparty.valrevio.forms.network.APIError
import com.tellarel.thirdparty.valrevio.forms.network.FormsAPI
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult
import com.tellarel.thirdparty.valrevio.forms.network.handleApiError
import com.tellarel.thirdparty.valrevio.forms.network.handleSuccess

internal class StepTherapyRepositoryImpl(private val formsApi: FormsAPI) : StepTherapyRepository {
    override suspend fun getMemberInfo(token: String): NetworkResult<MemberInfoResponse> {
        return try {
            val response = formsApi.getMemberInfo("Bearer $token", FormsLibrary.ubk)
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }
}
