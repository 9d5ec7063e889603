/*
 * Classifies errors as a wrapped Throwable or one of five HTTP status singletons. fromErrorCode
 * maps a numeric code to a singleton but never returns Exception, which has to be built directly
 * from a throwable.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.state

sealed interface ThryveErrorState {
    data class Exception(
        val throwable: Throwable
    ) : ThryveErrorState

    object BadRequest : ThryveErrorState
    object Unauthorized : ThryveErrorState
    object Forbidden : ThryveErrorState
    object NotFound : ThryveErrorState
    object InternalServerError : ThryveErrorState

    /**
     * These constants are the only link between numeric statuses and the singletons, so a new
     * status needs its own object, constant and when branch here.
     */
    companion object {
        const val BAD_REQUEST_CODE = 400
        const val UNAUTHORIZED_CODE = 401
        const val FORBIDDEN_CODE = 403
        const val NOT_FOUND_CODE = 404
        const val INTERNAL_SERVER_ERROR_CODE = 500

        /**
         * Any code not listed, such as 402 or 503, falls back to InternalServerError. The result
         * is never null.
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
