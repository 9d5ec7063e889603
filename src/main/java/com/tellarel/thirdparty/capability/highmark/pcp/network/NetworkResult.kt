/*
 * Wraps a Retrofit response as Success carrying its body or as Error carrying a parsed APIError.
 * handleSuccess falls back to the error path when the body is null.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.network

import retrofit2.Response

sealed class NetworkResult<T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class Error<T>(val error: APIError) : NetworkResult<T>()
}

fun <T> handleApiError(response: Response<T>): NetworkResult<T> {
    return NetworkResult.Error(ApiErrorUtils.parseError(response))
}

fun <T> handleSuccess(response: Response<T>): NetworkResult<T> {
    response.body()?.let {
        return try {
            NetworkResult.Success(it)
        } catch (e: Exception) {
            handleApiError(response)
        }
    }
    return handleApiError(response)
}
