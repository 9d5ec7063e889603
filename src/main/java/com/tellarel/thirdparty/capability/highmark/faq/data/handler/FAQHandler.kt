/*
 * Turns the repository's stream of network DataState results into DomainDataState values holding
 * FAQItem lists. Each emission maps one-to-one: a success converts every FAQItemDto to a collapsed
 * FAQItem, a thrown exception is wrapped as ThryveErrorState.Exception, and an error response
 * carries its code and API message.
 */
package com.tellarel.thirdparty.capability.highmark.faq.data.handler

import com.tellarel.thirdparty.capability.highmark.faq.data.model.FAQItem
import com.tellarel.thirdparty.capability.highmark.faq.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.faq.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.faq.data.model.toDomainModel
import com.tellarel.thirdparty.capability.highmark.faq.data.repository.FAQRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FAQHandler(private val repository: FAQRepository) {
    /**
     * Mapping runs per emission only while the returned flow is collected; if the success payload
     * is null, the domain success holds null rather than an empty list.
     */
    fun getFaqs(): Flow<DomainDataState<List<FAQItem>>> =
        repository.getFaqs().map { dataState ->
            when (dataState) {
                is DataState.Success ->
                    DomainDataState.Success(dataState.data?.bririBexFaq?.map { it.toDomainModel() })
                is DataState.Failure.Exception ->
                    DomainDataState.Error(ThryveErrorState.Exception(dataState.exception))
                is DataState.Failure.Error -> {
                    // The ThryveErrorState comes from the response code through fromErrorCode, and
                    // message stays null when the failure has no apiError.
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.fromErrorCode(dataState.code),
                        message = dataState.apiError?.errorMessage,
                    )
                }
            }
        }
}
