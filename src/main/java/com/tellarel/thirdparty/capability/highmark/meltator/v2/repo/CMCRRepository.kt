package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCRModel
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MemberInfoResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/** Case management call recap letters: the list, one letter as a saved PDF, and the member. */
interface CMCRRepository {
    fun fetchCMCRDocument(documentKey: String?, createDate: String?): Flow<DataState<String>>

    fun getMeltaTorData(minCreateDate: String?, maxCreateDate: String?): Flow<DataState<CMCRModel>>

    suspend fun getMemberInfo(headers: HashMap<String, String>): Response<MemberInfoResponse>
}
