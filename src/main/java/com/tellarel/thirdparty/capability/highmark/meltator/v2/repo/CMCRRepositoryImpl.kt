/*
 * Fetches a document from the CMCR API, saves the returned body to a file and emits the saved
 * path. It also fetches MeltaTor data for a create-date range and passes member-info requests
 * straight through. Both flow-based calls send a bearer token read from MeltaTorLibrary and add
 * the brandUbk header only when a non-blank value is available. Results are wrapped in DataState
 * so callers receive success, HTTP error or exception states rather than thrown errors.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.network.MeltaTorAPI
import com.tellarel.thirdparty.capability.highmark.meltator.network.catchException
import com.tellarel.thirdparty.capability.highmark.meltator.network.parseV2Error
import com.tellarel.thirdparty.capability.highmark.meltator.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.api.CMCRAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.fileio.saveFile
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCRModel
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MemberInfoResponse
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

internal class CMCRRepositoryImpl constructor(
    private val brandUbkProvider: BrandUbkProvider,
    private val cmcrApi: CMCRAPI,
    private val meltaTorApi: MeltaTorAPI,
    private val fileIOUtils: FileIOUtils,
    private val ioDispatcher: CoroutineDispatcher,
) : CMCRRepository {

    /**
     * flowOn comes before catch, so the network call and file write run on ioDispatcher, while the
     * exception state is emitted downstream of that shift.
     */
    override fun fetchCMCRDocument(
        documentKey: String?,
        createDate: String?
    ): Flow<DataState<String>> = flow {
        // getOrNull turns a failed brandUbk lookup into null, so the request goes out without that
        // header instead of failing.
        val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
        val headers = buildAuthHeaders(brandUbk)
        // toString on a null argument yields the text "null", so a missing key or date is sent as
        // that string rather than left out.
        val requestBody = createJsonRequestBody(documentKey.toString(), createDate.toString())

        val response = cmcrApi.getPdfFileData(headers, requestBody)
        if (response.isSuccessful) {
            // A null documentKey produces the name "fileName_null".
            val filePath = fileIOUtils.filePathForFileName("fileName_$documentKey")
            // If the body is null, savedFilePath stays null and Success is still emitted, carrying
            // no path.
            val savedFilePath = response.body()?.let { body ->
                body.saveFile(filePath)
            }
            emit(DataState.Success(response.code(), savedFilePath))
        } else {
            // When there is no error body, the failure carries the status code with null error
            // details.
            val error = DataState.Failure.Error<String>(response.code(), response.errorBody()?.parseV2Error())
            emit(error)
        }
    }.flowOn(ioDispatcher).catch {
        // Any exception thrown upstream is reported as a failure state
        emit(DataState.Failure.Exception(it))
    }

    override fun getMeltaTorData(
        minCreateDate: String?,
        maxCreateDate: String?
    ): Flow<DataState<CMCRModel>> {
        return catchException(flow {
            // Unlike buildAuthHeaders, this map also sets JSON Accept and Content-Type headers.
            val authHeaders = hashMapOf(
                "Accept" to "application/json",
                "Content-Type" to "application/json"
            )

            authHeaders.put(
                "Authorization",
                "Bearer " + MeltaTorLibrary.token
            )

            val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
            if (!brandUbk.isNullOrBlank()) {
                authHeaders.put("brandUbk", brandUbk)
            }

            val response =
                cmcrApi.getMeltaTorData(authHeaders, minCreateDate, maxCreateDate)
            emit(response.toNetworkResult())
        })
    }


    /**
     * The caller must supply every header, including authorization, because nothing is added here.
     */
    override suspend fun getMemberInfo(headers: HashMap<String, String>): Response<MemberInfoResponse> {
        return meltaTorApi.getMemberInfo(headers)
    }

}
