/*
 * Wraps a network call's outcome as either a decoded body or an APIError.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.network

sealed class NetworkResult<T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class Error<T>(val error: APIError) : NetworkResult<T>()
}
