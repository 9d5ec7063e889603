/*
 * Converts the repository's newsletter flow into domain states for callers. Each DataState emitted
 * by NewsLetterRepository maps to exactly one DomainDataState. An error response becomes an Error
 * whose ThryveErrorState comes from the response code. An exception becomes an Error wrapping that
 * exception. A success passes the list through unchanged.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.data

import com.tellarel.thirdparty.capability.highmark.newsletter.data.repositories.NewsLetterRepository
import com.tellarel.thirdparty.capability.highmark.newsletter.model.NewsCardDataModel
import com.tellarel.thirdparty.capability.highmark.newsletter.state.DataState
import com.tellarel.thirdparty.capability.highmark.newsletter.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.newsletter.state.ThryveErrorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NewsLetterLibraryHandler(
    private val repository: NewsLetterRepository
) {
    fun getNewsLettersData(
        token: String,
        brandUbk: String?
    ): Flow<DomainDataState<List<NewsCardDataModel>>> {
        // The map runs for every emission of the upstream flow, so the result emits as many states
        // as the repository does, in the same order.
        return repository.getNewsLetters(token, brandUbk).map { state ->
            when (state) {
                is DataState.Failure.Error -> {
                    // The message is null when the failure carries no apiError.
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.fromErrorCode(state.code),
                        message = state.apiError?.errorMessage
                    )
                }

                is DataState.Failure.Exception -> {
                    // No message is set here, so callers must read the exception from the error
                    // state itself.
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.Exception(state.exception)
                    )
                }

                is DataState.Success -> {
                    DomainDataState.Success(state.data)
                }
            }
        }
    }
}
