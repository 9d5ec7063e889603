/*
 * Exposes the home fetch as a cold Flow: each collection calls the API once, converts its result
 * with toDataState, and emits that single value, with catchException applied to the whole flow.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.repository.impl

import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.BririBexHomeResponse
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.repository.BririBexHomeRepository
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.BririBexHomeAPI
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.models.DataState
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.catchException
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.toDataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BririBexHomeRepositoryImpl(
    val bririBexHomeAPI: BririBexHomeAPI
) : BririBexHomeRepository {

    override fun fetchBririBexHome(): Flow<DataState<BririBexHomeResponse>> =
        flow {
            // The API call runs only when the flow is collected, not when fetchBririBexHome is
            // called.
            emit(bririBexHomeAPI.fetchBririBexHome().toDataState())
        }.catchException()
}
