/*
 * Models request failures as a closed set of states: one wraps a thrown exception, and singletons
 * stand for common HTTP statuses. fromErrorCode turns a numeric status into the matching
 * singleton, so callers can branch exhaustively with when.
 */
package com.tellarel.thirdparty.capability.highmark.hig.data.model.error

sealed interface ThryveErrorState {
    data class Exception(val throwable: Throwable) : ThryveErrorState

    object BadRequest : ThryveErrorState

    object Unauthorized : ThryveErrorState

    object Forbidden : ThryveErrorState

    object NotFound : ThryveErrorState

    object InternalServerError : ThryveErrorState

    companion object {
        const val BAD_REQUEST_CODE = 400
        const val UNAUTHORIZED_CODE = 401
        const val FORBIDDEN_CODE = 403
        const val NOT_FOUND_CODE = 404
        const val INTERNAL_SERVER_ERROR_CODE = 500

        /**
         * Never returns Exception. Any unlisted code, such as 418 or 503, falls back to
         * InternalServerError just as 500 does.
         */
        fun fromErrorCode(code: Int): ThryveErrorState {
            return when (code) {
                BAD_REQUEST_CODE -> BadRequest
                UNAUTHORIZED_CODE -> Unauthorized
                FORBIDDEN_CODE -> Forbidden
                NOT_FOUND_CODE -> NotFound
                INTERNAL_SERVER_ERROR_CODE -> InternalServerError
                else -> InternalServerError
            }
        }
    }
}
