/*
 * Defines the kinds of error a data call can report and maps HTTP status codes onto them.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model.error

sealed interface ThryveErrorState {
    object BadRequest : ThryveErrorState
    object Unauthorized : ThryveErrorState
    object Forbidden : ThryveErrorState
    object NotFound : ThryveErrorState
    object InternalServerError : ThryveErrorState
    /**
     * Holds a thrown failure; fromErrorCode never returns this case.
     */
    data class Exception(val throwable: Throwable) : ThryveErrorState
    companion object {
        private const val BAD_REQUEST = 400
        private const val UNAUTHORIZED = 401
        private const val FORBIDDEN = 403
        private const val NOT_FOUND = 404
        private const val INTERNAL_SERVER_ERROR = 500

        /**
         * Only 400, 401, 403, 404 and 500 map to their own case. Any other code, for example 402
         * or 503, falls back to InternalServerError.
         */
        fun fromErrorCode(code: Int): ThryveErrorState = when (code) {
            BAD_REQUEST -> BadRequest
            UNAUTHORIZED -> Unauthorized
            FORBIDDEN -> Forbidden
            NOT_FOUND -> NotFound
            INTERNAL_SERVER_ERROR -> InternalServerError
            else -> InternalServerError
        }
    }
}
