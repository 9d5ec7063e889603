@file:JvmName("NetworkResultKt")

package com.tellarel.thirdparty.valrevio.forms.network

import retrofit2.Response

fun <T> handleSuccess(response: Response<T>): NetworkResult<T> {
    // A null body, which Retrofit gives for non-2xx responses, is parsed as an error instead.
    response.body()?.let { body ->
        return try {
            NetworkResult.Success(body)
        } catch (e: Exception) {
            handleApiError(response)
        }
    }
    return handleApiError(response)
}

fun <T> handleApiError(response: Response<T>): NetworkResult<T> {
    return NetworkResult.Error(ApiErrorUtils.parseError(response))
}
