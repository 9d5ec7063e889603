/*
 * Turns a Retrofit Response into a NetworkResult: a non-null body becomes Success, and a null body
 * becomes an Error built by ApiErrorUtils.parseError from the same response.
 */
@file:JvmName("NetworkResultKt")

package com.tellarel.thirdparty.capability.highmark.meltator.network

import retrofit2.Response

fun <T> handleApiError(response: Response<T>): NetworkResult<T> = NetworkResult.Error(
    ApiErrorUtils.parseError(response)
)

fun <T> handleSuccess(response: Response<T>): NetworkResult<T> {
    val body = response.body()
    return if (body != null) {
        try {
            return NetworkResult.Success(body)
        } catch (e: Exception) {
            handleApiError(response)
        }
    } else {
        handleApiError(response)
    }
}
