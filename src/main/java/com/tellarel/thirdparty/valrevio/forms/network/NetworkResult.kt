/*
 * The outcome of one call: either a decoded body or a parsed APIError.
 */
package com.tellarel.thirdparty.valrevio.forms.network

sealed class NetworkResult<T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class Error<T>(val error: APIError) : NetworkResult<T>()
}
