/*
 * Holds the outcome of a call: Success with its data, or Error with an APIError.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.network

sealed class NetworkResult<T> {
    data class Success<T>(val data: T) : NetworkResult<T>()

    data class Error<T>(
        val error: APIError
    ) : NetworkResult<T>()
}
