/*
 * Outcome of a call: either the response data or a parsed APIError.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.network

sealed class NetworkResult<T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class Error<T>(val error: APIError) : NetworkResult<T>()
}
