/*
 * Turns a failed Retrofit response's error body into an APIError. Any exception becomes an
 * APIError holding only the exception message.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.Response

object ApiErrorUtils {
    fun parseError(response: Response<*>): APIError {
        return try {
            val moshi = Moshi.Builder().build()
            val adapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)

            // A missing body becomes the text "null", which parses to null, so !! throws into the
            // catch.
            adapter.fromJson(response.errorBody()?.string().toString())!!
        } catch (ex: Exception) {
            APIError(errorMessage = ex.message.toString())
        }
    }
}
