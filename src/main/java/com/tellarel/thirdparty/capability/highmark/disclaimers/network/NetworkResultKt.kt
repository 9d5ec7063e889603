/*
 * Turns a Retrofit Response into a NetworkResult, and builds every error through
 * ApiErrorUtils.parseError.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.network

import retrofit2.Response

/**
 * A null body gives an Error rather than Success, even when the response itself succeeded.
 */
fun <T> handleSuccess(response: Response<T>): NetworkResult<T> {
    return response.body()?.let {
        try {
            NetworkResult.Success(it)
        } catch (e: Exception) {
            handleApiError(response)
        }
    }
        ?: handleApiError(response)
}

fun <T> handleApiError(response: Response<T>): NetworkResult<T> = NetworkResult.Error(
    ApiErrorUtils.parseError(response)
)
