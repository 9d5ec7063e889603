/*
 * Gets FAQs from the injected API as a cold flow. The flow emits the API response converted by
 * toNetworkResult, with catchException applied to the whole flow.
 */
package com.tellarel.thirdparty.capability.highmark.faq.data.repository.impl

import com.tellarel.thirdparty.capability.highmark.faq.data.model.FAQResponse
import com.tellarel.thirdparty.capability.highmark.faq.data.repository.FAQRepository
import com.tellarel.thirdparty.capability.highmark.faq.network.FAQAPI
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.catchException
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.toNetworkResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FAQRepositoryImpl(
    private val faqapi: FAQAPI,
) : FAQRepository {
    /**
     * Nothing runs until the flow is collected, and each collection calls the API again.
     */
    override fun getFaqs(): Flow<DataState<FAQResponse>> =
            flow {
                // catchException is applied after this block, so whatever handling it does covers
                // exceptions from both the API call and the conversion.
                emit(faqapi.getFaqs().toNetworkResult())
            }.catchException()
}
