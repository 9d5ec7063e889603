/*
 * Models a network call's outcome: Success holds a status code and nullable data, and Failure is
 * either an HTTP Error with an optional APIError or a thrown Exception.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.state

import com.tellarel.thirdparty.capability.highmark.newsletter.network.APIError

sealed class DataState<out T> {
    data class Success<out T>(
        val code: Int,
        val data: T?
    ) : DataState<T>()

    sealed class Failure<out T: Any> : DataState<T>() {
        data class Error<out T : Any>(
            val code: Int,
            val apiError: APIError?
        ) : Failure<T>()

        data class Exception<out T : Any>(
            val exception: Throwable
        ) : Failure<T>() {
            /**
             * Read once at construction, and null when the throwable has no localized message.
             */
            internal val message: String? = exception.localizedMessage
        }
    }
}
