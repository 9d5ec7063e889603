/*
 * Wraps the member, benefits and document endpoints of the API in a repository, mostly as cold
 * flows that emit one DataState per collection. The flow-based calls build or receive request
 * headers, call MeltaTorAPI, and map the Retrofit Response through toNetworkResult, with
 * catchException applied to the flow. fetchEOBDocument instead builds its own Success or Failure
 * state and writes the response body to a file. getMemberInfo and getBenefitsDetailsV2 return the
 * raw Response, so their callers handle errors themselves.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.data.repositoriesImpl

import logging.DefaultSettingsLambda
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.MeltaTorRepository
import com.tellarel.thirdparty.capability.highmark.meltator.model.BenefitsDetailsResponse
import com.tellarel.thirdparty.capability.highmark.meltator.model.MeltaTorModel
import com.tellarel.thirdparty.capability.highmark.meltator.network.MeltaTorAPI
import com.tellarel.thirdparty.capability.highmark.meltator.network.catchException
import com.tellarel.thirdparty.capability.highmark.meltator.network.parseV2Error
import com.tellarel.thirdparty.capability.highmark.meltator.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.fileio.saveFile
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MemberInfoResponse
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.InputStream

class MeltaTorRepositoryImpl(
    private val brandUbkProvider: BrandUbkProvider,
    private val meltaTorAPI: MeltaTorAPI,
    private val fileIOUtils: FileIOUtils,
    private val ioDispatcher: CoroutineDispatcher
) : MeltaTorRepository {


    override fun getMeltaTorData(
        memberId: String?,
        groupId: String?
    ): Flow<DataState<MeltaTorModel>> = flow {

        // A fresh map is built on each collection, so headers from one request never carry into
        // another.
        val headers = hashMapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json"
        )
        // The token is read from MeltaTorLibrary when the flow is collected, not when it is
        // created, so it must be set before collection.
        headers["Authorization"] = "Bearer ${MeltaTorLibrary.token}"
        // A failed lookup becomes null through getOrNull, and a null or blank value leaves the
        // brandUbk header out rather than sending it empty.
        val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
        if (!brandUbk.isNullOrBlank()) {
            headers["brandUbk"] = brandUbk
        }

        emit(
            meltaTorAPI.getMeltaTorData(
                headers,
                memberId,
                groupId
            ).toNetworkResult()
        )
    }.catchException()

    override suspend fun openPDF(
        docFile: String,
        op: InputStream
    ) {
        // Any exception from the conversion is logged and swallowed, so the caller returns
        // normally whether or not the file was written.
        try {
            fileIOUtils.convertBase64ToFileForBytes(docFile, op)

        } catch (ex: Exception) {
            DefaultSettingsLambda.log(ex, "")
        }

    }

    /**
     * Passes the caller's headers through unchanged and adds no token or brand header.
     */
    override suspend fun getMemberInfo(
        requestHeaders: HashMap<String, String>
    ): Response<MemberInfoResponse> = meltaTorAPI.getMemberInfo(
        headers = requestHeaders
    )

    override suspend fun getBenefitsDetailsV2(
        requestHeaders: HashMap<String, String>
    ): Response<BenefitsDetailsResponse> = meltaTorAPI.getMemberHealthServices(
        headers = requestHeaders
    )

    /**
     * Only authToken gets the "Bearer " prefix here; token1 and token2 map to the claim number and
     * document key.
     */
    override fun getPdfFileData(
        authToken: String,
        token1: String?,
        token2: String?,
        token3: String?
    ): Flow<DataState<ResponseBody>> = flow {
        val token = "Bearer $authToken"
        emit(
            meltaTorAPI.getPdfFileData(
                authToken = token,
                claimNumber = token1,
                documentKey = token2
            ).toNetworkResult()
        )
    }.catchException()

    /**
     * Unlike getPdfFileData, this uses the library token. flowOn runs the request and file write
     * on ioDispatcher, and the downstream catch turns anything thrown there into
     * DataState.Failure.Exception.
     */
    override fun fetchEOBDocument(
        claimId: String?,
        clientId: String?
    ): Flow<DataState<String>> = flow {
        val response = meltaTorAPI.getPdfFileData(
            authToken = "Bearer ${MeltaTorLibrary.token}",
            claimNumber = claimId,
            documentKey = clientId
        )
        if (response.isSuccessful) {
            // Each document key gets its own file, so a fetch doesn't overwrite another document.
            val filePath = fileIOUtils.filePathForFileName("fileName_$clientId")
            emit(
                DataState.Success(
                    code = response.code(),
                    data = response.body()?.saveFile(filePath)
                )
            )
        } else {
            emit(
                DataState.Failure.Error(
                    code = response.code(),
                    apiError = response.errorBody()?.parseV2Error()
                )
            )
        }
    }.flowOn(ioDispatcher).catch { emit(DataState.Failure.Exception(it)) }

    /**
     * Calls the same endpoint as getBenefitsDetailsV2 but wraps the result in a DataState flow.
     */
    override fun getBenefitsDetails(requestHeaders: HashMap<String, String>):
            Flow<DataState<BenefitsDetailsResponse>> = flow {
        emit(
            meltaTorAPI.getMemberHealthServices(
                headers = requestHeaders
            )
                .toNetworkResult()
        )
    }.catchException()


}
