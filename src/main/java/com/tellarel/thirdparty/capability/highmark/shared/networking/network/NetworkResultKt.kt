/*
 * Turns Retrofit responses into NetworkResult values. handleSuccess wraps a non-null body as
 * Success, and every other case goes through handleApiError, which leaves the parsing to
 * ApiErrorUtils.
 */
@file:JvmName("NetworkResultKt")

package com.tellarel.thirdparty.capability.highmark.shared.networking.network

import retrofit2.Response

fun <T> handleApiError(response: Response<T>): NetworkResult<T> {
    return NetworkResult.Error(ApiErrorUtils.parseError(response))
}

internal fun <T : Any> handleSuccess(response: Response<T>): NetworkResult<T> {
    // A null body falls through to handleApiError even when the status code was successful.
    response.body()?.let { data ->
        return try
        {
            NetworkResult.Success(data)
        } catch (exception: Exception) {
            handleApiError(response)
        }
    }
    return handleApiError(response)
}

/** The repositories also call both on the response itself. */
@JvmName("handleApiErrorOf")
fun <T> Response<T>.handleApiError(): NetworkResult<T> = handleApiError(this)

@JvmName("handleSuccessOf")
internal fun <T : Any> Response<T>.handleSuccess(): NetworkResult<T> = handleSuccess(this)
