/*
 * Sends email verification codes while enforcing a per-source resend limit kept in SessionManager.
 * When a resend is blocked, sendEmailVerificationCode resets that source's count and returns a
 * single error built from code 405 without calling the repository. Otherwise it counts the
 * attempt, asks the repository to send a code with the session's group number, and maps each
 * result to a domain success or error state.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.otp.OTPRequestFrom
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.EmailVerificationRepository
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SendEmailOTPHandler(
    private val repository: EmailVerificationRepository,
) {
    companion object {
        private const val ERROR_CODE = 405
    }

    /**
     * Fetched once when the handler is built, so this instance keeps that value even if the
     * session's group number changes later.
     */
    private val groupNumber = SessionManager.fetchGroupNumber()

    /**
     * Lets callers check the limit before sending, using the same check as the send path.
     */
    fun isOtpAllowed(requestFrom: OTPRequestFrom): Boolean {
        return SessionManager.isSendOTPAllowed(from = requestFrom)
    }

    fun sendEmailVerificationCode(
        email: String,
        from: OTPRequestFrom,
    ): Flow<DomainDataState<Boolean>> {
        // Send-code requests bypass the resend limit
        if (!SessionManager.isSendOTPAllowed(from = from) &&
            from != OTPRequestFrom.CP_SEND_CODE &&
            from != OTPRequestFrom.CI_SEND_CODE
        ) {
            // The rejection itself clears this source's count before the error is returned.
            SessionManager.resetResendOtpCount(from = from)
            return flowOf(
                DomainDataState.Error(
                    ThryveErrorState.fromErrorCode(
                        ERROR_CODE,
                    ),
                ),
            )
        }
        return repository.sendEmailVerifyCode(email, groupNumber)
            .also {
                // The also block runs when the flow is built, not when it is collected, so the
                // attempt is counted even if the request later fails or the flow is never
                // collected.
                SessionManager.updateSendOtpCount(from)
            }
            .map { response ->
                when (response) {
                    is DataState.Success -> DomainDataState.Success(true)
                    is DataState.Failure.Error -> {
                        val errorState = ThryveErrorState.fromErrorCode(response.code)
                        // A server-side limit error resets this source's count as well, just like
                        // the local rejection above.
                        if (errorState == ThryveErrorState.SendOTPLimitReached) {
                            SessionManager.resetResendOtpCount(from = from)
                        }
                        DomainDataState.Error<Boolean>(
                            thryveErrorState = errorState,
                            message = response.apiError?.errorMessage,
                        )
                    }

                    is DataState.Failure.Exception -> {
                        DomainDataState.Error<Boolean>(ThryveErrorState.Exception(response.exception))
                    }
                }
            }
    }
}
