/*
 * Turns a failed Retrofit response's error body into an APIError. If parsing fails, it falls back
 * to an APIError that carries the exception message.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.Response

object ApiErrorUtils {
    fun parseError(response: Response<*>): APIError {
        return try {
            val moshi = Moshi.Builder()
                .build()
            val adapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
            // A missing body becomes the text "null", and any parse failure or null result ends in
            // the catch below.
            val error = adapter.fromJson(response.errorBody()?.string().toString())!!
            error
        } catch (e: Exception) {
            APIError(errorMessage = e.message.toString())
        }
    }
}
