/*
 * Result of a network call: either the decoded data or an APIError.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.network

sealed class NetworkResult<T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class Error<T>(val error: APIError) : NetworkResult<T>()
}
