/*
 * Turns a failed Retrofit response's error body into an APIError without throwing; any failure
 * yields an APIError that carries the exception message.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.network

import com.squareup.moshi.Moshi
import retrofit2.Response

object ApiErrorUtils {

  fun parseError(response: Response<*>): APIError {
    try {
      val moshi = Moshi.Builder().build()
      val adapter = moshi.adapter(APIError::class.java)

      val responseError = response.errorBody()?.string()
      // A missing body is parsed as the text "null".
      val error = adapter.fromJson(responseError.toString())

      return error!!
    } catch (exception: Exception) {
      return APIError(errorMessage = exception.message.toString())
    }
  }

}
