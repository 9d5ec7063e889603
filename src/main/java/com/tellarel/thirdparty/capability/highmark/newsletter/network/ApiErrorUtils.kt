/*
 * Turns a Retrofit error response into an APIError and does not throw: any failure becomes an
 * APIError holding the exception message.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.network

import com.squareup.moshi.Moshi
import retrofit2.Response

object ApiErrorUtils {
    fun parseError(response: Response<*>): APIError {

        return try {
            val moshi = Moshi
                .Builder()
                .build()

            val adapter = moshi.adapter(APIError::class.java)
            // With no error body the text is "null", which fails to parse, and a JSON null result
            // makes !! throw; both cases go to the catch.
            adapter.fromJson(response.errorBody()?.string().toString())!!
        } catch (e: Exception) {
            APIError(errorMessage = e.message.toString())
        }
    }
}
