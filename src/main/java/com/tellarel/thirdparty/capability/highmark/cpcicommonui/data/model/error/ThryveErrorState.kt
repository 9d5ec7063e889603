/*
 * Represents error outcomes as singleton states, plus an Exception case that wraps a thrown error.
 * fromErrorCode maps an HTTP status code onto one of the singletons.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error

interface ThryveErrorState {
    object Unauthorized : ThryveErrorState
    object Forbidden : ThryveErrorState
    object NotFound : ThryveErrorState
    object BadRequest : ThryveErrorState
    object SendOTPLimitReached : ThryveErrorState
    object SendOTPExpired : ThryveErrorState
    object InternalServerError : ThryveErrorState
    data class Exception(val throwable: Throwable) : ThryveErrorState

    companion object {
        const val UNAUTHORIZED_CODE = 401
        const val FORBIDDEN_CODE = 403
        const val NOT_FOUND_CODE = 404
        const val BAD_REQUEST_CODE = 400
        const val SEND_OTP_LIMIT_REACHED_CODE = 405
        const val INTERNAL_SERVER_ERROR_CODE = 500

        /**
         * Any code without its own branch, such as 502 or 200, falls through to
         * InternalServerError, the same result as 500. So every input yields a non-null state, and
         * a 405 is read as SendOTPLimitReached.
         */
        fun fromErrorCode(httpCode: Int): ThryveErrorState {
            return when (httpCode) {
                UNAUTHORIZED_CODE -> Unauthorized
                FORBIDDEN_CODE -> Forbidden
                NOT_FOUND_CODE -> NotFound
                SEND_OTP_LIMIT_REACHED_CODE -> SendOTPLimitReached
                BAD_REQUEST_CODE -> BadRequest
                INTERNAL_SERVER_ERROR_CODE -> InternalServerError
                else -> InternalServerError
            }
        }
    }
}
