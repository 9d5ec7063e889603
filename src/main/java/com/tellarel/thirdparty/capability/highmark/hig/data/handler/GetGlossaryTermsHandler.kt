/*
 * Turns the repository's stream of network data states for glossary terms into domain states:
 * successful responses become lists of domain models, and each failure kind becomes a domain
 * error.
 */
package com.tellarel.thirdparty.capability.highmark.hig.data.handler

import com.tellarel.thirdparty.capability.highmark.hig.data.model.InsuranceItem
import com.tellarel.thirdparty.capability.highmark.hig.data.model.toDomainModel
import com.tellarel.thirdparty.capability.highmark.hig.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.hig.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.hig.data.repository.HIGRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetGlossaryTermsHandler(private val repository: HIGRepository) {

  /**
   * Fetch a list of glossary terms
   */
  fun getGlossaryTerms(): Flow<DomainDataState<List<InsuranceItem>>> {

    return repository.getGlossaryTerms().map { state ->
      when (state) {
        is DataState.Success -> {
          // If the response data or its term list is null, this emits Success holding null rather
          // than an empty list.
          DomainDataState.Success(state.data?.glossaryTerms?.map {
            it.toDomainModel()
          })
        }
        is DataState.Failure.Error -> {
          // The HTTP error code picks the error state, and the message is null when there is no
          // API error body.
          DomainDataState.Error(ThryveErrorState.fromErrorCode(state.code), state.apiError?.errorMessage)
        }
        is DataState.Failure.Exception -> {
          // Exceptions are wrapped without a message.
          DomainDataState.Error(ThryveErrorState.Exception(state.exception))
        }
      }
    }
  }
}
