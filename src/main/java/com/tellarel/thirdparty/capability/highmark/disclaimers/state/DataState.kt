package com.tellarel.thirdparty.capability.highmark.disclaimers.state

import com.tellarel.thirdparty.capability.highmark.disclaimers.network.APIError

/**
 * Base class that defines the data states of a network call
 * operation. A network call result could be,
 * [Success], [Error] or [Exception]
 */
sealed class DataState<out T> {

    /**
     * data may be null even on success, so callers must handle an empty body.
     */
    data class Success<out T>(
        val code: Int,
        val data: T?,
    ) : DataState<T>()

    sealed class Failure {

        data class Error<T>(
            val code: Int,
            val apiError: APIError?,
        ) : DataState<T>()

        data class Exception<T>(
            val exception: Throwable,
        ) : DataState<T>() {
            /**
             * Read once at construction; null when the throwable has no message.
             */
            internal val message: String? = exception.localizedMessage
        }
    }
}
