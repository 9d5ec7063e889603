/*
 * Builds a cold flow that, on each collection, calls CPTCAPI.fetchTermsandConds once, turns the
 * response into a DataState with toNetworkResult and emits it. catchException is applied to the
 * whole flow, so it also covers exceptions thrown by the call or the conversion.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.impl

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.CPTCRepository
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.TermsAndConditionsModel
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.network.CPTCAPI
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network.catchException
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CPTCRepositoryImpl(private val cpTCAPI: CPTCAPI) : CPTCRepository {

    override fun fetchTermsandConds(): Flow<DataState<TermsAndConditionsModel>> = flow {
        // The API call runs only when the flow is collected, not when fetchTermsandConds is
        // called.
        val response = cpTCAPI.fetchTermsandConds()
        emit(response.toNetworkResult())
    }.catchException()
}
