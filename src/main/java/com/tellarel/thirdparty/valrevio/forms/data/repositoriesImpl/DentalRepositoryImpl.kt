/*
 * Wraps a forms network API and local file helpers behind one repository. The three network calls
 * follow the same path: the access token gets a "Bearer " prefix, FormsLibrary.ubk is sent with
 * it, and the response becomes a NetworkResult through handleSuccess or handleApiError. Any
 * exception thrown during a call is caught and returned as a NetworkResult.Error, so callers never
 * see the exception. The URI methods hand work to fileIOUtils and filePathUtils and replace a
 * missing result with an empty string.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositoriesImpl

import android.net.Uri
import android.os.Build
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.DentalRepository
import com.tellarel.thirdparty.valrevio.forms.model.AttachmentsResponse
import com.tellarel.thirdparty.valrevio.forms.model.MemberInfoResponse
import com.tellarel.thirdparty.valrevio.forms.model.PlanDetailsResponse
import com.tellarel.thirdparty.valrevio.forms.network.APIError
import com.tellarel.thirdparty.valrevio.forms.network.FormsAPI
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult
import com.tellarel.thirdparty.valrevio.forms.network.handleApiError
import com.tellarel.thirdparty.valrevio.forms.network.handleSuccess
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import com.tellarel.thirdparty.valrevio.forms.utils.FilePathUtils
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class DentalRepositoryImpl(
    private val formsApi: FormsAPI,
    private val fileIOUtils: FileIOUtils,
    private val filePathUtils: FilePathUtils
) : DentalRepository {
    override suspend fun getMemberInfo(accessToken: String): NetworkResult<MemberInfoResponse> {
        return try {
            val response = formsApi.getMemberInfo(
                "Bearer $accessToken",
                FormsLibrary.ubk
            )
            // isSuccessful is true only for a 2xx status; any other status, such as 404, is handed
            // to handleApiError.
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            // e.message is nullable, and toString on a null message gives the text "null", not an
            // empty message.
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    override suspend fun getPlanDetails(
        accessToken: String,
        planYear: String,
        groupNumber: String,
        planType: String,
        productNumber: String
    ): NetworkResult<PlanDetailsResponse> {
        return try {
            val response = formsApi.getPlanDetails(
                authToken = "Bearer $accessToken",
                ubk = FormsLibrary.ubk,
                planYear = planYear,
                groupNumber = groupNumber,
                planType = planType,
                productNumber = productNumber
            )
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    override suspend fun uploadAttachment(
        accessToken: String,
        file: File
    ): NetworkResult<AttachmentsResponse> {
        return try {
            // No media type is passed, so the part is sent without its own content type.
            val requestFile: RequestBody = file.asRequestBody()
            // The form field is always named "file", and the upload name is the last path segment,
            // so "/cache/scan.jpg" is sent as "scan.jpg".
            val multipartBody: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            val response = formsApi.uploadAttachment(
                authToken = "Bearer $accessToken",
                ubk = FormsLibrary.ubk,
                file = multipartBody
            )
            if (response.isSuccessful) {
                response.handleSuccess()
            } else {
                response.handleApiError()
            }
        } catch (e: Exception) {
            NetworkResult.Error(APIError(errorMessage = e.message.toString()))
        }
    }

    override suspend fun copyFile(uri: Uri): String {
        // Copying runs only on API 29 or newer; on API 28 or older the result is "", so callers
        // must treat an empty string as no copy.
        return if (Build.VERSION.SDK_INT >= 29) {
            fileIOUtils.copyFile(uri)
        } else {
            ""
        }
    }

    override suspend fun getFilePath(uri: Uri): String {
        // A null path from filePathUtils becomes "", so callers cannot tell an unresolved URI from
        // an empty path.
        return filePathUtils.getPath(uri) ?: ""
    }

    override suspend fun getFileName(uri: Uri): String {
        return fileIOUtils.getFileName(uri)
    }

    override suspend fun getFileSize(uri: Uri): Int {
        return fileIOUtils.length(uri).toInt()
    }
}
