/*
 * Fetches member information for the medication form. getMemberInfo adds the Bearer prefix to the
 * bare token and sends it with FormsLibrary.ubk to FormsAPI.getMemberInfo. A successful response
 * goes to handleSuccess and any other response to handleApiError. A thrown Exception becomes
 * NetworkResult.Error carrying the exception message, or the text "null" when the exception has no
 * message.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl

import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.MedicationFormRepository
import com.tellarel.thirdparty.valrevio.forms.model.MemberInfoResponse
import com.tellarel.thirdparty.valrevio.forms.network.APIError
import com.tellarel.thirdparty.valrevio.forms.network.FormsAPI
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult
import com.tellarel.thirdparty.valrevio.forms.network.handleApiError
import com.tellarel.thirdparty.valrevio.forms.network.handleSuccess

internal class MedicationFormRepositoryImpl(private val formsApi: FormsAPI) : MedicationFormRepository {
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
