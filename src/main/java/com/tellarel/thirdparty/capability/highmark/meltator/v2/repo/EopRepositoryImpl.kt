/*
 * Fetches EOP documents, MeltaTor data, benefits details and member info over two Retrofit APIs.
 * Most methods are wrapped in cold flows that emit a single DataState. Each flow request reads the
 * brand key from BrandUbkProvider and adds a bearer header built from MeltaTorLibrary.token at the
 * moment the flow is collected. fetchEOPDocument also writes the PDF body to a file named after
 * the document key. The plain suspend methods return raw Retrofit responses instead.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import a7.ExceptionLogger
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.model.BenefitsDetailsResponse
import com.tellarel.thirdparty.capability.highmark.meltator.network.MeltaTorAPI
import com.tellarel.thirdparty.capability.highmark.meltator.network.catchException
import com.tellarel.thirdparty.capability.highmark.meltator.network.parseV2Error
import com.tellarel.thirdparty.capability.highmark.meltator.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.api.EopAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.fileio.saveFile
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EopModel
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
import java.util.HashMap

/**
 * ioDispatcher is used only by fetchEOPDocument; the other flows run on whatever dispatcher
 * collects them.
 */
class EopRepositoryImpl(
    private val brandUbkProvider: BrandUbkProvider,
    private val eopAPI: EopAPI,
    private val meltaTorAPI: MeltaTorAPI,
    private val fileIOUtils: FileIOUtils,
    private val ioDispatcher: CoroutineDispatcher
) : EopRepository {

    override fun fetchEOPDocument(
        documentType: String?,
        documentKey: String?,
        createDate: String?
    ): Flow<DataState<String>> = flow {

        // getOrNull turns a failed brand lookup into null, and buildAuthHeaders then leaves the
        // brandUbk header out.
        val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
        val headers = buildAuthHeaders(brandUbk)
        // Calling toString on a null key or date sends the literal text "null", so a null
        // documentKey becomes {"documentKey":"null",...} in the body.
        val requestBody = createJsonRequestBody(documentKey.toString(), createDate.toString())
        val response = eopAPI.getPdfFileData(headers, requestBody)

        if (response.isSuccessful) {
            // Each document key has its own file, so downloads don't overwrite each other.
            val outputFile = fileIOUtils.filePathForFileName("fileName_$documentKey")
            // A missing body gives a null path, which is still emitted as Success together with
            // the HTTP code.
            val path = response.body()?.let { body ->
                body.saveFile(filePath = outputFile)
            }
            emit(DataState.Success(code = response.code(), data = path))
        } else {
            emit(
                DataState.Failure.Error(
                    code = response.code(),
                    apiError = response.errorBody()?.parseV2Error()
                )
            )
        }
    }
        .flowOn(ioDispatcher)
        .catch { e -> emit(DataState.Failure.Exception(e)) }


    override fun getBenefitsDetails(header: HashMap<String, String>): Flow<DataState<BenefitsDetailsResponse>> {
        // The request runs only when the flow is collected, and it runs again on each collection.
        return flow { emit(meltaTorAPI.getMemberHealthServices(header).toNetworkResult()) }.catchException()
    }

    override suspend fun getBenefitsDetailsV2(map: HashMap<String, String>): Response<BenefitsDetailsResponse> {
        // Unlike getBenefitsDetails, this returns the raw Retrofit response and leaves status
        // handling to the caller.
        return meltaTorAPI.getMemberHealthServices(map)
    }

    override fun getMeltaTorData(category: String?, period: String?): Flow<DataState<EopModel>> {
        return flow {
            val headers = hashMapOf(
                "Accept" to "application/json",
                "Content-Type" to "application/json"
            )
            // The token is read on each collection, so a token updated in MeltaTorLibrary is used
            // by the next request.
            headers["Authorization"] = "Bearer ${MeltaTorLibrary.token}"

            val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
            // A null or blank brand key is left out, not sent empty.
            if (!brandUbk.isNullOrBlank()) {
                headers["brandUbk"] = brandUbk
            }

            val response = eopAPI.getMeltaTorData(headers, category, period)
            emit(response.toNetworkResult())
        }.catchException()
    }

    override suspend fun getMemberInfo(map: HashMap<String, String>): Response<MemberInfoResponse> {
        return meltaTorAPI.getMemberInfo(map)
    }

    override fun getPdfFileData(
        token: String,
        documentType: String?,
        documentKey: String?,
        createDate: String?
    ): Flow<DataState<ResponseBody>> {

        // No catch operator is applied here, so network exceptions reach the collector. The body
        // is returned without being saved to a file.
        return flow {
            val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
            val headers = buildAuthHeaders(brandUbk)
            val requestBody = createJsonRequestBody(documentKey.toString(), createDate.toString())
            emit(
                eopAPI.getPdfFileData(headers, requestBody)
                    .toNetworkResult()
            )
        }
    }

    override suspend fun openPDF(
        base64: String,
        stream: InputStream
    ) {
        try {
            fileIOUtils.convertBase64ToFileForBytes(base64, stream)
        } catch (e: Exception) {
            // Failures are logged and then rethrown, so callers know the conversion failed.
            ExceptionLogger.logException(e, "")
            throw e
        }
    }
}
