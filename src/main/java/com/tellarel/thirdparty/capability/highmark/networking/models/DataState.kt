/*
 * Outcome of a call: success with a code and data, an exception, or an error code with an
 * APIErrorV2 body.
 */
package com.tellarel.thirdparty.capability.highmark.networking.models

sealed class DataState<T> {

    data class Success<T>(
        val code: Int,
        val data: T?,
    ) : DataState<T>()

    /**
     * Failure only groups its two nested types, which extend DataState directly rather than
     * Failure.
     */
    sealed class Failure {
        data class Exception<T>(val exception: Throwable) : DataState<T>() {
            internal val message: String? = exception.localizedMessage
        }

        data class Error<T>(
            val code: Int,
            val apiError: APIErrorV2?,
        ) : DataState<T>()
    }


}
