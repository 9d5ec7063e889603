/*
 * Sends a form submission through FormsAPI and turns the outcome into a NetworkResult. The token
 * becomes a Bearer header, and FormsLibrary.ubk and appType (as the form name) go with the body. A
 * successful HTTP response is mapped by handleSuccess and any other status by handleApiError. A
 * thrown Exception becomes NetworkResult.Error holding its message.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl

import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.SubmitAPIRepository
import com.tellarel.thirdparty.valrevio.forms.model.SubmitAPIResponseModel
import com.tellarel.thirdparty.valrevio.forms.network.APIError
import com.tellarel.thirdparty.valrevio.forms.network.FormsAPI
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult
import com.tellarel.thirdparty.valrevio.forms.network.handleApiError
import com.tellarel.thirdparty.valrevio.forms.network.handleSuccess
import okhttp3.RequestBody

internal class SubmitAPIRepositoryImpl(private val api: FormsAPI) : SubmitAPIRepository {

    override suspend fun submitFormAPI(
        token: String,
        appType: String,
        body: RequestBody
    ): NetworkResult<SubmitAPIResponseModel> {
        return try {
            // The third parameter of submitFormData is left at its default value.
            val response = api.submitFormData(
                "Bearer $token",
                FormsLibrary.ubk,
                formName = appType,
                requestBody = body
            )
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            // If the exception has no message, e.message is null and toString() yields the text
            // "null", so errorMessage is never null here.
            NetworkResult.Error(
                error = APIError(
                    errorMessage = e.message.toString()
                )
            )
        }
    }
}
