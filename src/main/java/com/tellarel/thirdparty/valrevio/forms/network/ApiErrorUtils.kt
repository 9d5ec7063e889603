/*
 * Turns a failed response's error body into an APIError. A missing, malformed or null body is
 * caught and becomes an APIError that holds only the exception message.
 */
package com.tellarel.thirdparty.valrevio.forms.network

import com.squareup.moshi.Moshi
import retrofit2.Response

object ApiErrorUtils {
    fun parseError(response: Response<*>): APIError {
        try {
            return Moshi.Builder()
                .build()
                .adapter(APIError::class.java)
                .fromJson(response.errorBody()?.string().toString())!!
        } catch (e: Exception) {
            return APIError(errorMessage = e.message.toString())
        }
    }
}
