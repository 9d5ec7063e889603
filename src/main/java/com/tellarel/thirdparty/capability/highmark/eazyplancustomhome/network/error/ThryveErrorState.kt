/*
 * Models network failure outcomes as a closed set: singleton objects tied to HTTP status codes,
 * plus a data class that wraps a thrown Throwable.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.error

sealed interface ThryveErrorState {
    companion object {
        private const val BAD_REQUEST_CODE = 400
        private const val UNAUTHORIZED_CODE = 401
        private const val FORBIDDEN_CODE = 403
        private const val NOT_FOUND_CODE = 404

        private const val INTERNAL_SERVER_ERROR_CODE = 500

        /**
         * Maps 400, 401, 403 and 404 to their objects; every other code, even 200 or 502, becomes
         * InternalServerError. Exception is never returned here and must be built from a caught
         * Throwable.
         */
        fun fromErrorCode(code: Int): ThryveErrorState = when (code) {
            BAD_REQUEST_CODE -> BadRequest
            UNAUTHORIZED_CODE -> Unauthorized
            FORBIDDEN_CODE -> Forbidden
            NOT_FOUND_CODE -> NotFound
            else -> InternalServerError
        }
    }

    object BadRequest : ThryveErrorState

    object Unauthorized : ThryveErrorState

    object InternalServerError : ThryveErrorState

    object Forbidden : ThryveErrorState

    object NotFound : ThryveErrorState

    data class Exception(val throwable: Throwable) : ThryveErrorState
}
