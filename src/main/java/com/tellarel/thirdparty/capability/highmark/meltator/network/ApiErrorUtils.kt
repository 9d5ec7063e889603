package com.tellarel.thirdparty.capability.highmark.meltator.network

import com.squareup.moshi.Moshi
import retrofit2.Response

/**
 * Utils for retrieve the error message
 */
internal object ApiErrorUtils {

    /**
     * Transform the Object response to APIError
     */
    fun parseError(response: Response<*>): APIError {
        // Any exception while reading or parsing, including a null result, becomes an APIError
        // that carries only the exception message.
        val error: APIError = try {
            val adapter = Moshi.Builder().build().adapter(APIError::class.java)
            // The error body can only be read once. A missing body becomes the text "null".
            adapter.fromJson(response.errorBody()?.string().toString())!!
        } catch (err: Exception) {
            APIError(errorMessage = err.message.toString())
        }
        return error
    }
}
