/*
 * Turns the repository's disclaimers flow into the domain-level state that callers consume. Each
 * DataState emitted upstream maps one-to-one to a DomainDataState, so failures travel through the
 * flow as values rather than as thrown errors.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.data

import com.tellarel.thirdparty.capability.highmark.disclaimers.data.repositories.DisclaimersRepository
import com.tellarel.thirdparty.capability.highmark.disclaimers.model.DisclaimersModel
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.DataState
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.ThryveErrorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DisclaimersLibraryHandler(private val repository: DisclaimersRepository){

    fun getDisclaimersData(token: String, brandUbk: String?) : Flow<DomainDataState<DisclaimersModel>> {
        // Error failures carry a code that ThryveErrorState.fromErrorCode classifies, plus the
        // API's message when one was parsed; exception failures wrap the throwable with no
        // message; success passes the model through unchanged.
        return repository.getDisclaimersData(token, brandUbk).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> DomainDataState.Error(
                    ThryveErrorState.fromErrorCode(dataState.code),
                    dataState.apiError?.errorMessage
                )
                is DataState.Failure.Exception -> DomainDataState.Error(
                    ThryveErrorState.Exception(dataState.exception)
                )
                is DataState.Success -> DomainDataState.Success(
                    data = dataState.data
                )
            }
        }
    }
}
