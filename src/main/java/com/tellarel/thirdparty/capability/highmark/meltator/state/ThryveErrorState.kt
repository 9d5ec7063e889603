/*
 * Classifies failures as one of five HTTP-status error objects or a wrapped throwable, and maps
 * raw status codes onto those objects.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.state

sealed interface ThryveErrorState {

    object Unauthorized  : ThryveErrorState

    object BadRequest    : ThryveErrorState

    object Forbidden     : ThryveErrorState

    object NotFound      : ThryveErrorState

    object InternalServerError : ThryveErrorState

    /**
     * Carries a thrown exception instead of a status code; fromErrorCode never returns this case.
     */
    data class Exception(val throwable: Throwable) : ThryveErrorState

    companion object {
        const val badRequestCode           = 400
        const val unauthorizedCode         = 401
        const val forbiddenCode            = 403
        const val notFoundCode             = 404
        const val internalServerErrorCode  = 500

        /**
         * Any code outside the five constants, e.g. 502 or 200, falls through to
         * InternalServerError, so callers cannot tell it apart from a real 500.
         */
        fun fromErrorCode(code: Int): ThryveErrorState {
            return when (code) {
                badRequestCode           -> BadRequest
                unauthorizedCode         -> Unauthorized
                forbiddenCode            -> Forbidden
                notFoundCode             -> NotFound
                internalServerErrorCode  -> InternalServerError
                else                     -> InternalServerError // catch-all
            }
        }
    }
}
