/*
 * Fetches and updates a user's communication preferences through CPAPI, keyed by a brand value
 * obtained from CPLibrary's brandUbkProvider. Each public call returns a cold flow, so nothing is
 * requested until it is collected. When collected, the flow first resolves the brand key, then
 * makes the API call and emits its response converted by toNetworkResult. catchException is
 * applied to each of these flows, so an exception thrown inside the block passes to catchException
 * rather than leaving the builder unhandled.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.impl

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.CPLibrary
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.UserPreferenceResponse
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.UserPreferenceUpdateResponse
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.CPRepository
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.CpUpdateRequestModel
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.network.CPAPI
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network.catchException
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CPRepositoryImpl (
    private val cpAPI: CPAPI
) : CPRepository {

    override fun fetchUserPreference(): Flow<DataState<UserPreferenceResponse>> {
        return flow {
            val brandUbk = getBrandUbk()
            // If getBrandUbk returns null, this cast throws inside the flow, so catchException
            // receives it and no API call is made.
            emit(cpAPI.fetchUserPreference(brandUbk as String).toNetworkResult())
        }.catchException()
    }

     override suspend fun getBrandUbk(): String? {
         // A failed lookup is turned into null by getOrNull.
         return CPLibrary.brandUbkProvider.getBrandUbk().getOrNull()
    }

    override fun updateUserPreference(request: CpUpdateRequestModel): Flow<DataState<UserPreferenceUpdateResponse>> {
        return flow {
            val brandUbk = getBrandUbk()
            // Uses the same brand-key lookup and cast as the fetch, so a missing key fails the
            // update in the same way.
            emit(cpAPI.updateUserPreference(brandUbk as String, request).toNetworkResult())
        }.catchException()
    }

}
