/*
 * Exposes the glossary-terms request as a cold Flow backed by the HIGAPI client. Each collection
 * calls getGlossaryTerms once, converts the response with toNetworkResult and emits that single
 * DataState. catchException wraps the whole flow.
 */
package com.tellarel.thirdparty.capability.highmark.hig.data.repository.impl

import com.tellarel.thirdparty.capability.highmark.hig.data.model.GlossaryTermsResponse
import com.tellarel.thirdparty.capability.highmark.hig.data.repository.HIGRepository
import com.tellarel.thirdparty.capability.highmark.hig.network.HIGAPI
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.catchException
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.toNetworkResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HIGRepositoryImpl(
    private val higApi: HIGAPI,
) : HIGRepository {
    override fun getGlossaryTerms(): Flow<DataState<GlossaryTermsResponse>> =
        flow {
            // The call runs lazily inside the flow builder, so no request is made until a
            // collector subscribes.
            higApi.getGlossaryTerms().toNetworkResult().also { emit(it) }
        }.catchException()
}
