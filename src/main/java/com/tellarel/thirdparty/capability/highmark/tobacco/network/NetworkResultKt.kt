/*
 * Turns a Retrofit response into a NetworkResult. Errors are built by ApiErrorUtils.parseError,
 * which reads the same response.
 */
@file:JvmName("NetworkResultKt")

package com.tellarel.thirdparty.capability.highmark.tobacco.network

import retrofit2.Response

fun <T> handleApiError(response: Response<T>): NetworkResult<T> {
    return NetworkResult.Error(ApiErrorUtils.parseError(response))
}

fun <T> handleSuccess(response: Response<T>): NetworkResult<T> {
    // A null body falls through to the error result, even when the status code succeeded.
    response.body()?.let { data ->
        return try { NetworkResult.Success(data) } catch (e: Exception) { handleApiError(response) }
    }
    return handleApiError(response)
}
