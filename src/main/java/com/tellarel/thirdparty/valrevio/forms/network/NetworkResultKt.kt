/*
 * Turns a Response into a NetworkResult. A non-null body becomes Success. A null body, which
 * includes every unsuccessful response, becomes an Error parsed from the error body.
 */
@file:JvmName("NetworkResultKt")

package com.tellarel.thirdparty.valrevio.forms.network

import retrofit2.Response

fun <T> Response<T>.handleSuccess(): NetworkResult<T> {
    val response = this
    response.body()?.let { body ->
        return try {
            NetworkResult.Success(body)
        } catch (e: Exception) {
            response.handleApiError()
        }
    }
    return response.handleApiError()
}

fun <T> Response<T>.handleApiError(): NetworkResult<T> {
    return NetworkResult.Error(ApiErrorUtils.parseError(this))
}
