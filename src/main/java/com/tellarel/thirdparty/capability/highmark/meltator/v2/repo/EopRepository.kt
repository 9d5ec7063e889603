/*
 * Declares the data operations for explanation of payment documents: listing them, fetching
 * benefits details and member info, downloading one document's PDF body, and opening a PDF. The
 * flow-returning calls deliver DataState values for the caller to collect. The suspend calls
 * return the raw Retrofit Response, and the caller checks its status and body.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import com.tellarel.thirdparty.capability.highmark.meltator.model.BenefitsDetailsResponse
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EopModel
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MemberInfoResponse
import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

/** Explanation of payment documents: the list, one document as a saved PDF, and the member. */
interface EopRepository {
    fun fetchEOPDocument(documentType: String?, documentKey: String?, createDate: String?): Flow<DataState<String>>

    fun getBenefitsDetails(header: HashMap<String, String>): Flow<DataState<BenefitsDetailsResponse>>

    /**
     * Returns the same body type as getBenefitsDetails, but as one suspend call that gives back
     * the Response instead of a flow.
     */
    suspend fun getBenefitsDetailsV2(map: HashMap<String, String>): Response<BenefitsDetailsResponse>

    fun getMeltaTorData(category: String?, period: String?): Flow<DataState<EopModel>>

    suspend fun getMemberInfo(map: HashMap<String, String>): Response<MemberInfoResponse>

    /**
     * Takes the token explicitly and yields the raw ResponseBody, so the caller handles the bytes.
     */
    fun getPdfFileData(
        token: String,
        documentType: String?,
        documentKey: String?,
        createDate: String?
    ): Flow<DataState<ResponseBody>>

    suspend fun openPDF(base64: String, stream: InputStream)
}
