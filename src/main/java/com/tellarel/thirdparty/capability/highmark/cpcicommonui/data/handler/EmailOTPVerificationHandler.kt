/*
 * Maps each result of verifyEmailVerificationCode to a domain state as the returned flow is
 * collected: success becomes Success(true), and failures become Error with a ThryveErrorState.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.EmailVerificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EmailOTPVerificationHandler(
    private val repository: EmailVerificationRepository
) {
    fun verifyOTP(input: String): Flow<DomainDataState<Boolean>> {
        return repository.verifyEmailVerificationCode(input).map { response ->
            when (response) {
                is DataState.Success -> {
                    DomainDataState.Success(true)
                }

                is DataState.Failure.Error -> {
                    // The response code picks the error state, and the API's message is passed
                    // along, or null when apiError is absent.
                    val errorState = ThryveErrorState.fromErrorCode(response.code)
                    DomainDataState.Error<Boolean>(
                        thryveErrorState = errorState,
                        message = response.apiError?.errorMessage
                    )
                }

                is DataState.Failure.Exception -> {
                    // A thrown exception is wrapped as is and carries no message.
                    DomainDataState.Error<Boolean>(ThryveErrorState.Exception(response.exception))
                }
            }
        }
    }
}
