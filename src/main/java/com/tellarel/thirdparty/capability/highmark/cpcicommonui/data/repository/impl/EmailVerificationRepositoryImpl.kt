/*
 * Wraps NetworkAPI's email-code calls in flows that emit a single value. One call sends a
 * verification code for an email and group number, and the other submits a code for checking. Both
 * emit DataState<Unit>, so only the kind of state matters.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.impl

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network.catchException
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.EmailVerificationRepository
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.network.NetworkAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class EmailVerificationRepositoryImpl(private val networkAPI: NetworkAPI) :
    EmailVerificationRepository {
    override fun sendEmailVerifyCode(
        email: String,
        groupNumber: String
    ): Flow<DataState<Unit>> {
        return flow {
            // Nothing is sent until the flow is collected, and collecting it twice sends a second
            // request.
            emit(networkAPI.sendEmailCode(email, groupNumber).toNetworkResult())
        }.catchException()
    }

    override fun verifyEmailVerificationCode(code: String): Flow<DataState<Unit>> {
        return flow {
            // The Unit payload means a Success carries no data, and only the state type reports
            // the outcome.
            emit(networkAPI.verifyEmailCode(code).toNetworkResult())
        }.catchException()
    }
}
