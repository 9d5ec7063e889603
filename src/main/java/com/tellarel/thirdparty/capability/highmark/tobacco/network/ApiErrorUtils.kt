/*
 * Turns a failed Retrofit response's error body into an APIError, or into one carrying only the
 * exception message when reading or parsing fails.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.network

import com.squareup.moshi.Moshi
import retrofit2.Response

object ApiErrorUtils {
    fun parseError(response: Response<*>): APIError {
        return try {
            val converter = Moshi.Builder()
                .build()
                .adapter(APIError::class.java)
            val error = response.errorBody()
            // A null body becomes the text "null", which parses to null and makes !! throw into
            // the catch; string() also consumes the body.
            converter.fromJson(error?.string().toString())!!
        } catch (e: Exception) {
            APIError(
                errorMessage = e.message.toString()
            )
        }
    }
}
