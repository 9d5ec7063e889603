/*
 * Models a call's outcome as either a Success with data or an Error with an APIError.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.network

sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Error<T>(val error: APIError) : NetworkResult<T>()
}
