/*
 * Holds a request outcome: Success with a status code and optional body, or Error or Exception for
 * failures.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.models

sealed class DataState<out T> {
    data class Success<out T>(val code: Int, val data: T?) : DataState<T>()

    /**
     * Failure is only a namespace: Error and Exception extend DataState directly, not Failure, so
     * a DataState value is never a Failure.
     */
    sealed class Failure {

        data class Error<out T>(
            val code: Int,
            val apiError: APIErrorV2?,
        ) : DataState<T>()

        data class Exception<out T>(val exception: Throwable) : DataState<T>() {
            internal val message = exception.localizedMessage
        }
    }
}
