/*
 * Models a data load outcome: Success carries an integer code and optional data, Failure.Exception
 * wraps a Throwable, and Failure.Error holds a code and an optional APIError.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.state

import com.tellarel.thirdparty.capability.highmark.meltator.network.APIError

sealed class DataState<out T> {

    data class Success<out T>(
        val code: Int,
        val data: T?
    ) : DataState<T>()

    /**
     * Failure never extends DataState itself; only its nested classes do, so a when over DataState
     * must name Failure.Exception or Failure.Error.
     */
    sealed class Failure {

        data class Exception<out T>(
            val exception: Throwable
        ) : DataState<T>() {

            @Suppress("PrivatePropertyName")
            internal val message: String? = exception.localizedMessage
        }

        data class Error<out T>(
            val code: Int,
            val apiError: APIError?
        ) : DataState<T>()
    }
}
