/*
 * Sorts failures into types. Exception wraps a thrown Throwable, and the singleton objects stand
 * for HTTP status codes, which fromErrorCode derives from an integer.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.state

sealed interface ThryveErrorState {
    data class Exception(
        val throwable: Throwable
    ) : ThryveErrorState

    object InternalServerError : ThryveErrorState

    object BadRequest : ThryveErrorState

    object Unauthorized : ThryveErrorState

    object Forbidden : ThryveErrorState

    object NotFound : ThryveErrorState

    companion object {
        const val BAD_REQUEST_CODE: Int = 400
        const val UNAUTHORIZED_CODE: Int = 401
        const val FORBIDDEN_CODE: Int = 403
        const val NOT_FOUND_CODE: Int = 404
        const val INTERNAL_SERVER_ERROR_CODE = 500

        /**
         * Codes 400, 401, 403 and 404 each map to their own state. Any other code, such as 502 or
         * even 200, falls through to InternalServerError.
         */
        fun fromErrorCode(code: Int): ThryveErrorState = when (code) {
            BAD_REQUEST_CODE -> BadRequest
            UNAUTHORIZED_CODE -> Unauthorized
            FORBIDDEN_CODE -> Forbidden
            NOT_FOUND_CODE -> NotFound
            else -> InternalServerError
        }
    }
}
