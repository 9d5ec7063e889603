/*
 * Fetches UM letter PDFs and grievance data through UMLettersAPI and exposes each result as a Flow
 * of DataState. fetchUMLettersDocument writes the downloaded PDF to a file named from the document
 * id and emits its path. The other two methods hand their flow to catchException. Authorization
 * uses MeltaTorLibrary.token, except getPdfFileDataForUMLetters, which takes the token as an
 * argument.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.data.repositoriesImpl

import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.UMLettersRepository
import com.tellarel.thirdparty.capability.highmark.meltator.model.UMGrievencesModel
import com.tellarel.thirdparty.capability.highmark.meltator.network.UMLettersAPI
import com.tellarel.thirdparty.capability.highmark.meltator.network.catchException
import com.tellarel.thirdparty.capability.highmark.meltator.network.parseV2Error
import com.tellarel.thirdparty.capability.highmark.meltator.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.fileio.saveFile
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

class UMLettersRepositoryImpl(
    private val brandUbkProvider: BrandUbkProvider,
    private val umLettersAPI: UMLettersAPI,
    private val fileIOUtils: FileIOUtils,
    private val ioDispatcher: CoroutineDispatcher
) : UMLettersRepository {



    /**
     * flowOn moves the request and file write onto ioDispatcher, and catch sits downstream of it,
     * so any exception thrown upstream is emitted as DataState.Failure.Exception instead of
     * failing the collector.
     */
    override fun fetchUMLettersDocument(documentId: String?): Flow<DataState<String>> = flow {
        umLettersAPI.getPdfFileDataForUMLetters(authorization = "Bearer ${com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary.token}",
            documentKey = documentId).run {
            if (isSuccessful) {
                // The file name embeds the id, so id "42" gives "fileName_42" and a null id gives
                // "fileName_null"; repeated fetches of one id use the same name.
                val filePath = fileIOUtils.filePathForFileName("fileName_$documentId")
                val path = body()?.saveFile(filePath = filePath)
                // Success is emitted even when the body is absent, with a null path.
                emit(DataState.Success(code(), path))
            } else emit(DataState.Failure.Error(code(), errorBody()?.parseV2Error()))
        }
    }.flowOn(ioDispatcher)
        .catch { emit(DataState.Failure.Exception(it)) }

    override fun getPdfFileDataForUMLetters(
        token: String,
        documendId: String?,
        memberId: String?
    ): Flow<DataState<ResponseBody>> = catchException(
        request = flow {
            umLettersAPI.getPdfFileDataForUMLetters(authorization = "Bearer $token", documentKey = documendId)
                .toNetworkResult()
                .let { emit(it) }
        }
    )

    override fun getUMGrievencesData(
        isaNumber: String?,
        letterId: String?,
        grievanceId: String?
    ): Flow<DataState<UMGrievencesModel>> = catchException(
        request  = flow {
            // Request headers; the brand UBK is only sent when one is available
            hashMapOf(
                "Accept" to "application/json",
                "Content-Type" to "application/json"
            ).apply {
                // The library-wide token is read each time the flow is collected.
                put("Authorization", "Bearer "+com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary.token)
                // A null result from getOrNull or a blank value leaves the brandUbk header out.
                brandUbkProvider.getBrandUbk().getOrNull()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { put("brandUbk", it) }
            }.let { headerMap ->
                umLettersAPI.getUMGrievencesData(headerMap, isaNumber, letterId, grievanceId).let {
                    // A single result is emitted per collection.
                    emit(it.toNetworkResult())
                }
            }
        })
}
