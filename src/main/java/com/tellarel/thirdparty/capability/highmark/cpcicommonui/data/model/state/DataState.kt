/*
 * Wraps a call's outcome: Success with a code and nullable data, or a failure holding either an
 * exception or an error code.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network.APIErrorV2

sealed class DataState<out T> {

    data class Success<out T>(
        val code: Int,
        val data: T?
    ) : DataState<T>()

    /**
     * Only groups names; its nested types extend DataState, not Failure.
     */
    sealed class Failure {

        data class Exception<out T>(val exception: Throwable) : DataState<T>() {
            internal val message: String? = exception.localizedMessage
        }

        data class Error<out T>(
            val code: Int, val apiError: APIErrorV2?
        ) : DataState<T>()
    }
}
