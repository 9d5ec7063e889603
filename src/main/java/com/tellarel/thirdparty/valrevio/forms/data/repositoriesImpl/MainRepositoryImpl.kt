/*
 * Implements the main forms data calls. Each network method adds the Bearer prefix to the caller's
 * token, sends it with the library-wide FormsLibrary.ubk to the matching FormsAPI endpoint, and
 * turns the outcome into a NetworkResult. A successful response goes through handleSuccess and an
 * unsuccessful one through handleApiError. Any Exception thrown by the call becomes
 * NetworkResult.Error, so server failures and thrown failures both come back as values. openPDF
 * follows a different pattern: it passes base64 content to FileIOUtils and only logs failures. The
 * class keeps no state beyond its two injected collaborators.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl

import logging.DefaultSettingsLambda

import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.MainRepository
import com.tellarel.thirdparty.valrevio.forms.model.COBEligibility
import com.tellarel.thirdparty.valrevio.forms.model.MemberHealthServicesResponse
import com.tellarel.thirdparty.valrevio.forms.model.PDFFormsResponse
import com.tellarel.thirdparty.valrevio.forms.model.PlansResponse
import com.tellarel.thirdparty.valrevio.forms.model.PreFilledPDFFormsResponse
import com.tellarel.thirdparty.valrevio.forms.network.APIError
import com.tellarel.thirdparty.valrevio.forms.network.FormsAPI
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult
import com.tellarel.thirdparty.valrevio.forms.network.handleApiError
import com.tellarel.thirdparty.valrevio.forms.network.handleSuccess
import com.tellarel.thirdparty.shared.utils.FileIOUtils

internal class MainRepositoryImpl(private val formsApi: FormsAPI,
                                  private val fileIOUtils: FileIOUtils
) : MainRepository {
    override suspend fun getCobEligibilty(
        token: String,
        memberId: String,
        url: String?
    ): NetworkResult<COBEligibility> {
        return try {
            // The member id is sent as the groupNumber argument. Callers must pass the bare token,
            // because the Bearer prefix is added here and a token that already has it would be
            // sent as "Bearer Bearer ...".
            val response = formsApi.getCobEligibility("Bearer $token", FormsLibrary.ubk, groupNumber = memberId)
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            // e.message can be null, and calling toString() on null gives the text "null", so the
            // error message is never null but may read "null".
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    override suspend fun getMemberHealthServices(token: String): NetworkResult<MemberHealthServicesResponse> {
        return try {
            val response = formsApi.getMemberHealthServices("Bearer $token", FormsLibrary.ubk)
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    override suspend fun getMemberPlans(token: String): NetworkResult<PlansResponse> {
        return try {
            val response = formsApi.getMemberPlans("Bearer $token", FormsLibrary.ubk)
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    override suspend fun getPDFForms(
        token: String,
        ubk: String?,
        formName: String
    ): NetworkResult<PDFFormsResponse> {
        return try {
            // The caller's formName is passed as the formType argument, which picks which forms
            // the endpoint returns.
            val response = formsApi.getPDFForms("Bearer $token",  ubk = FormsLibrary.ubk, formType = formName)
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    override suspend fun getPreFilledPDFForms(
        token: String,
        formId: String,
        memberId: String
    ): NetworkResult<PreFilledPDFFormsResponse> {
        return try {
            // formId is sent as formName and memberId as groupNumber, following the argument names
            // of getPreFillPDFForms rather than this method's own names.
            val response = formsApi.getPreFillPDFForms("Bearer $token", ubk = FormsLibrary.ubk, formName = formId, groupNumber = memberId)
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    /**
     * Writes the base64 content to a file for the given url through FileIOUtils. Any Exception is
     * logged with an empty message and not rethrown, so this returns normally whether or not the
     * file was written.
     */
    override suspend fun openPDF(base64: String, url: String) {
        try {
            fileIOUtils.convertBase64ToFile(base64, url)
        } catch (e: Exception) {
            DefaultSettingsLambda.log(e, "")
        }
    }
}
