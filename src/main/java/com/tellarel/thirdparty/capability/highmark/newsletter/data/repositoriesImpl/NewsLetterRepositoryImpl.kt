/*
 * Fetches newsletters through NewsLettersAPI inside a cold flow. Each collection builds the
 * request headers, makes one API call and emits one converted DataState.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.data.repositoriesImpl

import com.tellarel.thirdparty.capability.highmark.newsletter.data.repositories.NewsLetterRepository
import com.tellarel.thirdparty.capability.highmark.newsletter.model.NewsCardDataModel
import com.tellarel.thirdparty.capability.highmark.newsletter.network.NewsLettersAPI
import com.tellarel.thirdparty.capability.highmark.newsletter.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.newsletter.state.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewsLetterRepositoryImpl(
    private val newsLettersApi: NewsLettersAPI,
) : NewsLetterRepository {
    override fun getNewsLetters(
        token: String,
        brandUbk: String?
    ): Flow<DataState<List<NewsCardDataModel>>> {
       return flow {
           // The fixed JSON headers are copied into a mutable map so the per-call credentials can
           // be added.
           val headers = mapOf(
               "Accept" to "application/json",
               "Content-Type" to "application/json"
           ).toMutableMap().apply {
               put("Authorization", "Bearer $token")
               // The brandUbk header is sent only when the value is non-null and non-empty;
               // otherwise it is omitted.
               if (brandUbk?.isNotEmpty() == true)
                   put("brandUbk", brandUbk)
           }
           val response = newsLettersApi.getNewsLetters(headers)
           // toNetworkResult turns the raw response into the DataState that the flow emits.
           val networkResult = response.toNetworkResult()
           emit(networkResult)
       }
    }
}
