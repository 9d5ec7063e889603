/*
 * Models error outcomes as a closed set of five singletons for specific HTTP statuses, plus a
 * wrapper for a thrown error. fromErrorCode turns a numeric status into one of the singletons.
 */
package com.tellarel.thirdparty.capability.highmark.faq.data.model.error

sealed interface ThryveErrorState {
    object BadRequest : ThryveErrorState

    object Unauthorized : ThryveErrorState

    object Forbidden : ThryveErrorState

    object NotFound : ThryveErrorState

    object InternalServerError : ThryveErrorState

    /**
     * This is the only variant that carries a Throwable. fromErrorCode never returns it, so
     * callers must build it themselves.
     */
    data class Exception(
        val throwable: Throwable,
    ) : ThryveErrorState

    companion object {
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val INTERNAL_SERVER_ERROR = 500

        /**
         * A code with no branch of its own, such as 418 or 503, falls to else and becomes
         * InternalServerError. The result is therefore never Exception.
         */
        fun fromErrorCode(code: Int): ThryveErrorState =
            when (code) {
                BAD_REQUEST -> {
                    BadRequest
                }

                UNAUTHORIZED -> {
                    Unauthorized
                }

                FORBIDDEN -> {
                    Forbidden
                }

                NOT_FOUND -> {
                    NotFound
                }

                INTERNAL_SERVER_ERROR -> {
                    InternalServerError
                }

                else -> {
                    InternalServerError
                }
            }
    }
}
