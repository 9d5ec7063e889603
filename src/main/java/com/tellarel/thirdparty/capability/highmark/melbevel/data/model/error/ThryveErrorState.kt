/*
 * Models the failure kinds a request can produce: five fixed HTTP status cases as singletons, plus
 * a wrapper that carries a thrown exception. The companion maps a numeric status code onto one of
 * the singletons.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model.error

sealed interface ThryveErrorState {

    object BadRequest : ThryveErrorState
    object Unauthorized : ThryveErrorState
    object Forbidden : ThryveErrorState
    object NotFound : ThryveErrorState
    object InternalServerError : ThryveErrorState
    data class Exception(val throwable: Throwable) : ThryveErrorState

    companion object {
        const val BAD_REQUEST_CODE = 400
        const val UNAUTHORIZED_CODE = 401
        const val FORBIDDEN_CODE = 403
        const val NOT_FOUND_CODE = 404
        const val INTERNAL_SERVER_ERROR_CODE = 500

        /**
         * Any code not listed, such as 502 or 0, also yields InternalServerError, so this mapping
         * never returns Exception.
         */
        fun fromErrorCode(code: Int) = when (code) {
            BAD_REQUEST_CODE -> BadRequest
            UNAUTHORIZED_CODE -> Unauthorized
            FORBIDDEN_CODE -> Forbidden
            NOT_FOUND_CODE -> NotFound
            INTERNAL_SERVER_ERROR_CODE -> InternalServerError
            else -> InternalServerError
        }
    }
}
