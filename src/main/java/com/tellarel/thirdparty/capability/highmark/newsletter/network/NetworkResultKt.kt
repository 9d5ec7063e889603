/*
 * Maps a Retrofit response to NetworkResult: a non-null body becomes Success, and a null body
 * becomes Error through ApiErrorUtils.parseError.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.network

import retrofit2.Response

fun <T : Any> handleSuccess(response: Response<T>): NetworkResult<T> =
    response.body()?.let { body ->
        try {
            NetworkResult.Success(body)
        } catch (e: Exception) {
            handleApiError(response)
        }
    } ?: handleApiError(response)


fun <T : Any> handleApiError(response: Response<T>): NetworkResult<T> =
    NetworkResult.Error(ApiErrorUtils.parseError(response))
